/*
 * Renders lottery draw rows from NumberListBean items: the game name, issue number, first 16
 * characters of the bonus time, base-code balls, optional special-code balls, and a row background
 * chosen by OtherUtil.isJO(position). The isRoot flag, fixed at construction, picks one of two
 * modes for both binding and clicks. In root mode, llShow is visible only when the item has a
 * winName, and clicking such a row opens LotteryDetailActivity with the bean serialised by Gson.
 * Otherwise every click opens LotteryHistoryActivity with the item's lotteryId. Clicked views are
 * mapped to positions through the RecyclerView saved in onAttachedToRecyclerView.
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
import com.dalnotor.guanwang.jzcp.utils.OtherUtil;

import java.util.List;
import java.util.Random;

/**
 * 彩票适配器
 *
 */

public class LotteryAdapter extends RecyclerView.Adapter<LotteryAdapter.ViewHolder> implements OnClickItem {


    private List<LotteryResponse.DataBean.NumberListBean> data;
    private Context mtx;
    /**
     * Chooses between the two modes; it is read both when binding llShow and when handling a
     * click.
     */
    private boolean isRoot;

    private int[] resId = {R.drawable.circle_b1, R.drawable.circle_b2, R.drawable.circle_b3, R.drawable.circle_b4, R.drawable.circle_b5,
            R.drawable.circle_b6, R.drawable.circle_b7, R.drawable.circle_b8, R.drawable.circle_b9, R.drawable.circle_b10};
    private Random random = new Random();

    /**
     * Leaves data and mtx null, so getItemCount reports zero rows until another instance with data
     * is used.
     */
    public LotteryAdapter() {
    }

    public LotteryAdapter(List<LotteryResponse.DataBean.NumberListBean> data, Context mtx, boolean isRoot) {
        this.data = data;
        this.mtx = mtx;
        this.isRoot = isRoot;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mtx).inflate(R.layout.item_lottery, parent, false);
        return new ViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Throws IndexOutOfBoundsException if the list shrank without the adapter being notified.
        LotteryResponse.DataBean.NumberListBean bean = data.get(position);
        holder.name.setText(bean.getName());
        holder.qs.setText("   第" + bean.getIssueNum() + "期" + "  |" + "  ");
        // A bonus time shorter than 16 characters throws StringIndexOutOfBoundsException here.
        holder.time.setText(bean.getBonusTime().substring(0, 16));
        holder.redBall.removeAllViews();
        holder.blueBall.removeAllViews();
        // Both branches set a background, because a recycled holder would otherwise keep the
        // colour from the row it showed before.
        if (OtherUtil.isJO(position)) {
            holder.llLottery.setBackgroundResource(R.color.gray_white2);
        } else {
            holder.llLottery.setBackgroundResource(R.color.white);
        }
        // Unlike the special code, the base code is not checked for emptiness; "".split(",")
        // returns one empty string, which gives one blank ball.
        String[] openCodeRed = bean.getBaseCode().split(",");
        for (int i = 0; i < openCodeRed.length; i++) {
            TextView tv = new TextView(mtx);
            tv.setText(openCodeRed[i]);
            tv.setTextSize(10);
            tv.setGravity(Gravity.CENTER);
            // Balls are 80 by 80 pixels. The 4 pixel bottom padding lifts the number slightly
            // inside the drawable.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(80, 80);
            params.setMarginStart(10);
            tv.setLayoutParams(params);
            tv.setPadding(0, 0, 0, 4);
            tv.setTextColor(mtx.getResources().getColor(R.color.red_ball));
            tv.setBackgroundResource(R.drawable.bg_red_ball);
            holder.redBall.addView(tv);
        }
        // TextUtils.isEmpty treats null and "" alike, so either one skips the special balls
        // entirely.
        if (!TextUtils.isEmpty(bean.getSpecCode())) {
            String[] openCodeBlue = bean.getSpecCode().split(",");
            for (int i = 0; i < openCodeBlue.length; i++) {
                TextView tv = new TextView(mtx);
                tv.setText(openCodeBlue[i]);
                tv.setTextSize(10);
                tv.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(80, 80);
                // Special balls get a 12 pixel start margin against 10 for base balls, which
                // spaces the two groups slightly apart.
                params.setMarginStart(12);
                tv.setLayoutParams(params);
                tv.setPadding(0, 0, 0, 4);
                tv.setTextColor(mtx.getResources().getColor(R.color.blue_ball));
                tv.setBackgroundResource(R.drawable.bg_red_ball);
                holder.blueBall.addView(tv);
            }
        }
        // Outside root mode llShow is never changed, so it keeps whatever visibility the item
        // layout declares.
        if (isRoot) {
            // The same empty-winName test gates the click in onClickItem, so in root mode a
            // visible llShow marks exactly the rows that open a detail screen.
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
        // Works because the click listener sits on itemView, a direct child of the RecyclerView.
        int position = recyclerView.getChildLayoutPosition(v);
        if (isRoot) {
            // In root mode, rows without a winName ignore the click.
            if (!TextUtils.isEmpty(data.get(position).getWinName())) {
                Intent intent = new Intent(mtx, LotteryDetailActivity.class);
                // The whole bean travels as a JSON string, so the receiving activity has to parse
                // it back into the same type.
                intent.putExtra("data", new Gson().toJson(data.get(position)));
                intent.putExtra("title", "开奖实况");
                mtx.startActivity(intent);
            }
        } else {
            Intent intent = new Intent(mtx, LotteryHistoryActivity.class);
            // Non-root clicks always open history, identified by the item's lotteryId.
            intent.putExtra("lid", data.get(position).getLotteryId());
            intent.putExtra("title", "历史开奖");
            mtx.startActivity(intent);
        }
    }

    /**
     * Caches the row's child views, including llLottery for the alternating background, and
     * forwards whole-row clicks to the adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView name;
        TextView qs;
        TextView time;
        LinearLayout redBall;
        LinearLayout blueBall;
        LinearLayout llShow, llLottery;
        OnClickItem onClickItemlistener;

        public ViewHolder(View itemView, OnClickItem listener) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_name);
            qs = (TextView) itemView.findViewById(R.id.tv_qs);
            time = (TextView) itemView.findViewById(R.id.tv_time);
            redBall = (LinearLayout) itemView.findViewById(R.id.ll_redball);
            blueBall = (LinearLayout) itemView.findViewById(R.id.ll_blueball);
            llShow = (LinearLayout) itemView.findViewById(R.id.ll_show);
            // Only this holder has llLottery; onBindViewHolder needs it to apply the alternating
            // background.
            llLottery = (LinearLayout) itemView.findViewById(R.id.llLottery);
            this.onClickItemlistener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            onClickItemlistener.onClickItem(v);
        }
    }
}
