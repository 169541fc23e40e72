/*
 * Checks two screens: TeamAndShooterFragment, which shows a country's league table or top scorers
 * from one served answer, and JbmDeatilActivity, which builds a match analysis from two answers
 * keyed by the fid extra. league, standing, match and header write the JSON bodies. assertShown
 * checks which of the two lists or the empty view is visible, along with the heading texts. After
 * a country switch the tests call settle before they read, so the new country's request has
 * answered.
 */
package com.dalnotor.guanwang.jzcp.screens;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.dalnotor.guanwang.jzcp.R;
import com.dalnotor.guanwang.jzcp.activity.JbmDeatilActivity;
import com.dalnotor.guanwang.jzcp.constant.AppValue;
import com.dalnotor.guanwang.jzcp.fragment.TeamAndShooterFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * Football: league tables and scorers per country and a match's analysis.
 */
public class FootballTest extends Screens {

    /**
     * The match id goes both onto the end of the two served analysis URLs and into the fid extra;
     * both must match for the served bodies to be the ones the screen fetches.
     */
    private static final String FID = "8842";

    /**
     * One standings group with two teams and one scorer for the given team, so each country's body
     * can be told apart by the team in row 0. Result 100 is the value the fragment shows;
     * otherResultOrFailureShowsTheEmptyView serves 200 to get the empty view instead.
     */
    private static String league(String team) {
        return json("{'result':'100','standings':[{'teamInfo':[{'team':'" + team + "','rank':'1','points':'89','wins':'28'},"
                + "{'team':'AC米兰','rank':'2','points':'74','wins':'22'}]}],"
                + "'topGoalsScorers':[{'scorer':'劳塔罗','goalsScored':'23','playingCount':'31','teamName':'" + team + "'}]}");
    }

    /**
     * Visibilities are View constants such as View.VISIBLE or View.GONE; headings are the texts of
     * the ll_team header, which are empty when the empty view shows.
     */
    private static void assertShown(View view, int teams, int scorers, int empty, String headings) {
        assertEquals(teams, view.findViewById(R.id.rv_team).getVisibility());
        assertEquals(scorers, view.findViewById(R.id.rv_shooter).getVisibility());
        assertEquals(empty, view.findViewById(R.id.iv_nomatch).getVisibility());
        assertEquals(headings, texts(view.findViewById(R.id.ll_team)));
    }

    @Test
    public void teamAndScorerTabsSwitchListsAndHeadings() throws Exception {
        serve(AppValue.TEAM_AND_SHOOTER_YI, league("国际米兰"));
        View view = tab(TeamAndShooterFragment.class).getView();
        RecyclerView teams = view.findViewById(R.id.rv_team);
        assertShown(view, View.VISIBLE, View.GONE, View.GONE, "排名|球队|积分|胜场|");
        assertEquals(2, count(teams));
        assertEquals("2|AC米兰|74|22|", row(teams, 1));
        // the points stand under 积分, whatever width the list gives the row
        int[] heading = new int[2];
        int[] points = new int[2];
        // Both positions are taken in window coordinates and only x, at index 0, is compared, so
        // the header's score view and the first row's score view must start at the same x.
        view.findViewById(R.id.ll_team).findViewById(R.id.score).getLocationInWindow(heading);
        teams.getChildAt(0).findViewById(R.id.score).getLocationInWindow(points);
        assertEquals(heading[0], points[0]);

        ((TabLayout) view.findViewById(R.id.tab_team_shooter)).getTabAt(1).select();
        // These checks run without settle after the list tab switch, so the scorers must come from
        // the same answer that filled the table.
        assertShown(view, View.GONE, View.VISIBLE, View.GONE, "进球|球员|场次|球队|");
        RecyclerView scorers = view.findViewById(R.id.rv_shooter);
        assertEquals(1, count(scorers));
        assertEquals("23|劳塔罗|31|国际米兰|", row(scorers, 0));
    }

    @Test
    public void otherResultOrFailureShowsTheEmptyView() throws Exception {
        // The 意甲 answer has result 200, so the first country shows only the empty view, with no
        // headings.
        serve(AppValue.TEAM_AND_SHOOTER_YI, json("{'result':'200'}"));
        serve(AppValue.TEAM_AND_SHOOTER_DE, league("拜仁"));
        TeamAndShooterFragment page = tab(TeamAndShooterFragment.class);
        View view = page.getView();
        assertShown(view, View.GONE, View.GONE, View.VISIBLE, "");

        TabLayout countries = view.findViewById(R.id.tab_country);
        // Tab 1 is the country served by TEAM_AND_SHOOTER_DE, as the 拜仁 row confirms; settle lets
        // its request answer before the checks.
        countries.getTabAt(1).select();
        settle();
        assertShown(view, View.VISIBLE, View.GONE, View.GONE, "排名|球队|积分|胜场|");
        assertEquals("1|拜仁|89|28|", row((RecyclerView) view.findViewById(R.id.rv_team), 0));

        // 英超 has no answer: 404
        countries.getTabAt(2).select();
        settle();
        assertShown(view, View.GONE, View.GONE, View.VISIBLE, "");
        // 射手榜 keeps the empty view, not 德甲's scorers
        ((TabLayout) view.findViewById(R.id.tab_team_shooter)).getTabAt(1).select();
        // Switching the list tab while the empty view shows must not bring back the previous
        // country's lists or headings.
        assertShown(view, View.GONE, View.GONE, View.VISIBLE, "");

        leaveBeforeTheReply(page); // its late reply is dropped
    }

    /**
     * A standings entry, shown as standing|name|lname|win/draw/lost|innum/lostnum|score, so win
     * 10, draw 5 and lost 3 appear as 10/5/3.
     */
    private static String standing(String name) {
        return json("{'standing':'3','name':'" + name + "','lname':'意甲','win':'10','draw':'5','lost':'3','innum':'30','lostnum':'12','score':'35'}");
    }

    /**
     * A past match; its row shows date, league, then home, score and away joined into one text,
     * and ends with bs and result.
     */
    private static String match(String result) {
        return json("{'date':'2017-05-01','league':'意甲','home':'国米','score':'2:0','away':'罗马','bs':'大','result':'" + result + "'}");
    }

    /**
     * The match header: himg is loaded exactly as given, while aimg 'none' leaves the guest logo
     * without a load. hscore and ascore are the only parts that change; 0 and 0 are how
     * unstartedMatchAndErrorCode gets 未开始.
     */
    private static String header(String home, String away) {
        return json("{'code':100,'data':{'himg':'http://img.example/team/1.png','hname':'国际米兰','aimg':'none',"
                + "'aname':'AC米兰','vsdate':'2017-05-20 19:30:00','hscore':'" + home + "','ascore':'" + away + "'}}");
    }

    /**
     * Cuts the screen's texts before the first 数据|, so only the header part comes before the data
     * sections.
     */
    private static String header(JbmDeatilActivity screen) {
        String shown = texts(screen.findViewById(R.id.base_content));
        return shown.substring(0, shown.indexOf("数据|"));
    }

    @Test
    public void matchAnalysisShowsHeaderAndData() throws Exception {
        serve(JbmDeatilActivity.GET_DZ_HEADER + FID, header("2", "1"));
        // The first rank entry has only a homestanding and the second has both, and the expected
        // rows show that standings row 1 comes from the second entry's awaystanding.
        // home_datadetail holds one match and away_datadetail two, matching rv_history_data and
        // rv_history_data2, and the two content strings fill zytj.
        serve(JbmDeatilActivity.GET_DZ_DATA + FID, json("{'code':100,'data':{'ranks':[{'homestanding':") + standing("甲")
                + json("},{'homestanding':") + standing("国际米兰") + json(",'awaystanding':") + standing("AC米兰")
                + json("}],'home_datadetail':[") + match("胜") + json("],'away_datadetail':[") + join(match("平"), match("负"))
                + json("],'content':['主队近况好','客队伤停多']}}"));
        JbmDeatilActivity screen = open(intent(JbmDeatilActivity.class, "fid", FID), JbmDeatilActivity.class);
        assertEquals("数据分析", title(screen));
        // vsdate is shown split onto two lines, date then time, with the seconds dropped; the
        // scores are joined as 2 : 1.
        assertEquals("国际米兰|2017-05-20\n19:30|2 : 1|AC米兰|", header(screen));
        assertEquals("http://img.example/team/1.png", loaded((ImageView) screen.findViewById(R.id.hostTeamLogo)));
        assertNull(loaded((ImageView) screen.findViewById(R.id.guestTeamLogo)));

        RecyclerView standings = screen.findViewById(R.id.rv_jf_data);
        RecyclerView away = screen.findViewById(R.id.rv_history_data2);
        assertEquals(2, count(standings));
        assertEquals("3|AC米兰|意甲|10/5/3|30/12|35|", row(standings, 1));
        assertEquals(1, count((RecyclerView) screen.findViewById(R.id.rv_history_data)));
        assertEquals(2, count(away));
        assertEquals("2017-05-01|意甲|国米 2:0 罗马|0.0|大|负|", row(away, 1));
        assertEquals("客队伤停多|", row((RecyclerView) screen.findViewById(R.id.zytj), 1));
        // Builds a second analysis screen and destroys it right after create, so both of its
        // requests are still open when settle lets the replies arrive.
        Robolectric.buildActivity(JbmDeatilActivity.class, intent(JbmDeatilActivity.class, "fid", FID)).create().destroy();
        settle(); // replies after the screen was closed are dropped
    }

    @Test
    public void unstartedMatchAndErrorCode() throws Exception {
        serve(JbmDeatilActivity.GET_DZ_HEADER + FID, header("0", "0"));
        // Code 101 with a msg: the screen toasts the msg and the standings list shows no rows;
        // count also gives 0 for a list that has no adapter.
        serve(JbmDeatilActivity.GET_DZ_DATA + FID, json("{'code':101,'msg':'暂无数据'}"));
        JbmDeatilActivity screen = open(intent(JbmDeatilActivity.class, "fid", FID), JbmDeatilActivity.class);
        assertEquals("国际米兰|2017-05-20\n19:30|未开始|AC米兰|", header(screen));
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
        assertEquals(0, count((RecyclerView) screen.findViewById(R.id.rv_jf_data)));
    }
}
