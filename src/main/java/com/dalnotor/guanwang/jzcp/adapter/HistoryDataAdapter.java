/*
 * Renders past matches from the home side's detail list as item_history_data rows and colors the
 * result text by outcome. setData swaps the list and triggers a full rebind, and a null list
 * yields zero rows.
 */
package com.dalnotor.guanwang.jzcp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnotor.guanwang.jzcp.R;
import com.dalnotor.guanwang.jzcp.bean.DZDataResponse;

import java.util.List;

public class HistoryDataAdapter extends RecyclerView.Adapter<HistoryDataAdapter.ViewHolder> {

    private Context mtx;
    private List<DZDataResponse.DataBean.HomeDatadetailBean> data;

    public HistoryDataAdapter(Context mtx, List<DZDataResponse.DataBean.HomeDatadetailBean> data) {
        this.mtx = mtx;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mtx).inflate(R.layout.item_history_data, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DZDataResponse.DataBean.HomeDatadetailBean bean = data.get(position);
        holder.tvTime.setText(bean.getDate());
        holder.tvLs.setText(bean.getLeague());
        // The middle column reads home, score, away separated by single spaces; for example A, 1:1
        // and B give "A 1:1 B".
        holder.tvSk.setText(bean.getHome() + " " + bean.getScore() + " " + bean.getAway());
        // TextUtils.isEmpty treats both null and "" as empty, and either case shows 0.0.
        holder.tvPl.setText(TextUtils.isEmpty(bean.getHandi()) ? "0.0" : bean.getHandi());
        holder.tvBs.setText(bean.getBs());
        // Only the three result strings listed here change the color; others keep whatever color
        // the view already had. A null result throws NullPointerException from the String switch.
        switch (bean.getResult()) {
            case "胜":
                holder.tvSg.setTextColor(mtx.getResources().getColor(R.color.orange));
                break;
            case "负":
                holder.tvSg.setTextColor(mtx.getResources().getColor(R.color.red));
                break;
            case "平":
                holder.tvSg.setTextColor(mtx.getResources().getColor(R.color.green));
                break;
        }
        holder.tvSg.setText(bean.getResult());
    }

    @Override
    public int getItemCount() {
        if (data != null) return data.size();
        return 0;
    }

    public void setData(List<DZDataResponse.DataBean.HomeDatadetailBean> data) {
        this.data = data;
        // Holds the new list by reference and asks the RecyclerView to rebind everything, since
        // the adapter does not know which rows changed.
        notifyDataSetChanged();
    }

    /**
     * Finds the six text cells once when a row is inflated, so binding only sets text and color.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvTime;
        private TextView tvLs;
        private TextView tvSk;
        private TextView tvPl;
        private TextView tvBs;
        private TextView tvSg;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            tvLs = (TextView) itemView.findViewById(R.id.tv_ls);
            tvSk = (TextView) itemView.findViewById(R.id.tv_sk);
            tvPl = (TextView) itemView.findViewById(R.id.tv_pl);
            tvBs = (TextView) itemView.findViewById(R.id.tv_bs);
            tvSg = (TextView) itemView.findViewById(R.id.tv_sg);
        }
    }
}
