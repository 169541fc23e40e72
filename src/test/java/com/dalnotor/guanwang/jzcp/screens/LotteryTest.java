/*
 * Checks the draw screens against lottery answers built from draw and bonus: OpenFragment's four
 * tabs of latest draws, LotteryActivity's list for one game group, LotteryHistoryActivity,
 * Lottery2Fragment's five game tabs and LotteryDetailActivity. Every draw is served under the
 * placeholder name '?', so the names the tests expect must come from each screen's own lookup by
 * lotteryId. A result other than 01001, a body that does not parse, or a failed request leads to
 * bundled draws where a screen has them, and otherwise to a toast or an error view.
 */
package com.dalnotor.guanwang.jzcp.screens;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dalnotor.guanwang.jzcp.R;
import com.dalnotor.guanwang.jzcp.activity.LotteryActivity;
import com.dalnotor.guanwang.jzcp.activity.LotteryDetailActivity;
import com.dalnotor.guanwang.jzcp.activity.LotteryHistoryActivity;
import com.dalnotor.guanwang.jzcp.activity.MainActivity;
import com.dalnotor.guanwang.jzcp.base.Constant;
import com.dalnotor.guanwang.jzcp.constant.AppValue;
import com.dalnotor.guanwang.jzcp.fragment.Lottery2Fragment;
import com.dalnotor.guanwang.jzcp.fragment.OpenFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Lottery draws: the latest per group in OpenFragment and LotteryActivity, with the bundled
 * offline data as fallback; a game's history, Lottery2Fragment's games and a draw's detail.
 */
public class LotteryTest extends Screens {

    /**
     * LATEST's lotId parameter lists the ids the latest-draws tests serve; HISTORY is a prefix
     * that takes one lotteryId at its end.
     */
    private static final String LATEST = Constant.ZXYQKJJG;
    private static final String HISTORY = AppValue.ZXYQKJJG_DETAIL;

    /** Tab titles and the names of their draws, in the query's order. */
    private static final String[][] GROUPS = {
            {"福彩", "双色球 福彩3D 七乐彩"},
            {"体彩", "大乐透 七星彩 排列三 排列五"},
            {"快三", "吉林快3 安徽快3 江苏快3 广西快3 北京快3 河南快3 福建快3 甘肃快3 河北快3 上海快3 青海快3 贵州快3 江西快3 内蒙快3"},
            {"11选5", "浙江11选5 上海11选5 新疆11选5 广东11选5 黑龙江11选5 江西11选5 山东11选5 天津11选5 甘肃11选5 四川11选5 "
                    + "山西11选5 辽宁11选5 吉林11选5 贵州11选5 安徽11选5 福建11选5 江苏11选5 陕西11选5 湖北11选5 广西11选5 河南11选5"}};

    @Test
    public void latestDrawsGoToTheirTabsUnderDisplayNames() throws Exception {
        // every id of the query, then two that no tab takes
        String[] ids = (LATEST.replaceAll(".*lotId=([0-9,]+).*", "$1") + ",103,025").split(",");
        // The regex keeps the comma list after lotId=, so ids holds the query's ids plus 103 and
        // 025; every draw gets issue 9, which assertGroups checks on the first row.
        String[] draws = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            draws[i] = draw(ids[i], "9");
        }
        // Result 01001 is the one the screens show. The two extra ids must add no rows, because
        // assertGroups expects exactly the names in GROUPS.
        serve(LATEST, bonus("01001", draws));
        assertGroups(tab(OpenFragment.class), "9");
    }

    @Test
    public void otherResultShowsBundledDraws() throws Exception {
        // 01002 keeps the served draw out, so the tabs show the bundled draws, whose first 双色球
        // issue is the one passed here.
        serve(LATEST, bonus("01002", draw("001", "9")));
        assertGroups(tab(OpenFragment.class), "2017071");
    }

    @Test
    public void failedRequestShowsBundledDrawsAndALateReplyToTheRebuiltTabIsDropped() throws Exception {
        // Nothing is served, so the request fails and the bundled draws fill the tabs.
        OpenFragment open = tab(OpenFragment.class);
        assertGroups(open, "2017071");
        // Leaving before the reply and attaching again rebuilds the tab's view; after settle the
        // stale reply must not add tabs, so the count stays at GROUPS.length.
        leaveBeforeTheReply(open);
        attach(open);
        settle();
        assertEquals(GROUPS.length, ((TabLayout) open.getView().findViewById(R.id.tabs)).getTabCount());
    }

    /**
     * For each tab, checks the title and then the first |-separated text of every row on its page
     * against the names in GROUPS, in order. It ends with the first row's issue and the hidden
     * ll_load view.
     */
    private static void assertGroups(OpenFragment open, String firstIssue) {
        View view = open.getView();
        TabLayout tabs = view.findViewById(R.id.tabs);
        assertEquals(GROUPS.length, tabs.getTabCount());
        for (int t = 0; t < GROUPS.length; t++) {
            assertEquals(GROUPS[t][0], tabs.getTabAt(t).getText());
            RecyclerView list = page(view, R.id.view_pager, t).findViewById(R.id.rv_analyze);
            StringBuilder names = new StringBuilder();
            for (int i = 0; i < count(list); i++) {
                names.append(i > 0 ? " " : "").append(row(list, i).split("\\|")[0]);
            }
            assertEquals(GROUPS[t][1], names.toString());
        }
        RecyclerView first = page(view, R.id.view_pager, 0).findViewById(R.id.rv_analyze);
        // Rows read name|第issue期|…, so this prefix pins the issue, served or bundled, of the first
        // 双色球 row.
        assertTrue(row(first, 0), row(first, 0).startsWith("双色球|第" + firstIssue + "期|2017-06-"));
        assertEquals(View.GONE, view.findViewById(R.id.ll_load).getVisibility());
    }

    @Test
    public void gameGroupListShowsTheElevenFiveGames() throws Exception {
        // Of the four ids only 022 and 085 belong to the 11x5 group, so the list has two rows.
        serve(LATEST, bonus("01001", draw("022", "7"), draw("104", "7"), draw("001", "7"), draw("085", "7")));
        LotteryActivity screen = open(intent(LotteryActivity.class, "type", "11x5", "title", "11选5"), LotteryActivity.class);
        RecyclerView list = screen.findViewById(R.id.lottery);
        assertEquals("11选5", title(screen));
        assertEquals(2, count(list));
        // The row texts are the name, the padded 第7期, an empty text and the time without seconds,
        // then each base code and the spec code as its own text.
        assertEquals("广东11选5|   第7期  |  |2017-06-20 21:15|01|02|03|09|", row(list, 0));
        assertTrue(row(list, 1).startsWith("天津11选5|"));
        tap(list, 1);
        Intent history = started(LotteryHistoryActivity.class);
        // The tap hands the tapped draw's lotteryId and a fixed 历史开奖 title to
        // LotteryHistoryActivity.
        assertEquals("085", history.getStringExtra("lid"));
        assertEquals("历史开奖", history.getStringExtra("title"));
    }

    @Test
    public void gameGroupListFallsBackToBundledKuai3() throws Exception {
        // another result, then a body that does not parse
        for (String body : new String[]{bonus("01002", draw("022", "7")), "<html>busy</html>"}) {
            // Each body fails the group in its own way: 01002 by its result and the HTML by not
            // parsing. Both leave the 14 bundled games from 吉林快3 to 内蒙快3, even though the Intent
            // carries only a title and no type extra.
            serve(LATEST, body);
            LotteryActivity screen = open(intent(LotteryActivity.class, "title", "快3"), LotteryActivity.class);
            RecyclerView list = screen.findViewById(R.id.lottery);
            assertEquals(14, count(list));
            assertTrue(row(list, 0), row(list, 0).startsWith("吉林快3|   第170620"));
            assertTrue(row(list, 13).startsWith("内蒙快3|"));
        }
    }

    @Test
    public void historyTapListsTheGamesDraws() throws Exception {
        serve(LATEST, bonus("01001", draw("113", "5")));
        // Page 1 is the 体彩 tab, and 113 is the only draw served, so row 0 is 大乐透.
        RecyclerView latest = page(tab(OpenFragment.class).getView(), R.id.view_pager, 1).findViewById(R.id.rv_analyze);
        tap(latest, 0);
        Intent intent = started(LotteryHistoryActivity.class);
        assertEquals("113", intent.getStringExtra("lid"));
        // The history screen opened with this Intent titles itself with the game's name followed
        // by 历史开奖.
        assertTrue(intent.getBooleanExtra("isSingle", false));

        // The history list is fetched from HISTORY plus the lid, so the body is served under 113
        // before the screen opens.
        serve(HISTORY + "113", bonus("01001", draw("113", "5"), draw("113", "4")));
        LotteryHistoryActivity history = open(intent, LotteryHistoryActivity.class);
        assertEquals("大乐透历史开奖", title(history));
        RecyclerView list = history.findViewById(R.id.lottery);
        assertEquals(2, count(list));
        assertTrue(row(list, 1), row(list, 1).startsWith("大乐透|   第4期  |  |2017-06-20 21:15|01|02|03|09|"));
    }

    @Test
    public void historyToastsDescOrNetworkError() throws Exception {
        serve(HISTORY + "001", bonus("01002"));
        serve(HISTORY + "002", "<html>busy</html>");
        // 001 gets result 01002 and toasts the answer's desc; 002's HTML and 003's missing answer
        // both toast 网络连接错误, and every case leaves the list empty.
        String[][] cases = {{"001", "暂无开奖"}, {"002", "网络连接错误"}, {"003", "网络连接错误"}};
        for (String[] game : cases) {
            // Resets the toasts so each case reads only its own toast.
            ShadowToast.reset();
            LotteryHistoryActivity history = open(intent(LotteryHistoryActivity.class, "lid", game[0], "title", "历史开奖"),
                    LotteryHistoryActivity.class);
            assertEquals(game[1], ShadowToast.getTextOfLatestToast());
            assertEquals(0, count((RecyclerView) history.findViewById(R.id.lottery)));
        }
    }

    @Test
    public void eachGameTabListsItsDraws() throws Exception {
        // The games tab fetches one history per game: 001 returns two draws, 113 and 002 return
        // one each, and 003 returns result 01002.
        serve(HISTORY + "001", bonus("01001", draw("001", "1"), draw("001", "2")));
        serve(HISTORY + "113", bonus("01001", draw("113", "3")));
        serve(HISTORY + "002", bonus("01001", draw("002", "4")));
        serve(HISTORY + "003", bonus("01002"));
        // 七星彩 (110) has no answer: 404
        View view = tab(Lottery2Fragment.class).getView();
        TabLayout tabs = view.findViewById(R.id.stlLottery);
        String[] titles = {"双色球", "大乐透", "福彩3D", "七星彩", "七乐彩"};
        // The expected rows per tab, each cut after its first 期. 七星彩 shows ivNetError for its
        // failed request, 七乐彩 only the 暂无开奖 toast, and neither has rows.
        String[] rows = {"双色球|   第1期 双色球|   第2期", "大乐透|   第3期", "福彩3D|   第4期", "", ""};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText());
            View page = page(view, R.id.vpLottery, i);
            RecyclerView list = page.findViewById(R.id.rvLottery);
            StringBuilder shown = new StringBuilder();
            for (int r = 0; r < count(list); r++) {
                // append(CharSequence, start, end) copies the row text up to and including its
                // first 期.
                shown.append(r > 0 ? " " : "").append(row(list, r), 0, row(list, r).indexOf("期") + 1);
            }
            assertEquals(rows[i], shown.toString());
            assertEquals(titles[i], i == 3 ? View.VISIBLE : View.GONE, page.findViewById(R.id.ivNetError).getVisibility());
        }
        assertTrue(ShadowToast.showedToast("暂无开奖"));
    }

    @Test
    public void gamesTabRebuiltOrRecreatedKeepsItsFivePagesAndTheirDraws() throws Exception {
        serve(HISTORY + "001", bonus("01001", draw("001", "1")));
        Lottery2Fragment games = tab(Lottery2Fragment.class);
        // Detaching and attaching rebuild the tab's view, and it must come back with five tabs,
        // not more.
        detach(games);
        attach(games);
        settle();
        assertEquals(5, ((TabLayout) games.getView().findViewById(R.id.stlLottery)).getTabCount());
        // A fresh MainActivity is set up and then recreated; the recreated ViewPager's first page
        // must still show the 001 draw.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        View recreated = controller.recreate().get().findViewById(R.id.vpLottery);
        settle();
        assertEquals("双色球|   第1期  |  |2017-06-20 21:15|01|02|03|09|", texts(((ViewGroup) recreated).getChildAt(0)));
    }

    @Test
    public void detailTapShowsTheDraw() throws Exception {
        // Issue 71 keeps the detail's issue text distinct; the detail shows name, issue, time and
        // codes, then saleTotal and bonusBlance.
        serve(HISTORY + "001", bonus("01001", draw("001", "71")));
        RecyclerView list = page(tab(Lottery2Fragment.class).getView(), R.id.vpLottery, 0).findViewById(R.id.rvLottery);
        tap(list, 0);
        Intent intent = started(LotteryDetailActivity.class);
        LotteryDetailActivity detail = open(intent, LotteryDetailActivity.class);
        assertEquals("开奖实况", title(detail));
        String shown = texts(detail.findViewById(R.id.base_content));
        assertTrue(shown, shown.startsWith("双色球|  第71期  |  |2017-06-20 21:15|01|02|03|09|1000|2000|"));
        RecyclerView prizes = detail.findViewById(R.id.rv_result);
        // winName, winMoney and winCount are comma lists matched by position, so row 1 is 二等奖 with
        // count 3 and money 20, shown as name|count|money.
        assertEquals(2, count(prizes));
        assertEquals("二等奖|3|20|", row(prizes, 1));
    }
}
