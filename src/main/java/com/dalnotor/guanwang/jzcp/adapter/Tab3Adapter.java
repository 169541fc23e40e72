/*
 * Lists the entries in data, each with a thumbnail, an uploader avatar, a type icon and a
 * shortened download count, and opens the entry's link in WebActivity when a row is tapped. Links,
 * thumbnails and avatars come from the UservideoBean at each position, and relative link and
 * thumbnail paths are joined to baseurl. A tap goes from the row's ViewHolder to onClickItem,
 * which turns the item view into a position using the RecyclerView saved in
 * onAttachedToRecyclerView.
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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalnotor.guanwang.jzcp.R;
import com.dalnotor.guanwang.jzcp.activity.WebActivity;
import com.dalnotor.guanwang.jzcp.bean.VideoDesktop;
import com.dalnotor.guanwang.jzcp.utils.NetworkUtil;
import com.dalnotor.guanwang.jzcp.utils.OnClickItem;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class Tab3Adapter extends RecyclerView.Adapter<Tab3Adapter.ViewHolder> implements OnClickItem{

    private Context mtx;
    private List<VideoDesktop.ListBean.UservideoBean> data;
    private RecyclerView recyclerView;
    private String baseurl;
    public Tab3Adapter(Context context, List<VideoDesktop.ListBean.UservideoBean> list,String baseurl){
        mtx=context;
        data=list;
        this.baseurl=baseurl;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mtx).inflate(R.layout.item_tab3, parent, false);
        return new ViewHolder(inflate,this);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VideoDesktop.ListBean.UservideoBean data1 = data.get(position);
        // Entries whose URL starts with "http" get the down2 icon and all others get the video
        // icon; onClickItem uses the same test to decide whether to prefix baseurl.
        if (data1.getUrl().startsWith("http")) {
            holder.video.setImageResource(R.mipmap.down2);
        } else {
            holder.video.setImageResource(R.mipmap.video);
        }
        if (!TextUtils.isEmpty(data1.getUpic())){
            holder.head.setVisibility(View.VISIBLE);
            Picasso.with(mtx)
                    .load(data1.getUpic())
                    .placeholder(R.mipmap.default_header)
                    .into(holder.head);
        }else {
            holder.head.setVisibility(View.INVISIBLE);
        }
        // A thumb starting with "http" (which also covers "https") is loaded as is; any other
        // thumb is taken as a path under baseurl.
        if (!data1.getThumb().startsWith("http")&&!data1.getThumb().startsWith("https")){
            Picasso.with(mtx).load(baseurl+data1.getThumb()).placeholder(R.mipmap.recharge_scanner_def_icon).into(holder.image);
        }else{
            Picasso.with(mtx).load(data1.getThumb()).placeholder(R.mipmap.recharge_scanner_def_icon).into(holder.image);
        }

        // counts over four digits are shown in units of ten thousand ("W")
        if (data1.getDownnum().length()>4){
            // Example: "123456" has six digits, so it is split before its last four into "12" and
            // "3456" and shown as "12.3456W". "9999" has only four digits and is shown unchanged.
            holder.down.setText(data1.getDownnum().substring(0,data1.getDownnum().length()-4)+"."+data1.getDownnum().substring(data1.getDownnum().length()-4,data1.getDownnum().length())+"W");
        }else {
            holder.down.setText(data1.getDownnum());
        }

    }

    @Override
    public int getItemCount() {
        return data==null?0:data.size();
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView=recyclerView;
    }

    @Override
    public void onClickItem(View v) {
        // Position of the tapped row in data; recyclerView is the view this adapter was last
        // attached to.
        int position = recyclerView.getChildLayoutPosition(v);
        if (NetworkUtil.isNetworkConnected(mtx)) {
            Intent intent = new Intent(mtx, WebActivity.class);
            // A relative URL "v/1.html" with baseurl B is opened as B + "v/1.html", while a URL
            // starting with "http" is passed unchanged under the "url" extra.
            if (data.get(position).getUrl().startsWith("http")){
                intent.putExtra("url", data.get(position).getUrl());
            }else{
                intent.putExtra("url", baseurl + data.get(position).getUrl());
            }
            mtx.startActivity(intent);
        } else {
            // Without a connection WebActivity is not started, and a short toast is shown instead.
            Toast.makeText(mtx, "您没有网络连接，请打开网络再下载或者看视频", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Row holder for the type icon, thumbnail, avatar and count views. Every tap on the row is
     * forwarded as the item view to the OnClickItem given at construction, which
     * onCreateViewHolder sets to this adapter.
     */
    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        @Bind(R.id.video)
        ImageView video;
        @Bind(R.id.image)
        ImageView image;
        @Bind(R.id.head)
        CircleImageView head;
        @Bind(R.id.down)
        TextView down;
        OnClickItem onClickItemlistener;
        public ViewHolder(View itemView, OnClickItem onClickItemlistener) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            this.onClickItemlistener=onClickItemlistener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            onClickItemlistener.onClickItem(v);
        }
    }
}
