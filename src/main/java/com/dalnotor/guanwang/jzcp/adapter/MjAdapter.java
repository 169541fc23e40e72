/*
 * Lists MjBean titles in a RecyclerView and opens the tapped item's URL in WebNewsActivity. Each
 * ViewHolder listens for clicks on its row and passes the clicked view to the adapter through
 * OnClickItem. The adapter turns that view back into a position using the RecyclerView it stored
 * on attach, then starts the activity with the item's url and a fixed subtitle.
 */
package com.dalnotor.guanwang.jzcp.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnotor.guanwang.jzcp.R;
import com.dalnotor.guanwang.jzcp.activity.WebNewsActivity;
import com.dalnotor.guanwang.jzcp.bean.MjBean;
import com.dalnotor.guanwang.jzcp.utils.OnClickItem;

import java.util.List;

public class MjAdapter extends RecyclerView.Adapter<MjAdapter.ViewHolder> implements OnClickItem {

    private Context mtx;
    private List<MjBean> data;
    /**
     * Set in onAttachedToRecyclerView; onClickItem needs it to turn a clicked row into a position.
     */
    private RecyclerView recyclerView;

    public MjAdapter(Context mtx, List<MjBean> data) {
        this.mtx = mtx;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mtx).inflate(R.layout.item_mj, parent, false);
        return new ViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MjBean bean = data.get(position);
        holder.title.setText(bean.getTitle());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onClickItem(View v) {
        // The layout position indexes data directly, so the list must still hold that position
        // when the click arrives.
        int position = recyclerView.getChildLayoutPosition(v);

        Intent intent = new Intent(mtx, WebNewsActivity.class);
        // The item's URL and a fixed subtitle go out under the url and subTitle extra keys.
        intent.putExtra("url", data.get(position).getUrl());
        intent.putExtra("subTitle", "技巧分享");
        mtx.startActivity(intent);
    }

    public void setData(List<MjBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView title;

        OnClickItem onClickItemlistener;

        public ViewHolder(View view, OnClickItem onClickItem) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);

            this.onClickItemlistener = onClickItem;
            // The whole row is clickable; the holder only relays the view and leaves the position
            // lookup to the adapter.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            onClickItemlistener.onClickItem(v);
        }
    }
}
