package com.dalnotor.guanwang.jzcp.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Window;

import com.dalnotor.guanwang.jzcp.R;
import com.dalnotor.guanwang.jzcp.adapter.XzListAdapter2;

/**
 * Zodiac animal picker: lists the twelve animals through XzListAdapter2; a tapped row's position
 * goes to the listener, which also decides whether to dismiss.
 */
public class Commom2Dialog extends Dialog {
    private OnCloseListener listener;

    public Commom2Dialog(Context context, OnCloseListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_commom);
        RecyclerView rvDialog = (RecyclerView) findViewById(R.id.rv_dialog);
        rvDialog.setLayoutManager(new LinearLayoutManager(getContext()));
        rvDialog.setAdapter(new XzListAdapter2(getContext(), listener, this));
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, int position);
    }
}
