/*
 * Shows one draw's details, which arrive as a JSON number-list bean in the "data" extra. It sets
 * the issue, name and draw time, builds the base and special numbers as rows of small round
 * labels, and fills in sales and pool totals. Three parallel comma lists become a prize table in a
 * RecyclerView. initData writes into the fields that findViews binds through ButterKnife, so
 * findViews must have run first. The screen title comes from the "title" extra.
 */
package com.dalnotor.guanwang.jzcp.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dalnotor.guanwang.jzcp.BaseApplication;
import com.dalnotor.guanwang.jzcp.R;
import com.dalnotor.guanwang.jzcp.adapter.LotteryDetailAdapter;
import com.dalnotor.guanwang.jzcp.base.BaseActivity;
import com.dalnotor.guanwang.jzcp.bean.LotteryDetailsBean;
import com.dalnotor.guanwang.jzcp.bean.LotteryResponse;

import java.util.ArrayList;
import java.util.List;

public class LotteryDetailActivity extends BaseActivity {

    @Bind(R.id.tv_qs)
    TextView tvQs;
    @Bind(R.id.tv_zl)
    TextView tvZl;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.ll_redball)
    LinearLayout llRedball;
    @Bind(R.id.ll_blueball)
    LinearLayout llBlueball;
    @Bind(R.id.tv_pool)
    TextView tvPool;
    @Bind(R.id.tv_sales)
    TextView tvSales;
    @Bind(R.id.rv_result)
    RecyclerView rvResult;
    private int[] resId = {R.drawable.circle_b1, R.drawable.circle_b2, R.drawable.circle_b3, R.drawable.circle_b4,
            R.drawable.circle_b5, R.drawable.circle_b6, R.drawable.circle_b7, R.drawable.circle_b8, R.drawable.circle_b9,
            R.drawable.circle_b10};

    @Override
    protected void findViews() {
        // Fills the @Bind fields through the generated ViewBinder. Until this runs, the fields are
        // null.
        ButterKnife.bind(this);
    }

    @Override
    protected int statusBackground() {
        // Besides returning the status bar colour, this locks portrait, keeps the screen on and
        // registers the activity with the application.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        BaseApplication.getInstance().addActivity(this);
        return R.color.colorPrimaryDark;
    }

    @Override
    protected void initData(Intent intent) {
        // Reads from getIntent() rather than the intent parameter. Gson returns null for a null
        // string, so a missing extra makes the next field access throw.
        String data = getIntent().getStringExtra("data");
        LotteryResponse.DataBean.NumberListBean fromJson = new Gson().fromJson(data, LotteryResponse.DataBean.NumberListBean
                .class);
        tvZl.setText(fromJson.getName());
        tvQs.setText("  第" + fromJson.getIssueNum() + "期  |  ");
        // Keeps the first 16 characters, so a 19-character time loses its last 3. A value shorter
        // than 16 characters throws StringIndexOutOfBoundsException.
        tvTime.setText(fromJson.getBonusTime().substring(0, 16));
        // Clears both rows so that repeated calls do not add the labels twice.
        llBlueball.removeAllViews();
        llRedball.removeAllViews();
        // Each comma-separated base number becomes one gray label in llRedball. For example,
        // "01,05,09" gives three labels.
        String[] bonusCode = fromJson.getBaseCode().split(",");
        for (int i = 0; i < bonusCode.length; i++) {
            TextView view = new TextView(this);
            view.setText(bonusCode[i]);
            view.setTextSize(10);
            view.setGravity(Gravity.CENTER);
            // Size and margin are raw pixels: 80 by 80 with a 10-pixel start margin. Text size 10
            // is in sp.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(80, 80);
            lp.setMarginStart(10);
            view.setLayoutParams(lp);
            view.setPadding(0, 0, 0, 4);
            view.setTextColor(getResources().getColor(R.color.half_transparent));
            view.setBackgroundResource(R.mipmap.bg_lottery_gray);
            llRedball.addView(view);
        }
        // The special code is optional. When it is null or empty, llBlueball stays empty.
        // Otherwise each value gets the red style.
        if (!TextUtils.isEmpty(fromJson.getSpecCode())) {
            bonusCode = fromJson.getSpecCode().split(",");
            for (int i = 0; i < bonusCode.length; i++) {
                TextView view = new TextView(this);
                view.setText(bonusCode[i]);
                view.setTextSize(10);
                view.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(80, 80);
                lp.setMarginStart(10);
                view.setPadding(0, 0, 0, 4);
                view.setLayoutParams(lp);
                view.setTextColor(getResources().getColor(R.color.red));
                view.setBackgroundResource(R.mipmap.bg_lottery_red);
                llBlueball.addView(view);
            }
        }
        // A null or empty total shows as "0".
        tvSales.setText(TextUtils.isEmpty(fromJson.getSaleTotal()) ? "0" : fromJson.getSaleTotal());
        tvPool.setText(TextUtils.isEmpty(fromJson.getBonusBlance()) ? "0" : fromJson.getBonusBlance());
        List<LotteryDetailsBean> list = new ArrayList<>();
        // The three lists are parallel, and index i of each forms one row. For example, names
        // "A,B", money "10,5" and counts "3,40" give rows A/10/3 and B/5/40. A money or count list
        // shorter than the names throws ArrayIndexOutOfBoundsException. Extra trailing entries are
        // ignored.
        String[] winNames = fromJson.getWinName().split(",");
        String[] winMoneys = fromJson.getWinMoney().split(",");
        String[] winCounts = fromJson.getWinCount().split(",");
        for (int i = 0; i < winNames.length; i++) {
            LotteryDetailsBean bean = new LotteryDetailsBean();
            bean.setWinName(winNames[i]);
            bean.setWinMoney(winMoneys[i]);
            bean.setWinCount(winCounts[i]);
            list.add(bean);
        }
        LotteryDetailAdapter adapter = new LotteryDetailAdapter(this, list);
        rvResult.setLayoutManager(new LinearLayoutManager(this));
        rvResult.setAdapter(adapter);
    }

    @Override
    protected String titleText() {
        // The caller supplies the title as the "title" extra.
        return getIntent().getStringExtra("title");
    }

    @Override
    protected int getContentView() {
        // This layout must hold every id that findViews binds.
        return R.layout.activity_hot_cp;
    }


    @Override
    protected void setListeners() {

    }

    @Override
    protected int topBackground() {
        return R.color.colorPrimary;
    }
}
