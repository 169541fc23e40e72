/*
 * Feeds a list of Bull records into a ListView-style view, one item_bull row per record. getView
 * reuses recycled rows through a Holder kept as the row's tag, fills the text fields from the
 * record and loads the avatar with Glide. notify swaps in a new list and asks the view to redraw.
 */
package com.dalnotor.guanwang.jzcp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalnotor.guanwang.jzcp.R;
import com.dalnotor.guanwang.jzcp.bean.bull.Bull;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MasterAdapter extends BaseAdapter {

    private Context context;
    private List<Bull> dataList;
    private LayoutInflater inflater;
    /**
     * Only the list swap in notify takes this lock; getView and the count methods read dataList
     * without it.
     */
    private final Object mLock = new Object();

    public MasterAdapter(Context context, List<Bull> list) {
        super();
        this.context = context;
        dataList = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The list from the constructor or notify must not be null, since size is called on it
        // directly.
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so an id refers to a different record once notify
        // replaces the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // A fresh row is inflated and its child views are looked up once, then cached in a Holder
        // stored as the view tag; a recycled row skips the lookups by reading that tag back.
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.item_bull, parent, false);
            holder = new Holder();
            holder.ivHead = (CircleImageView) convertView.findViewById(R.id.civMe);
            holder.tvMonth = (TextView) convertView.findViewById(R.id.tvMonth);
            holder.tvName = (TextView) convertView.findViewById(R.id.tvName);
            holder.tvGet = (TextView) convertView.findViewById(R.id.tvGet);
            holder.tvHit = (TextView) convertView.findViewById(R.id.tvHit);
            holder.tvExplain = (TextView) convertView.findViewById(R.id.tvExplain);
            convertView.setTag(holder);
        } else {
            holder=(Holder)convertView.getTag();
        }

        Bull bean = dataList.get(position);
        // Every text field is set on each bind, so a recycled row never keeps the previous
        // record's text; a month of 7 shows as 7月.
        holder.tvMonth.setText(bean.getMonth()+"月");
        holder.tvName.setText(bean.getNickname());
        // Return rate and hit rate are shown as given with a percent sign appended, e.g. 12.5
        // becomes 12.5%.
        holder.tvGet.setText(bean.getAvgreturnrate() + "%");
        holder.tvHit.setText(bean.getHitrate() + "%");
        holder.tvExplain.setText(bean.getDesc());

        // An empty image URL skips the load; a recycled row drops its earlier avatar and load and
        // shows the default.
        if (!"".equals(bean.getImageUrl())) {
            // The image path is appended to a fixed host prefix, so it is expected to be a
            // relative path.
            Glide.with(context).load("https://smapi.159cai.com/" + bean.getImageUrl()).into(holder.ivHead);
        } else {
            Glide.clear(holder.ivHead);
            holder.ivHead.setImageResource(R.mipmap.default_header);
        }
        return convertView;
    }
    static class Holder{
        CircleImageView ivHead;
        TextView tvMonth;
        TextView tvName;
        TextView tvGet;
        TextView tvHit;
        TextView tvExplain;

    }

    /**
     * Holds lastData by reference rather than copying it, so later changes to that list appear on
     * the next redraw; notifyDataSetChanged runs after the lock is released.
     */
    public void notify(List<Bull> lastData) {
        synchronized(mLock) {
            dataList = lastData;
        }
        notifyDataSetChanged();
    }

}
