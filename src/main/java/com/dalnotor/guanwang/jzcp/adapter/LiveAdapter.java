/*
 * Lists recommended matches as item_live rows, showing both teams with logos, the kickoff date and
 * time, and the league with its issue label; tapping a row opens that match's page in
 * WebView1Activity. Holders send clicks to the adapter through OnClickItem. The adapter maps the
 * tapped view back to a position with the RecyclerView saved in onAttachedToRecyclerView, so
 * attaching must come before any click.
 */
package com.dalnotor.guanwang.jzcp.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalnotor.guanwang.jzcp.R;
import com.dalnotor.guanwang.jzcp.activity.WebView1Activity;
import com.dalnotor.guanwang.jzcp.bean.JjcResponse;
import com.dalnotor.guanwang.jzcp.utils.OnClickItem;
import com.squareup.picasso.Picasso;

import java.util.List;

public class LiveAdapter extends RecyclerView.Adapter<LiveAdapter.ViewHolder> implements OnClickItem {

    private Context mtx;
    private List<JjcResponse.MatchBean.RecommendBean> data;
    /**
     * Only set once the adapter is attached; onClickItem reads it to resolve positions.
     */
    private RecyclerView recyclerView;

    public LiveAdapter(Context mtx, List<JjcResponse.MatchBean.RecommendBean> data) {
        this.mtx = mtx;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mtx).inflate(R.layout.item_live, parent, false);
        return new ViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        JjcResponse.MatchBean.RecommendBean bean = data.get(position);
        holder.title.setText(bean.getTitle());
        // Logo paths are appended to the image host, and the his drawable shows until each load
        // completes.
        Picasso.with(mtx).load("https://image.vipc.cn" + bean.getHomeLogo()).placeholder(R.drawable.his).into(holder.homeLogo);
        holder.home.setText(bean.getHome());
        Picasso.with(mtx).load("https://image.vipc.cn" + bean.getGuestLogo()).placeholder(R.drawable.his).into(holder.guestLogo);
        holder.guest.setText(bean.getGuest());
        // The date is the first ten characters of matchTime and the time is characters 11 to 15,
        // skipping index 10. A matchTime shorter than 16 characters throws
        // StringIndexOutOfBoundsException.
        holder.date.setText(bean.getMatchTime().substring(0, 10));
        holder.time.setText(bean.getMatchTime().substring(11, 16));
        holder.displayIssue.setText(bean.getLeague() + " " + bean.getDisplayIssue());
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onClickItem(View view) {
        int positon = recyclerView.getChildLayoutPosition(view);
        Intent intent = new Intent(mtx, WebView1Activity.class);
        // A match type equal to "football" picks the jczq path and any other type picks jclq, and
        // the issue ends the URL; for example, a football match with issue 123 ends in
        // jczq/single/123. A null match type throws here.
        intent.putExtra("url", "https://vipc.cn/" + ((data.get(positon).getMatchType().equals("football")) ? "jczq" : "jclq") + "/single/" + data.get(positon).getIssue());
        // The subtitle reads home VS guest; for example, teams A and B give "A VS B".
        intent.putExtra("subTitle", data.get(positon).getHome() + " VS " + data.get(positon).getGuest());
        mtx.startActivity(intent);
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.homeLogo)
        ImageView homeLogo;
        @Bind(R.id.home)
        TextView home;
        @Bind(R.id.date)
        TextView date;
        @Bind(R.id.time)
        TextView time;
        @Bind(R.id.displayIssue)
        TextView displayIssue;
        @Bind(R.id.guestLogo)
        ImageView guestLogo;
        @Bind(R.id.guest)
        TextView guest;

        OnClickItem onClickItemlistener;

        public ViewHolder(View itemView, OnClickItem onClickItemlistener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.onClickItemlistener = onClickItemlistener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            onClickItemlistener.onClickItem(v);
        }
    }
}
