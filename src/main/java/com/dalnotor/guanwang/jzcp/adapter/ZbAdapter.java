/*
 * Shows one row per ZbResponse.ItemsBean, each with a date heading and a nested vertical list of
 * that day's matches. The heading joins getDate and getDateDesc with a space, and the inner list
 * is driven by a ZbDetailAdapter built from the item's matches.
 */
package com.dalnotor.guanwang.jzcp.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalnotor.guanwang.jzcp.R;
import com.dalnotor.guanwang.jzcp.bean.ZbResponse;

import java.util.List;

public class ZbAdapter extends RecyclerView.Adapter<ZbAdapter.ViewHolder>{
    private Context mtx;
    private List<ZbResponse.ItemsBean> data;

    public ZbAdapter(Context mtx, List<ZbResponse.ItemsBean> data){
        this.mtx = mtx;
        this.data = data;
    }

    @Override
    public ZbAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mtx).inflate(R.layout.item_zb, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ZbAdapter.ViewHolder holder, int position) {
        ZbResponse.ItemsBean item = data.get(position);
        holder.date.setText(item.getDate() + " " + item.getDateDesc());
        // A new LinearLayoutManager and a new ZbDetailAdapter are created on every bind, so a
        // recycled row drops the previous item's matches and shows only this item's.
        holder.matches.setLayoutManager(new LinearLayoutManager(mtx));
        holder.matches.setAdapter(new ZbDetailAdapter(mtx, item.getMatches()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the data.get call in onBindViewHolder is never reached
        // in that case.
        return data == null? 0: data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.date)
        TextView date;
        @Bind(R.id.matches)
        RecyclerView matches;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private RecyclerView recyclerView;
    @Override
    public void onAttachedToRecyclerView(RecyclerView rv) {
        recyclerView = rv;
    }

}
