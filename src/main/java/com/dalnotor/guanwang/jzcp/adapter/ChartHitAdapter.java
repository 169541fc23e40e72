/*
 * Fills a ListView with hit-record rows from HitBean entries, each showing avatar, nickname, a
 * fixed label, the all and hit counts and a rank number. Rows are reused through convertView, with
 * their views cached in a Holder kept as the view's tag. notify replaces the list before asking
 * the ListView to refresh.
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
import com.dalnotor.guanwang.jzcp.bean.HitChartGetData;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ChartHitAdapter extends BaseAdapter {
    private List<HitChartGetData.HitBean> dataList;
    private Context context;
    private LayoutInflater inflater;
    private final Object mLock = new Object();

    public ChartHitAdapter(Context context, List<HitChartGetData.HitBean> list) {
        this.context = context;
        this.dataList = list;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public int getCount() {
        // Assumes a non-null list, as getView and getItem index it directly.
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row position serves as the id; it changes when notify brings a list in a new order.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder;
        // Inflation and the five findViewById lookups happen only for a fresh row; a recycled row
        // takes its Holder from the tag.
        if (convertView==null){
            convertView = inflater.inflate(R.layout.item_hit_chart,parent,false);
            holder = new Holder();
            holder.civMe = (CircleImageView) convertView.findViewById(R.id.civMe);
            holder.tvName = (TextView) convertView.findViewById(R.id.tvName);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tvTitle);
            holder.tvScore = (TextView) convertView.findViewById(R.id.tvScore);
            holder.tvHit = (TextView) convertView.findViewById(R.id.tvHit);
            convertView.setTag(holder);
        }else{
            holder = (Holder) convertView.getTag();
        }

        HitChartGetData.HitBean bean = dataList.get(position);
        // Ranks begin at 4, so the first row reads "4" and the tenth "13".
        int pos = position + 4;
        holder.tvHit.setText(String.valueOf(pos));
        holder.tvTitle.setText("近7天战绩：");
        holder.tvName.setText(bean.getNickname());
        // Shows allnum, the character 中, then hitnum, e.g. 7 and 5 give "7中5".
        holder.tvScore.setText(bean.getAllnum()+"中"+bean.getHitnum()) ;
        // Skipped only for an exact empty string; a reused row then drops the previous avatar and
        // its load and shows the default.
        if (!"".equals(bean.getImageUrl())){
            Glide.with(context).load("https://images.lottery.example/"+bean.getImageUrl()).into(holder.civMe);
        } else {
            Glide.clear(holder.civMe);
            holder.civMe.setImageResource(R.mipmap.default_header);
        }
        return convertView;
    }

    static class Holder{
        CircleImageView civMe ;
        TextView tvName ;
        TextView tvTitle ;
        TextView tvScore ;
        TextView tvHit ;
    }

    public void notify(List<HitChartGetData.HitBean> list){
        // mLock guards only the assignment; the refresh call after it makes the ListView ask for
        // counts and rows from the new list.
        synchronized (mLock){
            dataList = list;
        }
        notifyDataSetChanged();
    }
}
