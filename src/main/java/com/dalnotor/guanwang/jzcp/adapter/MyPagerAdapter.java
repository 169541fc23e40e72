/*
 * Gives a ViewPager a fixed list of fragments, one per page, with tab titles drawn from a built-in
 * list of seven lottery names.
 */
package com.dalnotor.guanwang.jzcp.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class MyPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Titles are paired with pages by index, so the fragment list must hold at most seven entries
     * or getPageTitle goes out of bounds.
     */
    private final String[] mTitles = {"双色球", "大乐透", "福彩3", "七星彩", "七乐彩", "排列3", "排列5"};

    public MyPagerAdapter(ArrayList<Fragment> fragments, FragmentManager fm) {
        super(fm);
        // The caller's list replaces the default empty one and is kept by reference.
        mFragments = fragments;
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

}
