/*
 * Lists the titles of ZgjmItem.DataBean entries for a Commom3Dialog and reports a tap by the
 * tapped item's id rather than its index. Each row holds one text view. A click travels from the
 * ViewHolder to onClickItem, which maps the view to its layout position and looks up that item in
 * data.
 */
package com.dalnotor.guanwang.jzcp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalnotor.guanwang.jzcp.R;
import com.dalnotor.guanwang.jzcp.bean.ZgjmItem;
import com.dalnotor.guanwang.jzcp.utils.OnClickItem;
import com.dalnotor.guanwang.jzcp.widget.Commom3Dialog;

import java.util.List;

public class XzListAdapter3 extends RecyclerView.Adapter<XzListAdapter3.ViewHolder> implements OnClickItem{
    private Context mtx;
    private Commom3Dialog.OnCloseListener listener;
    private Commom3Dialog dialog;
    /**
     * Held by reference exactly as passed in; a null list shows no rows, because getItemCount then
     * returns 0.
     */
    private List<ZgjmItem.DataBean> data;

    public XzListAdapter3(Context mtx, Commom3Dialog.OnCloseListener listener, Commom3Dialog dialog, List<ZgjmItem.DataBean> list){
        this.mtx = mtx;
        this.listener = listener;
        this.dialog = dialog;
        this.data = list;
    }

    @Override
    public XzListAdapter3.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mtx).inflate(R.layout.item_xz3, parent, false);
        return new ViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(XzListAdapter3.ViewHolder holder, int position) {
        // Only called for positions below getItemCount, so data is non-null here.
        ZgjmItem.DataBean item = data.get(position);
        holder.name.setText(item.getTitle());
    }

    @Override
    public int getItemCount() {
        return data == null ?0: data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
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
        if(listener != null){
            // data.get uses the layout position, which relies on the list being unchanged since
            // the rows were laid out. For example, tapping row 0 sends data.get(0).getId().
            listener.onClick(dialog, data.get(childLayoutPosition).getId());
        }
    }
}
