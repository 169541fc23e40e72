/*
 * Shows the latest draw results for one lottery type as a list. initData reads the lid argument
 * and calls getData. getData shows a waiting dialog and requests the detail endpoint for that lid.
 * On a success code, doParse fills each entry's display name, and the list then goes to a
 * LotteryAdapter. Any reply closes the dialog, and a failed request shows the network-error image
 * instead of the list. Both callbacks use the views looked up in findViews.
 */
package com.dalnotor.guanwang.jzcp.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnotor.guanwang.jzcp.R;
import com.dalnotor.guanwang.jzcp.adapter.LotteryAdapter;
import com.dalnotor.guanwang.jzcp.base.BaseFragment;
import com.dalnotor.guanwang.jzcp.bean.LotteryResponse;
import com.dalnotor.guanwang.jzcp.constant.AppValue;
import com.dalnotor.guanwang.jzcp.utils.ToastUtils;
import com.zennevio.atmos_http.HttpCallback;
import com.zennevio.atmos_http_okhttp.HttpHelper;

import java.util.List;

/**
 * The factory passes title and lid as arguments, so they are kept if the system recreates this
 * fragment; initData reads them back.
 */
public class LotChildFragment extends BaseFragment {
    private String title;
    private String lid;
    private RecyclerView rvLottery;
    private ImageView ivNetError;

    /**
     * The keys "title" and "lid" must match the ones initData reads back.
     */
    public static LotChildFragment getInstance(String title, String lid) {
        LotChildFragment lotChildFragment = new LotChildFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("lid", lid);
        lotChildFragment.setArguments(args);

        return lotChildFragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_lottery_child;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    protected void findViews(View contentView) {
        // mStatusBarView comes from BaseFragment and is hidden for this page.
        mStatusBarView.setVisibility(View.GONE);

        rvLottery = (RecyclerView) contentView.findViewById(R.id.rvLottery);
        ivNetError = (ImageView) contentView.findViewById(R.id.ivNetError);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initData(Bundle arguments) {
        title = arguments.getString("title");
        lid = arguments.getString("lid");
        // One request is sent for each initData call; nothing here repeats it after a failure.
        getData();
    }

    private TextView tvTitle;

    private void getData() {
        // Both callbacks dismiss this dialog, so it closes whether the request succeeds or fails.
        showWaiting("正在加载中。。。");
        // The URL is the detail constant with the lid appended, so lid "001" requests the constant
        // followed by "001". The reply is parsed into LotteryResponse and the request carries
        // headers.
        HttpHelper.getInstance().requestWithHeader(AppValue.ZXYQKJJG_DETAIL + lid, null, LotteryResponse.class, new HttpCallback<LotteryResponse>() {
            @Override
            public void onSuccess(LotteryResponse result) {
                // A reply after the page was closed is dropped; its toast would have no screen.
                if (getActivity() == null) {
                    return;
                }
                // The error image is hidden for any reply that arrives, including one whose result
                // code reports an error.
                ivNetError.setVisibility(View.GONE);
                dismissWaiting();
                // The constant comes first, so a null result code takes the else branch instead of
                // throwing. Only "01001" fills the list. Any other code shows the server's desc as
                // a toast and leaves the list as it was.
                if ("01001".equals(result.getData().getResult())) {
                    List<LotteryResponse.DataBean.NumberListBean> lotList = result.getData().getNumberList();

                    // Names are written into the same bean objects the adapter receives, so they
                    // must be set before the adapter is built.
                    for (LotteryResponse.DataBean.NumberListBean bean : lotList) {
                        doParse(bean);
                    }

                    // A new layout manager and adapter are set on each successful reply.
                    rvLottery.setLayoutManager(new LinearLayoutManager(getActivity()));
                    rvLottery.setAdapter(new LotteryAdapter(lotList, getActivity(), true));
                } else {
                    ToastUtils.toastShort(getActivity(), result.getData().getDesc());
                }
            }

            @Override
            public void onFailed() {
                // Only the error image is shown here; no toast or retry follows a failed request.
                dismissWaiting();
                ivNetError.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Sets a bean's display name from its lottery id by exact string match. An id with no case,
     * such as "025" or "026", leaves the bean's existing name untouched. Java's switch on a String
     * throws NullPointerException when the id is null.
     */
    private void doParse(LotteryResponse.DataBean.NumberListBean bean) {
        switch (bean.getLotteryId()) {
            case "001":
                bean.setName("双色球");
                break;
            case "002":
                bean.setName("福彩3D");
                break;
            case "003":
                bean.setName("七乐彩");
                break;
            case "110":
                bean.setName("七星彩");
                break;
            case "113":
                bean.setName("大乐透");
                break;
            case "108":
                bean.setName("排列三");
                break;
            case "109":
                bean.setName("排列五");
                break;
            // From here the ids belong to the regional variants of one game family. The codes are
            // not in numeric order, so a new region needs its own case.
            case "085":
                bean.setName("天津11选5");
                break;    // 天津
            case "098":
                bean.setName("广西11选5");
                break;    // 广西
            case "107":
                bean.setName("山东11选5");
                break;    // 山东
            case "088":
                bean.setName("四川11选5");
                break;    // 四川
            case "086":
                bean.setName("甘肃11选5");
                break;    // 甘肃
            case "095":
                bean.setName("江苏11选5");
                break;    // 江苏
            case "102":
                bean.setName("新疆11选5");
                break;    // 新疆
            case "100":
                bean.setName("浙江11选5");
                break;    // 浙江
            case "089":
                bean.setName("山西11选5");
                break;    // 山西
            case "097":
                bean.setName("湖北11选5");
                break;    // 湖北
            case "096":
                bean.setName("陕西11选5");
                break;    // 陕西
            case "093":
                bean.setName("安徽11选5");
                break;    // 安徽
            case "091":
                bean.setName("吉林11选5");
                break;    // 吉林
            case "090":
                bean.setName("辽宁11选5");
                break;    // 辽宁
            case "104":
                bean.setName("广东11选5");
                break;    // 广东
            case "099":
                bean.setName("河南11选5");
                break;    // 河南
            case "092":
                bean.setName("贵州11选5");
                break;    // 贵州
            case "094":
                bean.setName("福建11选5");
                break;    // 福建
            case "101":
                bean.setName("上海11选5");
                break;    // 上海
            case "106":
                bean.setName("江西11选5");
                break;    // 江西
            case "105":
                bean.setName("黑龙江11选5");
                break;    // 黑龙江
            // Ids "022" to "037" form another regional family, except for "025" and "026", which
            // have no case.
            case "022":
                bean.setName("吉林快3");
                break;    // 吉林快三
            case "023":
                bean.setName("安徽快3");
                break;    // 安徽快三
            case "024":
                bean.setName("江苏快3");
                break;    // 江苏快三
            case "027":
                bean.setName("广西快3");
                break;    // 广西快三
            case "028":
                bean.setName("北京快3");
                break;    // 北京快三
            case "029":
                bean.setName("河南快3");
                break;    // 河南快三
            case "030":
                bean.setName("福建快3");
                break;    // 福建快三
            case "031":
                bean.setName("甘肃快3");
                break;    // 甘肃快三
            case "032":
                bean.setName("河北快3");
                break;    // 河北快三
            case "033":
                bean.setName("上海快3");
                break;    // 上海快三
            case "034":
                bean.setName("青海快3");
                break;    // 青海快三
            case "035":
                bean.setName("贵州快3");
                break;    // 贵州快三
            case "036":
                bean.setName("江西快3");
                break;    // 江西快三
            case "037":
                bean.setName("内蒙快3");
                break;    // 内蒙古快三
        }
    }
}
