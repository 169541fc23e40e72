/*
 * Backs a RecyclerView of twelve fixed labels with matching icons for a Commom2Dialog, inflating
 * item_xz2 for each row. Both arrays are indexed by row position. The row equal to the saved
 * "position_sx" preference is painted in a tinted colour and the rest are white. Taps go from the
 * ViewHolder's onClick to onClickItem, which sends the dialog and the tapped row's layout position
 * to the OnCloseListener.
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
import com.dalnotor.guanwang.jzcp.widget.Commom2Dialog;

public class XzListAdapter2 extends RecyclerView.Adapter<XzListAdapter2.ViewHolder> implements OnClickItem{
    private String[] names = {"子鼠", "丑牛", "寅虎", "卯兔", "辰龙","巳蛇", "午马", "未羊", "申猴","酉鸡", "戌狗", "亥猪"};
    /**
     * Parallel to names: logos[i] is the icon for names[i]. Both arrays need twelve entries,
     * because getItemCount follows the length of names.
     */
    private int[] logos = {R.drawable.sx_icon11, R.drawable.sx_icon12, R.drawable.sx_icon13, R.drawable.sx_icon14,R.drawable.sx_icon15, R.drawable.sx_icon16,R.drawable.sx_icon17, R.drawable.sx_icon18, R.drawable.sx_icon19,R.drawable.sx_icon20,R.drawable.sx_icon21,R.drawable.sx_icon22};
    private Context mtx;
    private Commom2Dialog.OnCloseListener listener;
    private Commom2Dialog dialog;

    public XzListAdapter2(Context mtx, Commom2Dialog.OnCloseListener listener, Commom2Dialog dialog){
        this.mtx = mtx;
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public XzListAdapter2.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mtx).inflate(R.layout.item_xz2, parent, false);
        return new ViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(XzListAdapter2.ViewHolder holder, int position) {
        holder.name.setText(names[position]);
        holder.logo.setImageResource(logos[position]);
        // Uses its own key, "position_sx", which is separate from the key XzListAdapter reads.
        // With the -1 default, no row is tinted until a value has been saved.
        if(position == PrefUtils.getInt(mtx,"position_sx",-1)){
            holder.xz.setBackgroundColor(Color.parseColor("#E5DACB"));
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
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Forwards the click to the adapter instead of handling it here, because only the
            // adapter holds the RecyclerView needed to find the position.
            onClickItemlistener.onClickItem(v);
        }
    }

    private RecyclerView recyclerView;
    @Override
    public void onAttachedToRecyclerView(RecyclerView rv) {
        recyclerView = rv;
    }

    @Override
    public void onClickItem(View v) {
        int childLayoutPosition = recyclerView.getChildLayoutPosition(v);
        // Without a listener the tap is dropped; otherwise tapping the first row passes 0.
        if(listener != null){
            listener.onClick(dialog, childLayoutPosition);
        }
    }
}
