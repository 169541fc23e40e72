package com.dalnotor.guanwang.jzcp.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.dalnotor.guanwang.jzcp.adapter.XzListAdapter2;

/**
 * Zodiac animal picker: lists the twelve animals through XzListAdapter2; a tapped row's position
 * goes to the listener, which also decides whether to dismiss.
 */
public class Commom2Dialog extends ListDialog {
    private OnCloseListener listener;

    public Commom2Dialog(Context context, OnCloseListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        return new XzListAdapter2(getContext(), listener, this);
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, int position);
    }
}
