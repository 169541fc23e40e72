/*
 * A menu tab whose seven entries each open another screen. findViews binds the click handler
 * through ButterKnife and onDestroyView releases it. onViewClicked builds one Intent per click.
 * One entry opens SnsnActivity and the other six open WebView2Activity with a "url" extra, and
 * five of those six also pass a "subTitle" extra for the page heading.
 */
package com.dalnotor.guanwang.jzcp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalnotor.guanwang.jzcp.R;
import com.dalnotor.guanwang.jzcp.activity.SnsnActivity;
import com.dalnotor.guanwang.jzcp.activity.WebView2Activity;
import com.dalnotor.guanwang.jzcp.base.BaseFragment;

public class Tab5Fragment extends BaseFragment {

    /**
     * Takes no arguments and sets none, so nothing useful reaches initData's Bundle.
     */
    public static Fragment newInstance() {
        Tab5Fragment fragment = new Tab5Fragment();
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_tab5;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    protected void findViews(View view) {
        // The target must be this fragment so that Tab5Fragment$$ViewBinder can call onViewClicked
        // on it.
        ButterKnife.bind(this, view);
    }

    @Override
    protected void initData(Bundle arguments) {

    }

    @Override
    protected void setListeners() {
        // mStatusBarView belongs to BaseFragment. This tab hides it rather than colouring it as
        // TestFragment does.
        mStatusBarView.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super so the base class finishes its own teardown first. For this fragment
        // the binder's unbind is empty.
        ButterKnife.unbind(this);
    }

    /**
     * The seven ids here match the seven views bound in Tab5Fragment$$ViewBinder, and each of them
     * has a case below.
     */
    @OnClick({R.id.snsn, R.id.jscx, R.id.jhzr, R.id.sjcjx, R.id.cpcjx, R.id.lhl, R.id.tlcs})
    public void onViewClicked(View view) {
        // Starts as an empty Intent, and each case fills in the target class and any extras before
        // the shared startActivity call.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.snsn:
                intent.setClass(getContext(), SnsnActivity.class);
                break;
            case R.id.jscx:
                intent.setClass(getContext(), WebView2Activity.class);
                // This entry passes only "url" and no "subTitle", unlike the other five web
                // entries.
                intent.putExtra("url", "http://aliyun.zhanxingfang.com/zxf/web_free/jscx.php");
                break;
            case R.id.jhzr:
                intent.setClass(getContext(), WebView2Activity.class);
                intent.putExtra("url", "http://aliyun.zhanxingfang.com/zxf/web_free/jhzr.php");
                intent.putExtra("subTitle", "结婚择日");
                break;
            case R.id.sjcjx:
                intent.setClass(getContext(), WebView2Activity.class);
                intent.putExtra("url", "http://aliyun.zhanxingfang.com/zxf/web_free/mobile.php");
                intent.putExtra("subTitle", "手机测吉凶");
                break;
            case R.id.cpcjx:
                intent.setClass(getContext(), WebView2Activity.class);
                intent.putExtra("url", "http://aliyun.zhanxingfang.com/zxf/web_free/car.php");
                intent.putExtra("subTitle", "车牌测吉凶");
                break;
            case R.id.lhl:
                intent.setClass(getContext(), WebView2Activity.class);
                intent.putExtra("url", "http://aliyun.zhanxingfang.com/zxf/web_free/lhl.php");
                intent.putExtra("subTitle", "老黄历");
                break;
            case R.id.tlcs:
                intent.setClass(getContext(), WebView2Activity.class);
                intent.putExtra("url", "http://aliyun.zhanxingfang.com/zxf/web_free/tarot.php");
                intent.putExtra("subTitle", "塔罗测试");
                break;
        }
        // Launches from the fragment, so the fragment must still be attached when a click arrives.
        startActivity(intent);
    }
}
