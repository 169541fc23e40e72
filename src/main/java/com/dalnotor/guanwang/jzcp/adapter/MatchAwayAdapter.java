/*
 * Shows the away side's past matches in a RecyclerView, one item_match row per AwayBean.
 * onCreateViewHolder inflates a row and ViewHolder caches its five TextViews. onBindViewHolder
 * fills in date, league, team names and score, and colours the two team names by result. setData
 * replaces the list and redraws every row.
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

public class MatchAwayAdapter extends RecyclerView.Adapter<MatchAwayAdapter.ViewHolder> {


    private Context mtx;
    /**
     * May be null; getItemCount then reports zero, so no bind is attempted.
     */
    private List<MatchGetData.DataBean.HistoryBean.AwayBean> data;

    public MatchAwayAdapter(Context mtx, List<MatchGetData.DataBean.HistoryBean.AwayBean> data) {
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
        MatchGetData.DataBean.HistoryBean.AwayBean bean = data.get(position);
        // The begin time must have at least ten characters; characters 2 to 9 are kept and dashes
        // become slashes, e.g. 2017-03-05 19:30 becomes 17/03/05.
        holder.tvTime.setText(bean.getMatchBeginTime().substring(2, 10).replace("-", "/"));
        holder.tvMatch.setText(bean.getLeagueName());
        holder.tvTeamHome.setText(bean.getHomeName());
        holder.tvTeamGrade.setText(bean.getHomeGoals() + " - " + bean.getAwayGoals());
        holder.tvTeamAway.setText(bean.getAwayName());

        // Both goal strings must parse as integers or valueOf throws. A home win greys the away
        // name and blackens the home name; a draw or an away win takes the else branch and greys
        // the home name. Each branch sets both colours, so a recycled row never keeps the previous
        // match's colouring.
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
     * Keeps the new list by reference and redraws all rows; passing null empties the list.
     */
    public void setData(List<MatchGetData.DataBean.HistoryBean.AwayBean> data) {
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
