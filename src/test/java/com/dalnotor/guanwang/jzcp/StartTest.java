/*
 * Checks through Robolectric that MainActivity's pager and tab strip both hold ten pages, each
 * with its expected title and fragment class, and that pages 8 and 9 show one placeholder text
 * over an orange first child. Both tests reach MainActivity through MainTabs: the first launches
 * it and selects tabs on the tab strip directly, while the second uses tab(), which launches on
 * its first call and reuses the activity after that.
 */
package com.dalnotor.guanwang.jzcp;

import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.dalnotor.guanwang.jzcp.fragment.HitFragment;
import com.dalnotor.guanwang.jzcp.fragment.Lottery2Fragment;
import com.dalnotor.guanwang.jzcp.fragment.MasterFragment;
import com.dalnotor.guanwang.jzcp.fragment.OpenFragment;
import com.dalnotor.guanwang.jzcp.fragment.Page2Fragment;
import com.dalnotor.guanwang.jzcp.fragment.Tab1Fragment;
import com.dalnotor.guanwang.jzcp.fragment.Tab2Fragment;
import com.dalnotor.guanwang.jzcp.fragment.Tab5Fragment;
import com.dalnotor.guanwang.jzcp.fragment.TeamAndShooterFragment;
import com.dalnotor.guanwang.jzcp.fragment.TestFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start and its tabs, and the static pages. */
public class StartTest extends MainTabs {

    /**
     * Tabs are selected from last to first, and screens[i] and titles[i] give the class and title
     * expected for page i.
     */
    @Test
    public void eachTabOpensItsScreen() throws Exception {
        ViewPager pager = launch();
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) pager.getAdapter();
        TabLayout tabs = (TabLayout) main.findViewById(R.id.main_tabs);
        Class<?>[] screens = {Tab1Fragment.class, Tab2Fragment.class, Tab5Fragment.class, OpenFragment.class,
                Lottery2Fragment.class, MasterFragment.class, HitFragment.class, TeamAndShooterFragment.class,
                Page2Fragment.class, TestFragment.class};
        String[] titles = {"星座", "生肖", "工具", "开奖", "往期", "牛人", "命中榜", "积分榜", "发现", "测试"};
        // Both counts are checked before the loop so that indexes 9 down to 0 exist in the adapter
        // and the tab strip.
        assertEquals(10, adapter.getCount());
        assertEquals(10, tabs.getTabCount());
        for (int i = 9; i >= 0; i--) {
            tabs.getTabAt(i).select();
            // Idling lets the work posted by the selection run before the pager's current item and
            // the fragment's state are read.
            shadowOf(getMainLooper()).idle();
            // The checks below on resumed state and parent pass only if getItem returns the
            // instance the pager attached, not a new fragment.
            Fragment shown = adapter.getItem(i);
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            assertSame(screens[i], shown.getClass());
            assertEquals(i, pager.getCurrentItem());
            // Being resumed and having the user-visible hint set together single out the current
            // page from any neighbour that is kept alive.
            assertTrue(shown.isResumed() && shown.getUserVisibleHint());
            assertSame(pager, shown.getView().getParent());
        }
    }

    @Test
    public void staticPagesShowWithOrangeStatusBar() throws Exception {
        // The color is resolved from resources so that it can be compared as an int with the
        // ColorDrawable's color.
        int orange = ContextCompat.getColor(RuntimeEnvironment.getApplication(), R.color.orange);
        for (int i = 8; i <= 9; i++) {
            ViewGroup page = (ViewGroup) tab(i).getView();
            // texts() appends '|' after each visible TextView's text, so this means the page shows
            // exactly one visible text.
            assertEquals("敬请期待|", texts(page));
            assertEquals(orange, ((ColorDrawable) page.getChildAt(0).getBackground()).getColor());
        }
    }
}
