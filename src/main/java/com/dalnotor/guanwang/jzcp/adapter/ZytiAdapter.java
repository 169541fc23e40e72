/*
 * Shows a list of strings in a RecyclerView, one inflated item_zyti row per string, with its text
 * view looked up once per row in the ViewHolder.
 */
package com.dalnotor.guanwang.jzcp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnotor.guanwang.jzcp.R;

import java.util.List;

/**
 * Match notes of the analysis screen, one text row per entry.
 */
public class ZytiAdapter extends RecyclerView.Adapter<ZytiAdapter.ViewHolder> {

    private List<String> data;
    private Context mtx;

    public ZytiAdapter(List<String> data, Context mtx) {
        this.data = data;
        this.mtx = mtx;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached; RecyclerView adds it.
        View view = LayoutInflater.from(mtx).inflate(R.layout.item_zyti, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each row shows the string at that position as it is.
        holder.tvContent.setText(data.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows instead of failing.
        if (data != null) return data.size();
        return 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvContent;

        public ViewHolder(View itemView) {
            super(itemView);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }
}
