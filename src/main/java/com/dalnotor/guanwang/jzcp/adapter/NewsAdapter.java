/*
 * Backs a ListView-style list of MyNews.NewsBean items, one item_tab5 row each with an image, a
 * date and a title. getView reuses rows through a Holder kept as the view tag, sets the title and
 * date, and loads the image with Picasso. A host is put in front of the image path when it is not
 * already absolute.
 */
package com.dalnotor.guanwang.jzcp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnotor.guanwang.jzcp.R;
import com.dalnotor.guanwang.jzcp.bean.MyNews;
import com.dalnotor.guanwang.jzcp.utils.TimeUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class NewsAdapter extends BaseAdapter {

    private Context context;
    private List<MyNews.NewsBean> dataList;
    private LayoutInflater inflater;
    private final Object mLock = new Object();

    public NewsAdapter(Context context, List<MyNews.NewsBean> list) {
        super();
        this.context = context;
        dataList = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // dataList must not be null, since size is called on it directly.
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position is used as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // A new row is inflated and its three views are cached in a Holder tagged onto it; a
        // recycled row gets its Holder back from the tag.
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.item_tab5, parent, false);
            holder = new Holder();
            holder.ivImage = (ImageView) convertView.findViewById(R.id.ivImage);
            holder.tvDate = (TextView) convertView.findViewById(R.id.tvDate);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tvTitle);
            convertView.setTag(holder);
        } else {
            holder=(Holder)convertView.getTag();
        }

        MyNews.NewsBean bean = dataList.get(position);

        holder.tvTitle.setText(bean.getBMenuNewsName());

        // The date text comes from TimeUtils.getStringDate() on each bind, not from the bean.
        holder.tvDate.setText(TimeUtils.getStringDate());
        // relative image paths are served from the news host
        if (!bean.getBMenuNewsImg().startsWith("http")) {
            // The startsWith check needs a non-null path; a path such as /img/a.jpg is joined to
            // the fixed host and port.
            Picasso
                    .with(context)
                    .load("http://news.example:8080" + bean.getBMenuNewsImg())
                    .placeholder(R.mipmap.recharge_scanner_def_icon)
                    .into(holder.ivImage);

        } else {
            // Paths starting with http, including https ones, load unchanged. In both branches the
            // placeholder shows until Picasso puts the image into the reused ImageView.
            Picasso
                    .with(context)
                    .load(bean.getBMenuNewsImg())
                    .placeholder(R.mipmap.recharge_scanner_def_icon)
                    .into(holder.ivImage);
        }

        return convertView;
    }
    static class Holder{
        ImageView ivImage;
        TextView tvDate;
        TextView tvTitle;
    }



}
