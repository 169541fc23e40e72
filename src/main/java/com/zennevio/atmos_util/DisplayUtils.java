/*
 * Returns the screen height in pixels, read from the display metrics of the context's resources.
 */
package com.zennevio.atmos_util;

import android.content.Context;

/**
 * 屏幕相关
 */
public class DisplayUtils {

    /**
     * 获取屏幕高度
     *
     * @return 屏幕高度(px)
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
