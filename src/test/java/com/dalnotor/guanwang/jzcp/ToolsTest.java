/*
 * Tests the tools tab at pager index 2 and SnsnActivity, which takes an age and a month. The tab's
 * buttons must start their screens, and SnsnActivity must answer valid input or toast on bad
 * input. SnsnActivity is driven synchronously through ask().
 */
package com.dalnotor.guanwang.jzcp;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalnotor.guanwang.jzcp.activity.SnsnActivity;
import com.dalnotor.guanwang.jzcp.activity.WebView2Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Tab5: its tool buttons and SnsnActivity's chart. */
public class ToolsTest extends MainTabs {

    /**
     * JUnit makes a new test instance for each method, so this starts as null in every test and
     * one activity serves all the ask() calls of that test.
     */
    private SnsnActivity snsn;

    /**
     * Each of the six web buttons must start WebView2Activity with url set to the shared base plus
     * the page name and ".php". For example, i = 2 expects the base followed by "mobile.php". The
     * first button must carry no subTitle.
     */
    @Test
    public void toolButtonsOpenTheirScreens() throws Exception {
        View tab5 = tab(2).getView();
        String web = "http://aliyun.zhanxingfang.com/zxf/web_free/";
        int[] ids = {R.id.jscx, R.id.jhzr, R.id.sjcjx, R.id.cpcjx, R.id.lhl, R.id.tlcs};
        String[] pages = {"jscx", "jhzr", "mobile", "car", "lhl", "tarot"};
        String[] titles = {null, "结婚择日", "手机测吉凶", "车牌测吉凶", "老黄历", "塔罗测试"};
        for (int i = 0; i < ids.length; i++) {
            click(tab5.findViewById(ids[i]));
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent its own click started.
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(WebView2Activity.class.getName(), intent.getComponent().getClassName());
            assertEquals(web + pages[i] + ".php", intent.getStringExtra("url"));
            assertEquals(titles[i], intent.getStringExtra("subTitle"));
        }
        click(tab5.findViewById(R.id.snsn));
        assertEquals(SnsnActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The queue is empty after the snsn click, so that click started exactly one activity.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    private String ask(String age, String month) {
        if (snsn == null) {
            snsn = Robolectric.buildActivity(SnsnActivity.class).setup().get();
        }
        ((TextView) snsn.findViewById(R.id.et_age)).setText(age);
        ((TextView) snsn.findViewById(R.id.et_month)).setText(month);
        // No looper idling follows the click, so the query must write tv_result during the click
        // itself for this read to see it.
        snsn.findViewById(R.id.btn_query).performClick();
        return ((TextView) snsn.findViewById(R.id.tv_result)).getText().toString();
    }

    @Test
    public void chartGivesBoyOrGirl() {
        // Each pair of age and month must map to the single result text expected for it.
        assertEquals("女", ask("18", "1"));
        assertEquals("男", ask("24", "3"));
        assertEquals("女", ask("26", "12"));
        assertEquals("女", ask("21", "6"));
        assertEquals("男", ask("45", "12"));
        assertEquals("生男生女", ((TextView) snsn.findViewById(R.id.base_title)).getText().toString());
    }

    @Test
    public void emptyOrOutOfRangeInputToasts() {
        // The first three pairs carry a bad age: empty, 17 and 46, each just outside 18 to 45. The
        // last three keep age 18 and carry a bad month: empty, 0 and 13. Each rejected query must
        // leave the result empty and raise the toast count by exactly one, and i < 3 picks the age
        // message over the month message.
        String[][] asks = {{"", "1"}, {"17", "1"}, {"46", "1"}, {"18", ""}, {"18", "0"}, {"18", "13"}};
        for (int i = 0; i < asks.length; i++) {
            assertEquals("", ask(asks[i][0], asks[i][1]));
            assertEquals(i + 1, ShadowToast.shownToastCount());
            assertEquals(i < 3 ? "请输入18到45之间的虚岁" : "请输入1到12之间的受孕月份", ShadowToast.getTextOfLatestToast());
        }
    }
}
