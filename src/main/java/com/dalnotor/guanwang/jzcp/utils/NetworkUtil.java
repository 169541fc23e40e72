/*
 * Reports whether the device has a network connection by handing the context to
 * NetUtils.isConnected.
 */
package com.dalnotor.guanwang.jzcp.utils;

import android.content.Context;

import com.zennevio.atmos_util.NetUtils;

/**
 * 网络连接相关
 */
public class NetworkUtil {

    /**
     * 判断网络是否连接
     */
    public static boolean isNetworkConnected(Context context) {
        return NetUtils.isConnected(context);
    }
}
