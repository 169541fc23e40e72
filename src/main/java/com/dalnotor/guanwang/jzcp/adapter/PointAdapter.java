/*
 * Fills a ListView-style table of group standings with one row per team: rank, matches played,
 * won, drawn and lost, goals for and against, and points. getView reuses inflated rows through a
 * Holder kept in each row view's tag. A group header row is shown only where a team's group value
 * differs from the row above it. notify swaps in a new list and asks the list to redraw.
 */
package com.dalnotor.guanwang.jzcp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TableRow;
import android.widget.TextView;

import com.dalnotor.guanwang.jzcp.R;
import com.dalnotor.guanwang.jzcp.bean.PointBean;

import java.util.List;

public class PointAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Every accessor reads this list without a null check, so it must be non-null from
     * construction onward; notify may replace it.
     */
    private List<PointBean.ContentBeanX.RoundsBean.ContentBean.DataBeanX.DataBean> dataList;

    /**
     * Guards only the reference swap in notify.
     */
    private final Object mLock = new Object();

    public PointAdapter(Context context, List<PointBean.ContentBeanX.RoundsBean.ContentBean.DataBeanX.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int i) {
        return dataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids are not stable when the data changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        Holder holder = null;
        // A null view means no recycled row is available, so a fresh row is inflated and its child
        // views are looked up once and cached in the tag.
        if (view == null) {
            view = inflater.inflate(R.layout.item_wc_rank_data, viewGroup,false);
            holder = new Holder();
            holder.tvRank = (TextView) view.findViewById(R.id.tvMatchRank);
            holder.tvTeamName = (TextView) view.findViewById(R.id.tvTeamName);
            holder.tvMatchTotal = (TextView) view.findViewById(R.id.tvMatchTotal);
            holder.tvMatchWon = (TextView) view.findViewById(R.id.tvMatchWon);
            holder.tvMatchDraw = (TextView) view.findViewById(R.id.tvMatchDraw);
            holder.tvMatchLost = (TextView) view.findViewById(R.id.tvMatchLost);
            holder.tvGoalJin = (TextView) view.findViewById(R.id.tvGoalJin);
            holder.tvGoalShi = (TextView) view.findViewById(R.id.tvGoalShi);
            holder.tvPoint = (TextView) view.findViewById(R.id.tvPoint);
            holder.tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            holder.trTitle = (TableRow) view.findViewById(R.id.trTitle);
            view.setTag(holder);
        } else {
            // A recycled row already carries its Holder, so the findViewById lookups are skipped.
            holder = (Holder) view.getTag();
        }
        PointBean.ContentBeanX.RoundsBean.ContentBean.DataBeanX.DataBean data = dataList.get(i);
        holder.tvRank.setText(data.getRank());
        holder.tvTeamName.setText(data.getTeam_name());
        holder.tvMatchTotal.setText(data.getMatches_total());
        holder.tvMatchWon.setText(data.getMatches_won());
        holder.tvMatchDraw.setText(data.getMatches_draw());
        holder.tvMatchLost.setText(data.getMatches_lost());
        holder.tvGoalJin.setText(data.getGoals_pro());
        holder.tvGoalShi.setText(data.getGoals_against());
        holder.tvPoint.setText(data.getPoints());
        // Header visibility depends on the row before this one, whatever order rows are bound in.
        // Rows must be sorted by group.
        if (i > 0 && dataList.get(i - 1).getTeam().equals(data.getTeam())) {
            holder.tvTitle.setVisibility(View.GONE);
            holder.trTitle.setVisibility(View.GONE);
        } else {
            holder.tvTitle.setVisibility(View.VISIBLE);
            // The header text is a fixed prefix followed by the value from getTeam.
            holder.tvTitle.setText("小组赛"+data.getTeam());
            holder.trTitle.setVisibility(View.VISIBLE);
        }

        return view;
    }

    /**
     * Replaces the whole list rather than merging into it; notifyDataSetChanged is called after
     * the lock is released, so the redraw request does not hold it.
     */
    public void notify(List<PointBean.ContentBeanX.RoundsBean.ContentBean.DataBeanX.DataBean> dataList) {
        synchronized (mLock) {
            this.dataList = dataList;
        }
        notifyDataSetChanged();
    }

    /**
     * Cache of one row's child views, stored in that row's tag.
     */
    static class Holder {
        TextView tvRank;
        TextView tvTeamName;
        TextView tvMatchTotal;
        TextView tvMatchWon;
        TextView tvMatchDraw;
        TextView tvMatchLost;
        TextView tvGoalJin;
        TextView tvGoalShi;
        TextView tvPoint;
        TextView tvTitle;
        TableRow trTitle;
    }
}
