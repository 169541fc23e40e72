package com.dalnotor.guanwang.jzcp;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalnotor.guanwang.jzcp.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Tests that start from MainActivity and open one of its tabs.
 */
public abstract class MainTabs extends ServedTest {

    protected MainActivity main;

    /** Launches MainActivity and returns its pager. */
    protected ViewPager launch() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return (ViewPager) main.findViewById(R.id.main_pager);
    }

    /** Chooses tab i of MainActivity and returns the fragment it shows. */
    protected Fragment tab(int i) throws Exception {
        ViewPager pager = main == null ? launch() : (ViewPager) main.findViewById(R.id.main_pager);
        pager.setCurrentItem(i, false);
        settle();
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
    }

    /** The rows of the picker dialog that the latest tap opened. */
    protected static RecyclerView pickerRows() {
        return (RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rv_dialog);
    }

    /** Taps a view and lets the tap's posted work run (ButterKnife ignores a tap until then). */
    protected static void click(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    protected static View row(RecyclerView rows, int position) {
        return rows.getLayoutManager().findViewByPosition(position);
    }
}
