/*
 * Drives Robolectric screens for the tests in this package. tab builds MainActivity and moves its
 * pager to the page of a fragment class, and open builds an activity from an Intent; both call
 * settle from ServedTest before returning. The row, count and tap helpers read and click lists
 * through their own adapters, and started reads the Intent a click started. The string helpers
 * build JSON bodies, with draw and bonus shaping the lottery answers.
 */
package com.dalnotor.guanwang.jzcp.screens;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalnotor.guanwang.jzcp.R;
import com.dalnotor.guanwang.jzcp.ServedTest;
import com.dalnotor.guanwang.jzcp.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the screen tests: tabs of MainActivity, screens from their Intent, list rows,
 * started Intents, JSON.
 */
abstract class Screens extends ServedTest {

    /** Starts MainActivity and chooses the tab of page. */
    static <T extends Fragment> T tab(Class<T> page) throws Exception {
        // setup runs create, start and resume, so the pager and its adapter exist before the
        // search.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = (ViewPager) main.findViewById(R.id.main_pager);
        int i = 0;
        // Takes the first page that is an instance of the given class.
        while (!page.isInstance(page(pager, i))) {
            i++;
        }
        // false switches pages without smooth scrolling; settle then lets the chosen page's
        // requests answer before its fragment is returned.
        pager.setCurrentItem(i, false);
        settle();
        return page.cast(page(pager, i));
    }

    static Fragment page(ViewPager pager, int i) {
        // The cast limits this to pagers backed by a FragmentPagerAdapter.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
    }

    static View page(View parent, int pager, int i) {
        // Finds the ViewPager by id under parent and returns the view of its fragment i.
        return page((ViewPager) parent.findViewById(pager), i).getView();
    }

    /** Starts a screen from its Intent. */
    static <T extends Activity> T open(Intent intent, Class<T> type) throws Exception {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /**
     * extras alternate name and value, so intent(X, "uid", "1002") puts the extra uid with the
     * value 1002.
     */
    static Intent intent(Class<?> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return intent;
    }

    /** The Intent of the last screen started. */
    static Intent started(Class<?> screen) {
        // getNextStartedActivity takes the next recorded start off Robolectric's list, so each
        // call uses up one started Intent; the class check fails if another screen was started.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.base_title)).getText().toString();
    }

    /** The texts of row i as the list's own adapter binds it. */
    static String row(RecyclerView list, int i) {
        return texts(bound(list, list.getAdapter(), i));
    }

    static String row(ListView list, int i) {
        // getView with a null convertView builds a fresh row view for position i, whichever rows
        // the ListView lays out.
        return texts(list.getAdapter().getView(i, null, list));
    }

    static int count(RecyclerView list) {
        // A list whose adapter was never set counts as 0 rows, which the failure tests rely on.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    static void tap(RecyclerView list, int i) {
        // getChildAt counts laid-out child views, so i picks an on-screen row, not an adapter
        // position.
        list.getChildAt(i).performClick();
    }

    static void tap(ListView list, int i) {
        // Fires the item click with a freshly built row view, passing i as both the position and
        // the id.
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
    }

    /** The URL Glide was asked to load into view, or null. */
    static String loaded(ImageView view) throws Exception {
        // The view's tag holds the image request; its private model field is read by reflection
        // and turned into text.
        Object request = view.getTag();
        if (request == null) {
            return null;
        }
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return String.valueOf(model.get(request));
    }

    /** JSON written with ' for ". */
    static String json(String text) {
        // Turns every ' into ", so JSON bodies can sit in Java strings without escapes; a value
        // cannot contain an apostrophe.
        return text.replace('\'', '"');
    }

    /** A draw under a name that the screens must replace. */
    static String draw(String id, String issue) {
        // Every draw shares the same time, codes, sales and prize lists; only id and issue vary.
        return json("{'name':'?','lotteryId':'" + id + "','issueNum':'" + issue + "','bonusTime':'2017-06-20 21:15:00',"
                + "'baseCode':'01,02,03','specCode':'09','saleTotal':'1000','bonusBlance':'2000',"
                + "'winName':'一等奖,二等奖','winMoney':'500,20','winCount':'1,3'}");
    }

    /** A lottery service answer. */
    static String bonus(String result, String... draws) {
        // Every answer carries desc 暂无开奖, which the history screens toast for a result other than
        // 01001.
        return json("{'data':{'result':'" + result + "','desc':'暂无开奖','numberList':[") + join(draws) + "]}}";
    }

    static String join(String... items) {
        // Joins with commas and no spaces, so bonus with no draws gives an empty numberList.
        return TextUtils.join(",", items);
    }
}
