/*
 * Feeds a list view with match rows built from a list of WorldCupBean.ListBean entries. getView
 * inflates item_world_cup only when no recycled view is passed in, caches the six child views in a
 * Holder kept as the view's tag, then fills in the team names, the round name, a shortened start
 * time and both team logos loaded with Glide. getCount, getItem and getView all read dataList, and
 * notify replaces that list wholesale before asking the list view to redraw.
 */
package com.dalnotor.guanwang.jzcp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalnotor.guanwang.jzcp.R;
import com.dalnotor.guanwang.jzcp.bean.WorldCupBean;

import java.util.List;

public class WorldCupAdapter extends BaseAdapter {
    private Context context;
    private List<WorldCupBean.ListBean> dataList;
    private LayoutInflater inflater;
    /**
     * Taken only by notify, around the swap of dataList.
     */
    private final Object mLock = new Object();

    public WorldCupAdapter(Context context, List<WorldCupBean.ListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // dataList must not be null here; neither the constructor nor notify checks it.
        return dataList.size();
    }

    @Override
    public Object getItem(int i) {
        return dataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are plain positions, so the same id can refer to a different match after notify
        // supplies a new list.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Holder holder = null;
        if (null == view) {
            // Inflated against the parent so it gets the parent's layout params, but not attached;
            // the list view adds the row itself.
            view = inflater.inflate(R.layout.item_world_cup, viewGroup, false);
            holder = new Holder();
            holder.tvAName = (TextView) view.findViewById(R.id.tvAName);
            holder.tvBName = (TextView) view.findViewById(R.id.tvBName);
            holder.tvRoundName = (TextView) view.findViewById(R.id.tvRoundName);
            holder.tvWcDate = (TextView) view.findViewById(R.id.tvWcDate);
            holder.ivALogo = (ImageView) view.findViewById(R.id.ivALogo);
            holder.ivBLogo = (ImageView) view.findViewById(R.id.ivBLogo);
            // Keeping the holder in the tag lets a recycled row skip the six findViewById lookups.
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }
        WorldCupBean.ListBean temp = dataList.get(i);
        // Rows from index 60 onward have their team names cut to at most six characters.
        if (i > 59) {
            // knockout rounds: only the first six characters of the team name are shown
            holder.tvAName.setText(temp.getTeam_A_name().substring(0, Math.min(6, temp.getTeam_A_name().length())).trim());
            // Math.min keeps names shorter than six characters whole instead of throwing, and trim
            // removes a space left at the cut: "Costa Rica" becomes "Costa " and then "Costa".
            holder.tvBName.setText(temp.getTeam_B_name().substring(0, Math.min(6, temp.getTeam_B_name().length())).trim());
        } else {
            holder.tvAName.setText(temp.getTeam_A_name());
            holder.tvBName.setText(temp.getTeam_B_name());
        }

        holder.tvRoundName.setText(temp.getRound_name());
        // Drops the first five characters of start_play, so a 16-character value shows its last 11
        // characters; a value shorter than five characters throws.
        holder.tvWcDate.setText(temp.getStart_play().substring(5, temp.getStart_play().length()));
        // An empty logo string skips the load and clears the recycled row's previous logo.
        if (!"".equals(temp.getTeam_A_logo())) {
            // A null logo is not equal to the empty string, so it takes this load branch rather
            // than the clear branch.
            Glide.with(context)
                    .load(temp.getTeam_A_logo())
                    .into(holder.ivALogo);
        } else {
            Glide.clear(holder.ivALogo);
        }
        if (!"".equals(temp.getTeam_B_logo())) {
            Glide.with(context)
                    .load(temp.getTeam_B_logo())
                    .into(holder.ivBLogo);
        } else {
            Glide.clear(holder.ivBLogo);
        }


        return view;
    }

    public void notify(List<WorldCupBean.ListBean> datas) {
        synchronized (mLock) {
            dataList = datas;
        }
        // Runs outside the lock. The adapter keeps the caller's List object itself, so later
        // changes to that list also show on the next redraw.
        notifyDataSetChanged();
    }

    static class Holder {
        TextView tvAName, tvBName, tvRoundName, tvWcDate;
        ImageView ivALogo, ivBLogo;
    }
}
