package com.dalnotor.guanwang.jzcp.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.dalnotor.guanwang.jzcp.R;
import com.dalnotor.guanwang.jzcp.adapter.PagerAdapter;
import com.dalnotor.guanwang.jzcp.fragment.HitFragment;
import com.dalnotor.guanwang.jzcp.fragment.Lottery2Fragment;
import com.dalnotor.guanwang.jzcp.fragment.MasterFragment;
import com.dalnotor.guanwang.jzcp.fragment.OpenFragment;
import com.dalnotor.guanwang.jzcp.fragment.Page2Fragment;
import com.dalnotor.guanwang.jzcp.fragment.Tab1Fragment;
import com.dalnotor.guanwang.jzcp.fragment.Tab2Fragment;
import com.dalnotor.guanwang.jzcp.fragment.Tab5Fragment;
import com.dalnotor.guanwang.jzcp.fragment.TeamAndShooterFragment;
import com.dalnotor.guanwang.jzcp.fragment.TestFragment;
import com.zennevio.atmos.base.BaseAtmosActivity;

/**
 * The start: one tab per top-level page. It has no title bar, unlike BaseActivity screens: every
 * page puts its own status bar view (mStatusBarView) at its top, so the status bar is translucent
 * and the pages draw under it.
 */
public class MainActivity extends BaseAtmosActivity {

    private ViewPager mainPager;
    private TabLayout mainTabs;

    @Override
    protected boolean translucentStatus() {
        return true;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_main;
    }

    @Override
    protected void findViews() {
        mainPager = (ViewPager) findViewById(R.id.main_pager);
        mainTabs = (TabLayout) findViewById(R.id.main_tabs);
    }

    @Override
    protected void setListeners() {
    }

    @Override
    protected void initData(Intent intent) {
        PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager(), this);
        adapter.addFrag(Tab1Fragment.newInstance(), "星座");
        adapter.addFrag(Tab2Fragment.newInstance(), "生肖");
        adapter.addFrag(Tab5Fragment.newInstance(), "工具");
        adapter.addFrag(OpenFragment.newInstance(), "开奖");
        adapter.addFrag(Lottery2Fragment.newInstance(), "往期");
        adapter.addFrag(MasterFragment.newInstance(), "牛人");
        adapter.addFrag(HitFragment.newInstance(), "命中榜");
        adapter.addFrag(TeamAndShooterFragment.newInstance(), "积分榜");
        adapter.addFrag(Page2Fragment.newInstance(), "发现");
        adapter.addFrag(TestFragment.newInstance(), "测试");
        // All pages stay alive while the user moves between tabs.
        mainPager.setOffscreenPageLimit(adapter.getCount() - 1);
        mainPager.setAdapter(adapter);
        mainTabs.setupWithViewPager(mainPager);
    }
}
