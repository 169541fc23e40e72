package com.zennevio.atmos.widget;

import android.app.Activity;

/**
 * 状态栏相关的尺寸工具
 */
public class ViewColor {

    /**
     * Height in pixels of the system status bar, read from the framework's status_bar_height
     * dimension; 0 when the platform does not define it.
     */
    public static int getStatusBarHeight(Activity activity) {
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
