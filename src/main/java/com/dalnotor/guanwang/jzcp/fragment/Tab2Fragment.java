/*
 * Runs the second tab: a picker of twelve entries, a header image and label, and three lists
 * filled from a text resource fetched for the current entry. initData loads entry 0. Picking
 * another entry saves it under "position_sx" and updates the header, and only when it differs from
 * index does it fetch that entry's data. requestNewData joins baseUrl with the entry's path and
 * has HttpHelper parse the reply into SxBean. On success it puts fresh adapters on all three
 * lists; a failure leaves them as they were.
 */
package com.dalnotor.guanwang.jzcp.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalnotor.guanwang.jzcp.R;
import com.dalnotor.guanwang.jzcp.adapter.BiaoQianAdapter;
import com.dalnotor.guanwang.jzcp.adapter.ShengXiaoJieDuAdapter;
import com.dalnotor.guanwang.jzcp.adapter.ZhuanTiDaQuanAdapter;
import com.dalnotor.guanwang.jzcp.base.BaseFragment;
import com.dalnotor.guanwang.jzcp.bean.SxBean;
import com.dalnotor.guanwang.jzcp.utils.PrefUtils;
import com.dalnotor.guanwang.jzcp.widget.Commom2Dialog;
import com.zennevio.atmos_http.HttpCallback;
import com.zennevio.atmos_http_okhttp.HttpHelper;

public class Tab2Fragment extends BaseFragment {


    @Bind(R.id.sx_bg)
    ImageView sxBg;
    @Bind(R.id.sx)
    TextView sx;
    @Bind(R.id.biaoQian)
    RecyclerView biaoQian;
    @Bind(R.id.zhuanTiDaQuan)
    RecyclerView zhuanTiDaQuan;
    @Bind(R.id.shengXiaoJieDu)
    RecyclerView shengXiaoJieDu;
    /**
     * Entry whose data was last requested. It starts at 0, so the first load uses "1/shu.txt".
     */
    private int index = 0;

    public static Fragment newInstance() {
        Fragment fragment = new Tab2Fragment();
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_tab2;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    protected void findViews(View view) {
        // Colours the inherited status bar view before binding; this step uses no bound field.
        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.orange));
        ButterKnife.bind(this, view);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initData(Bundle arguments) {
        // The arguments are ignored and the saved "position_sx" is not read, so every load begins
        // with entry 0.
        requestNewData(index);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.change_sx)
    public void onViewClicked() {
        new Commom2Dialog(getContext(), new Commom2Dialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, int position) {
                dialog.dismiss();
                PrefUtils.putInt(getContext(), "position_sx", position);
                sx.setText(names[position]);
                sxBg.setImageResource(bgs[position]);
                // Picking the current entry again still saves it and redraws the header, but skips
                // the request.
                if (position != index) {
                    index = position;
                    requestNewData(index);
                }
            }
        }).show();
    }

    /**
     * names, urls and bgs are indexed by the same dialog position, so all three must keep twelve
     * entries in one order.
     */
    private String[] names = {"子鼠", "丑牛", "寅虎", "卯兔", "辰龙", "巳蛇", "午马", "未羊", "申猴", "酉鸡", "戌狗", "亥猪"};
    private String baseUrl = "http://content.example/app/m/shengxiao/";
    private String[] urls = {"1/shu.txt", "2/niu.txt", "3/hu.txt", "4/tu.txt", "5/long.txt", "6/she.txt", "7/ma.txt", "8/yang.txt", "9/hou.txt", "10/ji.txt", "11/gou.txt", "12/zhu.txt"};
    private int[] bgs = {R.drawable.sx_banner1, R.drawable.sx_banner2, R.drawable.sx_banner3, R.drawable.sx_banner4, R.drawable.sx_banner5, R.drawable.sx_banner6, R.drawable.sx_banner7, R.drawable.sx_banner8, R.drawable.sx_banner9, R.drawable.sx_banner10, R.drawable.sx_banner11, R.drawable.sx_banner12};

    /**
     * The parameter hides the field; callers pass the field's value.
     */
    private void requestNewData(int index) {
        HttpHelper.getInstance().request(baseUrl + urls[index], null, SxBean.class, new HttpCallback<SxBean>() {
            @Override
            public void onSuccess(SxBean result) {
                // A reply after the view was destroyed finds the lists unbound, so it is dropped.
                if (getView() == null) {
                    return;
                }
                SxBean.DataBean dataBean = result.getData();
                // Each success replaces the layout managers and adapters of all three lists. If
                // two requests overlap, the lists show whichever reply is handled last.
                biaoQian.setLayoutManager(new LinearLayoutManager(getContext()));
                biaoQian.setAdapter(new BiaoQianAdapter(getContext(), dataBean.getBiaoQian()));
                zhuanTiDaQuan.setLayoutManager(new LinearLayoutManager(getContext()));
                zhuanTiDaQuan.setAdapter(new ZhuanTiDaQuanAdapter(getContext(), dataBean.getZhuanTiDaQuan()));
                shengXiaoJieDu.setLayoutManager(new LinearLayoutManager(getContext()));
                shengXiaoJieDu.setAdapter(new ShengXiaoJieDuAdapter(getContext(), dataBean.getShengXiaoJieDu()));
            }

            // Nothing happens on failure. The lists keep the previous entry's items, or stay empty
            // if no load has succeeded yet.
            @Override
            public void onFailed() {

            }
        });
    }
}
