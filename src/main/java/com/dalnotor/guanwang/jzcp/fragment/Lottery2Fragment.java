/*
 * Hosts a tab strip over a pager of LotChildFragment pages, one page per entry of mTitles. Each
 * page is created with the lid at the same index. findViews builds any missing pages, attaches a
 * FragmentPagerAdapter on the child fragment manager, links the tabs to the pager and selects the
 * first page.
 */
package com.dalnotor.guanwang.jzcp.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dalnotor.guanwang.jzcp.R;
import com.dalnotor.guanwang.jzcp.base.BaseFragment;

import java.util.ArrayList;

public class Lottery2Fragment extends BaseFragment {
    private TabLayout stlLottery;
    private ViewPager vpLottery;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * mTitles and lids are parallel arrays that must keep the same length and order. Index 1, for
     * example, pairs the second tab title with lid "113".
     */
    private final String[] mTitles = new String[]{"双色球", "大乐透", "福彩3D", "七星彩", "七乐彩"};// 彩种名称
    private final String[] lids = new String[]{"001", "113", "002", "110", "003"};

    public static Fragment newInstance() {
        return new Lottery2Fragment();
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_lottery;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    protected void findViews(View contentView) {
        mStatusBarView.setVisibility(View.GONE);

        stlLottery = (TabLayout) contentView.findViewById(R.id.stlLottery);
        vpLottery = (ViewPager) contentView.findViewById(R.id.vpLottery);

        // findViews can run again for the same instance; the pages are built only the first time,
        // and the child manager hands the same ones back to the new adapter.
        for (int i = mFragments.size(); i < mTitles.length; i++) {
            mFragments.add(LotChildFragment.getInstance(mTitles[i], lids[i]));
        }

        // With five titles the limit is 4, so every page other than the visible one stays attached
        // while swiping, and none reloads its data when revisited.
        vpLottery.setOffscreenPageLimit(mTitles.length - 1);
        // The pages are nested in this fragment, so they belong to its child manager.
        vpLottery.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
        stlLottery.setupWithViewPager(vpLottery);
        vpLottery.setCurrentItem(0);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initData(Bundle arguments) {

    }

    /**
     * The adapter reads the outer lists directly. getCount comes from mFragments while titles come
     * from mTitles by position, so both lists must line up.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Called only when the child manager holds no fragment for this position, and it
            // returns the prebuilt instance.
            return mFragments.get(position);
        }
    }
}
