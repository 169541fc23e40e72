/*
 * Tests the zodiac tab at pager index 1. The tab loads a JSON file for the current animal from
 * BASE, fills three lists from it, and has a picker dialog that stores its choice under the
 * preference "position_sx" and loads another animal. sx() writes the files that serve() hands to
 * the content server, and rows() counts each list's adapter items. Other tests check that a
 * rebuilt view shows each row once, that picking the animal already shown keeps its data, and that
 * article rows open NewsDetailActivity.
 */
package com.dalnotor.guanwang.jzcp;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnotor.guanwang.jzcp.activity.NewsDetailActivity;
import com.dalnotor.guanwang.jzcp.utils.PrefUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Tab2: the zodiac animal and its picker, and its articles. */
public class ZodiacTest extends MainTabs {

    /**
     * Every served file and every article url lies under this prefix, so one served path can be
     * matched to the rows it fills.
     */
    private static final String BASE = "http://content.example/app/m/shengxiao/";

    /** An SxBean with two tags, topics and readings rows, all named after animal. */
    private static String sx(String animal, int topics, int readings) {
        // The JSON has two tag entries, the first with the animal's name in its text, then topic
        // and reading arrays. Commas go only between entries, so that each array stays valid JSON.
        // For example, sx("鼠", 2, 1) gives topic urls BASE + "z0" and BASE + "z1" and one reading
        // url BASE + "j0".
        StringBuilder out = new StringBuilder("{\"data\":{\"biaoQian\":[{\"title\":\"五行分析：\",\"text\":\"" + animal
                + "水\"},{\"title\":\"宜配\",\"text\":\"牛\",\"des\":\"三合\"}],\"zhuanTiDaQuan\":[");
        for (int i = 0; i < topics; i++) {
            out.append(i == 0 ? "" : ",").append("{\"title\":\"" + animal + "专题" + i + "\",\"url\":\"" + BASE + "z" + i + "\"}");
        }
        out.append("],\"shengXiaoJieDu\":[");
        for (int i = 0; i < readings; i++) {
            out.append(i == 0 ? "" : ",").append("{\"title\":\"" + animal + "解读" + i + "\",\"url\":\"" + BASE + "j" + i + "\"}");
        }
        return out.append("]}}").toString();
    }

    /**
     * The adapter's count is used, not the RecyclerView's children, so rows that are not laid out
     * are counted as well.
     */
    private static int rows(ViewGroup tab2, int id) {
        return ((RecyclerView) tab2.findViewById(id)).getAdapter().getItemCount();
    }

    @Test
    public void animalListsFillAndPickerLoadsAnother() throws Exception {
        // The picker's row 2 must load the file under folder 3, one more than the row, and the
        // first load is the file under folder 1.
        serve(BASE + "1/shu.txt", sx("鼠", 7, 2));
        serve(BASE + "3/hu.txt", sx("虎", 7, 3));
        // The stored position 5 does not choose the first load: the tab still shows the folder 1
        // animal. Instead, it is the row that the picker highlights.
        PrefUtils.putInt(RuntimeEnvironment.getApplication(), "position_sx", 5);
        ViewGroup tab2 = (ViewGroup) tab(1).getView();
        assertEquals(2, rows(tab2, R.id.biaoQian));
        assertEquals(7, rows(tab2, R.id.zhuanTiDaQuan));
        assertEquals(2, rows(tab2, R.id.shengXiaoJieDu));
        // All seven topic texts appear, so every row is laid out as a visible child within the
        // 20000 px high window.
        assertEquals("子鼠|切换|五行分析：鼠水|宜配|牛|三合|鼠专题0|鼠专题1|鼠专题2|鼠专题3|鼠专题4|鼠专题5|鼠专题6|鼠解读0|鼠解读1|",
                texts(tab2));
        click(tab2.findViewById(R.id.change_sx));
        RecyclerView picker = pickerRows();
        assertEquals(12, picker.getAdapter().getItemCount());
        assertEquals("巳蛇|", texts(row(picker, 5)));
        // Only the stored row 5 gets the highlight color, while row 2 stays white.
        assertEquals(Color.parseColor("#E5DACB"), ((ColorDrawable) row(picker, 5).getBackground()).getColor());
        assertEquals(Color.WHITE, ((ColorDrawable) row(picker, 2).getBackground()).getColor());
        click(row(picker, 2));
        // settle() lets the new fetch reply and its callback run before the dialog, the preference
        // and the lists are checked.
        settle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(2, PrefUtils.getInt(RuntimeEnvironment.getApplication(), "position_sx", -1));
        assertEquals("寅虎", ((TextView) tab2.findViewById(R.id.sx)).getText().toString());
        // The banner must come from the drawable numbered like the folder, sx_banner3 for row 2.
        assertEquals(R.drawable.sx_banner3,
                shadowOf(((ImageView) tab2.findViewById(R.id.sx_bg)).getDrawable()).getCreatedFromResId());
        assertEquals(3, rows(tab2, R.id.shengXiaoJieDu));
        assertEquals("寅虎|切换|五行分析：虎水|宜配|牛|三合|虎专题0|虎专题1|虎专题2|虎专题3|虎专题4|虎专题5|虎专题6|虎解读0|虎解读1|虎解读2|",
                texts(tab2));
    }

    @Test
    public void everyTopicShowsAndALateReplyToARebuiltTabIsDropped() throws Exception {
        serve(BASE + "1/shu.txt", sx("鼠", 3, 1));
        Fragment tab = tab(1);
        assertEquals(3, rows((ViewGroup) tab.getView(), R.id.zhuanTiDaQuan));
        // Builds the view again, which asks again, then destroys it before the reply is handled.
        // The view is then rebuilt once more and must show each row exactly once, with no
        // duplicates from the late reply.
        leaveBeforeTheReply(tab);
        attach(tab);
        settle();
        assertEquals("子鼠|切换|五行分析：鼠水|宜配|牛|三合|鼠专题0|鼠专题1|鼠专题2|鼠解读0|", texts(tab.getView()));
    }

    @Test
    public void sameAnimalIsNotFetchedAgain() throws Exception {
        serve(BASE + "1/shu.txt", sx("鼠", 7, 2));
        ViewGroup tab2 = (ViewGroup) tab(1).getView();
        // After the first load, the served file is replaced with different data and one reading,
        // so any second fetch would show up in the lists.
        serve(BASE + "1/shu.txt", sx("新", 7, 1));
        click(tab2.findViewById(R.id.change_sx));
        click(row(pickerRows(), 0));
        settle();
        // Picking row 0 still stores 0, but the title, the two readings and the first topic stay
        // those of the first load.
        assertEquals(0, PrefUtils.getInt(RuntimeEnvironment.getApplication(), "position_sx", -1));
        assertEquals("子鼠", ((TextView) tab2.findViewById(R.id.sx)).getText().toString());
        assertEquals(2, rows(tab2, R.id.shengXiaoJieDu));
        assertEquals("鼠专题0|", texts(((RecyclerView) tab2.findViewById(R.id.zhuanTiDaQuan)).getChildAt(0)));
    }

    @Test
    public void articleRowsOpenTheirPage() throws Exception {
        serve(BASE + "1/shu.txt", sx("鼠", 7, 2));
        ViewGroup tab2 = (ViewGroup) tab(1).getView();
        // Child 6 is the last of the seven topic rows and should carry url BASE + "z6".
        click(((RecyclerView) tab2.findViewById(R.id.zhuanTiDaQuan)).getChildAt(6));
        Intent topic = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals("鼠专题6", topic.getStringExtra("title"));
        assertEquals(BASE + "z6", topic.getStringExtra("url"));
        click(((RecyclerView) tab2.findViewById(R.id.shengXiaoJieDu)).getChildAt(1));
        Intent reading = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), reading.getComponent().getClassName());
        assertEquals("鼠解读1", reading.getStringExtra("title"));
        // The reading's intent is replayed into a real NewsDetailActivity, which must show the
        // title and load url BASE + "j1".
        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, reading).setup().get();
        assertEquals("鼠解读1", ((TextView) detail.findViewById(R.id.base_title)).getText().toString());
        assertEquals(BASE + "j1", shadowOf((WebView) detail.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
