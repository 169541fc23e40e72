/*
 * Renders lottery draw rows much as LotteryAdapter does, with larger white-text balls whose
 * backgrounds are drawn at random from ten circle drawables on every bind, and with no alternating
 * row background. The isRoot flag, set at construction, controls llShow visibility and click
 * targets. The isSingle flag, changeable through setSingle, is read only when a non-root row is
 * clicked and is passed on to LotteryHistoryActivity. Clicks go from ViewHolder1.onClick to
 * onClickItem, which resolves the position through the RecyclerView saved on attach and builds
 * titles from the item's name.
 */
package com.dalnotor.guanwang.jzcp.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.dalnotor.guanwang.jzcp.R;
import com.dalnotor.guanwang.jzcp.activity.LotteryDetailActivity;
import com.dalnotor.guanwang.jzcp.activity.LotteryHistoryActivity;
import com.dalnotor.guanwang.jzcp.bean.LotteryResponse;
import com.dalnotor.guanwang.jzcp.utils.OnClickItem;

import java.util.List;
import java.util.Random;

/**
 * 彩票适配器
 *
 */

public class LotteryAdapter1 extends RecyclerView.Adapter<LotteryAdapter1.ViewHolder1> implements OnClickItem {


    private List<LotteryResponse.DataBean.NumberListBean> data;
    private Context mtx;
    private boolean isRoot;
    /**
     * Not used when binding; its current value is read only at click time and sent as the
     * "isSingle" extra.
     */
    private boolean isSingle;

    public boolean isSingle() {
        return isSingle;
    }

    /**
     * No rebind is needed after calling this, because the next history click picks up the new
     * value directly.
     */
    public void setSingle(boolean single) {
        isSingle = single;
    }

    /**
     * Ten background drawables; each ball takes one chosen at random.
     */
    private int[] resId = {R.drawable.circle_b1, R.drawable.circle_b2, R.drawable.circle_b3, R.drawable.circle_b4, R.drawable.circle_b5,
            R.drawable.circle_b6, R.drawable.circle_b7, R.drawable.circle_b8, R.drawable.circle_b9, R.drawable.circle_b10};
    /**
     * One generator per adapter, shared by all base and special balls.
     */
    private Random random = new Random();

    /**
     * Leaves data and mtx null, so the adapter reports zero rows.
     */
    public LotteryAdapter1() {
    }

    public LotteryAdapter1(List<LotteryResponse.DataBean.NumberListBean> data, Context mtx, boolean isRoot, boolean isSingle) {
        this.data = data;
        this.mtx = mtx;
        this.isRoot = isRoot;
        this.isSingle = isSingle;
    }

    @Override
    public ViewHolder1 onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mtx).inflate(R.layout.item_lottery, parent, false);
        return new ViewHolder1(view, this);
    }

    @Override
    public void onBindViewHolder(ViewHolder1 holder, int position) {
        LotteryResponse.DataBean.NumberListBean bean = data.get(position);
        holder.name.setText(bean.getName());
        // Unlike LotteryAdapter, there is no padding or separator: issue "123" shows as "第123期".
        holder.qs.setText("第" + bean.getIssueNum() + "期");
        // A bonus time shorter than 16 characters throws StringIndexOutOfBoundsException.
        holder.time.setText(bean.getBonusTime().substring(0, 16));
        holder.redBall.removeAllViews();
        holder.blueBall.removeAllViews();

        String[] openCodeRed = bean.getBaseCode().split(",");
        for (int i = 0; i < openCodeRed.length; i++) {
            TextView tv = new TextView(mtx);
            tv.setText(openCodeRed[i]);
            tv.setTextSize(18);
            tv.setGravity(Gravity.CENTER);
            // Balls are 100 by 100 pixels with 18sp text, bigger than in LotteryAdapter.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(100, 100);
            params.setMarginStart(10);
            tv.setLayoutParams(params);
            tv.setTextColor(mtx.getResources().getColor(R.color.white));
            // nextInt(10) returns 0 to 9, so the index is always valid. Because the draw happens
            // on every bind, a row scrolled out and back in can come back with different colours.
            tv.setBackgroundResource(resId[random.nextInt(resId.length)]);
            holder.redBall.addView(tv);
        }
        // A null or empty special code adds no special balls; an empty base code still gives one
        // blank ball.
        if (!TextUtils.isEmpty(bean.getSpecCode())) {
            String[] openCodeBlue = bean.getSpecCode().split(",");
            for (int i = 0; i < openCodeBlue.length; i++) {
                TextView tv = new TextView(mtx);
                tv.setText(openCodeBlue[i]);
                tv.setTextSize(18);
                tv.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(100, 100);
                params.setMarginStart(10);
                tv.setLayoutParams(params);
                tv.setTextColor(mtx.getResources().getColor(R.color.white));
                tv.setBackgroundResource(resId[random.nextInt(resId.length)]);
                holder.blueBall.addView(tv);
            }
        }
        // Outside root mode llShow keeps the visibility the layout declares.
        if (isRoot) {
            if (TextUtils.isEmpty(data.get(position).getWinName())) {
                holder.llShow.setVisibility(View.GONE);
            } else {
                holder.llShow.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    private RecyclerView recyclerView;

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onClickItem(View v) {
        // The position comes from the clicked itemView, which is a direct child of the saved
        // RecyclerView.
        int position = recyclerView.getChildLayoutPosition(v);
        if (isRoot) {
            // Same test as the llShow visibility, so only rows showing llShow react to a click in
            // root mode.
            if (!TextUtils.isEmpty(data.get(position).getWinName())) {
                Intent intent = new Intent(mtx, LotteryDetailActivity.class);
                intent.putExtra("data", new Gson().toJson(data.get(position)));
                // The title is the item's name followed by a fixed suffix, so a null name appears
                // as the text "null".
                intent.putExtra("title", data.get(position).getName() + "开奖详情");
                mtx.startActivity(intent);
            }
        } else {
            Intent intent = new Intent(mtx, LotteryHistoryActivity.class);
            intent.putExtra("lid", data.get(position).getLotteryId());
            intent.putExtra("title", data.get(position).getName() + "历史开奖");
            // Passes the flag as it stands at click time, including any change made through
            // setSingle after construction.
            intent.putExtra("isSingle", isSingle);
            mtx.startActivity(intent);
        }
    }

    /**
     * Same lookups as LotteryAdapter's holder, but without llLottery, since this adapter sets no
     * row background.
     */
    class ViewHolder1 extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView name;
        TextView qs;
        TextView time;
        LinearLayout redBall;
        LinearLayout blueBall;
        LinearLayout llShow;
        OnClickItem onClickItemlistener;

        public ViewHolder1(View itemView, OnClickItem listener) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_name);
            qs = (TextView) itemView.findViewById(R.id.tv_qs);
            time = (TextView) itemView.findViewById(R.id.tv_time);
            redBall = (LinearLayout) itemView.findViewById(R.id.ll_redball);
            blueBall = (LinearLayout) itemView.findViewById(R.id.ll_blueball);
            llShow = (LinearLayout) itemView.findViewById(R.id.ll_show);
            this.onClickItemlistener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            onClickItemlistener.onClickItem(v);
        }
    }
}
