/*
 * Gives fragments a fixed setup order and caches the inflated root, so later onCreateView calls
 * return the same view after detaching it from any earlier parent. Once the activity exists, a
 * spacer as tall as the status bar is inserted at the top of the root. Then findViews,
 * setListeners and initData run with the fragment arguments. As in the activity base, one progress
 * dialog is shared by the showWaiting overloads and cleared by dismissWaiting, which onDestroy
 * also calls.
 */
package com.zennevio.atmos.base;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zennevio.atmos.widget.ViewColor;

public abstract class BaseAtmosFragment extends Fragment {

    /**
     * The layout's root must be a ViewGroup, because the status bar spacer is added into it as a
     * child.
     */
    private ViewGroup mView;
    private ProgressDialog pd = null;
    protected View mStatusBarView;

    public abstract String getTitle();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated only the first time; after that the cached root is reused.
        if (mView == null) {
            mView = (ViewGroup) inflater.inflate(getContentView(), container, false);
        }
        ViewGroup parent = (ViewGroup) mView.getParent();
        // A view can have only one parent, so the cached root is detached before being returned
        // for the new container.
        if (parent != null) {
            parent.removeView(mView);
        }
        afterSetContentView();
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The spacer is created once per instance, so a later onActivityCreated on the same
        // fragment does not add a second one.
        addStatusBar();
        // getView returns the root handed back from onCreateView, so subclasses look up views in
        // the cached layout.
        findViews(getView());
        setListeners();
        initData(getArguments());
    }

    private void addStatusBar() {
        // 修改沉浸状态栏不会遮盖界面问题
        if (mStatusBarView == null) {
            mStatusBarView = new View(getContext());
            // The spacer spans the full screen width, and its height comes from
            // ViewColor.getStatusBarHeight.
            int width = getResources().getDisplayMetrics().widthPixels;
            int height = ViewColor.getStatusBarHeight(getActivity());
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, height);
            mStatusBarView.setLayoutParams(layoutParams);
            mStatusBarView.requestLayout();
            // Index 0 makes the spacer the first child, so the rest of the layout is pushed below
            // the status bar.
            if (mView != null) {
                // 添加到顶部
                mView.addView(mStatusBarView, 0);
            }
        }
    }

    @Override
    public void onDestroy() {
        dismissWaiting(); // 销毁Fragment时防止dialog泄露
        super.onDestroy();
    }

    /**
     * 获取布局View
     */
    protected abstract int getContentView();

    /**
     * 控件初始化
     */
    protected abstract void findViews(View view);

    /**
     * 监听器观察注册
     */
    protected abstract void setListeners();

    /**
     * 初始化数据
     */
    protected abstract void initData(Bundle arguments);

    /**
     * 加载视图后执行的操作
     */
    protected void afterSetContentView() {

    }

    protected final void showWaiting(String notice, DialogInterface.OnCancelListener onCancelListener) {
        if (pd == null) {
            // The dialog is tied to the hosting activity, so it needs the fragment to be attached
            // when this runs.
            pd = new ProgressDialog(getActivity());
        }
        pd.setCancelable(true);
        pd.setOnCancelListener(onCancelListener);
        pd.setMessage(notice);
        pd.show();
    }

    protected final void showWaiting(String notice, boolean cancel) {
        if (pd == null) {
            pd = new ProgressDialog(getActivity());
        }
        pd.setCancelable(cancel);
        pd.setMessage(notice);
        pd.show();
    }

    protected final void showWaiting(String notice) {
        showWaiting(notice, false);
    }

    protected void dismissWaiting() {
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
        // Dropping the reference forces the next showWaiting to build a new dialog.
        pd = null;
    }
}
