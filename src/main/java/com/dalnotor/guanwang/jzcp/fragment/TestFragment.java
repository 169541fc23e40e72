/*
 * A minimal page that inflates fragment_page_2, colours BaseFragment's status bar view orange in
 * findViews and returns a fixed title. It binds no views and loads no data.
 */
package com.dalnotor.guanwang.jzcp.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.dalnotor.guanwang.jzcp.R;
import com.dalnotor.guanwang.jzcp.base.BaseFragment;

public class TestFragment extends BaseFragment {

    public static Fragment newInstance() {
        TestFragment fragment = new TestFragment();
        return fragment;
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
        // getResources needs the fragment to be attached, which holds while its view is being set
        // up.
        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.orange));
    }

    @Override
    protected void initData(Bundle arguments) {
    }

    @Override
    protected void setListeners() {

    }
}
