/*
 * Shows a team standings table in a RecyclerView, one row per TeamInfoBean in teamInfo.
 * onCreateViewHolder inflates item_team_rank and the ViewHolder looks up its views once;
 * onBindViewHolder then fills logo, name, rank, points and wins for the team at that position.
 */
package com.dalnotor.guanwang.jzcp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalnotor.guanwang.jzcp.R;
import com.dalnotor.guanwang.jzcp.bean.TeamAndShooterResponse;

import java.util.List;

public class TeamRankingAdapter extends RecyclerView.Adapter<TeamRankingAdapter.ViewHolder> {
    Context context;
    private List<TeamAndShooterResponse.CupBean> cup;
    private List<TeamAndShooterResponse.StandingsBean.TeamInfoBean> teamInfo;

    /**
     * The lists are held by reference; a null teamInfo is allowed and yields an empty table.
     */
    public TeamRankingAdapter(Context context, List<TeamAndShooterResponse.CupBean> cup, List<TeamAndShooterResponse.StandingsBean.TeamInfoBean> teamInfo) {
        this.context = context;
        this.cup = cup;
        this.teamInfo = teamInfo;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_team_rank, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TeamAndShooterResponse.StandingsBean.TeamInfoBean team = teamInfo.get(position);
        // Glide loads the logo asynchronously into the holder's ImageView, using the adapter's
        // context rather than the parent's.
        Glide.with(context).load(team.getTeamLogo()).into(holder.logo);
        holder.name.setText(team.getTeam());
        holder.rank.setText(team.getRank());
        holder.score.setText(team.getPoints());
        holder.wins.setText(team.getWins());
    }

    @Override
    public int getItemCount() {

        // A null teamInfo counts as zero rows, so onBindViewHolder is never called while it is
        // null.
        if (teamInfo != null) {
            return teamInfo.size();
        }

        return 0;
    }

    /**
     * Caches the row's views at creation so each bind only sets content.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout llTeam;
        private ImageView logo;
        private TextView name;
        private TextView rank;
        private TextView score;
        private TextView wins;

        public ViewHolder(View view) {
            super(view);

            llTeam = (LinearLayout) view.findViewById(R.id.ll_team);
            logo = (ImageView) view.findViewById(R.id.iv_team_logo);
            name = (TextView) view.findViewById(R.id.name);
            rank = (TextView) view.findViewById(R.id.rank);
            score = (TextView) view.findViewById(R.id.score);
            wins = (TextView) view.findViewById(R.id.wins);
        }
    }

}
