/*
 * Shows Android toasts. It offers the standard text toast at short or long duration, from a string
 * or a string resource, and a custom toast near the top of the screen whose view comes from a
 * caller-supplied ToastAdapter.
 */
package com.zennevio.atmos_util;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

/**
 * Toast相关
 */
public class ToastUtils {

    /**
     * 显示Toast
     *
     * @param context  Android上下文
     * @param text     文本
     */
    public static void toast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * 显示Toast
     *
     * @param context Android上下文
     * @param strId   字符串ID
     */
    public static void toast(Context context, int strId) {
        Toast.makeText(context, strId, Toast.LENGTH_SHORT).show();
    }

    /**
     * 显示长时间的Toast
     *
     * @param context  Android上下文
     * @param text     文本
     */
    public static void toastLong(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }

    /**
     * 显示长时间的Toast
     *
     * @param context  Android上下文
     * @param strId    字符串ID
     */
    public static void toastLong(Context context, int strId) {
        Toast.makeText(context, strId, Toast.LENGTH_LONG).show();
    }

    /**
     * Built on the application context. The y offset is offsetRatio times
     * DisplayUtils.getScreenHeight, truncated by the int cast, so 0.25 and 1920 give 480. Any
     * length other than LENGTH_LONG becomes LENGTH_SHORT.
     */
    public static void toastCustom(Context context, String string, int length, float offsetRatio, ToastAdapter adapter) {
        Toast toast = new Toast(context.getApplicationContext());
        toast.setGravity(Gravity.TOP, 0, (int)(offsetRatio * DisplayUtils.getScreenHeight(context)));
        toast.setDuration(Toast.LENGTH_LONG == length ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.setView(adapter.getView(string));
        toast.show();
    }

    public static void toastCustom(Context context, int resId, int length, float offsetRatio, ToastAdapter adapter) {
        // Resolves the resource to text first, so the adapter always receives a String.
        toastCustom(context, context.getString(resId), length, offsetRatio, adapter);
    }

    public interface ToastAdapter {
        View getView(String string);
    }



}
