/*
 * Loads a lottery's draws from a web service and lists them. initData appends the "lid" extra to
 * the base query and sends it through HttpHelper. When the result is "01001", doParse names each
 * entry by its lottery id, and the list then goes to LotteryAdapter. Any other result shows the
 * response's description as a toast, and a failed request shows a network error toast. A waiting
 * dialog is shown before the request and dismissed on every callback path.
 */
package com.dalnotor.guanwang.jzcp.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.WindowManager;

import com.dalnotor.guanwang.jzcp.BaseApplication;
import com.dalnotor.guanwang.jzcp.R;
import com.dalnotor.guanwang.jzcp.adapter.LotteryAdapter;
import com.dalnotor.guanwang.jzcp.base.BaseActivity;
import com.dalnotor.guanwang.jzcp.bean.LotteryResponse;
import com.dalnotor.guanwang.jzcp.utils.ToastUtils;
import com.zennevio.atmos_http.HttpCallback;
import com.zennevio.atmos_http_okhttp.HttpHelper;

import java.util.List;

public class LotteryHistoryActivity extends BaseActivity {

    /**
     * Only lotId varies. The lottery id extra is appended last, so it becomes that parameter's
     * value.
     */
    public static String ZXYQKJJG_DETAIL = "http://issue.wozhongla.com/bonus/getBonusList" +
            ".vhtml?pageNo=1&pageNum=20&format=json&lotId=";
    /**
     * Found in findViews. It gets a layout manager and adapter only on a successful response.
     */
    private RecyclerView lottery;

    @Override
    protected void findViews() {
        lottery = (RecyclerView) findViewById(R.id.lottery);
    }

    @Override
    protected int statusBackground() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        BaseApplication.getInstance().addActivity(this);
        return R.color.colorPrimaryDark;
    }

    @Override
    protected void initData(Intent intent) {
        // Both callbacks end with dismissWaiting. A new exit path from the callback must also
        // dismiss the dialog.
        showWaiting("正在加载中。。。");
        HttpHelper.getInstance().requestWithHeader(ZXYQKJJG_DETAIL + getIntent().getStringExtra("lid"), null,
                LotteryResponse.class, new HttpCallback<LotteryResponse>() {
                    @Override
                    public void onSuccess(LotteryResponse response) {
                        // Putting the literal first avoids a NullPointerException when the result
                        // is null. A null getData() still throws here.
                        if ("01001".equals(response.getData().getResult())) {
                            List<LotteryResponse.DataBean.NumberListBean> numberList = response.getData().getNumberList();
                            // doParse changes the beans in place, so the same list handed to the
                            // adapter carries the names.
                            for (LotteryResponse.DataBean.NumberListBean bean : numberList) {
                                doParse(bean);
                            }
                            // On a non-matching result or a failure, no adapter is set and the
                            // list stays empty.
                            lottery.setLayoutManager(new LinearLayoutManager(LotteryHistoryActivity.this));
                            lottery.setAdapter(new LotteryAdapter(numberList, LotteryHistoryActivity.this, true));
                        } else {
                            // The server's own description is shown as the toast.
                            ToastUtils.toastShort(LotteryHistoryActivity.this, response.getData().getDesc());
                        }
                        dismissWaiting();
                    }

                    @Override
                    public void onFailed() {
                        ToastUtils.toastShort(LotteryHistoryActivity.this, "网络连接错误");
                        dismissWaiting();
                    }
                });
    }

    private void doParse(LotteryResponse.DataBean.NumberListBean bean) {
        // Ids are compared as strings, so leading zeros matter: "001" matches but "1" does not. An
        // id not listed leaves the name unchanged. A null id makes the String switch throw a
        // NullPointerException.
        switch (bean.getLotteryId()) {
            case "100": //浙江11选5
                bean.setName("浙江11选5");
                break;
            case "108": //排列三
                bean.setName("排列三");
                break;
            case "109": //排列五
                bean.setName("排列五");
                break;
            case "102": //新疆11选5
                bean.setName("新疆11选5");
                break;
            case "088": //四川11选5
                bean.setName("四川11选5");
                break;
            case "085": //天津11选5
                bean.setName("天津11选5");
                break;
            case "113": //大乐透
                bean.setName("大乐透");
                break;
            case "107": //山东11选5
                bean.setName("山东11选5");
                break;
            case "101": //上海11选5
                bean.setName("上海11选5");
                break;
            case "104": //广东11选5
                bean.setName("广东11选5");
                break;
            case "105": //黑龙江11选5
                bean.setName("黑龙江11选5");
                break;
            case "106": //江西11选5
                bean.setName("江西11选5");
                break;
            case "110": //七星彩
                bean.setName("七星彩");
                break;
            case "089": //山西11选5
                bean.setName("山西11选5");
                break;
            case "091": //吉林11选5
                bean.setName("吉林11选5");
                break;
            case "090": //辽宁11选5
                bean.setName("辽宁11选5");
                break;
            case "093": //安徽11选5
                bean.setName("安徽11选5");
                break;
            case "096": //陕西11选5
                bean.setName("陕西11选5");
                break;
            case "094": //福建11选5
                bean.setName("福建11选5");
                break;
            case "095": //江苏11选5
                bean.setName("江苏11选5");
                break;
            case "086": //甘肃11选5
                bean.setName("甘肃11选5");
                break;
            case "092": //贵州11选5
                bean.setName("贵州11选5");
                break;
            case "098": //广西11选5
                bean.setName("广西11选5");
                break;
            case "097": //湖北11选5
                bean.setName("湖北11选5");
                break;
            case "099": //河南11选5
                bean.setName("河南11选5");
                break;



            // A second group of three-digit ids, handled the same way as the cases above.
            case "001": //双色球
                bean.setName("双色球");
                break;
            case "002": //福彩3D
                bean.setName("福彩3D");
                break;
            case "003": //七乐彩
                bean.setName("七乐彩");
                break;
            case "037": //内蒙快3
                bean.setName("内蒙快3");
                break;
            case "036": //江西快3
                bean.setName("江西快3");
                break;
            case "035": //贵州快3
                bean.setName("贵州快3");
                break;
            case "034": //青海快3
                bean.setName("青海快3");
                break;
            case "033": //上海快3
                bean.setName("上海快3");
                break;
            case "032": //河北快3
                bean.setName("河北快3");
                break;
            case "031": //甘肃快3
                bean.setName("甘肃快3");
                break;
            case "030": //福建快3
                bean.setName("福建快3");
                break;
            case "029": //河南快3
                bean.setName("河南快3");
                break;
            case "028": //北京快3
                bean.setName("北京快3");
                break;
            case "027": //广西快3
                bean.setName("广西快3");
                break;
            case "024": //江苏快3
                bean.setName("江苏快3");
                break;
            case "023": //安徽快3
                bean.setName("安徽快3");
                break;
            case "022": //吉林快3
                bean.setName("吉林快3");
                break;

        }
    }

    @Override
    protected String titleText() {
        // Same title extra convention as the detail screen.
        return getIntent().getStringExtra("title");
    }

    @Override
    protected int getContentView() {
        // This layout must contain R.id.lottery, or findViews leaves the list null.
        return R.layout.activity_lottery;
    }

    /**
     * No listeners are needed. The list is built entirely in initData.
     */
    @Override
    protected void setListeners() {

    }

    @Override
    protected int topBackground() {
        return R.color.colorPrimary;
    }
}
