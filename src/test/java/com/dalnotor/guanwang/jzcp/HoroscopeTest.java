/*
 * Drives the first main tab under Robolectric: the auto-turning banner, the sign picker dialog and
 * its saved position, the six fortune pages that each fetch one category for the current sign, and
 * the twelve sign profile buttons. Fortune answers are registered up front with serve for each
 * request URL. settle then lets the queued requests and their main-thread callbacks finish before
 * anything is read. Pages are reached through the pager's FragmentPagerAdapter and checked through
 * their header text and grid rows.
 */
package com.dalnotor.guanwang.jzcp;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnotor.guanwang.jzcp.activity.MainActivity;
import com.dalnotor.guanwang.jzcp.activity.WebView2Activity;
import com.dalnotor.guanwang.jzcp.fragment.FortuneChildFragment;
import com.dalnotor.guanwang.jzcp.utils.PrefUtils;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Tab1: banner, sign picker, fortune pages and sign profiles. */
public class HoroscopeTest extends MainTabs {

    private static final String FORTUNE = "http://aliyun.zhanxingfang.com/zxf/appclient/fortune.php?category=";

    /**
     * Builds the JSON body of one fortune answer. labelValues alternate label and value, so the
     * count must be even; ("短评", "甲") becomes one ul entry with that label and value. Values go in
     * unescaped, so they must not hold quotes.
     */
    private static void serveFortune(int page, String sign, String... labelValues) throws Exception {
        StringBuilder ul = new StringBuilder();
        for (int i = 0; i < labelValues.length; i += 2) {
            // Only the first entry goes without a leading comma.
            ul.append(i == 0 ? "" : ",").append("{\"label\":\"").append(labelValues[i])
                    .append("\",\"value\":\"").append(labelValues[i + 1]).append("\"}");
        }
        // The page index becomes the category and the sign's lowercase English name follows, which
        // is the URL a page with that index requests.
        serve(FORTUNE + page + "&xingzuo=" + sign, "{\"data\":{\"ul\":[" + ul + "]}}");
    }

    private ViewGroup tab1() throws Exception {
        return (ViewGroup) tab(0).getView();
    }

    /**
     * The test relies on getItem returning the fragment the pager actually shows, since its view
     * is read afterwards.
     */
    private FortuneChildFragment page(int i) {
        ViewPager pager = (ViewPager) main.findViewById(R.id.xz_pager);
        return (FortuneChildFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
    }

    /**
     * tvValue is the header text that the first 短评 entry fills.
     */
    private String header(int i) {
        return ((TextView) page(i).getView().findViewById(R.id.tvValue)).getText().toString();
    }

    /** The texts of each grid row, as the grid's adapter shows them. */
    private String grid(int i) {
        GridView grid = (GridView) page(i).getView().findViewById(R.id.aegvFortune);
        StringBuilder out = new StringBuilder();
        // Each row is built fresh through getView with no recycled view. The loop yields "" while
        // the grid has no adapter yet, as for a page that has not loaded.
        for (int row = 0; grid.getAdapter() != null && row < grid.getAdapter().getCount(); row++) {
            out.append(texts(grid.getAdapter().getView(row, null, grid)));
        }
        return out.toString();
    }

    /**
     * Four rounds over three images: round 3 wraps back to child 0, which shows the banner loops.
     * After each tap, idling the main looper for Banner.DELAY_TIME moves it on by one image.
     */
    @Test
    public void bannerTurnsByItselfAndOpensEachImage() throws Exception {
        ViewGroup banner = (ViewGroup) tab1().findViewById(R.id.banner);
        String[] urls = {"LuckYear", "Rich", "CareerLuck"};
        assertEquals(3, banner.getChildCount());
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 3; j++) {
                // Exactly the child at i % 3 is visible; for example, i = 3 expects child 0 and
                // hides 1 and 2.
                assertEquals(j == i % 3, banner.getChildAt(j).getVisibility() == View.VISIBLE);
            }
            ImageView shown = (ImageView) banner.getChildAt(i % 3);
            assertNotNull(shown.getDrawable());
            shown.performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(WebView2Activity.class.getName(), intent.getComponent().getClassName());
            assertEquals("http://content.example/app/appclient/htm/" + urls[i % 3] + "_app_new.html",
                    intent.getStringExtra("url"));
            assertEquals("详情", intent.getStringExtra("subTitle"));
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(Banner.DELAY_TIME));
        }
    }

    /**
     * Saved position 4 gets the highlight colour and its neighbour stays white. Tapping row 3 must
     * close the dialog, save 3, show that sign's name and the drawable xztb4, and refetch all six
     * pages for cancer.
     */
    @Test
    public void signPickerHighlightsSavedSignAndReloadsEveryPage() throws Exception {
        PrefUtils.putInt(RuntimeEnvironment.getApplication(), "position", 4);
        ViewGroup tab1 = tab1();
        click(tab1.findViewById(R.id.change_xz));
        RecyclerView rows = pickerRows();
        assertEquals(12, rows.getAdapter().getItemCount());
        assertEquals("狮子座（阳历7.23-8.22）|", texts(row(rows, 4)));
        assertEquals(Color.parseColor("#EDFCFC"), ((ColorDrawable) row(rows, 4).getBackground()).getColor());
        assertEquals(Color.WHITE, ((ColorDrawable) row(rows, 3).getBackground()).getColor());
        for (int i = 0; i < 6; i++) {
            // The answers are registered before the tap, so the six reloads find them.
            serveFortune(i, "cancer", "短评", "巨蟹" + i);
        }
        click(row(rows, 3));
        settle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(3, PrefUtils.getInt(RuntimeEnvironment.getApplication(), "position", -1));
        assertEquals("巨蟹座", ((TextView) tab1.findViewById(R.id.name_xz)).getText().toString());
        assertEquals(R.drawable.xztb4,
                shadowOf(((ImageView) tab1.findViewById(R.id.logo_xz)).getDrawable()).getCreatedFromResId());
        for (int i = 0; i < 6; i++) {
            assertEquals("巨蟹" + i, header(i));
        }
    }

    /**
     * Only page 0 loads when the tab opens; page 1 stays empty until the pager shows it. Page 0 is
     * then re-registered with a new body, yet going back still shows 短评0, so a page that has
     * loaded does not fetch again.
     */
    @Test
    public void fortunePageLoadsWhenFirstSeen() throws Exception {
        for (int i = 0; i < 6; i++) {
            serveFortune(i, "aries", "综合运势", "0.6", "幸运颜色", "红色" + i, "短评", "短评" + i);
        }
        tab1();
        assertEquals("短评0", header(0));
        // Value 0.6 is drawn as 0.6 × 5 = 3 filled stars out of five, and each label gets a
        // trailing full-width colon.
        assertEquals("综合运势：|★★★☆☆|幸运颜色：|红色0|", grid(0));
        assertEquals("", header(1));
        assertEquals("", grid(1));
        serveFortune(0, "aries", "短评", "变了");
        ((ViewPager) main.findViewById(R.id.xz_pager)).setCurrentItem(1, false);
        settle();
        assertEquals("短评1", header(1));
        assertEquals("综合运势：|★★★☆☆|幸运颜色：|红色1|", grid(1));
        ((ViewPager) main.findViewById(R.id.xz_pager)).setCurrentItem(0, false);
        settle();
        assertEquals("短评0", header(0));
    }

    /**
     * With two 短评 entries, the first (甲) fills the header and the second stays in the grid as a
     * plain row. The taurus answer has none, so the header keeps 甲 while the grid is replaced.
     */
    @Test
    public void firstShortReviewFillsHeaderAndNoneKeepsIt() throws Exception {
        serveFortune(0, "aries", "综合运势", "0.4", "短评", "甲", "短评", "乙");
        serveFortune(0, "taurus", "幸运数字", "7");
        tab1();
        assertEquals("经典短评：", ((TextView) page(0).getView().findViewById(R.id.tvLabel)).getText().toString());
        assertEquals("甲", header(0));
        // 0.4 × 5 gives two filled stars.
        assertEquals("综合运势：|★★☆☆☆|短评：|乙|", grid(0));
        page(0).refreshData("taurus");
        settle();
        assertEquals("甲", header(0));
        assertEquals("幸运数字：|7|", grid(0));
    }

    /**
     * Detaching and reattaching the tab must not add tabs or banner images, so the counts stay at
     * 6 and 3. The last refresh is answered only after the tab is detached again, and the test
     * passes when settle runs that late callback without throwing.
     */
    @Test
    public void rebuiltTabKeepsItsPagesAndImagesAndALateFortuneIsDropped() throws Exception {
        Fragment tab = tab(0);
        detach(tab);
        attach(tab);
        assertEquals(6, ((TabLayout) tab.getView().findViewById(R.id.tabs)).getTabCount());
        assertEquals(3, ((ViewGroup) tab.getView().findViewById(R.id.banner)).getChildCount());
        serveFortune(0, "taurus", "短评", "晚到");
        page(0).refreshData("taurus");
        detach(tab);
        settle();
    }

    /**
     * After the activity is recreated, page 0 must still show the category 0 answer for aries. The
     * picker must still reach the recreated pages, so that they refetch for cancer.
     */
    @Test
    public void recreatedPagesKeepTheirCategoryAndSignAndFollowThePicker() throws Exception {
        for (int i = 0; i < 6; i++) {
            serveFortune(i, "aries", "短评", "白羊" + i);
            serveFortune(i, "cancer", "短评", "巨蟹" + i);
        }
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        main = controller.recreate().get();
        settle();
        assertEquals("白羊0", header(0));
        click(main.findViewById(R.id.change_xz));
        click(row(pickerRows(), 3));
        settle();
        assertEquals("巨蟹0", header(0));
    }

    /**
     * The twelve ids are in sign order. The first profile page has no number and the others use i
     * × 10 + 10; for example, i = 2 gives xzxj30. The final null check shows no extra activity was
     * started.
     */
    @Test
    public void signButtonsOpenTheirProfiles() throws Exception {
        ViewGroup tab1 = tab1();
        int[] ids = {R.id.by, R.id.jn, R.id.sz, R.id.jx, R.id.shiz, R.id.cn, R.id.tp, R.id.txie, R.id.ss, R.id.mx,
                R.id.sp, R.id.sy};
        for (int i = 0; i < 12; i++) {
            click(tab1.findViewById(ids[i]));
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(WebView2Activity.class.getName(), intent.getComponent().getClassName());
            assertEquals("http://content.example//app//m//xzxj" + (i == 0 ? "" : String.valueOf(i * 10 + 10)) + ".html",
                    intent.getStringExtra("url"));
            assertEquals("星座档案解读", intent.getStringExtra("subTitle"));
        }
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
