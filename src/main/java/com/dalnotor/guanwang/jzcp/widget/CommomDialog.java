package com.dalnotor.guanwang.jzcp.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.dalnotor.guanwang.jzcp.adapter.XzListAdapter;

/**
 * Star sign picker: lists the twelve signs through XzListAdapter; a tapped row's position goes to
 * the listener, which also decides whether to dismiss.
 */
public class CommomDialog extends ListDialog {
    private OnCloseListener listener;

    public CommomDialog(Context context, OnCloseListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        return new XzListAdapter(getContext(), listener, this);
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, int position);
    }
}
