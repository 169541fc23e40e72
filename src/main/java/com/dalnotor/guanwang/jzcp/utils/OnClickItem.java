package com.dalnotor.guanwang.jzcp.utils;

import android.view.View;

/**
 * Row tap callback: a ViewHolder hands its tapped view to the adapter, which turns it into a
 * position.
 */
public interface OnClickItem {
    void onClickItem(View v);
}
