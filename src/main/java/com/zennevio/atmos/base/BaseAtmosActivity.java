/*
 * Gives every screen the same setup order in onCreate. Window flags chosen by the overridable
 * hooks are applied first. Then the subclass layout id is set and afterSetContentView, findViews,
 * setListeners and initData run in that order. At most one progress dialog is kept in a field: the
 * showWaiting overloads reuse it, and dismissWaiting, also called on destroy, clears it.
 * Permission requests start at checkPermissions, which calls onPermissionGranted at once when
 * everything is already held. Otherwise the system result is routed to onPermissionGranted or
 * onPermissionDenied, and the default denial shows a dialog leading to this app's settings page.
 */
package com.zennevio.atmos.base;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

/**
 * 顶层Activity基类
 */
public abstract class BaseAtmosActivity extends AppCompatActivity {

    /**
     * The single shared waiting dialog; null means none exists yet or dismissWaiting has cleared
     * it.
     */
    private ProgressDialog pd = null;

    /**
     * 设置视图
     */
    protected abstract int getContentView();

    /**
     * 初始化视图
     */
    protected abstract void findViews();

    /**
     * 设置监听
     */
    protected abstract void setListeners();

    /**
     * 初始化数据
     */
    protected abstract void initData(Intent intent);

    /**
     * 页面布局前执行的操作
     * {@link #setContentView(int)}前初始化的属性
     */
    protected boolean translucentStatus() {
        return false;
    }

    /**
     * 页面布局前执行的操作
     * {@link #setContentView(int)}前初始化的属性
     */
    protected boolean screenOn() {
        return false;
    }

    /**
     * 页面布局前执行的操作
     * {@link #setContentView(int)}前初始化的属性
     */
    protected boolean fullScreen() {
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The translucent status bar flag is only applied on KitKat (API 19) and above; older
        // versions ignore the hook.
        if (translucentStatus() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (fullScreen()) {
            // requestWindowFeature has to come before setContentView, which is why all window
            // hooks are read before the layout is set below.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (screenOn()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        setContentView(getContentView());
        // This order is fixed: subclasses can rely on the layout existing in findViews, views
        // being found before setListeners, and listeners being set before initData receives the
        // launching intent.
        afterSetContentView(savedInstanceState);
        findViews();
        setListeners();
        initData(getIntent());
    }

    /**
     * 页面布局后执行的操作
     */
    protected void afterSetContentView(@Nullable Bundle savedInstanceState) {
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps a showing dialog from outliving its window.
        dismissWaiting(); // 销毁Activity时防止dialog泄露
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array means the request was interrupted, which is no grant.
        boolean isAllGranted = grantResults.length > 0;
        for (int r : grantResults) {
            if (r != PackageManager.PERMISSION_GRANTED) {
                isAllGranted = false;
                break;
            }
        }
        if (isAllGranted) {
            // requestCode is the clientCode that checkPermissions passed to
            // ActivityCompat.requestPermissions, so subclasses can tell their requests apart.
            onPermissionGranted(requestCode);
        } else {
            onPermissionDenied();
        }
    }

    /**
     * 获得所有权限才调用
     *
     * @param clientCode 客户端请求码
     */
    protected void onPermissionGranted(int clientCode) {

    }

    protected void onPermissionDeniedOnce() {
    }

    /**
     * 显示等待框
     */
    protected final void showWaiting(String notice, DialogInterface.OnCancelListener onCancelListener) {
        // The dialog is created once and reused, so calling again while it shows only updates its
        // message and cancel settings.
        if (pd == null) {
            pd = new ProgressDialog(this);
        }
        pd.setCancelable(true);
        // The listener stays attached to the reused dialog until dismissWaiting drops the
        // instance.
        pd.setOnCancelListener(onCancelListener);
        pd.setMessage(notice);
        pd.show();
    }

    /**
     * 显示等待条
     */
    protected final void showWaiting(String notice, boolean cancel) {
        if (pd == null) {
            pd = new ProgressDialog(this);
        }
        pd.setCancelable(cancel);
        pd.setMessage(notice);
        pd.show();
    }

    /**
     * 显示等待条
     */
    protected final void showWaiting(String notice) {
        // The short form makes the dialog non-cancelable, so it closes only through
        // dismissWaiting.
        showWaiting(notice, false);
    }

    /**
     * 关闭等待条。因最多只有一个等待条，限制所有等待条只能通过此方法关闭
     */
    protected void dismissWaiting() {
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
        // Clearing the field means the next showWaiting builds a fresh dialog.
        pd = null;
    }

    /**
     * 请求权限
     */
    public final void checkPermissions(int clientCode, @NonNull String... permissions) {
        // When all permissions are already held, the callback runs synchronously with clientCode
        // and no system prompt is shown.
        if (hasPermissions(permissions)) {
            onPermissionGranted(clientCode);
        } else {
            ActivityCompat.requestPermissions(this, permissions, clientCode);
        }
    }

    /**
     * 被拒绝后调用
     *
     * @remind 重写此方法，该方法将在每次permission被deny后被执行
     */
    protected void onPermissionDenied() {
        // The default reaction to any denial is the settings dialog built from the three
        // overridable text hooks.
        deniedEverDialog(deniedEverMessage(), deniedEverPositive(), deniedEverNegative());
    }

    /**
     * 检查权限是否被全部获得
     */
    private boolean hasPermissions(@NonNull String... permissions) {
        // Before API 23 permissions are granted at install time, so this returns true; an empty
        // permissions list also returns true.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED)
                return false;
        }
        return true;
    }

    /**
     * 被禁止后的对话框，引导手动开启
     */
    private void deniedEverDialog(String message, String confirm, String cancel) {
        // setCancelable(false) means back presses and outside taps do not close it; the positive
        // button leads to the settings and the negative one closes it.
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        gotoSettings();
                    }
                })
                .setNegativeButton(cancel, null)
                .show();
    }

    /**
     * 前往软件详情设置页开启权限
     */
    private void gotoSettings() {
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A "package" URI with this app's name makes ACTION_APPLICATION_DETAILS_SETTINGS open this
        // app's own details page.
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    /**
     * 永远禁止权限后提示对话框提示信息
     */
    protected String deniedEverMessage() {
        // Overridable text shown in the denial dialog.
        return "必要权限已被禁止，为了保障您的正常体验，请前往应用信息页面开启权限。";
    }

    /**
     * 权限被永远禁止后确定按钮名称
     */
    protected String deniedEverPositive() {
        // Overridable label for the dialog button that opens the settings page.
        return "前往";
    }

    /**
     * 权限被永远禁止后取消按钮名称
     */
    protected String deniedEverNegative() {
        // Overridable label for the dialog button that closes it.
        return "取消";
    }

}
