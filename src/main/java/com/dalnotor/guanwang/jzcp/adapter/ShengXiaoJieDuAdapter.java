/*
 * Shows interpretation entries as title-only rows and, on a tap, opens NewsDetailActivity with
 * that entry's title and URL. Each ViewHolder looks up its title view once and sends clicks back
 * to the adapter through OnClickItem. The adapter turns the clicked view into a list index through
 * the RecyclerView saved in onAttachedToRecyclerView.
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
import com.dalnotor.guanwang.jzcp.activity.NewsDetailActivity;
import com.dalnotor.guanwang.jzcp.bean.SxBean;
import com.dalnotor.guanwang.jzcp.utils.OnClickItem;

import java.util.List;

public class ShengXiaoJieDuAdapter extends RecyclerView.Adapter<ShengXiaoJieDuAdapter.ViewHolder> implements OnClickItem{

    private Context mtx;
    private RecyclerView recyclerView;
    /**
     * Null is allowed and is shown as an empty list.
     */
    private List<SxBean.DataBean.ShengXiaoJieDuBean> data;

    public ShengXiaoJieDuAdapter(Context mtx, List<SxBean.DataBean.ShengXiaoJieDuBean> data) {
        this.mtx = mtx;
        this.data = data;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mtx).inflate(R.layout.item_jiedu, parent, false);
        ViewHolder holder = new ViewHolder(v, this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SxBean.DataBean.ShengXiaoJieDuBean bean = data.get(position);

        holder.title.setText(bean.getTitle());
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        OnClickItem onClickItemlistener;
        TextView title;


        public ViewHolder(View itemView, OnClickItem onClickItem) {
            super(itemView);
            // Looked up once per holder, then reused every time that holder is bound.
            title = (TextView) itemView.findViewById(R.id.title);
            this.onClickItemlistener = onClickItem;
            // The listener is set on the whole row, so a tap anywhere on it counts.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            onClickItemlistener.onClickItem(v);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onClickItem(View v) {
        // The tapped row's position in the current layout is used as the index for both extras
        // below.
        int position = recyclerView.getChildLayoutPosition(v);
        Intent intent = new Intent(mtx, NewsDetailActivity.class);
        // Unlike the web-view adapters, the detail screen receives the entry's own title and URL
        // rather than an address built from an id.
        intent.putExtra("title", data.get(position).getTitle());
        intent.putExtra("url", data.get(position).getUrl());
        mtx.startActivity(intent);
    }
}
