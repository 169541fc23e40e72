package com.dalnotor.guanwang.jzcp.activity;

/**
 * Opened with the same extras (url, subTitle, isShowTitle) as WebView2Activity, which does the
 * work.
 */
public class WebNewsActivity extends WebView2Activity {
}
