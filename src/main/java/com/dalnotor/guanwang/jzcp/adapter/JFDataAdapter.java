/*
 * Shows a two-row standings table for one match: row 0 is the home team's standing and row 1 the
 * away team's, both read from a single RanksBean. getItemCount is fixed at 2 whenever a bean is
 * present, so binding never asks for a third row. setData swaps the bean and redraws both rows.
 */
package com.dalnotor.guanwang.jzcp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnotor.guanwang.jzcp.R;
import com.dalnotor.guanwang.jzcp.bean.DZDataResponse;

public class JFDataAdapter extends RecyclerView.Adapter<JFDataAdapter.ViewHolder> {

    private Context mtx;
    private DZDataResponse.DataBean.RanksBean data;

    public JFDataAdapter(Context mtx, DZDataResponse.DataBean.RanksBean data) {
        this.mtx = mtx;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mtx).inflate(R.layout.item_jf_data, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Any position other than 0 is treated as the away row; with exactly two items that means
        // position 1.
        if (position == 0) {
            DZDataResponse.DataBean.RanksBean.HomestandingBean homestanding = data.getHomestanding();
            holder.tvPm.setText(homestanding.getStanding());
            holder.tvQd.setText(homestanding.getName());
            holder.tvLs.setText(homestanding.getLname());
            // Win, draw and loss are joined with slashes; for example 3, 1 and 2 give "3/1/2".
            holder.tvJg.setText(homestanding.getWin() + "/" + homestanding.getDraw() + "/" + homestanding.getLost());
            // getInnum and getLostnum are joined with a slash; for example 10 and 4 give "10/4".
            holder.tvJs.setText(homestanding.getInnum() + "/" + homestanding.getLostnum());
            holder.tvJf.setText(homestanding.getScore());
        } else {
            DZDataResponse.DataBean.RanksBean.AwaystandingBean awaystanding = data.getAwaystanding();
            holder.tvPm.setText(awaystanding.getStanding());
            holder.tvQd.setText(awaystanding.getName());
            holder.tvLs.setText(awaystanding.getLname());
            holder.tvJg.setText(awaystanding.getWin() + "/" + awaystanding.getDraw() + "/" + awaystanding.getLost());
            holder.tvJs.setText(awaystanding.getInnum() + "/" + awaystanding.getLostnum());
            holder.tvJf.setText(awaystanding.getScore());
        }
    }

    @Override
    public int getItemCount() {
        // The count depends only on whether the bean is set, not on whether its home or away
        // standing is present. A null standing would throw in onBindViewHolder.
        return data != null ? 2 : 0;
    }

    public void setData(DZDataResponse.DataBean.RanksBean data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Holds the six cells of an item_jf_data row, found once when the row is inflated.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvPm;
        private TextView tvQd;
        private TextView tvLs;
        private TextView tvJg;
        private TextView tvJs;
        private TextView tvJf;

        public ViewHolder(View itemView) {
            super(itemView);
            tvPm = (TextView) itemView.findViewById(R.id.tv_pm);
            tvQd = (TextView) itemView.findViewById(R.id.tv_qd);
            tvLs = (TextView) itemView.findViewById(R.id.tv_ls);
            tvJg = (TextView) itemView.findViewById(R.id.tv_jg);
            tvJs = (TextView) itemView.findViewById(R.id.tv_js);
            tvJf = (TextView) itemView.findViewById(R.id.tv_jf);
        }
    }
}
