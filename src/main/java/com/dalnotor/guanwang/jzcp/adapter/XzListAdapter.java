/*
 * Shows a fixed list of twelve labelled icons in a RecyclerView for a CommomDialog and reports
 * taps back to it. names and logos are parallel arrays read with the same position, and the row
 * whose index equals the saved "position" preference gets a tinted background. A tap goes from the
 * row's ViewHolder to this adapter's onClickItem, which turns the tapped view into its layout
 * position and passes that index, together with the dialog, to the OnCloseListener.
 */
package com.dalnotor.guanwang.jzcp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalnotor.guanwang.jzcp.R;
import com.dalnotor.guanwang.jzcp.utils.OnClickItem;
import com.dalnotor.guanwang.jzcp.utils.PrefUtils;
import com.dalnotor.guanwang.jzcp.widget.CommomDialog;

public class XzListAdapter extends RecyclerView.Adapter<XzListAdapter.ViewHolder> implements OnClickItem{
    /**
     * Entry i must match logos[i]. getItemCount uses this array's length, so a shorter logos array
     * would throw in onBindViewHolder.
     */
    private String[] names = {"白羊座（阳历3.21-4.19）", "金牛座（阳历4.20-5.20）", "双子座（阳历5.21-6.21）",
            "巨蟹座（阳历6.22-7.22）","狮子座（阳历7.23-8.22）","处女座（阳历8.23-9.22）","天秤座（阳历9.23-10.23）",
            "天蝎座（阳历10.24-11.22）","射手座（阳历11.23-12.21）","摩羯座（阳历12.22-1.19）","水瓶座（阳历1.20-2.18）","双鱼座（阳历2.19-3.20）"};
    private int[] logos = {R.drawable.xztb_tc1, R.drawable.xztb_tc2, R.drawable.xztb_tc3, R.drawable.xztb_tc4,R.drawable.xztb_tc5, R.drawable.xztb_tc6,R.drawable.xztb_tc7, R.drawable.xztb_tc8, R.drawable.xztb_tc9,R.drawable.xztb_tc10,R.drawable.xztb_tc11,R.drawable.xztb_tc12};
    private Context mtx;
    private CommomDialog.OnCloseListener listener;
    private CommomDialog dialog;

    public XzListAdapter(Context mtx, CommomDialog.OnCloseListener listener, CommomDialog dialog){
        this.mtx = mtx;
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public XzListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mtx).inflate(R.layout.item_xz, parent, false);
        return new ViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(XzListAdapter.ViewHolder holder, int position) {
        holder.name.setText(names[position]);
        holder.logo.setImageResource(logos[position]);
        // The preference is read on every bind, not cached. The default -1 matches no row, so
        // nothing is highlighted until a position is saved, and a new value only shows once the
        // rows are bound again.
        if(position == PrefUtils.getInt(mtx,"position",-1)){
            holder.xz.setBackgroundColor(Color.parseColor("#EDFCFC"));
        }else{
            holder.xz.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
    }

    @Override
    public int getItemCount() {
        return names.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @Bind(R.id.xz)
        LinearLayout xz;
        @Bind(R.id.logo)
        ImageView logo;
        @Bind(R.id.name)
        TextView name;
        OnClickItem onClickItemlistener;
        public ViewHolder(View itemView, OnClickItem onClickItemlistener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.onClickItemlistener = onClickItemlistener;
            // The whole row is the click target, and each click is forwarded to the adapter
            // through onClickItemlistener.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            onClickItemlistener.onClickItem(v);
        }
    }

    private RecyclerView recyclerView;
    @Override
    public void onAttachedToRecyclerView(RecyclerView rv) {
        // Stored for onClickItem, which needs the RecyclerView to map a tapped view back to its
        // position.
        recyclerView = rv;
    }

    @Override
    public void onClickItem(View v) {
        // The listener receives the layout position. For this fixed list that is the array index,
        // so tapping the third row passes 2; with a null listener the tap does nothing.
        int childLayoutPosition = recyclerView.getChildLayoutPosition(v);
        if(listener != null){
            listener.onClick(dialog, childLayoutPosition);
        }
    }
}
