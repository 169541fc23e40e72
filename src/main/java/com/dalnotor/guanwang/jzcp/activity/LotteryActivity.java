/*
 * Loads the latest draw results for a fixed set of lottery ids and shows one family of them in a
 * RecyclerView. initData shows a waiting dialog and requests ZXYQKJJG. If the reply's result is
 * "01001", its live number list is used; any other result, or a failed request, parses the offline
 * JSON in Constant instead. Every bean passes through doParse, which gives it a display name and
 * appends it to one of four field lists. The "type" intent extra then picks the list to show:
 * "11x5" shows syx5_data, and any other value, or none, shows k3_data.
 */
package com.dalnotor.guanwang.jzcp.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.dalnotor.guanwang.jzcp.R;
import com.dalnotor.guanwang.jzcp.adapter.LotteryAdapter;
import com.dalnotor.guanwang.jzcp.base.BaseActivity;
import com.dalnotor.guanwang.jzcp.base.Constant;
import com.dalnotor.guanwang.jzcp.bean.LotteryResponse;
import com.zennevio.atmos_http.HttpCallback;
import com.zennevio.atmos_http_okhttp.HttpHelper;

import java.util.ArrayList;
import java.util.List;

public class LotteryActivity extends BaseActivity {

    /**
     * The lotId query value is a comma-separated list of ids, and every id in it has a case in
     * doParse. An id added here but not there would be fetched, then dropped. The field is public,
     * static and not final, so other code can reassign it before initData runs.
     */
    public static String ZXYQKJJG = "http://issue.wozhongla.com/bonus/getNumberNewBonus.vhtml?lotId=001,002,003,113," +
            "110,108,109,100,101,102,104,105,106,107,085,086,088,089,090,091,092,093,094,095,096,097,098,099,022,023,024," +
            "027,028,029,030,031,032,033,034,035,036,037&format=json";


    private RecyclerView lottery;
    /**
     * The four lists are filled only by doParse, in the order the beans arrive. Nothing here
     * clears them, so each run of the parsing loops appends to what is already there.
     */
    private List<LotteryResponse.DataBean.NumberListBean> fc_data = new ArrayList<>();
    private List<LotteryResponse.DataBean.NumberListBean> tc_data = new ArrayList<>();
    private List<LotteryResponse.DataBean.NumberListBean> syx5_data = new ArrayList<>();
    private List<LotteryResponse.DataBean.NumberListBean> k3_data = new ArrayList<>();


    @Override
    protected int getContentView() {
        return R.layout.activity_lottery;
    }

    @Override
    protected void findViews() {
        // The request callbacks use this field, so findViews must have run before a response
        // arrives.
        lottery = (RecyclerView) findViewById(R.id.lottery);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initData(Intent intent) {
        // The dialog stays up until either callback reaches dismissWaiting; both paths call it
        // once, after the adapter is set.
        showWaiting("正在加载中。。。");
        // The null second argument passes no extra request data. The body is deserialized into
        // LotteryResponse before onSuccess receives it.
        HttpHelper.getInstance().requestWithHeader(ZXYQKJJG, null, LotteryResponse.class, new HttpCallback<LotteryResponse>() {
            @Override
            public void onSuccess(LotteryResponse response) {
                // Calling equals on the literal means a null result takes the else branch rather
                // than throwing. Only the exact string "01001" counts as usable live data.
                if ("01001".equals(response.getData().getResult())) {
                    // Each live bean is routed by its lottery id. Ids with no case in doParse are
                    // skipped.
                    List<LotteryResponse.DataBean.NumberListBean> numberList = response.getData().getNumberList();
                    for (LotteryResponse.DataBean.NumberListBean bean : numberList) {
                        doParse(bean);
                    }

                    // Calling equals on the literal also covers a missing "type" extra: null falls
                    // to the else branch and shows k3_data.
                    if ("11x5".equals(getIntent().getStringExtra("type"))) {
                        lottery.setLayoutManager(new LinearLayoutManager(LotteryActivity.this));
                        // Only syx5_data or k3_data ever reaches the adapter here, and both use
                        // the same false flag.
                        lottery.setAdapter(new LotteryAdapter(syx5_data, LotteryActivity.this, false));
                    } else {
                        lottery.setLayoutManager(new LinearLayoutManager(LotteryActivity.this));
                        lottery.setAdapter(new LotteryAdapter(k3_data, LotteryActivity.this, false));
                    }

                } else {
                    // This fallback builds the same bean shape from Constant.ZXYQKJJG_data_offline
                    // with Gson, so the code after it works the same as for live data.
                    List<LotteryResponse.DataBean.NumberListBean> numberList = new Gson().fromJson(Constant.ZXYQKJJG_data_offline, LotteryResponse.class).getData().getNumberList();
                    for (LotteryResponse.DataBean.NumberListBean bean : numberList) {
                        doParse(bean);
                    }

                    if ("11x5".equals(getIntent().getStringExtra("type"))) {
                        lottery.setLayoutManager(new LinearLayoutManager(LotteryActivity.this));
                        lottery.setAdapter(new LotteryAdapter(syx5_data, LotteryActivity.this, false));
                    } else {
                        lottery.setLayoutManager(new LinearLayoutManager(LotteryActivity.this));
                        lottery.setAdapter(new LotteryAdapter(k3_data, LotteryActivity.this, false));
                    }

                }
                // This runs after either branch, so the dialog closes whether live or offline data
                // was shown.
                dismissWaiting();
            }

            @Override
            public void onFailed() {
                // A failed request takes the same offline path as a reply with a result other than
                // "01001".
                List<LotteryResponse.DataBean.NumberListBean> numberList = new Gson().fromJson(Constant.ZXYQKJJG_data_offline, LotteryResponse.class).getData().getNumberList();
                for (LotteryResponse.DataBean.NumberListBean bean : numberList) {
                    doParse(bean);
                }

                // This is the same list choice as on success, so "type" decides the screen
                // whatever the data source.
                if ("11x5".equals(getIntent().getStringExtra("type"))) {
                    lottery.setLayoutManager(new LinearLayoutManager(LotteryActivity.this));
                    lottery.setAdapter(new LotteryAdapter(syx5_data, LotteryActivity.this, false));
                } else {
                    lottery.setLayoutManager(new LinearLayoutManager(LotteryActivity.this));
                    lottery.setAdapter(new LotteryAdapter(k3_data, LotteryActivity.this, false));
                }
                dismissWaiting();
            }
        });
    }

    /**
     * Sets the bean's name and adds it to one list, chosen by its id. The id must not be null,
     * because a Java switch on a null String throws NullPointerException.
     */
    private void doParse(LotteryResponse.DataBean.NumberListBean bean) {
        switch (bean.getLotteryId()) {
            // Although default is written first, it matches only when no case does, so a bean with
            // an unlisted id gets no name and joins no list.
            default:
                break;
            // Ids "001" to "003" go to fc_data.
            case "001":
                bean.setName("双色球");
                fc_data.add(bean);
                break;
            case "002":
                bean.setName("福彩3D");
                fc_data.add(bean);
                break;
            case "003":
                bean.setName("七乐彩");
                fc_data.add(bean);
                break;


            // Ids "113" and "108" to "110" go to tc_data.
            case "113":
                bean.setName("大乐透");
                tc_data.add(bean);
                break;
            case "110":
                bean.setName("七星彩");
                tc_data.add(bean);
                break;
            case "108":
                bean.setName("排列三");
                tc_data.add(bean);
                break;
            case "109":
                bean.setName("排列五");
                tc_data.add(bean);
                break;

            // The 11x5 group covers "100" to "107" except "103", plus "085", "086" and "088" to
            // "099". For example, a bean with id "094" gets its name and is appended to syx5_data,
            // so it shows when "type" is "11x5".
            case "100":
                bean.setName("浙江11选5");
                syx5_data.add(bean);
                break;
            case "101":
                bean.setName("上海11选5");
                syx5_data.add(bean);
                break;
            case "102":
                bean.setName("新疆11选5");
                syx5_data.add(bean);
                break;
            case "104":
                bean.setName("广东11选5");
                syx5_data.add(bean);
                break;
            case "105":
                bean.setName("黑龙江11选5");
                syx5_data.add(bean);
                break;
            case "106":
                bean.setName("江西11选5");
                syx5_data.add(bean);
                break;
            case "107":
                bean.setName("山东11选5");
                syx5_data.add(bean);
                break;
            case "085":
                bean.setName("天津11选5");
                syx5_data.add(bean);
                break;
            case "086":
                bean.setName("甘肃11选5");
                syx5_data.add(bean);
                break;
            case "088":
                bean.setName("四川11选5");
                syx5_data.add(bean);
                break;

            case "089":
                bean.setName("山西11选5");
                syx5_data.add(bean);
                break;


            case "090":
                bean.setName("辽宁11选5");
                syx5_data.add(bean);
                break;
            case "091":
                bean.setName("吉林11选5");
                syx5_data.add(bean);
                break;
            case "092":
                bean.setName("贵州11选5");
                syx5_data.add(bean);
                break;
            case "093":
                bean.setName("安徽11选5");
                syx5_data.add(bean);
                break;

            case "094":
                bean.setName("福建11选5");
                syx5_data.add(bean);
                break;
            case "095":
                bean.setName("江苏11选5");
                syx5_data.add(bean);
                break;
            case "096":
                bean.setName("陕西11选5");
                syx5_data.add(bean);
                break;
            case "097":
                bean.setName("湖北11选5");
                syx5_data.add(bean);
                break;
            case "098":
                bean.setName("广西11选5");
                syx5_data.add(bean);
                break;
            case "099":
                bean.setName("河南11选5");
                syx5_data.add(bean);
                break;


            // The k3 group covers "022" to "024" and "027" to "037". For example, id "030" is
            // named and appended to k3_data, so it shows whenever "type" is not "11x5".
            case "022":
                bean.setName("吉林快3");
                k3_data.add(bean);
                break;
            case "023":
                bean.setName("安徽快3");
                k3_data.add(bean);
                break;
            case "024":
                bean.setName("江苏快3");
                k3_data.add(bean);
                break;
            case "027":
                bean.setName("广西快3");
                k3_data.add(bean);
                break;
            case "028":
                bean.setName("北京快3");
                k3_data.add(bean);
                break;
            case "029":
                bean.setName("河南快3");
                k3_data.add(bean);
                break;
            case "030":
                bean.setName("福建快3");
                k3_data.add(bean);
                break;
            case "031":
                bean.setName("甘肃快3");
                k3_data.add(bean);
                break;
            case "032":
                bean.setName("河北快3");
                k3_data.add(bean);
                break;
            case "033":
                bean.setName("上海快3");
                k3_data.add(bean);
                break;
            case "034":
                bean.setName("青海快3");
                k3_data.add(bean);
                break;
            case "035":
                bean.setName("贵州快3");
                k3_data.add(bean);
                break;
            case "036":
                bean.setName("江西快3");
                k3_data.add(bean);
                break;
            case "037":
                bean.setName("内蒙快3");
                k3_data.add(bean);
                break;
        }
    }

    @Override
    protected String titleText() {
        // The title comes from the "title" intent extra and is null if the caller did not set it.
        return getIntent().getStringExtra("title");
    }


}
