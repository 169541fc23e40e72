package com.dalnotor.guanwang.jzcp.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Window;

import com.dalnotor.guanwang.jzcp.R;

/**
 * The pickers' common part: a dialog without title that shows the rows of createAdapter in a
 * vertical list; the adapter reports the tapped row to the picker's listener.
 */
public abstract class ListDialog extends Dialog {

    public ListDialog(Context context) {
        super(context);
    }

    protected abstract RecyclerView.Adapter createAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_commom);
        RecyclerView rvDialog = (RecyclerView) findViewById(R.id.rv_dialog);
        rvDialog.setLayoutManager(new LinearLayoutManager(getContext()));
        rvDialog.setAdapter(createAdapter());
    }
}
