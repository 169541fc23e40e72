package com.dalnotor.guanwang.jzcp.activity;

/**
 * Article page: the "url" extra in WebView2Activity's WebView, under the "title" extra.
 */
public class NewsDetailActivity extends WebView2Activity {

    @Override
    protected String titleText() {
        return getIntent().getStringExtra("title");
    }
}
