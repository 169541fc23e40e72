/*
 * Shows a list of image thumbnails, each with an uploader avatar and a download count, and opens a
 * full-size pager when a row is tapped. The constructor resolves every thumbnail link once into
 * imageUrls, so that list lines up index for index with data. Each ViewHolder forwards taps back
 * to this adapter through OnClickItem. onClickItem turns the tapped view into a position, using
 * the RecyclerView saved in onAttachedToRecyclerView, and hands the whole URL list plus that index
 * to ImagePagerActivity.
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
import com.dalnotor.guanwang.jzcp.activity.ImagePagerActivity;
import com.dalnotor.guanwang.jzcp.bean.Baokuan;
import com.dalnotor.guanwang.jzcp.utils.NetworkUtil;
import com.dalnotor.guanwang.jzcp.utils.OnClickItem;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class Tab1Adapter extends RecyclerView.Adapter<Tab1Adapter.ViewHolder> implements OnClickItem{

    private Context mtx;
    private List<Baokuan.ListBean.ImgBean> data;
    private RecyclerView recyclerView;
    private String baseurl;
   /**
    * Filled only in the constructor, so data must keep its contents and order for entry i here to
    * stay the URL of row i.
    */
   ArrayList<String> imageUrls=new ArrayList<String>();


    public Tab1Adapter(Context context,List<Baokuan.ListBean.ImgBean> list,String urlbase){
        mtx=context;
        data=list;
        baseurl=urlbase;
        // A null list counts as empty, as in getItemCount.
        if (data == null) {
            return;
        }
        for (Baokuan.ListBean.ImgBean b:data){
            // A link that does not start with "http" is treated as relative: baseurl B and link
            // "a.jpg" give B + "a.jpg". A link already starting with "http" is stored unchanged.
            if (!b.getThumblink().startsWith("http")){
                imageUrls.add(baseurl+b.getThumblink());
            }else{
                imageUrls.add(b.getThumblink());
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mtx).inflate(R.layout.item_tab1, parent, false);
        return new ViewHolder(inflate,this);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Baokuan.ListBean.ImgBean bean=data.get(position);
        // Applies the same prefix rule as the constructor, computed again rather than read from
        // imageUrls; the placeholder shows until Picasso finishes loading.
        if (!bean.getThumblink().startsWith("http")){
            Picasso.with(mtx).load(baseurl+bean.getThumblink()).placeholder(R.mipmap.recharge_scanner_def_icon).into(holder.image);
        }else{
            Picasso.with(mtx).load(bean.getThumblink()).placeholder(R.mipmap.recharge_scanner_def_icon).into(holder.image);
        }
        // Avatar URL is loaded as given, with no baseurl prefix. As in Biz2Adapter, an empty one is
        // not loaded (Picasso refuses an empty path) and the head view is hidden.
        if (!TextUtils.isEmpty(bean.getUpic())) {
            holder.head.setVisibility(View.VISIBLE);
            Picasso.with(mtx).load(bean.getUpic()).placeholder(R.mipmap.default_header).into(holder.head);
        } else {
            holder.head.setVisibility(View.INVISIBLE);
        }
        // The count is appended to a fixed label exactly as returned, with none of the shortening
        // Tab3Adapter applies.
        holder.down.setText("下载："+bean.getDownnum());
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
        // The layout position of the clicked item view indexes both data and imageUrls;
        // recyclerView holds the view this adapter was attached to.
        int position = recyclerView.getChildLayoutPosition(v);
        // Without a connection the pager is not opened, and a short toast is shown instead.
        if (NetworkUtil.isNetworkConnected(mtx)) {
            Intent intent_images = new Intent(mtx, ImagePagerActivity.class);
            intent_images.putExtra("image_urls", imageUrls);
            intent_images.putExtra("image_index", position);
            mtx.startActivity(intent_images);
        } else {
            Toast.makeText(mtx, "您当前没有网络连接，无法查看原图\n请检查网络保证通畅后，再查看大图", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Holds the three row views bound by ButterKnife. It reports a tap anywhere on the row to the
     * OnClickItem given at creation, which onCreateViewHolder sets to this adapter.
     */
    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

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
