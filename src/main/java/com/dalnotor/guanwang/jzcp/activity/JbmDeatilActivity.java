/*
 * Shows an analysis screen for the match whose id arrives as the intent's "fid" extra. initData
 * sends two HTTP requests, each formed by appending that id to a fixed query URL. The header reply
 * fills team names, logos, the kickoff time, and either the score or a not-started label. The data
 * reply fills four lists, with standings, each side's history and recommendation text, and hides
 * sections that have nothing to show. The loading dialog opened first is closed only by the data
 * request's callbacks.
 */
package com.dalnotor.guanwang.jzcp.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalnotor.guanwang.jzcp.R;
import com.dalnotor.guanwang.jzcp.adapter.HistoryData2Adapter;
import com.dalnotor.guanwang.jzcp.adapter.HistoryDataAdapter;
import com.dalnotor.guanwang.jzcp.adapter.JFDataAdapter;
import com.dalnotor.guanwang.jzcp.adapter.ZytiAdapter;
import com.dalnotor.guanwang.jzcp.base.BaseActivity;
import com.dalnotor.guanwang.jzcp.bean.DZDataResponse;
import com.dalnotor.guanwang.jzcp.bean.DZHeadDataResponse;
import com.dalnotor.guanwang.jzcp.utils.ToastUtils;
import com.zennevio.atmos_http.HttpCallback;
import com.zennevio.atmos_http_okhttp.HttpHelper;

import java.util.List;

public class JbmDeatilActivity extends BaseActivity {

    @Bind(R.id.jf)
    LinearLayout jf;
    @Bind(R.id.hostTeamLogo)
    ImageView hostTeamLogo;
    @Bind(R.id.hostTeam)
    TextView hostTeam;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.score)
    TextView score;
    @Bind(R.id.guestTeamLogo)
    ImageView guestTeamLogo;
    @Bind(R.id.guestTeam)
    TextView guestTeam;
    @Bind(R.id.rv_jf_data)
    RecyclerView rvJfData;
    @Bind(R.id.rv_history_data)
    RecyclerView rvHistoryData;
    @Bind(R.id.rv_history_data2)
    RecyclerView rvHistoryData2;
    @Bind(R.id.zy)
    LinearLayout zy;
    @Bind(R.id.zytj)
    RecyclerView zytj;
    @Bind(R.id.clock)
    TextView clock;
    /**
     * Copied from the header reply's vsdate value.
     */
    private String date;
    /**
     * Both request URLs end in "fid=", so the match id is appended directly as that parameter's
     * value.
     */
    public static String GET_DZ_DATA = "http://i.qqshidao.com/api/index.php?c_id=41101&c_type=2&c_cpid=2&suid=YOUR_SUID&imei=YOUR_IMEI&c_key=YOUR_C_KEY&fid=";
    public static String GET_DZ_HEADER = "http://i.qqshidao.com/api/index.php?c_id=40006&c_type=2&c_cpid=2&suid=YOUR_SUID&imei=YOUR_IMEI&c_key=YOUR_C_KEY&fid=";

    @Override
    protected int getContentView() {
        return R.layout.activity_jbm_item_deatil;
    }

    @Override
    protected void findViews() {
        ButterKnife.bind(this);
    }

    @Override
    protected void setListeners() {
        // A RecyclerView cannot lay out rows until it has a layout manager, so each list gets a
        // vertical one here and an adapter later, once the data reply arrives.
        rvJfData.setLayoutManager(new LinearLayoutManager(this));
        rvHistoryData.setLayoutManager(new LinearLayoutManager(this));
        rvHistoryData2.setLayoutManager(new LinearLayoutManager(this));
        zytj.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData(Intent intent) {
        showWaiting("正在加载中。。。");
        // The two callbacks write to separate views, so neither depends on which reply comes back
        // first.
        HttpHelper.getInstance().request(GET_DZ_HEADER + getIntent().getStringExtra("fid"), null, DZHeadDataResponse.class, new HttpCallback<DZHeadDataResponse>() {
            @Override
            public void onSuccess(DZHeadDataResponse dzHeadDataResponse) {
                // A reply after the screen was closed finds its views unbound, so it is dropped.
                if (isDestroyed()) {
                    return;
                }
                if (dzHeadDataResponse.getCode() == 100) {
                    DZHeadDataResponse.DataBean data = dzHeadDataResponse.getData();
                    // A logo is loaded only when the text begins with http or https; any other
                    // value leaves the ImageView as the layout set it.
                    if (data.getHimg().startsWith("https") || data.getHimg().startsWith("http")) {
                        Glide.with(JbmDeatilActivity.this).load(data.getHimg()).into(hostTeamLogo);
                    }
                    hostTeam.setText(data.getHname());
                    if (data.getAimg().startsWith("https") || data.getAimg().startsWith("http")) {
                        Glide.with(JbmDeatilActivity.this).load(data.getAimg()).into(guestTeamLogo);
                    }
                    guestTeam.setText(data.getAname());
                    date = data.getVsdate();
                    // The date is split at spaces. A value "A B:C:D" shows A, a line break, then
                    // the first five characters of the second piece, "B:C"; the value must contain
                    // a space and at least five characters after it.
                    time.setText(data.getVsdate().split(" ")[0] + "\n" + data.getVsdate().split(" ")[1].substring(0, 5));
                    // A 0 : 0 score means the match has not started yet
                    if ("0".equals(data.getHscore()) && "0".equals(data.getAscore())) {
                        score.setVisibility(View.GONE);
                        clock.setVisibility(View.VISIBLE);
                        clock.setText("未开始");
                    } else {
                        clock.setVisibility(View.GONE);
                        score.setVisibility(View.VISIBLE);
                        score.setText(data.getHscore() + " : " + data.getAscore());
                    }
                } else {
                    // Any code other than 100 shows the server's message and leaves every header
                    // view as it was.
                    ToastUtils.toastShort(JbmDeatilActivity.this, dzHeadDataResponse.getMsg());
                }
            }

            @Override
            public void onFailed() {
                ToastUtils.toastShort(JbmDeatilActivity.this, "网络连接错误");
            }
        });
        HttpHelper.getInstance().request(GET_DZ_DATA + getIntent().getStringExtra("fid"), null, DZDataResponse.class, new HttpCallback<DZDataResponse>() {
            @Override
            public void onSuccess(DZDataResponse dzDataResponse) {
                if (isDestroyed()) {
                    return;
                }
                if (dzDataResponse.getCode() == 100) {
                    // Picks the first rank entry that has both a home and an away standing, and
                    // passes only that entry to the adapter.
                    List<DZDataResponse.DataBean.RanksBean> ranks = dzDataResponse.getData().getRanks();
                    DZDataResponse.DataBean.RanksBean ranksBean = null;
                    for (int i = 0; i < ranks.size(); i++) {
                        if (ranks.get(i).getHomestanding() != null && ranks.get(i).getAwaystanding() != null) {
                            ranksBean = ranks.get(i);
                            break;
                        }
                    }
                    // When no entry qualifies, the list being empty included, the whole jf section
                    // is hidden rather than left blank.
                    if (ranksBean!=null) {
                        rvJfData.setAdapter(new JFDataAdapter(JbmDeatilActivity.this, ranksBean));
                    } else {
                        jf.setVisibility(View.GONE);
                    }
                    // The home and away history lists go straight to their adapters, with no empty
                    // check and no hiding.
                    List<DZDataResponse.DataBean.HomeDatadetailBean> homeDatadetail = dzDataResponse.getData().getHome_datadetail();
                    rvHistoryData.setAdapter(new HistoryDataAdapter(JbmDeatilActivity.this, homeDatadetail));
                    List<DZDataResponse.DataBean.AwayDatadetailBean> datadetailBeen = dzDataResponse.getData().getAway_datadetail();
                    rvHistoryData2.setAdapter(new HistoryData2Adapter(JbmDeatilActivity.this, datadetailBeen));
                    List<String> content = dzDataResponse.getData().getContent();
                    // An empty recommendation list hides the zy container instead of showing an
                    // empty list.
                    if (content.size() != 0) {
                        zytj.setAdapter(new ZytiAdapter(content, JbmDeatilActivity.this));
                    } else {
                        zy.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtils.toastShort(JbmDeatilActivity.this, dzDataResponse.getMsg());
                }
                // Runs after both branches, so the dialog also closes when the code is not 100.
                dismissWaiting();
            }

            @Override
            public void onFailed() {
                // On a failed request the dialog is closed first, then the error toast is shown.
                dismissWaiting();
                ToastUtils.toastShort(JbmDeatilActivity.this, "网络连接错误");
            }
        });

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields after the base teardown; replies arriving later are
        // dropped by their isDestroyed check.
        ButterKnife.unbind(this);
    }

    /**
     * The binder routes debounced clicks on the status view here; the handler is empty, so a click
     * has no effect.
     */
    @OnClick(R.id.status)
    public void onViewClicked() {
    }

    @Override
    protected String titleText() {
        return "数据分析";
    }
}
