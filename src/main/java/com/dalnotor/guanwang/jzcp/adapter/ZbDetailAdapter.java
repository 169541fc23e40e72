/*
 * Shows a list of matches, one row each, with the display name, home and guest names and logos,
 * and either a status text or a start time. onAttachedToRecyclerView stores the list, and every
 * row's click is routed back through the OnClickItem interface. That stored list turns the clicked
 * view into a position and opens WebView2Activity on a live page for that match. A click is
 * handled correctly only after the adapter has been attached.
 */
package com.dalnotor.guanwang.jzcp.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalnotor.guanwang.jzcp.R;
import com.dalnotor.guanwang.jzcp.activity.WebView2Activity;
import com.dalnotor.guanwang.jzcp.bean.ZbResponse;
import com.dalnotor.guanwang.jzcp.utils.OnClickItem;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ZbDetailAdapter extends RecyclerView.Adapter<ZbDetailAdapter.ViewHolder> implements OnClickItem {
    private Context mtx;
    /**
     * Held by reference and never copied, so changes the caller makes to this list show up after
     * notifyDataSetChanged.
     */
    private List<ZbResponse.ItemsBean.MatchesBean> data;
    /**
     * Set only in onAttachedToRecyclerView; onClickItem reads it to map a row view to its index.
     */
    private RecyclerView recyclerView;

    public ZbDetailAdapter(Context mtx, List<ZbResponse.ItemsBean.MatchesBean> data) {
        this.mtx = mtx;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mtx).inflate(R.layout.item_zb_detail, parent, false);
        // The adapter passes itself as the click callback, so every row's click ends up in
        // onClickItem below.
        return new ViewHolder(view,this);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ZbResponse.ItemsBean.MatchesBean.ModelBean modelBean = data.get(position).getModel();
        holder.displayName.setText(modelBean.getDisplayName());
        // A match state of -1 shows the status text in place of the time block. Any other state
        // hides the status and shows the time.
        if (modelBean.getMatchState() == -1) {
            holder.llNz.setVisibility(View.GONE);
            holder.displayState.setVisibility(View.VISIBLE);
            holder.displayState.setText(modelBean.getDisplayState());
        } else {
            holder.displayState.setVisibility(View.GONE);
            holder.llNz.setVisibility(View.VISIBLE);
            // Keeps the five characters at indices 11 through 15 of the match time string, so that
            // string must have at least 16 characters.
            holder.matchTime.setText(modelBean.getMatchTime().substring(11,16));
        }
        // The home team block is hidden when the name is null or empty, and shown again when a
        // recycled row gets a name.
        if (!TextUtils.isEmpty(modelBean.getHome())) {
            holder.llHome.setVisibility(View.VISIBLE);
            holder.home.setText(modelBean.getHome());
        } else {
            holder.llHome.setVisibility(View.GONE);
        }
        // With no logo URL a recycled row's previous logo and its load are dropped.
        if (!TextUtils.isEmpty(modelBean.getHomeLogo())) {
            Picasso.with(mtx).load(modelBean.getHomeLogo()).placeholder(R.drawable.his).into(holder.homeLogo);
        } else {
            Picasso.with(mtx).cancelRequest(holder.homeLogo);
            holder.homeLogo.setImageDrawable(null);
        }
        if (!TextUtils.isEmpty(modelBean.getGuest())) {
            holder.llGuest.setVisibility(View.VISIBLE);
            holder.guest.setText(modelBean.getGuest());
        } else {
            holder.llGuest.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(modelBean.getGuestLogo())) {
            Picasso.with(mtx).load(modelBean.getGuestLogo()).placeholder(R.drawable.his).into(holder.guestLogo);
        } else {
            Picasso.with(mtx).cancelRequest(holder.guestLogo);
            holder.guestLogo.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list instead of failing.
        return data == null ? 0 : data.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onClickItem(View v) {
        // The layout position of the clicked row view is also the index into data.
        int position = recyclerView.getChildLayoutPosition(v);
        Intent intent = new Intent(mtx, WebView2Activity.class);
        // The link is made from the item's type and the model's match id with a fixed fragment
        // appended. isShowTitle asks the web screen to show its title bar.
        intent.putExtra("url", "https://vipc.cn/live/"+data.get(position).getType()+"/"+data.get(position).getModel().getMatchId()+"#/hf");
        intent.putExtra("isShowTitle", true);
        mtx.startActivity(intent);
    }

    /**
     * Holds the bound row views. Any click on the whole row is passed to the OnClickItem given at
     * construction.
     */
    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @Bind(R.id.ll_nz)
        LinearLayout llNz;
        @Bind(R.id.matchTime)
        TextView matchTime;
        @Bind(R.id.displayState)
        TextView displayState;
        @Bind(R.id.guest)
        TextView guest;
        @Bind(R.id.guestLogo)
        ImageView guestLogo;
        @Bind(R.id.ll_guest)
        LinearLayout llGuest;
        @Bind(R.id.home)
        TextView home;
        @Bind(R.id.homeLogo)
        ImageView homeLogo;
        @Bind(R.id.ll_home)
        LinearLayout llHome;
        @Bind(R.id.displayName)
        TextView displayName;
        OnClickItem onClickItemlistener;
        public ViewHolder(View itemView,OnClickItem onClickItemlistener) {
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
