/*
 * Binds a list of prize beans to a RecyclerView. Each row layout is inflated once and its three
 * text views are found once in the ViewHolder. onBindViewHolder then copies the name, count and
 * money of the bean at that position into them.
 */
package com.dalnotor.guanwang.jzcp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnotor.guanwang.jzcp.R;
import com.dalnotor.guanwang.jzcp.bean.LotteryDetailsBean;

import java.util.List;

/**
 * Prize table of one draw: one row per prize with its name, winner count and money.
 */
public class LotteryDetailAdapter extends RecyclerView.Adapter<LotteryDetailAdapter.ViewHolder> {

    private Context mtx;
    private List<LotteryDetailsBean> data;

    public LotteryDetailAdapter(Context mtx, List<LotteryDetailsBean> data) {
        this.mtx = mtx;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false: the parent supplies layout params, but RecyclerView adds the row
        // itself.
        View view = LayoutInflater.from(mtx).inflate(R.layout.item_lottery_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LotteryDetailsBean bean = data.get(position);
        holder.tvWinName.setText(bean.getWinName());
        holder.tvWinCount.setText(bean.getWinCount());
        holder.tvWinMoney.setText(bean.getWinMoney());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so an adapter built with null shows an empty list.
        if (data != null) return data.size();
        return 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvWinName;
        private TextView tvWinCount;
        private TextView tvWinMoney;

        /**
         * Looks the three views up once per inflated row, so rebinding does no view search.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tvWinName = (TextView) itemView.findViewById(R.id.tv_win_name);
            tvWinCount = (TextView) itemView.findViewById(R.id.tv_win_count);
            tvWinMoney = (TextView) itemView.findViewById(R.id.tv_win_money);
        }
    }
}
