package com.dalnotor.guanwang.jzcp.activity;

import android.content.Intent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.dalnotor.guanwang.jzcp.R;
import com.dalnotor.guanwang.jzcp.base.BaseActivity;

/**
 * Web page screen: loads the "url" extra in a WebView under the "subTitle" extra. Callers that
 * pass isShowTitle=true give no subTitle, so the title bar then shows the page's own title.
 * WebView1Activity, WebActivity, WebNewsActivity and NewsDetailActivity reuse this class.
 */
public class WebView2Activity extends BaseActivity {

    private WebView webView;

    @Override
    protected int getContentView() {
        return R.layout.activity_web;
    }

    @Override
    protected String titleText() {
        return getIntent().getStringExtra("subTitle");
    }

    @Override
    protected void findViews() {
        webView = (WebView) findViewById(R.id.web_view);
    }

    @Override
    protected void setListeners() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Links open inside this WebView rather than in an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (getIntent().getBooleanExtra("isShowTitle", false)) {
                    ((TextView) findViewById(R.id.base_title)).setText(title);
                }
            }
        });
    }

    @Override
    protected void initData(Intent intent) {
        webView.loadUrl(intent.getStringExtra("url"));
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
