/*
 * Backs a list view of news items, each row showing a title, the item's user name in the date
 * slot, and the first attached image. getView inflates item_tc_news once per new row and caches
 * its views in a Holder tag for reuse. notify swaps the whole backing list and asks the list view
 * to redraw.
 */
package com.dalnotor.guanwang.jzcp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalnotor.guanwang.jzcp.R;
import com.dalnotor.guanwang.jzcp.bean.TcNewsBean;

import java.util.List;

public class TcNewsAdapter extends BaseAdapter {
    private final Object mLock = new Object();
    private Context context;
    private List<TcNewsBean.ResultBean.TcNewsBeanX> dataList;
    private LayoutInflater inflater;

    public TcNewsAdapter(Context context, List<TcNewsBean.ResultBean.TcNewsBeanX> dataList) {
        this.context = context;
        this.dataList = dataList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Holder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_tc_news, parent, false);
            holder = new Holder();
            holder.ivImage = (ImageView) convertView.findViewById(R.id.ivImage);
            holder.tvDate = (TextView) convertView.findViewById(R.id.tvDate);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tvTitle);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        TcNewsBean.ResultBean.TcNewsBeanX itemdata = dataList.get(position);
        holder.tvTitle.setText(itemdata.getNewsTitle());
        holder.tvDate.setText(itemdata.getUserName());
        // Rows with no images get the default drawable so a recycled view does not keep the
        // previous row's picture; when several images exist only the first URL is used.
        if (itemdata.getNewsImg().size() != 0) {
            Glide.with(context).load(itemdata.getNewsImg().get(0).getImgUrl()).into(holder.ivImage);
        } else {
            holder.ivImage.setImageResource(R.mipmap.ic_default_news);
        }
        return convertView;
    }

    /**
     * Replaces the list reference under mLock, then calls notifyDataSetChanged outside the lock so
     * getCount and getView read the new list on the next layout pass.
     */
    public void notify(List<TcNewsBean.ResultBean.TcNewsBeanX> dataList) {
        synchronized (mLock) {
            this.dataList = dataList;
        }
        notifyDataSetChanged();
    }

    static class Holder {

        ImageView ivImage;
        TextView tvTitle;
        TextView tvDate;

        public Holder() {

        }
    }
}
