/*
 * Binds news messages to rows showing a title, news type, creation date and an image loaded by
 * Picasso. Tapping a row opens that message's link in WebView1Activity. Row views are filled
 * through ButterKnife annotations, and clicks go from the ViewHolder to the adapter through
 * OnClickItem. The adapter then uses the RecyclerView saved on attach to find which item was
 * tapped.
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
import com.dalnotor.guanwang.jzcp.bean.RbResponse;
import com.dalnotor.guanwang.jzcp.utils.OnClickItem;
import com.squareup.picasso.Picasso;

import java.util.List;

public class RbAdapter extends RecyclerView.Adapter<RbAdapter.ViewHolder> implements OnClickItem{

    private Context mtx;
    private RecyclerView recyclerView;
    private List<RbResponse.MsgBean> data;

    public RbAdapter(Context mtx, List<RbResponse.MsgBean> data) {
        this.mtx = mtx;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mtx).inflate(R.layout.item_rb, parent, false);
        ViewHolder holder = new ViewHolder(v, this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RbResponse.MsgBean msgBean = data.get(position);
        holder.title.setText(msgBean.getTitle());
        holder.newsType.setText(msgBean.getNews_type());
        holder.createDate.setText(msgBean.getCreate_date());
        // Picasso shows the empty drawable until the image at getImg_path loads; a new request on
        // the same ImageView replaces any earlier one, so a recycled row does not keep its
        // previous image.
        Picasso.with(mtx).load(msgBean.getImg_path()).placeholder(R.drawable.empty).into(holder.imgPath);
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows.
        return data == null ? 0 : data.size();
    }

    /**
     * Static, so a holder keeps no reference to the adapter apart from the listener passed in.
     */
    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.news_type)
        TextView newsType;
        @Bind(R.id.create_date)
        TextView createDate;
        @Bind(R.id.img_path)
        ImageView imgPath;
        OnClickItem onClickItemlistener;
        public ViewHolder(View itemView, OnClickItem onClickItem) {
            super(itemView);
            // Fills the @Bind fields from itemView; it must run before those fields are read in
            // onBindViewHolder.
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
        // Converts the tapped row view back to its index into data.
        int position = recyclerView.getChildLayoutPosition(v);
        Intent intent = new Intent(mtx, WebView1Activity.class);
        // Unlike the article adapters, the message's own href is passed as-is, and the web
        // activity receives a fixed subtitle instead of a title flag.
        intent.putExtra("url", data.get(position).getHref());
        intent.putExtra("subTitle", "详情");
        mtx.startActivity(intent);
    }
}
