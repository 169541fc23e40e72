/*
 * Renders a list of draw results as RecyclerView rows, each showing the issue number, the first 16
 * characters of the draw time, one ball per drawn number, and an icon chosen from the lottery
 * code. Balls are plain TextViews built during each bind from the open-code string. Binding also
 * rewrites each bean's code to a numeric id, which the click path later reads. A click goes from
 * ViewHolder.onClick to this adapter's onClickItem, which uses the RecyclerView saved in
 * onAttachedToRecyclerView to find the row's position and opens LotteryHistoryActivity with that
 * id.
 */
package com.dalnotor.guanwang.jzcp.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnotor.guanwang.jzcp.R;
import com.dalnotor.guanwang.jzcp.activity.LotteryHistoryActivity;
import com.dalnotor.guanwang.jzcp.bean.Lottery2Bean;
import com.dalnotor.guanwang.jzcp.utils.OnClickItem;

import java.util.List;

/**
 * 彩票适配器
 *
 */

public class Lottery2Adapter extends RecyclerView.Adapter<Lottery2Adapter.ViewHolder> implements OnClickItem {


    /**
     * The constructor keeps the caller's list reference, so changes the caller makes to that list
     * show up here once the adapter is notified.
     */
    private List<Lottery2Bean.ShowapiResBodyBean.ResultBean> data;
    private Context context;

    public Lottery2Adapter(List<Lottery2Bean.ShowapiResBodyBean.ResultBean> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating against parent with attachToRoot false gives the row RecyclerView layout
        // params, and leaves attaching the row to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_main_lottery, parent, false);
        // Passing the adapter as the listener routes every row click back to onClickItem below.
        return new ViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Lottery2Bean.ShowapiResBodyBean.ResultBean bean = data.get(position);

        // For an expect of "123" this shows "   第123期  |  ", with the spaces and bar separating it
        // from the time beside it.
        holder.qs.setText("   第" + bean.getExpect() + "期" + "  |" + "  ");
        // Keeps characters 0 to 15; a time string shorter than 16 characters throws
        // StringIndexOutOfBoundsException.
        holder.time.setText(bean.getTime().substring(0, 16));
        // Holders are recycled, so balls added for an earlier row must be cleared first or they
        // would pile up in front of this row's balls.
        holder.redBall.removeAllViews();
        holder.blueBall.removeAllViews();
        // The plus sign is escaped because split takes a regex; "01,02,03+04" gives ["01,02,03",
        // "04"], and a code with no plus gives a single element.
        String[] openCode = bean.getOpenCode().split("\\+");
        String[] openCodeRed = openCode[0].split(",");
        for (int i = 0; i < openCodeRed.length; i++) {
            TextView tv = new TextView(context);
            tv.setText(openCodeRed[i]);
            tv.setTextSize(10);
            tv.setTypeface(Typeface.MONOSPACE);///增加等宽字符
            tv.setGravity(Gravity.CENTER);
            // LayoutParams sizes are raw pixels, so each ball is 60 by 60 pixels, with a 15 pixel
            // start margin.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(60, 60);
            params.setMarginStart(15);
            tv.setLayoutParams(params);
            tv.setTextColor(context.getResources().getColor(R.color.red_ball));
            tv.setBackgroundResource(R.drawable.bg_red_ball);
            holder.redBall.addView(tv);
        }
        // A trailing plus with nothing after it, as in "01,02+", also yields length 1, because
        // split drops trailing empty strings.
        if (openCode.length != 1) {
            String[] openCodeBlue = openCode[1].split(",");
            for (int i = 0; i < openCodeBlue.length; i++) {
                TextView tv = new TextView(context);
                tv.setText(openCodeBlue[i]);
                tv.setTextSize(10);
                tv.setTypeface(Typeface.MONOSPACE);///增加等宽字符
                tv.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(60, 60);
                params.setMarginStart(15);
                tv.setLayoutParams(params);
                tv.setTextColor(context.getResources().getColor(R.color.blue_ball));
                // Blue balls use the same background drawable as red ones; only the text colour
                // sets them apart.
                tv.setBackgroundResource(R.drawable.bg_red_ball);
                holder.blueBall.addView(tv);
            }
        }
        // Switching on a null String throws NullPointerException, so every bean needs a code.
        String code = bean.getCode();
        // Each game matches both its letter code and its numeric id, so a bean already normalised
        // by an earlier bind still gets its icon.
        switch (code) {
            case "ssq":
            case "001":
                holder.icon.setImageResource(R.mipmap.ic_ssq_0620);
                // Rewrites the bean's code in place, so the click handler later sends this numeric
                // id as "lid"; a second bind of the same bean matches the numeric case.
                bean.setCode("001");
                break;
            case "fc3d":
            case "002":
                holder.icon.setImageResource(R.mipmap.ic_fc3d_0620);
                bean.setCode("002");
                break;
            case "qlc":
            case "003":
                holder.icon.setImageResource(R.mipmap.ic_qlc_0620);
                bean.setCode("003");
                break;
            case "dlt":
            case "113":
                holder.icon.setImageResource(R.mipmap.ic_dlt_0620);
                bean.setCode("113");
                break;
            case "qxc":
            case "110":
                holder.icon.setImageResource(R.mipmap.ic_qxc_0620);
                bean.setCode("110");
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return data != null ? data.size() : 0;
    }

    /**
     * Saved when the adapter is attached, and needed by onClickItem to turn a clicked view into a
     * position.
     */
    private RecyclerView recyclerView;

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onClickItem(View v) {
        // v is the row's itemView, a direct child of the RecyclerView, which is what
        // getChildLayoutPosition expects.
        int position = recyclerView.getChildLayoutPosition(v);
        Intent intent = new Intent(context, LotteryHistoryActivity.class);
        // The clicked row has been bound, so for the five known games this sends the numeric id
        // set in onBindViewHolder rather than the letter code.
        intent.putExtra("lid", data.get(position).getCode());
        intent.putExtra("title", "历史开奖");
        context.startActivity(intent);
    }

    /**
     * Looks up the row's child views once per holder and forwards clicks on the whole row to the
     * adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView qs;
        TextView time;
        LinearLayout redBall;
        LinearLayout blueBall;
        ImageView icon;
        OnClickItem onClickItemlistener;

        public ViewHolder(View itemView, OnClickItem listener) {
            super(itemView);
            qs = (TextView) itemView.findViewById(R.id.tv_qs);
            time = (TextView) itemView.findViewById(R.id.tv_time);
            redBall = (LinearLayout) itemView.findViewById(R.id.ll_redball);
            blueBall = (LinearLayout) itemView.findViewById(R.id.ll_blueball);
            icon = (ImageView) itemView.findViewById(R.id.ivIcon);
            this.onClickItemlistener = listener;
            // The listener is set on the whole row, so a tap anywhere in it counts as a click on
            // the item.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            onClickItemlistener.onClickItem(v);
        }
    }
}
