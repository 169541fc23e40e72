/*
 * Lists today's focus news in a RecyclerView, each row showing tag, title, content, an optional
 * second content line and optional recent and history blocks, with a coloured left bar chosen by
 * position. onBindViewHolder decides the visibility of every optional part on each bind. Clicks
 * travel from the ViewHolder, the row's listener, to the adapter's onClickItem, which maps the
 * view to a position through the RecyclerView saved in onAttachedToRecyclerView and opens
 * JbmDeatilActivity with that item's fid.
 */
package com.dalnotor.guanwang.jzcp.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnotor.guanwang.jzcp.R;
import com.dalnotor.guanwang.jzcp.activity.JbmDeatilActivity;
import com.dalnotor.guanwang.jzcp.bean.TodayFocusResponse;
import com.dalnotor.guanwang.jzcp.utils.OnClickItem;

import java.util.List;

public class TodayFocusAdapter extends RecyclerView.Adapter<TodayFocusAdapter.ViewHolder> implements OnClickItem {

    private Context mtx;
    private List<TodayFocusResponse.NewsBeanX> data;
    private RecyclerView recyclerView;
    /**
     * Ten accent colours, one per position, taken again from the first for the eleventh row on.
     */
    private int[] colors = new int[]{
            R.color.b1
            , R.color.b2
            , R.color.b3
            , R.color.b4
            , R.color.b5
            , R.color.b6
            , R.color.b7
            , R.color.b8
            , R.color.b9
            , R.color.b10
    };

    /**
     * The data list may be null; getItemCount then reports no rows until setData supplies one.
     */
    public TodayFocusAdapter(Context context, List<TodayFocusResponse.NewsBeanX> data) {
        this.mtx = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false gives the row the parent's layout params without
        // adding it, since the RecyclerView adds it itself.
        View view = LayoutInflater.from(mtx).inflate(R.layout.item_today_focus, parent, false);
        return new ViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        TodayFocusResponse.NewsBeanX newsBeanX = data.get(position);
        holder.tvTag.setText(newsBeanX.getTag());
        holder.tvTitle.setText(newsBeanX.getTitle());
        holder.tvContent.setText(newsBeanX.getContent());
        // The color is taken from the array by position, cycled past its end.
        holder.leftView.setBackgroundColor(mtx.getResources().getColor(colors[position % colors.length]));
        // Visibility is set in both branches because holders are recycled: a row that hid
        // tv_content2 would otherwise stay hidden for the next item that has text.
        if (TextUtils.isEmpty(newsBeanX.getContent2())) {
            holder.tvContent2.setVisibility(View.GONE);
        } else {
            holder.tvContent2.setVisibility(View.VISIBLE);
            holder.tvContent2.setText(newsBeanX.getContent2());
        }

        // The block shows when either the value or its label has text, and only the label decides
        // whether the percent sign is added.
        if (!TextUtils.isEmpty(newsBeanX.getRecent()) || !TextUtils.isEmpty(newsBeanX.getRecentcontent())) {
            holder.llRecent.setVisibility(View.VISIBLE);
            // values described as a share are shown as a percentage
            if (!TextUtils.isEmpty(newsBeanX.getRecentcontent()) && newsBeanX.getRecentcontent().contains("占比")) {
                // For example, a recent value of 35 whose label contains that term is shown as
                // 35%.
                holder.recent.setText(newsBeanX.getRecent() + "%");
            } else {
                holder.recent.setText(newsBeanX.getRecent());
            }
            holder.recentcontent.setText(newsBeanX.getRecentcontent());
        } else {
            holder.llRecent.setVisibility(View.GONE);
        }
        // The history block and the centre line share one condition, so the divider appears only
        // when there is history to show.
        if (!TextUtils.isEmpty(newsBeanX.getHistory()) || !TextUtils.isEmpty(newsBeanX.getHistorycontent())) {
            holder.llHistory.setVisibility(View.VISIBLE);
            holder.centerView.setVisibility(View.VISIBLE);
            holder.history.setText(newsBeanX.getHistory());
            holder.historycontent.setText(newsBeanX.getHistorycontent());
        } else {
            holder.llHistory.setVisibility(View.GONE);
            holder.centerView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        if (data != null) {

            return data.size();
        }

        return 0;
    }

    /**
     * Replaces the list reference and redraws every row; passing null empties the list.
     */
    public void setData(List<TodayFocusResponse.NewsBeanX> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private View leftView;
        private View centerView;
        private TextView tvTag;
        private TextView tvTitle;
        private TextView tvContent;
        private TextView tvContent2;
        private LinearLayout llRecent;
        private LinearLayout llHistory;
        private TextView recent;
        private TextView recentcontent;
        private TextView history;
        private TextView historycontent;
        OnClickItem onClickItemlistener;

        public ViewHolder(View view, OnClickItem onClickItemlistener) {
            super(view);
            leftView = view.findViewById(R.id.left_view);
            centerView = view.findViewById(R.id.center_line);
            tvTag = (TextView) view.findViewById(R.id.tv_tag);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvContent = (TextView) view.findViewById(R.id.tv_content);
            tvContent2 = (TextView) view.findViewById(R.id.tv_content2);
            recent = (TextView) view.findViewById(R.id.recent);
            recentcontent = (TextView) view.findViewById(R.id.recentcontent);
            history = (TextView) view.findViewById(R.id.history);
            historycontent = (TextView) view.findViewById(R.id.historycontent);
            llRecent = (LinearLayout) view.findViewById(R.id.ll_recent);
            llHistory = (LinearLayout) view.findViewById(R.id.ll_history);
            this.onClickItemlistener = onClickItemlistener;
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            onClickItemlistener.onClickItem(view);
        }
    }

    @Override
    public void onClickItem(View v) {

        // The position comes from the RecyclerView stored on attachment and indexes the current
        // data list, so it must match what was last bound.
        int childLayoutPosition = recyclerView.getChildLayoutPosition(v);

        Intent intent = new Intent(mtx, JbmDeatilActivity.class);
        // Only the item's fid is put into the intent, under the extra name fid.
        intent.putExtra("fid", data.get(childLayoutPosition).getFid());
        mtx.startActivity(intent);

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
