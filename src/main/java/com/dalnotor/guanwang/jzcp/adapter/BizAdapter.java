/*
 * Shows image thumbnails in a RecyclerView and opens ImagePagerActivity at the tapped image when
 * the device has a network connection; otherwise it shows a toast. The constructor turns each
 * entry's thumblink into an absolute URL in imageUrls, in list order. Rows bind the thumbnail, an
 * optional avatar and the download count. A tap goes from the holder's onClick through OnClickItem
 * to the adapter, which finds the row's position with the RecyclerView kept from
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
import com.dalnotor.guanwang.jzcp.activity.ImagePagerActivity;
import com.dalnotor.guanwang.jzcp.bean.Baokuan;
import com.dalnotor.guanwang.jzcp.utils.NetworkUtil;
import com.dalnotor.guanwang.jzcp.utils.OnClickItem;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Same thumbnail grid as Biz2Adapter, but driven by thumblink. The download count is shown
 * unformatted.
 */
public class BizAdapter extends RecyclerView.Adapter<BizAdapter.ViewHolder> implements OnClickItem{
    private List<Baokuan.ListBean.ImgBean> data;
    private Context mtx;
    private String baseurl ;
    /**
     * One absolute URL per entry, in the same order as data, filled only in the constructor; it is
     * what the pager receives.
     */
    ArrayList<String> imageUrls = new ArrayList<>() ;
    private RecyclerView recyclerView;

    public BizAdapter(Context context, List<Baokuan.ListBean.ImgBean> list , String url) {
        this.mtx = context;
        this.data = list;
        baseurl = url;
        // A null list counts as empty, as in getItemCount.
        if (list == null) {
            return;
        }
        for (Baokuan.ListBean.ImgBean imgBean : list) {
            // A thumblink not starting with "http" is prefixed with baseurl, e.g. base "B/" and
            // "x.png" give "B/x.png".
            if (!imgBean.getThumblink().startsWith("http")){
                imageUrls.add(baseurl + imgBean.getThumblink());
            }else{
                imageUrls.add(imgBean.getThumblink());
            }
        }
    }

    @Override
    public BizAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mtx).inflate(R.layout.item_tab1, viewGroup, false);
        return new ViewHolder(view,this);
    }

    @Override
    public void onBindViewHolder(BizAdapter.ViewHolder viewHolder, int i) {
        Baokuan.ListBean.ImgBean imgbean = data.get(i);
        // Same prefix rule as the constructor, so the row shows the same URL the pager later gets.
        if (!imgbean.getThumblink().startsWith("http")) {
            Picasso.with(mtx).load(baseurl + imgbean.getThumblink()).placeholder(R.mipmap.recharge_scanner_def_icon).into(viewHolder.image);
        } else {
            Picasso.with(mtx).load(imgbean.getThumblink()).placeholder(R.mipmap.recharge_scanner_def_icon).into(viewHolder.image);
        }
        // As in Biz2Adapter, an empty avatar is not loaded (Picasso refuses an empty path) and the
        // head view is hidden.
        if (!TextUtils.isEmpty(imgbean.getUpic())) {
            viewHolder.head.setVisibility(View.VISIBLE);
            Picasso.with(mtx).load(imgbean.getUpic()).placeholder(R.mipmap.default_header).into(viewHolder.head);
        } else {
            viewHolder.head.setVisibility(View.INVISIBLE);
        }
        viewHolder.down.setText("下载："+imgbean.getDownnum());
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Saved so onClickItem can resolve a clicked item view to its position.
        this.recyclerView = recyclerView;
    }

    static class ViewHolder extends RecyclerView.ViewHolder  implements View.OnClickListener {
        @Bind(R.id.image)
        ImageView image;
        @Bind(R.id.head)
        CircleImageView head;
        @Bind(R.id.down)
        TextView down;
        OnClickItem onClickItemlistener;
        public ViewHolder(View itemView ,OnClickItem onClickItem) {
            super(itemView);
            // Binds the three package-visible @Bind fields through
            // BizAdapter$ViewHolder$$ViewBinder, so they are set before the listener is stored.
            ButterKnife.bind(this, itemView);
            this.onClickItemlistener = onClickItem;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The adapter itself is passed in as the listener, so every row click lands in
            // BizAdapter.onClickItem.
            onClickItemlistener.onClickItem(v);
        }
    }

    @Override
    public void onClickItem(View v) {
        // image_index is the layout position, which is valid in imageUrls because both follow
        // data's order.
        int postion = recyclerView.getChildLayoutPosition(v);
        if (NetworkUtil.isNetworkConnected(mtx)){
            Intent intent = new Intent(mtx, ImagePagerActivity.class);
            intent.putExtra("image_urls", imageUrls);
            intent.putExtra("image_index", postion);
            mtx.startActivity(intent);
        }else{
            Toast.makeText(mtx, "您当前没有网络连接，无法查看原图\n请检查网络保证通畅后，再查看大图", Toast.LENGTH_SHORT).show();
        }
    }
}
