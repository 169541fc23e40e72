/*
 * Lists topic entries, each drawn as one title with a background picked by row position from a
 * fixed set of seven drawables. A click on a row is routed back to the adapter, which finds its
 * position through the RecyclerView it stored when attached. It then opens NewsDetailActivity with
 * that entry's title and url.
 */
package com.dalnotor.guanwang.jzcp.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalnotor.guanwang.jzcp.R;
import com.dalnotor.guanwang.jzcp.activity.NewsDetailActivity;
import com.dalnotor.guanwang.jzcp.bean.SxBean;
import com.dalnotor.guanwang.jzcp.utils.OnClickItem;

import java.util.List;

public class ZhuanTiDaQuanAdapter extends RecyclerView.Adapter<ZhuanTiDaQuanAdapter.ViewHolder> implements OnClickItem {
    private Context mtx;
    private List<SxBean.DataBean.ZhuanTiDaQuanBean> data;
    /**
     * Seven backgrounds used in turn by onBindViewHolder; the modulo lets the list be longer than
     * this array.
     */
    private int[] bgs = new int[]{R.drawable.sx_bg4, R.drawable.sx_bg5, R.drawable.sx_bg6, R.drawable.sx_bg7, R.drawable.sx_bg8, R.drawable.sx_bg9, R.drawable.sx_bg10};
    private RecyclerView recyclerView;

    public ZhuanTiDaQuanAdapter(Context mtx, List<SxBean.DataBean.ZhuanTiDaQuanBean> data) {
        this.mtx = mtx;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mtx).inflate(R.layout.item_zhuan, parent, false);
        return new ViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SxBean.DataBean.ZhuanTiDaQuanBean bean = data.get(position);
        // Background follows position, so row 0 uses sx_bg4 and row 6 uses sx_bg10; row 7 starts
        // over at sx_bg4.
        holder.title.setBackgroundResource(bgs[position % bgs.length]);
        holder.title.setText(bean.getTitle());
    }

    @Override
    public int getItemCount() {
        // One row per entry; a null list counts as empty.
        return data == null ? 0 : data.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onClickItem(View v) {
        // The clicked view's layout position is the index into data.
        int position = recyclerView.getChildLayoutPosition(v);
        Intent intent = new Intent(mtx, NewsDetailActivity.class);
        // The title and url extras are the names NewsDetailActivity is given for the entry's
        // heading and the page to load.
        intent.putExtra("title", data.get(position).getTitle());
        intent.putExtra("url", data.get(position).getUrl());
        mtx.startActivity(intent);
    }

    /**
     * Holds the title view of one row. A click on the whole row goes to the adapter's onClickItem.
     */
    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Bind(R.id.title)
        TextView title;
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
