/*
 * Lists top goal scorers in rows that reuse the item_team_rank layout. Views are looked up once
 * per ViewHolder. Binding hides the logo and writes the scorer name, goals scored, games played
 * and team name into the views named name, rank, score and wins. The adapter has no click
 * handling.
 */
package com.dalnotor.guanwang.jzcp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnotor.guanwang.jzcp.R;
import com.dalnotor.guanwang.jzcp.bean.TeamAndShooterResponse;

import java.util.List;

public class ShooterRankingAdapter extends RecyclerView.Adapter<ShooterRankingAdapter.ViewHolder> {
    private Context context;

    /**
     * Null is allowed, in which case getItemCount returns 0.
     */
    private List<TeamAndShooterResponse.TopGoalsScorersBean> topGoalsScorersBeans;

    public ShooterRankingAdapter(Context context, List<TeamAndShooterResponse.TopGoalsScorersBean> topGoalsScorersBeans) {
        this.context = context;
        this.topGoalsScorersBeans = topGoalsScorersBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // No parent is passed, so the root layout parameters from the XML are not applied and the
        // row takes whatever the layout manager assigns.
        View view = View.inflate(parent.getContext(), R.layout.item_team_rank, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TeamAndShooterResponse.TopGoalsScorersBean topGoalsScorersBean = topGoalsScorersBeans.get(position);
        // The logo is hidden on every bind, so a recycled row never shows one.
        holder.logo.setVisibility(View.GONE);
        holder.name.setText(topGoalsScorersBean.getScorer());
        // The view named rank shows goals scored; for example, a scorer with 5 goals shows 5 in
        // that column.
        holder.rank.setText(topGoalsScorersBean.getGoalsScored());
        holder.score.setText(topGoalsScorersBean.getPlayingCount());
        holder.wins.setText(topGoalsScorersBean.getTeamName());
    }

    @Override
    public int getItemCount() {

        if (topGoalsScorersBeans != null) {
            return topGoalsScorersBeans.size();
        }
        return 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView logo;
        private TextView name;
        private TextView rank;
        private TextView score;
        private TextView wins;
        private LinearLayout llTeam;

        public ViewHolder(View itemView) {
            super(itemView);
            llTeam = (LinearLayout) itemView.findViewById(R.id.ll_team);
            logo = (ImageView) itemView.findViewById(R.id.iv_team_logo);
            name = (TextView) itemView.findViewById(R.id.name);
            rank = (TextView) itemView.findViewById(R.id.rank);
            score = (TextView) itemView.findViewById(R.id.score);
            wins = (TextView) itemView.findViewById(R.id.wins);
        }
    }
}
