/*
 * Shows one expert's profile without a per-expert request. initData downloads the whole experts
 * list and scans it in order for the first entry whose uid equals the "uid" extra. It passes that
 * entry to showBull, which fills the name, month, two rates, description and avatar. A null row
 * list or no match ends in a not-found toast, and a network failure ends in an error toast.
 */
package com.dalnotor.guanwang.jzcp.activity;

import android.content.Intent;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalnotor.guanwang.jzcp.R;
import com.dalnotor.guanwang.jzcp.base.BaseActivity;
import com.dalnotor.guanwang.jzcp.bean.bull.Bull;
import com.dalnotor.guanwang.jzcp.bean.bull.BullGetData;
import com.dalnotor.guanwang.jzcp.utils.ToastUtils;
import com.zennevio.atmos_http.HttpCallback;
import com.zennevio.atmos_http_okhttp.HttpHelper;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * One expert, chosen by the "uid" extra from the same experts feed MasterFragment lists.
 */
public class MasterDetailActivity extends BaseActivity {

    private CircleImageView civHead;
    private TextView tvName;
    private TextView tvMonth;
    private TextView tvGet;
    private TextView tvHit;
    private TextView tvExplain;

    @Override
    protected int getContentView() {
        return R.layout.activity_master_detail;
    }

    @Override
    protected String titleText() {
        return "牛人详情";
    }

    @Override
    protected void findViews() {
        civHead = (CircleImageView) findViewById(R.id.civ_head);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvMonth = (TextView) findViewById(R.id.tv_month);
        tvGet = (TextView) findViewById(R.id.tv_get);
        tvHit = (TextView) findViewById(R.id.tv_hit);
        tvExplain = (TextView) findViewById(R.id.tv_explain);
    }

    @Override
    protected void setListeners() {
    }

    @Override
    protected void initData(Intent intent) {
        // Final so the callback can compare against it; a null extra matches no row, because
        // equals(null) is false.
        final String uid = intent.getStringExtra("uid");
        showWaiting("正在加载中。。。");
        HttpHelper.getInstance().request("http://mapi.159cai.com/cpdata/copy/niurenList.json?", null, BullGetData.class, new HttpCallback<BullGetData>() {
            @Override
            public void onSuccess(BullGetData result) {
                // A reply after the screen was closed is dropped: Glide refuses a closed screen.
                if (isDestroyed()) {
                    return;
                }
                dismissWaiting();
                if (result.getRows() != null) {
                    for (Bull bull : result.getRows()) {
                        // Rows without a uid are skipped rather than compared.
                        if (bull.getUid() != null && bull.getUid().equals(uid)) {
                            showBull(bull);
                            // Returning here stops the scan at the first match and skips the
                            // not-found toast below.
                            return;
                        }
                    }
                }
                ToastUtils.toastShort(MasterDetailActivity.this, "未找到该牛人");
            }

            @Override
            public void onFailed() {
                dismissWaiting();
                ToastUtils.toastShort(MasterDetailActivity.this, "网络连接错误");
            }
        });
    }

    /**
     * Same fields as a MasterAdapter row, with the two rates labelled.
     */
    private void showBull(Bull bull) {
        tvName.setText(bull.getNickname());
        // Month number followed by 月, e.g. 5 shows as "5月".
        tvMonth.setText(bull.getMonth() + "月");
        tvGet.setText("回报率：" + bull.getAvgreturnrate() + "%");
        tvHit.setText("命中率：" + bull.getHitrate() + "%");
        tvExplain.setText(bull.getDesc());
        // An empty image path leaves the avatar view as the layout set it; any other path is
        // appended to a fixed host prefix.
        if (!"".equals(bull.getImageUrl())) {
            Glide.with(this).load("https://smapi.159cai.com/" + bull.getImageUrl()).into(civHead);
        }
    }
}
