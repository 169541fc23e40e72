package com.dalnotor.guanwang.jzcp.utils;

import android.content.Context;

/**
 * App-side Toast helper; the toast itself comes from com.zennevio.atmos_util.ToastUtils.
 */
public class ToastUtils {

    /**
     * 显示短时间的Toast
     */
    public static void toastShort(Context context, String text) {
        com.zennevio.atmos_util.ToastUtils.toast(context, text);
    }
}
