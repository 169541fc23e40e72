/*
 * Dialog that shows the ZgjmItem entries given to its constructor in ListDialog's vertical list.
 * XzListAdapter3 receives the listener, this dialog and that list, and passes a tapped entry's id
 * on as a string.
 */
package com.dalnotor.guanwang.jzcp.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.dalnotor.guanwang.jzcp.adapter.XzListAdapter3;
import com.dalnotor.guanwang.jzcp.bean.ZgjmItem;

import java.util.List;

/**
 * Lists the given ZgjmItem entries through XzListAdapter3; a tapped row's id goes to the
 * listener.
 */
public class Commom3Dialog extends ListDialog {
    private OnCloseListener listener;
    private List<ZgjmItem.DataBean> list;

    public Commom3Dialog(Context context, OnCloseListener listener, List<ZgjmItem.DataBean> list) {
        super(context);
        this.listener = listener;
        this.list = list;
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        // ListDialog.onCreate calls this when the dialog is first shown, after the constructor has
        // set both fields.
        return new XzListAdapter3(getContext(), listener, this, list);
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, String id);
    }
}
