/*
 * Shows thumbnails from UservideoBean entries in a RecyclerView, each row with the thumbnail, an
 * optional uploader avatar and a download count. Tapping a row opens ImagePagerActivity when the
 * device has a network connection. The constructor builds imageUrls, one absolute URL per entry in
 * list order, and this list is what the pager receives. Each holder forwards its click to the
 * adapter through OnClickItem. The adapter maps the clicked view to a position using the
 * RecyclerView saved in onAttachedToRecyclerView and passes that position as the start index.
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
import com.dalnotor.guanwang.jzcp.bean.VideoDesktop;
import com.dalnotor.guanwang.jzcp.utils.NetworkUtil;
import com.dalnotor.guanwang.jzcp.utils.OnClickItem;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class Biz2Adapter extends RecyclerView.Adapter<Biz2Adapter.ViewHolder> implements OnClickItem{
    private List<VideoDesktop.ListBean.UservideoBean> data;
    private Context mtx;
    private String baseurl ;
    /**
     * Parallel to data: index n holds the absolute thumbnail URL of entry n, so a layout position
     * can index it directly. It is built once in the constructor and does not follow later changes
     * to data.
     */
    ArrayList<String> imageUrls = new ArrayList<>() ;
    private RecyclerView recyclerView;

    public Biz2Adapter(Context context, List<VideoDesktop.ListBean.UservideoBean> list , String url) {
        this.mtx = context;
        this.data = list;
        baseurl = url;
        for (VideoDesktop.ListBean.UservideoBean imgBean : list) {
            // Relative thumbs get baseurl prefixed, e.g. base "B/" and thumb "a.jpg" give
            // "B/a.jpg"; values starting with "http" are kept as they are.
            if (!imgBean.getThumb().startsWith("http")){
                imageUrls.add(baseurl + imgBean.getThumb());
            }else{
                imageUrls.add(imgBean.getThumb());
            }
        }
    }

    @Override
    public Biz2Adapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mtx).inflate(R.layout.item_tab1, viewGroup, false);
        return new ViewHolder(view,this);
    }

    @Override
    public void onBindViewHolder(Biz2Adapter.ViewHolder viewHolder, int i) {
        VideoDesktop.ListBean.UservideoBean imgbean = data.get(i);
        if (!imgbean.getThumb().startsWith("http")) {
            Picasso.with(mtx).load(baseurl + imgbean.getThumb()).placeholder(R.mipmap.recharge_scanner_def_icon).into(viewHolder.image);
        } else {
            Picasso.with(mtx).load(imgbean.getThumb()).placeholder(R.mipmap.recharge_scanner_def_icon).into(viewHolder.image);
        }
        if (!TextUtils.isEmpty(imgbean.getUpic())){
            viewHolder.head.setVisibility(View.VISIBLE);
            Picasso.with(mtx).load(imgbean.getUpic()).placeholder(R.mipmap.default_header).into(viewHolder.head);
        }else{
            // INVISIBLE rather than GONE keeps the avatar's space, so rows with and without an
            // avatar keep the same layout.
            viewHolder.head.setVisibility(View.INVISIBLE);
        }
        // counts of five or more digits are shown in units of ten thousand ("W")
        if (imgbean.getDownnum().length() > 4){
            // The point goes four places from the right: "123456" gives "12.3456W" and "12345"
            // gives "1.2345W", while "9999" takes the else branch unchanged.
            viewHolder.down.setText("下载："+imgbean.getDownnum().substring(0,imgbean.getDownnum().length() - 4)+"."+imgbean.getDownnum().substring(imgbean.getDownnum().length() - 4,imgbean.getDownnum().length())+"W");
        }else{
            viewHolder.down.setText("下载："+imgbean.getDownnum());

        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Kept for onClickItem, which needs it to turn a clicked row view into a position; it is
        // set when the adapter is attached, before any row can be clicked.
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
        public ViewHolder(View itemView,OnClickItem onClickItem) {
            super(itemView);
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
    public void onClickItem(View v) {
        // The layout position is used as image_index because imageUrls follows the same order as
        // data.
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
