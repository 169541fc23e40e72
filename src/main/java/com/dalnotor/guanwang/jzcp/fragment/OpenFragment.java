/*
 * Shows the latest lottery draw results as four tabbed pages. initData clears four category lists,
 * shows the loading layout and sends one request, whose reply is decoded as LotteryResponse.
 * doParse sorts each entry into a category list, and each list is handed as JSON to a
 * LotteryFragment page in a new pager adapter. When the request fails, or the reply's result code
 * is not "01001", the same steps run on an offline JSON constant instead. The view fields are
 * bound in findViews and unbound in onDestroyView, and both callbacks check getView before
 * touching them.
 */
package com.dalnotor.guanwang.jzcp.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dalnotor.guanwang.jzcp.R;
import com.dalnotor.guanwang.jzcp.adapter.PagerAdapter;
import com.dalnotor.guanwang.jzcp.base.BaseFragment;
import com.dalnotor.guanwang.jzcp.base.Constant;
import com.dalnotor.guanwang.jzcp.bean.LotteryResponse;
import com.zennevio.atmos_http.HttpCallback;
import com.zennevio.atmos_http_okhttp.HttpHelper;

import java.util.ArrayList;
import java.util.List;

public class OpenFragment extends BaseFragment {
    /**
     * ButterKnife fills this field and the two below in findViews and nulls them in onDestroyView.
     * The request callbacks touch them only after their getView check.
     */
    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.view_pager)
    ViewPager viewPager;
    @Bind(R.id.ll_load)
    LinearLayout load;

    //  福彩
    private List<LotteryResponse.DataBean.NumberListBean> fc_data = new ArrayList<>();
    //    体彩
    private List<LotteryResponse.DataBean.NumberListBean> tc_data = new ArrayList<>();
    //  11选5
    private List<LotteryResponse.DataBean.NumberListBean> syx5_data = new ArrayList<>();
    //    快三
    private List<LotteryResponse.DataBean.NumberListBean> k3_data = new ArrayList<>();

    /**
     * A public no-argument constructor lets the fragment manager recreate this fragment.
     * newInstance passes no arguments, so initData gets nothing from it.
     */
    public OpenFragment() {
    }

    public static Fragment newInstance() {
        return new OpenFragment();
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_open;
    }

    @Override
    protected void findViews(View view) {
        // load, tabs and viewPager stay null until this bind, so the request code in initData
        // relies on it having run.
        ButterKnife.bind(this, view);
    }

    @Override
    protected void setListeners() {
        // Tints the inherited status bar view with a fixed orange. No listeners are registered
        // here.
        mStatusBarView.setBackgroundColor(Color.parseColor("#FB9233"));
    }

    @Override
    protected void initData(Bundle arguments) {
        // initData runs again when the view is rebuilt, so the lists start empty each time.
        fc_data.clear();
        tc_data.clear();
        syx5_data.clear();
        k3_data.clear();
        // The loading layout stays visible until one of the callbacks has built the pager.
        load.setVisibility(View.VISIBLE);
        // One request to the Constant.ZXYQKJJG endpoint with no parameters. The helper decodes the
        // reply into LotteryResponse and calls onSuccess with it, or calls onFailed.
        HttpHelper.getInstance().requestWithHeader(Constant.ZXYQKJJG, null, LotteryResponse.class, new HttpCallback<LotteryResponse>() {
            @Override
            public void onSuccess(LotteryResponse response) {
                // A reply after the view was destroyed finds the views unbound, so it is dropped.
                if (getView() == null) {
                    return;
                }
                // Only the result code "01001" counts as live data. Any other code takes the
                // offline branch below, so the user sees bundled results rather than an error.
                // Comparing from the literal side keeps a null result from throwing.
                if ("01001".equals(response.getData().getResult())) {
                    List<LotteryResponse.DataBean.NumberListBean> mList = response.getData().getNumberList();
                    // A null numberList throws here; nothing in this callback catches it, so the
                    // loading view would stay visible.
                    for (LotteryResponse.DataBean.NumberListBean item : mList) {
                        doParse(item);
                    }
                    // The child fragment manager makes the pages belong to this fragment rather
                    // than to the activity.
                    PagerAdapter mPagerAdapter = new PagerAdapter(getChildFragmentManager(), getContext());
                    // Each list becomes a JSON string at this point, so each page gets a snapshot
                    // that carries the names doParse wrote. Later changes to the lists do not
                    // reach the pages. The tab order is 福彩, 体彩, 快三, 11选5 with indices 0 to 3,
                    // which differs from the order of the list fields.
                    Gson gson = new Gson();
                    mPagerAdapter.addFrag(LotteryFragment.newInstance(gson.toJson(fc_data), 0), "福彩");
                    mPagerAdapter.addFrag(LotteryFragment.newInstance(gson.toJson(tc_data), 1), "体彩");
                    mPagerAdapter.addFrag(LotteryFragment.newInstance(gson.toJson(k3_data), 2), "快三");
                    mPagerAdapter.addFrag(LotteryFragment.newInstance(gson.toJson(syx5_data), 3), "11选5");

                    // With four pages, a limit of 3 on each side keeps every page alive, so
                    // switching tabs does not recreate them.
                    viewPager.setOffscreenPageLimit(3);
                    viewPager.setAdapter(mPagerAdapter);
                    // Runs after setAdapter, so the tabs are built from this adapter's pages.
                    tabs.setupWithViewPager(viewPager);
                } else {
                    Gson gson = new Gson();
                    // Parses the bundled offline JSON into the same model, so the rest of this
                    // branch matches the live path step for step.
                    LotteryResponse offlineResponse = gson.fromJson(Constant.ZXYQKJJG_data_offline, LotteryResponse.class);
                    List<LotteryResponse.DataBean.NumberListBean> mList = offlineResponse.getData().getNumberList();
                    for (LotteryResponse.DataBean.NumberListBean item : mList) {
                        doParse(item);
                    }
                    PagerAdapter mPagerAdapter = new PagerAdapter(getChildFragmentManager(), getContext());
                    mPagerAdapter.addFrag(LotteryFragment.newInstance(gson.toJson(fc_data), 0), "福彩");
                    mPagerAdapter.addFrag(LotteryFragment.newInstance(gson.toJson(tc_data), 1), "体彩");
                    mPagerAdapter.addFrag(LotteryFragment.newInstance(gson.toJson(k3_data), 2), "快三");
                    mPagerAdapter.addFrag(LotteryFragment.newInstance(gson.toJson(syx5_data), 3), "11选5");

                    viewPager.setOffscreenPageLimit(3);
                    viewPager.setAdapter(mPagerAdapter);
                    tabs.setupWithViewPager(viewPager);
                }
                // Hidden at the end of either branch, once the pager and the tabs are set up.
                load.setVisibility(View.GONE);
            }

            @Override
            public void onFailed() {
                if (getView() == null) {
                    return;
                }
                // Same fallback as the else branch of onSuccess. The bundled offline JSON is
                // parsed and sent through doParse, so a network failure still builds the four
                // tabs. If the view is gone, the early return above leaves the lists untouched.
                Gson gson = new Gson();
                LotteryResponse offlineResponse = gson.fromJson(Constant.ZXYQKJJG_data_offline, LotteryResponse.class);
                List<LotteryResponse.DataBean.NumberListBean> mList = offlineResponse.getData().getNumberList();
                for (LotteryResponse.DataBean.NumberListBean item : mList) {
                    doParse(item);
                }
                PagerAdapter mPagerAdapter = new PagerAdapter(getChildFragmentManager(), getContext());
                mPagerAdapter.addFrag(LotteryFragment.newInstance(gson.toJson(fc_data), 0), "福彩");
                mPagerAdapter.addFrag(LotteryFragment.newInstance(gson.toJson(tc_data), 1), "体彩");
                mPagerAdapter.addFrag(LotteryFragment.newInstance(gson.toJson(k3_data), 2), "快三");
                mPagerAdapter.addFrag(LotteryFragment.newInstance(gson.toJson(syx5_data), 3), "11选5");

                viewPager.setOffscreenPageLimit(3);
                viewPager.setAdapter(mPagerAdapter);
                tabs.setupWithViewPager(viewPager);
                load.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Sorts one draw entry into one of the four category lists by lotteryId, and overwrites its
     * name with the local display name. Ids not listed here are dropped without notice. initData
     * clears the lists before each request.
     */
    private void doParse(LotteryResponse.DataBean.NumberListBean item) {
        // A switch on a String compares with equals, so a null lotteryId throws
        // NullPointerException here. Example: an entry with lotteryId "104" is renamed 广东11选5,
        // lands in syx5_data and is shown on the fourth tab (index 3).
        switch (item.getLotteryId()) {
            // 福彩
            case "001":
                // Each case overwrites the name, so whatever name the server or the offline JSON
                // sent for a listed id is replaced before serialization.
                item.setName("双色球");
                fc_data.add(item);
                break;
            case "002":
                item.setName("福彩3D");
                fc_data.add(item);
                break;
            case "003":
                item.setName("七乐彩");
                fc_data.add(item);
                break;
            // 体彩
            case "110":
                item.setName("七星彩");
                tc_data.add(item);
                break;
            case "108":
                item.setName("排列三");
                tc_data.add(item);
                break;
            case "109":
                item.setName("排列五");
                tc_data.add(item);
                break;
            case "113":
                item.setName("大乐透");
                tc_data.add(item);
                break;
            // 11选5
            case "104":
                item.setName("广东11选5");
                syx5_data.add(item);
                break;
            case "105":
                item.setName("黑龙江11选5");
                syx5_data.add(item);
                break;
            case "106":
                item.setName("江西11选5");
                syx5_data.add(item);
                break;
            case "107":
                item.setName("山东11选5");
                syx5_data.add(item);
                break;
            case "085":
                item.setName("天津11选5");
                syx5_data.add(item);
                break;
            case "086":
                item.setName("甘肃11选5");
                syx5_data.add(item);
                break;
            case "088":
                item.setName("四川11选5");
                syx5_data.add(item);
                break;
            case "089":
                item.setName("山西11选5");
                syx5_data.add(item);
                break;
            case "090":
                item.setName("辽宁11选5");
                syx5_data.add(item);
                break;
            case "091":
                item.setName("吉林11选5");
                syx5_data.add(item);
                break;
            case "092":
                item.setName("贵州11选5");
                syx5_data.add(item);
                break;
            case "093":
                item.setName("安徽11选5");
                syx5_data.add(item);
                break;
            case "094":
                item.setName("福建11选5");
                syx5_data.add(item);
                break;
            case "095":
                item.setName("江苏11选5");
                syx5_data.add(item);
                break;
            case "096":
                item.setName("陕西11选5");
                syx5_data.add(item);
                break;
            case "097":
                item.setName("湖北11选5");
                syx5_data.add(item);
                break;
            case "098":
                item.setName("广西11选5");
                syx5_data.add(item);
                break;
            case "099":
                item.setName("河南11选5");
                syx5_data.add(item);
                break;
            case "100":
                item.setName("浙江11选5");
                syx5_data.add(item);
                break;
            case "101":
                item.setName("上海11选5");
                syx5_data.add(item);
                break;
            case "102":
                item.setName("新疆11选5");
                syx5_data.add(item);
                break;
            // 快三
            case "035":
                // The 快三 cases are not in numeric order. Order has no effect here, because each id
                // matches one case and every case ends with break.
                item.setName("贵州快3");
                k3_data.add(item);
                break;
            case "029":
                item.setName("河南快3");
                k3_data.add(item);
                break;
            case "034":
                item.setName("青海快3");
                k3_data.add(item);
                break;
            case "028":
                item.setName("北京快3");
                k3_data.add(item);
                break;
            case "033":
                item.setName("上海快3");
                k3_data.add(item);
                break;
            case "037":
                item.setName("内蒙快3");
                k3_data.add(item);
                break;
            case "036":
                item.setName("江西快3");
                k3_data.add(item);
                break;
            case "024":
                item.setName("江苏快3");
                k3_data.add(item);
                break;
            case "032":
                item.setName("河北快3");
                k3_data.add(item);
                break;
            case "031":
                item.setName("甘肃快3");
                k3_data.add(item);
                break;
            case "030":
                item.setName("福建快3");
                k3_data.add(item);
                break;
            case "022":
                item.setName("吉林快3");
                k3_data.add(item);
                break;
            case "027":
                item.setName("广西快3");
                k3_data.add(item);
                break;
            case "023":
                item.setName("安徽快3");
                k3_data.add(item);
                break;
        }
    }

    @Override
    public String getTitle() {
        // Returns no title for this fragment.
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields after the view is destroyed, so stale views are not kept. A
        // callback that arrives after this point is dropped by its getView check.
        ButterKnife.unbind(this);
    }
}
