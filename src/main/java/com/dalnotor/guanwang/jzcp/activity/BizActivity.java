/*
 * Loads the wallpaper feed named by the "url" extra and shows it in a three-column grid. initData
 * picks, from the URL text alone, which bean class the reply is parsed into and which adapter
 * draws it. Both branches give that adapter the same baseUrl, built from the feed's scheme and
 * host. A waiting dialog opens before the request, and each callback closes it before showing
 * either the grid or an error toast.
 */
package com.dalnotor.guanwang.jzcp.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.dalnotor.guanwang.jzcp.R;
import com.dalnotor.guanwang.jzcp.adapter.Biz2Adapter;
import com.dalnotor.guanwang.jzcp.adapter.BizAdapter;
import com.dalnotor.guanwang.jzcp.base.BaseActivity;
import com.dalnotor.guanwang.jzcp.bean.Baokuan;
import com.dalnotor.guanwang.jzcp.bean.VideoDesktop;
import com.dalnotor.guanwang.jzcp.utils.ToastUtils;
import com.zennevio.atmos_http.HttpCallback;
import com.zennevio.atmos_http_okhttp.HttpHelper;

/**
 * Wallpaper list of the "url" extra under the "title" extra: a feed with rt=image is an image
 * list (Baokuan, BizAdapter), any other a video list (VideoDesktop, Biz2Adapter). Relative
 * thumbnail links are taken from the feed's host.
 */
public class BizActivity extends BaseActivity {

    private RecyclerView rvBiz;

    @Override
    protected int getContentView() {
        return R.layout.activity_biz;
    }

    @Override
    protected String titleText() {
        return getIntent().getStringExtra("title");
    }

    @Override
    protected void findViews() {
        rvBiz = (RecyclerView) findViewById(R.id.rv_biz);
    }

    @Override
    protected void setListeners() {
        // Three columns: items fill the grid left to right, three per row.
        rvBiz.setLayoutManager(new GridLayoutManager(this, 3));
    }

    @Override
    protected void initData(Intent intent) {
        String url = intent.getStringExtra("url");
        // ZgjmAdapter opens this screen with only an "id" and no list URL: nothing to load.
        if (TextUtils.isEmpty(url)) {
            ToastUtils.toastShort(this, "暂无数据");
            return;
        }
        Uri uri = Uri.parse(url);
        final String baseUrl = uri.getScheme() + "://" + uri.getHost() + "/";
        showWaiting("正在加载中。。。");
        // A substring test anywhere in the URL, path or query, decides the feed type; no other
        // parameter is read.
        if (url.contains("rt=image")) {
            HttpHelper.getInstance().request(url, null, Baokuan.class, new HttpCallback<Baokuan>() {
                @Override
                public void onSuccess(Baokuan result) {
                    dismissWaiting();
                    // Each successful reply sets a new adapter, replacing whatever the grid showed
                    // before.
                    rvBiz.setAdapter(new BizAdapter(BizActivity.this, result.getList().getImg(), baseUrl));
                }

                @Override
                public void onFailed() {
                    dismissWaiting();
                    ToastUtils.toastShort(BizActivity.this, "网络连接错误");
                }
            });
        } else {
            HttpHelper.getInstance().request(url, null, VideoDesktop.class, new HttpCallback<VideoDesktop>() {
                @Override
                public void onSuccess(VideoDesktop result) {
                    dismissWaiting();
                    rvBiz.setAdapter(new Biz2Adapter(BizActivity.this, result.getList().getUservideo(), baseUrl));
                }

                @Override
                public void onFailed() {
                    dismissWaiting();
                    ToastUtils.toastShort(BizActivity.this, "网络连接错误");
                }
            });
        }
    }
}
