/*
 * Shows team standings and top goal scorers for the position chosen in the country tab row, and a
 * second tab row switches between the two lists. initData fills five URLs once and requests
 * position 0. Each later country selection requests the URL at that tab position through
 * HttpHelper. A successful reply replaces both adapters and applies visibility for the
 * team/shooter tab that is selected at that moment. setRankingVis and setEmptyVis decide whether a
 * list or the no-data view shows, and both call setShuomingVis to relabel or hide the header row.
 * Switching the team/shooter tab makes no request.
 */
package com.dalnotor.guanwang.jzcp.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalnotor.guanwang.jzcp.R;
import com.dalnotor.guanwang.jzcp.adapter.ShooterRankingAdapter;
import com.dalnotor.guanwang.jzcp.adapter.TeamRankingAdapter;
import com.dalnotor.guanwang.jzcp.base.BaseFragment;
import com.dalnotor.guanwang.jzcp.bean.TeamAndShooterResponse;
import com.dalnotor.guanwang.jzcp.constant.AppValue;
import com.zennevio.atmos_http.HttpCallback;
import com.zennevio.atmos_http_okhttp.HttpHelper;

import java.util.ArrayList;
import java.util.List;

public class TeamAndShooterFragment extends BaseFragment {
    @Bind(R.id.tab_country)
    TabLayout tabLayoutCountry;
    @Bind(R.id.tab_team_shooter)
    TabLayout tabLayoutTeamAndShooter;
    @Bind(R.id.rv_team)
    RecyclerView recyclerViewTeam;
    @Bind(R.id.rv_shooter)
    RecyclerView recyclerViewShooter;
    @Bind(R.id.iv_nomatch)
    LinearLayout linearLayoutEmpty;
    @Bind(R.id.ll_team)
    LinearLayout linearLayoutShuoming;
    @Bind(R.id.iv_team_logo)
    ImageView imageViewLogo;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.rank)
    TextView rank;
    @Bind(R.id.score)
    TextView score;
    @Bind(R.id.wins)
    TextView wins;

    /**
     * Indexed by country tab position. A position outside 0–4 would make urls.get throw
     * IndexOutOfBoundsException.
     */
    private List<String> urls = new ArrayList<>();
    /**
     * Replaced with a new adapter on each successful reply; earlier adapters are not reused.
     */
    private RecyclerView.Adapter teamRankingAdapter;
    private RecyclerView.Adapter shooterRankingAdapter;

    public static Fragment newInstance() {
        TeamAndShooterFragment fragment = new TeamAndShooterFragment();
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_team_and_shooter;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    protected void findViews(View view) {
        // Hides BaseFragment's status bar view before ButterKnife binds this fragment's own
        // fields.
        mStatusBarView.setVisibility(View.GONE);
        ButterKnife.bind(this, view);
    }

    @Override
    protected void initData(Bundle arguments) {
        // Must run before initAdapter(0), because initAdapter reads from urls.
        initUrls();
        // Loads position 0 before the listener exists. The listener then reacts only to later
        // changes of the selected country.
        initAdapter(0);
        tabLayoutCountry.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int countryPosition = tab.getPosition();
                // Every new country selection starts a separate request whose reply replaces both
                // lists.
                initAdapter(countryPosition);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        tabLayoutTeamAndShooter.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int teamAndShooterPosition = tab.getPosition();
                // Switching team/shooter only changes visibility; both lists were already filled
                // by the last request, unless it brought no data and the empty view stays.
                if (linearLayoutEmpty.getVisibility() != View.VISIBLE) {
                    setRankingVis(teamAndShooterPosition);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected void setListeners() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, every bound field is null, which is why the callbacks in initAdapter return
        // early once getView() is null.
        ButterKnife.unbind(this);
    }

    private void initUrls() {
        // urls is a field, so it outlives the fragment's view. The size check keeps a second
        // initData on a recreated view from appending another five entries.
        if (urls != null && urls.size() == 0) {
            urls.add(AppValue.TEAM_AND_SHOOTER_YI);
            urls.add(AppValue.TEAM_AND_SHOOTER_DE);
            urls.add(AppValue.TEAM_AND_SHOOTER_YING);
            urls.add(AppValue.TEAM_AND_SHOOTER_XI);
            urls.add(AppValue.TEAM_AND_SHOOTER_FA);
        }
    }

    private void initAdapter(int countryPosition) {//将两个adapter都初始化。

        // Sends no parameters, and the body is parsed into TeamAndShooterResponse before onSuccess
        // runs.
        HttpHelper.getInstance().request(urls.get(countryPosition), null, TeamAndShooterResponse.class, new HttpCallback<TeamAndShooterResponse>() {
            @Override
            public void onSuccess(TeamAndShooterResponse response) {
                // A reply after the view was destroyed finds the views unbound, so it is dropped.
                if (getView() == null) {
                    return;
                }
                // Only the result code "100" counts as data. Any other code shows the empty view,
                // the same as a failed request. Putting the literal first means a null result also
                // goes to the else branch.
                if ("100".equals(response.getResult())) {
                    List<TeamAndShooterResponse.CupBean> cups = response.getCup();
                    // Only the first standings entry's team list is shown, and get(0) needs at
                    // least one entry to be present.
                    List<TeamAndShooterResponse.StandingsBean.TeamInfoBean> teams = response.getStandings().get(0).getTeamInfo();
                    List<TeamAndShooterResponse.TopGoalsScorersBean> shooters = response.getTopGoalsScorers();
                    teamRankingAdapter = new TeamRankingAdapter(getContext(), cups, teams);
                    shooterRankingAdapter = new ShooterRankingAdapter(getContext(), shooters);
                    if (teamRankingAdapter != null) {
                        // Each RecyclerView gets its own new LinearLayoutManager, because one
                        // layout manager cannot be attached to two RecyclerViews.
                        LinearLayoutManager teamLinearLayoutManager = new LinearLayoutManager(getActivity());
                        recyclerViewTeam.setLayoutManager(teamLinearLayoutManager);
                        recyclerViewTeam.setAdapter(teamRankingAdapter);
                    }

                    if (shooterRankingAdapter != null) {
                        LinearLayoutManager shooterLinearLayoutManager = new LinearLayoutManager(getActivity());
                        recyclerViewShooter.setLayoutManager(shooterLinearLayoutManager);
                        recyclerViewShooter.setAdapter(shooterRankingAdapter);
                    }

                    // Visibility is applied after both adapters are in place, for whichever
                    // team/shooter tab is selected now, which the user may have changed while the
                    // request ran.
                    setRankingVis(tabLayoutTeamAndShooter.getSelectedTabPosition());
                } else {
                    setEmptyVis();
                }
            }

            @Override
            public void onFailed() {
                // Uses the same guard as onSuccess, because after unbind the views that
                // setEmptyVis uses are null.
                if (getView() == null) {
                    return;
                }
                setEmptyVis();
            }
        });
    }

    private void setRankingVis(int teamAndShooterPosition) {//将相应的tab的recyclerview设置为显示状态，如果有数据就调用这个方法，没有就调用setEmptyVis
        // Position 0 shows the team list, and any other position shows the shooter list.
        if (teamAndShooterPosition == 0) {
            recyclerViewTeam.setVisibility(View.VISIBLE);
            recyclerViewShooter.setVisibility(View.GONE);
        } else {
            recyclerViewTeam.setVisibility(View.GONE);
            recyclerViewShooter.setVisibility(View.VISIBLE);
        }
        // Hiding the empty view here matters, because the team/shooter tab listener treats a
        // visible empty view as a sign that there is no data.
        linearLayoutEmpty.setVisibility(View.GONE);
        setShuomingVis(teamAndShooterPosition);
    }

    private void setEmptyVis() {//如果没有数据，设置无数据提醒
        recyclerViewTeam.setVisibility(View.GONE);
        recyclerViewShooter.setVisibility(View.GONE);
        linearLayoutEmpty.setVisibility(View.VISIBLE);
        // 2 matches neither 0 nor 1, so it falls to the default case and hides the header row.
        setShuomingVis(2);
    }

    private void setShuomingVis(int teamAndShooterPosition) {//更改recyclerview上面的说明，以及是否显示
        // Cases 0 and 1 reuse the same four TextViews as column titles, so each column's meaning
        // changes with the list. For example, the rank view is titled for ranking under teams but
        // for goals under players. The logo is hidden in both cases.
        switch (teamAndShooterPosition) {
            case 0:
                linearLayoutShuoming.setVisibility(View.VISIBLE);
                imageViewLogo.setVisibility(View.GONE);
                name.setText("球队");
                name.setTextColor(Color.GRAY);
                rank.setText("排名");
                rank.setTextColor(Color.GRAY);
                score.setText("积分");
                score.setTextColor(Color.GRAY);
                wins.setText("胜场");
                wins.setTextColor(Color.GRAY);
                break;
            case 1:
                linearLayoutShuoming.setVisibility(View.VISIBLE);
                imageViewLogo.setVisibility(View.GONE);
                name.setText("球员");
                name.setTextColor(Color.GRAY);
                rank.setText("进球");
                rank.setTextColor(Color.GRAY);
                score.setText("场次");
                score.setTextColor(Color.GRAY);
                wins.setText("球队");
                wins.setTextColor(Color.GRAY);
                break;
            default:
                linearLayoutShuoming.setVisibility(View.GONE);
                break;
        }
    }
}
