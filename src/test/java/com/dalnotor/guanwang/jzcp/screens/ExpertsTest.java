/*
 * Checks the expert screens against served feeds: the expert list in MasterFragment, the weekly
 * hit chart in HitFragment, and MasterDetailActivity, which finds its expert in the same list feed
 * by the uid extra. Each test serves a JSON body built from expert and rows, then opens a tab or
 * screen through the helpers of Screens. It then compares the shown texts, the loaded image URLs
 * and the Intent that a tap starts.
 */
package com.dalnotor.guanwang.jzcp.screens;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.dalnotor.guanwang.jzcp.R;
import com.dalnotor.guanwang.jzcp.activity.MasterDetailActivity;
import com.dalnotor.guanwang.jzcp.fragment.HitFragment;
import com.dalnotor.guanwang.jzcp.fragment.MasterFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Experts: their list, the weekly hit chart and an expert's detail.
 */
public class ExpertsTest extends Screens {

    /**
     * The detail screen reads the same list feed as the list tab, so the detail tests serve
     * EXPERTS and no per-expert URL.
     */
    private static final String EXPERTS = "http://mapi.159cai.com/cpdata/copy/niurenList.json";
    private static final String HITS = "http://mapi.159cai.com/cpdata/phot/31/hitWeekUsers.json";

    /** An expert as both feeds give one (each reads its own fields). */
    private static String expert(String uid, String name, String image) {
        // Every expert shares the same month, rates, text and counts, so only uid, name and image
        // tell rows apart. An empty image is how a test gives an expert no picture, and that
        // expert's avatar then loads nothing.
        return json("{'uid':'" + uid + "','nickname':'" + name + "','month':'5','avgreturnrate':'135','hitrate':'68',"
                + "'desc':'稳健为主','allnum':'10','hitnum':'3','imageUrl':'" + image + "'}");
    }

    /**
     * Wraps experts in the rows array of the list feed; the hit feed uses a data array instead,
     * which the tests build inline.
     */
    private static String rows(String... experts) {
        return json("{'rows':[") + join(experts) + "]}";
    }

    @Test
    public void expertsListOpensTheTappedExpert() throws Exception {
        serve(EXPERTS, rows(expert("1001", "老张", ""), expert("1002", "阿杰", "")));
        MasterFragment master = tab(MasterFragment.class);
        ListView list = master.getView().findViewById(R.id.lvMaster);
        assertEquals(2, list.getAdapter().getCount());
        // The list row puts 月 after the month and % after both rates; the detail screen adds 回报率：
        // and 命中率： labels to the same fields.
        assertEquals("阿杰|5月|135%|68%|稳健为主|", row(list, 1));
        tap(list, 1);
        assertEquals("1002", started(MasterDetailActivity.class).getStringExtra("uid"));
        leaveBeforeTheReply(master); // its late reply is dropped
    }

    @Test
    public void hitChartPutsTheTopThreeInTheAvatars() throws Exception {
        // Five experts in rank order: the first three fill the three avatars and only the last two
        // reach the list, so its count is 2 and row 0 is expert 4.
        serve(HITS, json("{'data':[") + join(expert("1", "一", "a.png"), expert("2", "二", ""), expert("3", "三", "c.png"),
                expert("4", "四", ""), expert("5", "五", "")) + "]}");
        View view = tab(HitFragment.class).getView();
        // Image names are relative and are expected with the fixed image host in front; expert 2's
        // empty image leaves civMe02 with no load at all.
        assertEquals("https://smapi.159cai.com/a.png", loaded((ImageView) view.findViewById(R.id.civMe01)));
        assertNull(loaded((ImageView) view.findViewById(R.id.civMe02)));
        assertEquals("https://smapi.159cai.com/c.png", loaded((ImageView) view.findViewById(R.id.civMe03)));
        ListView list = view.findViewById(R.id.lvHit);
        assertEquals(2, list.getAdapter().getCount());
        // A hit row shows uid, name, a fixed 近7天战绩： label and allnum中hitnum, here 10中3.
        assertEquals("4|四|近7天战绩：|10中3|", row(list, 0));
        tap(list, 1);
        // List row 1 opens expert 5, so list positions are shifted by the three experts shown as
        // avatars.
        assertEquals("5", started(MasterDetailActivity.class).getStringExtra("uid"));
    }

    @Test
    public void hitChartOfTwoFillsTheirAvatarsOnly() throws Exception {
        // With two experts the third avatar stays empty and the list gets an adapter with no rows,
        // unlike the failure case, which leaves no adapter at all.
        serve(HITS, json("{'data':[") + join(expert("1", "一", "a.png"), expert("2", "二", "b.png")) + "]}");
        View view = tab(HitFragment.class).getView();
        assertEquals("https://smapi.159cai.com/b.png", loaded((ImageView) view.findViewById(R.id.civMe02)));
        assertNull(loaded((ImageView) view.findViewById(R.id.civMe03)));
        assertEquals(0, ((ListView) view.findViewById(R.id.lvHit)).getAdapter().getCount());
    }

    @Test
    public void hitChartFailureToasts() throws Exception {
        // Nothing is served for HITS, so the request fails: the toast shows and the list is never
        // given an adapter.
        View view = tab(HitFragment.class).getView();
        assertTrue(ShadowToast.showedToast("网络连接错误"));
        assertNull(((ListView) view.findViewById(R.id.lvHit)).getAdapter());
    }

    @Test
    public void expertDetailShowsTheExpertOfTheUid() throws Exception {
        serve(EXPERTS, rows(expert("1001", "老张", ""), expert("1002", "阿杰", "b.png")));
        // uid 1002 matches the second row, so its name and b.png are shown rather than the first
        // expert's.
        MasterDetailActivity detail = open(intent(MasterDetailActivity.class, "uid", "1002"), MasterDetailActivity.class);
        assertEquals("牛人详情", title(detail));
        assertEquals("阿杰|5月|回报率：135%|命中率：68%|稳健为主|", texts(detail.findViewById(R.id.base_content)));
        assertEquals("https://smapi.159cai.com/b.png", loaded((ImageView) detail.findViewById(R.id.civ_head)));
        // Builds a separate detail screen and destroys it right after create, so its list request
        // is still open when the reply arrives.
        Robolectric.buildActivity(MasterDetailActivity.class, intent(MasterDetailActivity.class, "uid", "1002")).create().destroy();
        settle(); // a reply after the screen was closed is dropped
    }

    @Test
    public void unknownUidToasts() throws Exception {
        // Only uid 1001 is in the feed, so a lookup of 9999 finds nothing and the screen toasts
        // instead of filling its fields.
        serve(EXPERTS, rows(expert("1001", "老张", "")));
        open(intent(MasterDetailActivity.class, "uid", "9999"), MasterDetailActivity.class);
        assertEquals("未找到该牛人", ShadowToast.getTextOfLatestToast());
    }
}
