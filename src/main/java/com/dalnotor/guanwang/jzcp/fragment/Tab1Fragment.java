/*
 * Runs the first tab: a three-image banner carousel whose slides open web pages, a header with the
 * chosen sign's name and icon, a six-page tabbed pager of FortuneChildFragment pages, and thirteen
 * clickable views handled in onViewClicked. findViews binds the views, fills the banner and builds
 * the pages once into mFragments. MyPagerAdapter serves those same instances, and its
 * instantiateItem swaps in any pages the child manager restores. A sign picked in the change
 * dialog is saved under "position", shown in the header and sent to every page in mFragments, so
 * that list links the pager and the dialog.
 */
package com.dalnotor.guanwang.jzcp.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalnotor.guanwang.jzcp.R;
import com.dalnotor.guanwang.jzcp.activity.WebView2Activity;
import com.dalnotor.guanwang.jzcp.base.BaseFragment;
import com.dalnotor.guanwang.jzcp.loader.GlideImageLoader;
import com.dalnotor.guanwang.jzcp.utils.PrefUtils;
import com.dalnotor.guanwang.jzcp.widget.CommomDialog;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;

public class Tab1Fragment extends BaseFragment {


    @Bind(R.id.banner)
    Banner banner;
    @Bind(R.id.logo_xz)
    ImageView logoXz;
    @Bind(R.id.name_xz)
    TextView nameXz;
    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.xz_pager)
    ViewPager xzPager;
    /**
     * Six titles. getPageTitle reads this by position and findViews creates one page per entry, so
     * its length sets the page count.
     */
    private final String[] titles1 = {"今日", "明日", "本周", "本月", "本年", "爱情"};
    /**
     * Keys sent to the pages, in the same order as names and logos. A dialog position picks the
     * same index in all three, so the three arrays must keep one order and twelve entries.
     */
    private String[] starTypes = {"aries", "taurus", "gemini", "cancer", "leo", "virgo", "libra", "scorpio", "sagittarius"
            , "capricorn", "aquarius", "pisces"};
    /**
     * Pages are always created with the first key, "aries". Later changes reach the pages through
     * refreshData, and this field stays fixed.
     */
    private final String starType = starTypes[0];
    /**
     * Filled in the first findViews. The adapter hands out these exact instances, so refreshData
     * calls reach the pages the pager shows.
     */
    private ArrayList<FortuneChildFragment> mFragments = new ArrayList<FortuneChildFragment>();

    public static Fragment newInstance() {
        Fragment fragment = new Tab1Fragment();
        return fragment;
    }


    @Override
    protected int getContentView() {
        return R.layout.fragment_tab1;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    protected void findViews(View view) {
        ButterKnife.bind(this, view);
        // mStatusBarView is inherited from BaseFragment; this tab hides it. Binding on the line
        // above must come first, since every following line reads a bound field.
        mStatusBarView.setVisibility(View.GONE);
        //banner
        BannerList.clear();
        BannerList.add(R.drawable.banner1);
        BannerList.add(R.drawable.banner2);
        BannerList.add(R.drawable.banner3);
        banner.setImages(BannerList)
                .setImageLoader(new GlideImageLoader())
                .start();

       //运势
        // findViews runs again when the view is rebuilt; the pages are made only the first time,
        // and the child manager hands the same ones back to the new adapter.
        for (int i = mFragments.size(); i < titles1.length; i++) {
            mFragments.add((FortuneChildFragment) FortuneChildFragment.newInstance(String.valueOf(i), starType));
        }
        // With six pages and a limit of 5, every page stays within five of the current one, so no
        // created page is torn down while paging.
        xzPager.setOffscreenPageLimit(5);
        // A new adapter is made on each findViews, but it uses the child manager, which keeps the
        // pages already added. It asks getItem only for positions it holds no fragment for.
        xzPager.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
        // Called after setAdapter so the tabs are built from the adapter's six titles.
        tabs.setupWithViewPager(xzPager);
        xzPager.setCurrentItem(0);

    }

    @Override
    protected void initData(Bundle arguments) {

    }


    @Override
    protected void setListeners() {
        // Slide positions 0 to 2 match the three images added in findViews, in that order. Any
        // other position starts the activity without a url extra.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Intent intent = new Intent(getContext(), WebView2Activity.class);
                intent.putExtra("subTitle","详情");
                switch (position) {
                    case 0:
                        intent.putExtra("url","http://content.example/app/appclient/htm/LuckYear_app_new.html");
                        break;
                    case 1:
                        intent.putExtra("url","http://content.example/app/appclient/htm/Rich_app_new.html");
                        break;
                    case 2:
                        intent.putExtra("url","http://content.example/app/appclient/htm/CareerLuck_app_new.html");
                        break;
                }
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields once the view is gone. The pages in mFragments are kept for the
        // next findViews.
        ButterKnife.unbind(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        //开始轮播
        banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        //结束轮播
        banner.stopAutoPlay();
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Counts the built pages (six) rather than titles1, so it always matches what getItem
            // can return.
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles1[position];

        }

        @Override
        public Fragment getItem(int position) {

            // Hands out the instance built in findViews. The manager calls this only when it has
            // no page for the position yet.
            return mFragments.get(position);
        }

        /**
         * After the system recreates this fragment, the child manager hands back the pages it
         * restored; they take the places of the new ones, so refreshData reaches the shown pages.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            FortuneChildFragment page = (FortuneChildFragment) super.instantiateItem(container, position);
            // The position lies in 0..5 here, so set replaces an existing entry and never grows
            // the list.
            mFragments.set(position, page);
            return page;
        }
    }


    /**
     * Drawable ids of the carousel slides; findViews refills it.
     */
    private ArrayList<Integer> BannerList = new ArrayList<>();
    private String[] names = {"白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座", "水瓶座", "双鱼座"};
    private int[] logos = {R.drawable.xztb1, R.drawable.xztb2, R.drawable.xztb3, R.drawable.xztb4,
            R.drawable.xztb5, R.drawable.xztb6, R.drawable.xztb7, R.drawable.xztb8, R.drawable.xztb9,
            R.drawable.xztb10, R.drawable.xztb11, R.drawable.xztb12};

    /**
     * One handler for thirteen ids. change_xz opens the sign picker, and each of the other twelve
     * opens a fixed page in WebView2Activity.
     */
    @OnClick({R.id.change_xz, R.id.by, R.id.jn, R.id.sz, R.id.jx, R.id.shiz, R.id.cn, R.id.tp, R.id.txie, R.id.ss, R.id.mx, R.id.sp, R.id.sy})
    public void onViewClicked(View view) {
        // One Intent with the subtitle extra is built for every click, but the change_xz case
        // never starts it.
        Intent intent = new Intent();
        intent.putExtra("subTitle", "星座档案解读");
        switch (view.getId()) {
            case R.id.change_xz:
                // The dialog reports the picked position, which indexes names, logos and
                // starTypes. It must lie in 0..11, or the lookup throws.
                new CommomDialog(getContext(), new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, int position) {
                        dialog.dismiss();
                        // Stored under the key "position"; this fragment never reads it back.
                        PrefUtils.putInt(getContext(), "position", position);
                        nameXz.setText(names[position]);
                        logoXz.setImageResource(logos[position]);
                        if (!starType.equals(position)) {
                            // Each page in mFragments is refreshed with the picked key, and
                            // instantiateItem keeps that list pointed at the pages on screen. For
                            // example, position 3 sends "cancer" to all six pages.
                            for (int i = 0; i < mFragments.size(); i++) {
                                mFragments.get(i).refreshData(starTypes[position]);
                            }
                        }
                    }
                }).show();
                break;
            // The remaining twelve cases differ only in the url extra. Each sets the target class,
            // adds its url and starts the activity with the shared subtitle.
            case R.id.by:
                intent.setClass(getContext(), WebView2Activity.class);
                intent.putExtra("url", "http://content.example//app//m//xzxj.html");
                startActivity(intent);
                break;
            case R.id.jn:
                intent.setClass(getContext(), WebView2Activity.class);
                intent.putExtra("url", "http://content.example//app//m//xzxj20.html");
                startActivity(intent);
                break;
            case R.id.sz:
                intent.setClass(getContext(), WebView2Activity.class);
                intent.putExtra("url", "http://content.example//app//m//xzxj30.html");
                startActivity(intent);
                break;
            case R.id.jx:
                intent.setClass(getContext(), WebView2Activity.class);
                intent.putExtra("url", "http://content.example//app//m//xzxj40.html");
                startActivity(intent);
                break;
            case R.id.shiz:
                intent.setClass(getContext(), WebView2Activity.class);
                intent.putExtra("url", "http://content.example//app//m//xzxj50.html");
                startActivity(intent);
                break;
            case R.id.cn:
                intent.setClass(getContext(), WebView2Activity.class);
                intent.putExtra("url", "http://content.example//app//m//xzxj60.html");
                startActivity(intent);
                break;
            case R.id.tp:
                intent.setClass(getContext(), WebView2Activity.class);
                intent.putExtra("url", "http://content.example//app//m//xzxj70.html");
                startActivity(intent);
                break;
            case R.id.txie:
                intent.setClass(getContext(), WebView2Activity.class);
                intent.putExtra("url", "http://content.example//app//m//xzxj80.html");
                startActivity(intent);
                break;
            case R.id.ss:
                intent.setClass(getContext(), WebView2Activity.class);
                intent.putExtra("url", "http://content.example//app//m//xzxj90.html");
                startActivity(intent);
                break;
            case R.id.mx:
                intent.setClass(getContext(), WebView2Activity.class);
                intent.putExtra("url", "http://content.example//app//m//xzxj100.html");
                startActivity(intent);
                break;
            case R.id.sp:
                intent.setClass(getContext(), WebView2Activity.class);
                intent.putExtra("url", "http://content.example//app//m//xzxj110.html");
                startActivity(intent);
                break;
            case R.id.sy:
                intent.setClass(getContext(), WebView2Activity.class);
                intent.putExtra("url", "http://content.example//app//m//xzxj120.html");
                startActivity(intent);
                break;
        }
    }
}
