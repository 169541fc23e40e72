/*
 * Shows a list of panel articles as title-only rows and opens the tapped article in
 * WebView1Activity. Each ViewHolder passes its row click back to the adapter through the
 * OnClickItem interface. The adapter then maps the tapped view to a data index using the
 * RecyclerView it stored in onAttachedToRecyclerView, so that attach call has to happen before any
 * click is handled.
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
import com.dalnotor.guanwang.jzcp.activity.WebView1Activity;
import com.dalnotor.guanwang.jzcp.bean.JjcResponse;
import com.dalnotor.guanwang.jzcp.utils.OnClickItem;

import java.util.List;

public class PanelAdapter extends RecyclerView.Adapter<PanelAdapter.ViewHolder> implements OnClickItem{

    private Context mtx;
    /**
     * Set only when the adapter is attached; onClickItem needs it to turn a clicked row view back
     * into its list position.
     */
    private RecyclerView recyclerView;
    private List<JjcResponse.PanelBean.ArticlesBean> data;


    public PanelAdapter(Context mtx, List<JjcResponse.PanelBean.ArticlesBean> data) {
        this.mtx = mtx;
        this.data = data;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mtx).inflate(R.layout.item_panel, parent, false);
        ViewHolder holder = new ViewHolder(v, this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        JjcResponse.PanelBean.ArticlesBean articlesBean = data.get(position);
        holder.title.setText(articlesBean.getTitle());

    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the adapter can be created before any data arrives.
        return data == null ? 0 : data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        OnClickItem onClickItemlistener;
        TextView title;

        public ViewHolder(View itemView, OnClickItem onClickItem) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
            // The adapter itself is passed in as the listener, so every row click ends up in the
            // adapter's onClickItem.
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
        // The layout position of the clicked child indexes data directly; for example, the third
        // row in the layout gives position 2.
        int position = recyclerView.getChildLayoutPosition(v);
        Intent intent = new Intent(mtx, WebView1Activity.class);
        // The article id is appended to a fixed base address to form the page that the web
        // activity is given to load.
        intent.putExtra("url", "https://vipc.cn/i/article/" + data.get(position).get_id());
        intent.putExtra("isShowTitle", true);
        mtx.startActivity(intent);
    }
}
