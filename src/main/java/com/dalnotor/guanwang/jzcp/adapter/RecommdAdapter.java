/*
 * Lists recommended articles with a thumbnail, title, submit time and a part label, and opens the
 * tapped article in WebView1Activity. ButterKnife binds each row's views, and the ViewHolder hands
 * clicks back to the adapter through OnClickItem. The adapter resolves the clicked view to a list
 * index using the RecyclerView stored when it was attached. The page address is built from the
 * article id, as in PanelAdapter.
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

public class RecommdAdapter extends RecyclerView.Adapter<RecommdAdapter.ViewHolder> implements OnClickItem{

    private Context mtx;
    private RecyclerView recyclerView;
    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    private List<JjcResponse.RecommendBeanX> data;


    public RecommdAdapter(Context mtx, List<JjcResponse.RecommendBeanX> recommendBeanX) {
        this.mtx = mtx;
        this.data = recommendBeanX;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mtx).inflate(R.layout.item_expert, parent, false);
        ViewHolder holder = new ViewHolder(v, this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        JjcResponse.RecommendBeanX recommendBeanX = data.get(position);
        // getThumbnail supplies a path that is appended to a fixed image host; Picasso shows the
        // empty drawable until the image loads.
        Picasso.with(mtx).load("https://image.vipc.cn" + recommendBeanX.getThumbnail()).placeholder(R.drawable.empty).into(holder.thumbnail);
        holder.title.setText(recommendBeanX.getTitle());
        holder.submitTime.setText(recommendBeanX.getSubmitTime());
        holder.part.setText(recommendBeanX.getPart());
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * An inner, non-static class, so each holder also keeps a reference to its adapter besides the
     * listener.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @Bind(R.id.thumbnail)
        ImageView thumbnail;
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.submitTime)
        TextView submitTime;
        @Bind(R.id.part)
        TextView part;
        OnClickItem onClickItemlistener;


        public ViewHolder(View itemView, OnClickItem onClickItem) {
            super(itemView);
            // Fills the four @Bind fields from the inflated item_expert layout before
            // onBindViewHolder reads them.
            ButterKnife.bind(this, itemView);
            this.onClickItemlistener = onClickItem;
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
        // getChildLayoutPosition gives the row's place in the current layout, which matches its
        // index in data as long as the list has not changed since the last layout pass.
        int position = recyclerView.getChildLayoutPosition(v);
        Intent intent = new Intent(mtx, WebView1Activity.class);
        // The article id is joined to a fixed base address to form the page to load.
        intent.putExtra("url", "https://vipc.cn/i/article/" + data.get(position).getArticleId());
        intent.putExtra("isShowTitle", true);
        mtx.startActivity(intent);
    }
}
