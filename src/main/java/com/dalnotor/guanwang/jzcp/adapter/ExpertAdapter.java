/*
 * Shows a list of expert articles in a RecyclerView, one item_expert row per bean, and opens the
 * tapped article in WebView1Activity. Each ViewHolder passes its clicks to the adapter through the
 * OnClickItem interface. The adapter turns the clicked view back into a list position with the
 * RecyclerView it stored when attached, so onAttachedToRecyclerView must run before any click is
 * handled.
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

public class ExpertAdapter extends RecyclerView.Adapter<ExpertAdapter.ViewHolder> implements OnClickItem {

    private Context mtx;
    private List<JjcResponse.ExpertBean> data;
    /**
     * Set only in onAttachedToRecyclerView; onClickItem needs it to map a clicked row view to its
     * position.
     */
    private RecyclerView recyclerView;

    public ExpertAdapter(Context mtx, List<JjcResponse.ExpertBean> data) {
        this.mtx = mtx;
        this.data = data;
    }

    @Override
    public ExpertAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mtx).inflate(R.layout.item_expert, parent, false);
        return new ExpertAdapter.ViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(ExpertAdapter.ViewHolder holder, int position) {
        JjcResponse.ExpertBean bean = data.get(position);
        // The bean's thumbnail is a path appended to the image host, and the empty drawable shows
        // until Picasso finishes loading.
        Picasso.with(mtx).load("https://image.vipc.cn" + bean.getThumbnail()).placeholder(R.drawable.empty).into(holder.thumbnail);
        holder.title.setText(bean.getTitle());
        holder.submitTime.setText(bean.getSubmitTime());
        holder.part.setText(bean.getPart());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return data == null ? 0 : data.size();
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onClickItem(View view) {
        // The layout position of the tapped item view is used directly as an index into data.
        int positon = recyclerView.getChildLayoutPosition(view);
        Intent intent = new Intent(mtx, WebView1Activity.class);
        intent.putExtra("url", "https://vipc.cn/i/article/" + data.get(positon).getArticleId());
        intent.putExtra("isShowTitle", true);
        mtx.startActivity(intent);
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @Bind(R.id.thumbnail)
        ImageView thumbnail;
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.submitTime)
        TextView submitTime;
        @Bind(R.id.part)
        TextView part;
        OnClickItem onClickItemlistener;

        public ViewHolder(View itemView, OnClickItem onClickItemlistener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.onClickItemlistener = onClickItemlistener;
            // The whole row is clickable, and the holder passes the tapped view on to the
            // adapter's onClickItem.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            onClickItemlistener.onClickItem(v);
        }
    }
}
