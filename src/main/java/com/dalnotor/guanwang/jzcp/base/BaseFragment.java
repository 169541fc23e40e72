package com.dalnotor.guanwang.jzcp.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zennevio.atmos.base.BaseAtmosFragment;

/**
 * Fragment base of the app. Adds onFragmentFirstVisible, called once per instance when the
 * fragment is first shown to the user: the visible hint from a pager may arrive before the view
 * exists or after it, so both paths check.
 */
public abstract class BaseFragment extends BaseAtmosFragment {

    /**
     * True from the end of onActivityCreated (views found, data set up) until the view is
     * destroyed.
     */
    private boolean isViewPrepared = false;
    private boolean isFirstVisibleCalled = false;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewPrepared = true;
        checkFirstVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        checkFirstVisible();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewPrepared = false;
    }

    private void checkFirstVisible() {
        if (isViewPrepared && !isFirstVisibleCalled && getUserVisibleHint()) {
            isFirstVisibleCalled = true;
            onFragmentFirstVisible();
        }
    }

    /**
     * 第一次对用户可见时调用
     */
    protected void onFragmentFirstVisible() {
    }
}
