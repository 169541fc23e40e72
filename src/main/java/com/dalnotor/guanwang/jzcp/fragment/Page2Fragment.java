/*
 * A minimal tab page with a fixed title. getContentView names its layout, and findViews tints the
 * inherited status bar view with the orange color resource. The listener and data hooks do
 * nothing. newInstance just calls the public no-argument constructor.
 */
package com.dalnotor.guanwang.jzcp.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.dalnotor.guanwang.jzcp.R;
import com.dalnotor.guanwang.jzcp.base.BaseFragment;

public class Page2Fragment extends BaseFragment {

    public Page2Fragment() {
    }

    public static Fragment newInstance() {
        return new Page2Fragment();
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_page_2;
    }

    @Override
    public String getTitle() {
        return "哈哈哈";
    }

    @Override
    protected void findViews(View view) {
        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.orange));
    }

    @Override
    protected void setListeners() {
    }

    @Override
    protected void initData(Bundle arguments) {
    }
}
