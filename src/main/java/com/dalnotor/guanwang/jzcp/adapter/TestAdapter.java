/*
 * Wires item clicks in a RecyclerView back to the adapter: each ViewHolder registers itself as its
 * row's click listener and forwards the clicked view to the adapter's onClickItem, which turns it
 * into a layout position and shows that number in a short toast.
 */
package com.dalnotor.guanwang.jzcp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalnotor.guanwang.jzcp.R;
import com.dalnotor.guanwang.jzcp.utils.OnClickItem;
import com.dalnotor.guanwang.jzcp.utils.ToastUtils;

public class TestAdapter extends RecyclerView.Adapter<TestAdapter.ViewHolder> implements OnClickItem {
    private Context mtx;
    private RecyclerView recyclerView;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mtx).inflate(R.layout.item_test, parent, false);
        return new ViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // The RecyclerView captured here is what onClickItem uses to resolve a position, so clicks
        // must come after attachment.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onClickItem(View view) {
        // getChildLayoutPosition works from the row's root view, which is the view the ViewHolder
        // registered its listener on.
        int childLayoutPosition = recyclerView.getChildLayoutPosition(view);
        ToastUtils.toastShort(view.getContext(), "点击了消息位置-->" + childLayoutPosition);
    }


    @Override
    public int getItemCount() {
        return 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        OnClickItem onClickItemlistener;

        public ViewHolder(View itemView, OnClickItem onClickItemlistener) {
            super(itemView);
            this.onClickItemlistener = onClickItemlistener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            onClickItemlistener.onClickItem(view);
        }
    }
}
