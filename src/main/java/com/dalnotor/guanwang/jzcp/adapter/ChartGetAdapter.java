/*
 * Fills a ListView with ranking rows from a list of GetBean entries, each row showing avatar,
 * nickname, a fixed label, the profit as a percentage and a rank number. getView reuses
 * convertView and keeps its looked-up views in a Holder stored as the view's tag. notify swaps in
 * a new list and asks the list to redraw.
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
import com.dalnotor.guanwang.jzcp.bean.GetChartGetData;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ChartGetAdapter extends BaseAdapter {
    private List<GetChartGetData.GetBean> dataList;
    private Context context;
    private LayoutInflater inflater;
    private final Object mLock = new Object();

    public ChartGetAdapter(Context context, List<GetChartGetData.GetBean> list) {
        this.context = context;
        this.dataList = list;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        // Requires a non-null list.
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across notify.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder;
        // A new row inflates item_hit_chart and caches its five views in a Holder tag; a reused
        // row reads that Holder back, skipping findViewById.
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

        GetChartGetData.GetBean bean = dataList.get(position);
        holder.tvTitle.setText("近7日盈利率：");
        // Rank numbers start at 4: position 0 shows "4", position 1 shows "5".
        int pos = position + 4;
        holder.tvHit.setText(String.valueOf(pos));
        holder.tvName.setText(bean.getNickname());
        // Profit is shown with a percent sign appended, e.g. 12.5 becomes "12.5%".
        holder.tvScore.setText(bean.getProfit()+"%") ;
        // With an empty image, the recycled row drops the previous avatar and its load and shows
        // the default. A null value still passes this check.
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

    public void notify(List<GetChartGetData.GetBean> list){
        synchronized (mLock){
            // Only the reference swap is inside mLock; notifyDataSetChanged runs after it so the
            // ListView re-reads getCount and getView for the new list.
            dataList = list;
        }
        notifyDataSetChanged();
    }
}
