/*
 * Shows the home side's past matches in a RecyclerView, one item_match row per HomeBean.
 * ViewHolder looks up the row's five TextViews once. onBindViewHolder writes the shortened date,
 * league, both team names and the score, then greys the losing name, or the home name on a draw.
 * setData swaps the list and redraws.
 */
package com.dalnotor.guanwang.jzcp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnotor.guanwang.jzcp.R;
import com.dalnotor.guanwang.jzcp.bean.MatchGetData;

import java.util.List;

public class MatchHomeAdapter extends RecyclerView.Adapter<MatchHomeAdapter.ViewHolder> {
    private Context mtx;
    /**
     * Null is allowed here; getItemCount returns zero for it.
     */
    private List<MatchGetData.DataBean.HistoryBean.HomeBean> data;

    public MatchHomeAdapter(Context mtx, List<MatchGetData.DataBean.HistoryBean.HomeBean> data) {
        this.mtx = mtx;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mtx).inflate(R.layout.item_match, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MatchGetData.DataBean.HistoryBean.HomeBean bean = data.get(position);

        // substring(2, 10) needs a begin time at least ten characters long; 2016-11-20 15:00 is
        // shown as 16/11/20.
        holder.tvTime.setText(bean.getMatchBeginTime().substring(2, 10).replace("-", "/"));
        holder.tvMatch.setText(bean.getLeagueName());
        holder.tvTeamHome.setText(bean.getHomeName());
        holder.tvTeamGrade.setText(bean.getHomeGoals() + " - " + bean.getAwayGoals());
        holder.tvTeamAway.setText(bean.getAwayName());
        // Goals are compared as integers, so non-numeric goal text makes valueOf throw. With 2 to
        // 1 the away name turns grey and the home name black; with 1 to 1 or 0 to 2 the home name
        // turns grey. Both names are recoloured on every bind because rows are reused.
        if (Integer.valueOf(bean.getHomeGoals()) > Integer.valueOf(bean.getAwayGoals())) {
            holder.tvTeamAway.setTextColor(mtx.getResources().getColor(R.color.gray));
            holder.tvTeamHome.setTextColor(mtx.getResources().getColor(R.color.black));
        } else {
            holder.tvTeamHome.setTextColor(mtx.getResources().getColor(R.color.gray));
            holder.tvTeamAway.setTextColor(mtx.getResources().getColor(R.color.black));
        }
    }

    @Override
    public int getItemCount() {
        if (data != null) return data.size();
        return 0;
    }

    /**
     * The list is held by reference, not copied, and every visible row is rebound.
     */
    public void setData(List<MatchGetData.DataBean.HistoryBean.HomeBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTime;
        private TextView tvMatch;
        private TextView tvTeamHome;
        private TextView tvTeamGrade;
        private TextView tvTeamAway;

        public ViewHolder(View view) {
            super(view);
            tvTime = (TextView) view.findViewById(R.id.tvTime);
            tvMatch = (TextView) view.findViewById(R.id.tvMatch);
            tvTeamHome = (TextView) view.findViewById(R.id.tvTeamHome);
            tvTeamGrade = (TextView) view.findViewById(R.id.tvTeamGrade);
            tvTeamAway = (TextView) view.findViewById(R.id.tvTeamAway);
        }
    }
}
