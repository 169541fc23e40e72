/*
 * Queries the device's connectivity state through ConnectivityManager and TelephonyManager, and
 * opens the system wireless settings screen. isConnected and getNetworkType both read the active
 * network, isWifi builds on getNetworkType, and isFast classifies the cellular radio type.
 */
package com.zennevio.atmos_util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * 网络连接相关
 */
public class NetUtils {

    /**
     * Returns true only when a ConnectivityManager is available, an active network exists, and
     * that network reports both isConnected and the CONNECTED state; every other case, including a
     * missing service, gives false.
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info != null && info.isConnected() && info.getState() == NetworkInfo.State.CONNECTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取当前网络类型
     *
     * @param context Android上下文
     * @return 网络类型(-1:未连接 0:流量 1:WiFi)
     */
    public static int getNetworkType(Context context) {
        // A missing ConnectivityManager and a missing active network both yield -1; otherwise the
        // raw NetworkInfo type is returned, so transports other than mobile and WiFi give other
        // values.
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info == null ? -1 : info.getType();
    }

    /**
     * 判断是否WiFi
     *
     * @param context Android上下文
     * @return true:是 false:否
     */
    public static boolean isWifi(Context context) {
        // -1 never equals TYPE_WIFI, so no connection gives false.
        int networkType = getNetworkType(context);
        return ConnectivityManager.TYPE_WIFI == networkType;
    }

    /**
     * Returns true for UMTS, HSDPA, HSUPA, HSPA, HSPA+, EVDO revisions 0, A and B, eHRPD, LTE,
     * TD-SCDMA and IWLAN. It returns false for 1xRTT, CDMA, EDGE, GPRS, iDEN, UNKNOWN and any type
     * not listed, and also when no TelephonyManager is available.
     */
    private static boolean isFast(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null) {
            return false;
        }
        switch (tm.getNetworkType()) {
            case TelephonyManager.NETWORK_TYPE_1xRTT:
                return false;
            case TelephonyManager.NETWORK_TYPE_CDMA:
                return false;
            case TelephonyManager.NETWORK_TYPE_EDGE:
                return false;
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                return true;
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                return true;
            case TelephonyManager.NETWORK_TYPE_GPRS:
                return false;
            case TelephonyManager.NETWORK_TYPE_HSDPA:
                return true;
            case TelephonyManager.NETWORK_TYPE_HSPA:
                return true;
            case TelephonyManager.NETWORK_TYPE_HSUPA:
                return true;
            case TelephonyManager.NETWORK_TYPE_UMTS:
                return true;
            case TelephonyManager.NETWORK_TYPE_EHRPD:
                return true;
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                return true;
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return true;
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return false;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return true;
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return true;
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return true;
                // Unknown
            case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                return false;
            default:
                return false;
        }
    }

    /**
     * 打开网络设置
     *
     * @param activity Activity
     */
    public static void openSetting(Activity activity) {
        // Launches the system wireless settings screen as a new activity on top of the caller.
        activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
    }

}
