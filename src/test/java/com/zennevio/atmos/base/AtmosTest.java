/*
 * Robolectric tests for the base activity and fragment, the pull-to-refresh list, the two tree
 * adapters and the utility classes, with the results checked through shadows. The test class is
 * itself the listener for refresh and load, tree clicks and dialog cancels. Each of those
 * callbacks appends a string to the shared calls list, and tests compare that list with the
 * expected order of events. JUnit builds a new instance for each test, so each test gets a fresh
 * Probe activity, created and resumed with the extra "k"="v", and an empty calls list. Helpers lay
 * views out at 480x800 and feed them synthetic drags.
 */
package com.zennevio.atmos.base;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.*;
import android.widget.*;

import com.dalnotor.guanwang.jzcp.fragment.Page2Fragment;
import com.google.gson.Gson;
import com.zennevio.atmos.R;
import com.zennevio.atmos.widget.RefreshLoadView;
import com.zennevio.atmos.widget.ViewColor;
import com.zennevio.atmos.widget.tree.*;
import com.zennevio.atmos_util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.*;

import static android.content.pm.PackageManager.*;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The base library com.zennevio.atmos (base screens, RefreshLoadView, tree adapters) and the
 * rules of atmos_util.
 */
@RunWith(RobolectricTestRunner.class)
public class AtmosTest implements RefreshLoadView.OnRefreshLoadListener, BaseSingleTreeAdapter.OnTreeNodeClickListener,
        BaseMultiTreeAdapter.OnTreeNodeClickListener, DialogInterface.OnCancelListener {

    /**
     * Minimal base activity that logs each hook into its own list in call order; setup fills
     * entries 0 to 3, so permission callbacks land at index 4 and after.
     */
    public static class Probe extends BaseAtmosActivity {
        /**
         * Kept apart from the test's calls list so lifecycle hooks and listener callbacks can be
         * asserted separately.
         */
        final List<String> calls = new ArrayList<>();

        @Override
        protected boolean translucentStatus() {
            // Returning true lets the test check that the base class sets FLAG_TRANSLUCENT_STATUS
            // on the window.
            return true;
        }

        @Override
        protected int getContentView() {
            // This layout contains tvName, which afterSetContentView looks up to show the content
            // view is already set.
            return R.layout.item_tree_single;
        }

        @Override
        protected void afterSetContentView(Bundle savedInstanceState) {
            // Logs "after true" only if the content view was inflated before this hook ran.
            calls.add("after " + (findViewById(R.id.tvName) != null));
        }

        @Override
        protected void findViews() {
            calls.add("find");
        }

        @Override
        protected void setListeners() {
            calls.add("listen");
        }

        @Override
        protected void initData(Intent intent) {
            // Reads back the extra given in buildActivity, so the expected entry is "init v".
            calls.add("init " + intent.getStringExtra("k"));
        }

        @Override
        protected void onPermissionGranted(int clientCode) {
            // Logs the request code the base class passes on, for example "granted 7".
            calls.add("granted " + clientCode);
        }
    }

    /** A bean as the tree adapters read it by reflection. */
    static class Org {
        /**
         * Not in the JSON from orgs(), so Gson leaves it null.
         */
        String code; // ahead of the fields that the tree reads
        int id;
        /**
         * Id of the parent node; in orgs() the root 总部 has 0 and every other entry points at an
         * existing id.
         */
        int pId;
        String name;
    }

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * setup() drives the activity through create, start and resume, so every Probe hook has run
     * before any test body starts.
     */
    private final ActivityController<Probe> controller = Robolectric.buildActivity(Probe.class, new Intent().putExtra("k", "v")).setup();
    private final Probe activity = controller.get();
    /**
     * Filled by the listener methods below; tests compare it whole to pin both the events and
     * their order.
     */
    private final List<String> calls = new ArrayList<>();

    @Override
    public void onCancel(DialogInterface dialog) {
        // Reached when the cancelable waiting dialog is cancelled.
        calls.add("cancel");
    }

    @Override
    public void onRefresh() {
        calls.add("refresh");
    }

    @Override
    public void onLoad() {
        calls.add("load");
    }

    @Override
    public void onExpand(Node node, int position) {
        // Logs name, adapter position and the expanded state after the toggle, for example "expand
        // 研发 1 true".
        calls.add("expand " + node.getName() + " " + position + " " + node.isExpand());
    }

    @Override
    public void onSingleChoose(Node node, int position) {
        calls.add("choose " + node.getName() + " " + position);
    }

    @Override
    public void onMultiChooce(Node node, int position, List<Node> chooseNodes) {
        // Joins the names of every chosen node with no separator, so checking 研发 with its children
        // gives "研发前端后端".
        StringBuilder chosen = new StringBuilder();
        for (Node chosenNode : chooseNodes) {
            chosen.append(chosenNode.getName());
        }
        calls.add(chosen.toString());
    }

    @Test
    public void activityAppliesWindowHooksThenSetsUpInOrder() {
        // Proves the order: content set, then views found, then listeners, then data from the
        // intent.
        assertEquals(Arrays.asList("after true", "find", "listen", "init v"), activity.calls);
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0);
    }

    @Test
    public void waitingDialogIsReusedUntilDismissedAndGoesWithTheScreen() {
        // The first call shows a ProgressDialog that the user cannot cancel.
        activity.showWaiting("加载中");
        ProgressDialog first = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        assertFalse(shadowOf(first).isCancelable());
        // With a cancel listener the same dialog is reused, its message replaced and cancelling
        // allowed.
        activity.showWaiting("再等等", this);
        assertSame(first, ShadowDialog.getLatestDialog());
        assertEquals("再等等", shadowOf(first).getMessage());
        assertTrue(shadowOf(first).isCancelable());
        first.cancel();
        // The cancel callback is posted to the main looper, so it runs only after the looper is
        // idled.
        shadowOf(getMainLooper()).idle();
        assertEquals(Arrays.asList("cancel"), calls);

        activity.dismissWaiting();
        assertFalse(first.isShowing());
        // After dismissWaiting a new dialog is made rather than the old one shown again.
        activity.showWaiting("新的");
        Dialog second = ShadowDialog.getLatestDialog();
        assertNotSame(first, second);
        // Destroying the activity must close the waiting dialog it owns.
        controller.pause().stop().destroy();
        assertFalse(second.isShowing());
    }

    @Test
    public void permissionsGrantedCallBackAtOnceAndADenialLeadsToSettings() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        activity.checkPermissions(7, Manifest.permission.CAMERA);
        assertEquals("granted 7", activity.calls.get(4));
        assertNull(shadowOf(activity).getLastRequestedPermission());

        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        String[] asked = {Manifest.permission.INTERNET, Manifest.permission.CAMERA};
        activity.checkPermissions(8, asked);
        // With CAMERA denied a runtime request goes out with the caller's code 8.
        assertEquals(8, shadowOf(activity).getLastRequestedPermission().requestCode);
        // Robolectric records the permission request as a started activity with this action.
        assertEquals(ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
        // One denied result in the grant array is enough to bring up the dialog offering the
        // settings screen.
        activity.onRequestPermissionsResult(8, asked, new int[]{PERMISSION_GRANTED, PERMISSION_DENIED});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("前往", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        // The positive button opens the app details screen for this package.
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.dalnotor.guanwang.jzcp", settings.getDataString());

        // When every result is granted, onPermissionGranted gets the request code from the result,
        // here 9.
        activity.onRequestPermissionsResult(9, asked, new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED});
        assertEquals("granted 9", activity.calls.get(5));
    }

    @Test
    public void fragmentFindsItsViewsUnderOneStatusBarSpacerAndKeepsItsRoot() {
        Page2Fragment fragment = new Page2Fragment();
        // commitNow runs the transaction at once, so the fragment's view exists on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ViewGroup root = (ViewGroup) fragment.getView();
        View spacer = root.getChildAt(0);
        // The root's first child is a spacer as tall as the status bar.
        assertEquals(ViewColor.getStatusBarHeight(activity), spacer.getLayoutParams().height);
        // Page2Fragment colours the spacer in findViews: it is there before findViews runs.
        assertEquals(activity.getResources().getColor(R.color.orange), ((ColorDrawable) spacer.getBackground()).getColor());
        int children = root.getChildCount();

        // Detaching and attaching again rebuilds the view hierarchy; the asserts below require the
        // same root to return with no second spacer added.
        activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        assertSame(root, fragment.getView());
        assertEquals(children, root.getChildCount());
        assertSame(spacer, root.getChildAt(0));
    }

    private void show(View view) {
        // Measuring and laying out at 480x800 makes the ListView create its row views and puts
        // drag coordinates inside the view.
        activity.setContentView(view);
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }

    /** A finger pressed at from, moved to to in two steps, and lifted. */
    private static void drag(View view, int from, int to) {
        // Java evaluates the obtain arguments left to right, so each event's down time is the
        // previous event time: from t=1000 the events run (1000,1020), (1020,1040), (1040,1060),
        // (1060,1080).
        long t = SystemClock.uptimeMillis();
        // Down at from, a move halfway, a move to to, then up at to; x stays 200 throughout.
        int[][] steps = {{MotionEvent.ACTION_DOWN, from}, {MotionEvent.ACTION_MOVE, (from + to) / 2},
                {MotionEvent.ACTION_MOVE, to}, {MotionEvent.ACTION_UP, to}};
        for (int[] step : steps) {
            MotionEvent event = MotionEvent.obtain(t, t += 20, step[0], 200, step[1], 0);
            view.dispatchTouchEvent(event);
            // Returns the event to MotionEvent's pool once dispatched.
            event.recycle();
        }
    }

    private RefreshLoadView refreshLoadView(int items) {
        RefreshLoadView view = new RefreshLoadView(activity);
        view.setOnRefreshLoadListener(this);
        // Three rows fit in 800 px, so the list sits at both top and bottom; 100 rows overflow it.
        view.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, Collections.nCopies(items, "行")));
        show(view);
        return view;
    }

    private static int footers(RefreshLoadView view) {
        // Relies on the RefreshLoadView having a ListView among its direct children.
        for (int i = 0; ; i++) {
            if (view.getChildAt(i) instanceof ListView) {
                return ((ListView) view.getChildAt(i)).getFooterViewsCount();
            }
        }
    }

    @Test
    public void pullUpAtTheBottomLoadsOnceWithTheFooter() {
        RefreshLoadView view = refreshLoadView(3);
        // A 3 px move stays under the touch slop, so nothing fires.
        drag(view, 600, 597); // under the touch slop
        assertEquals(0, calls.size());
        // With all rows visible the list is at its bottom, so a 200 px pull up starts a load and
        // adds one footer.
        drag(view, 600, 400);
        assertEquals(Arrays.asList("load"), calls);
        assertEquals(1, footers(view));
        // While loading, a second pull up does not call onLoad again.
        drag(view, 600, 400);
        assertEquals(1, calls.size());
        // Ending the load removes the footer.
        view.setLoading(false);
        assertEquals(0, footers(view));

        // With 100 rows the list is at its top, so a pull up does not load.
        drag(refreshLoadView(100), 600, 580); // not at the bottom
        assertEquals(1, calls.size());
    }

    @Test
    public void pullDownRefreshes() throws Exception {
        RefreshLoadView view = refreshLoadView(3);
        // A 600 px pull down from the top starts the spinner.
        drag(view, 100, 700);
        assertTrue(view.isRefreshing());
        // The spinner calls its listener when its animation ends in a draw, which Robolectric
        // doesn't run: call the listener that the pull set off.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(view)).onRefresh();
        assertEquals(Arrays.asList("refresh"), calls);
    }

    private static List<Org> orgs() {
        // Gson parses leniently, so unquoted keys and single quotes are accepted; the tree is 总部
        // with children 研发 (holding 前端 and 后端) and 市场.
        return Arrays.asList(new Gson().fromJson("[{id:1,pId:0,name:'总部'},{id:2,pId:1,name:'研发'},{id:3,pId:2,name:'前端'},"
                + "{id:4,pId:2,name:'后端'},{id:5,pId:1,name:'市场'}]", Org[].class));
    }

    private String names(ListView lv) {
        // Lays the list out again so rows reflect the adapter's current state before their names
        // are read.
        show(lv);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < lv.getChildCount(); i++) {
            names.append(((TextView) lv.getChildAt(i).findViewById(R.id.tvName)).getText()).append(' ');
        }
        return names.toString().trim();
    }

    private static int arrow(View row) {
        ImageView arrow = (ImageView) row.findViewById(R.id.ivArrow);
        // Resource id of the arrow drawable, or -1 when the arrow is hidden.
        return arrow.getVisibility() == View.VISIBLE ? shadowOf(arrow.getDrawable()).getCreatedFromResId() : -1;
    }

    private static void tapArrow(ListView lv, int row) {
        lv.getChildAt(row).findViewById(R.id.rlArrow).performClick();
    }

    @Test
    public void singleTreeExpandsOnTheArrowAndReportsAChoice() throws Exception {
        ListView lv = new ListView(activity);
        SingleTreeAdapter<Org> adapter = new SingleTreeAdapter<>(lv, activity, orgs(), 1);
        adapter.setOnTreeNodeClickListener((BaseSingleTreeAdapter.OnTreeNodeClickListener) this);
        lv.setAdapter(adapter);
        // With level 1 only the root starts expanded, so its children show and grandchildren do
        // not.
        assertEquals("总部 研发 市场", names(lv));
        assertEquals(R.drawable.ic_arrow_bottom, arrow(lv.getChildAt(0)));
        assertEquals(R.drawable.ic_arrow_right, arrow(lv.getChildAt(1)));

        // In the single tree the arrow, not the row, expands a node.
        tapArrow(lv, 1);
        assertEquals("总部 研发 前端 后端 市场", names(lv));
        assertEquals(R.drawable.ic_arrow_bottom, arrow(lv.getChildAt(1)));
        // Row 3 is 后端, two levels deep; it gets 60 px of left indent.
        assertEquals(60, lv.getChildAt(3).getPaddingLeft());
        // A row tap reports a choice without expanding.
        lv.performItemClick(lv.getChildAt(3), 3, 3);
        // Collapsing the root hides every descendant, even the expanded 研发.
        tapArrow(lv, 0);
        assertEquals("总部", names(lv));
        assertEquals(Arrays.asList("expand 研发 1 true", "choose 后端 3", "expand 总部 0 false"), calls);
    }

    private static int box(View row) {
        return shadowOf(((CheckBox) row.findViewById(R.id.cb)).getBackground()).getCreatedFromResId();
    }

    @Test
    public void multiTreeExpandsOnARowTapAndCascadesChecks() throws Exception {
        ListView lv = new ListView(activity);
        MultiTreeAdapter<Org> adapter = new MultiTreeAdapter<>(lv, activity, orgs(), 1);
        adapter.setOnTreeNodeClickListener((BaseMultiTreeAdapter.OnTreeNodeClickListener) this);
        lv.setAdapter(adapter);
        assertEquals("总部 研发 市场", names(lv));
        // In the multi tree a tap on the row expands the node.
        lv.performItemClick(lv.getChildAt(1), 1, 1);
        assertEquals("总部 研发 前端 后端 市场", names(lv));

        // Here rlArrow toggles the check box; checking 研发 checks its children too.
        tapArrow(lv, 1); // 研发 and its children
        // Each relayout refreshes the rows before their boxes are read.
        names(lv);
        assertEquals(R.drawable.ic_cb_checked, box(lv.getChildAt(3)));
        // Unchecking 前端 leaves only 后端 chosen.
        tapArrow(lv, 2); // one tap unchecks a child that its parent checked
        names(lv);
        assertEquals(R.drawable.ic_cb_unchecked, box(lv.getChildAt(2)));
        tapArrow(lv, 2);
        names(lv);
        // Once 研发's whole branch and 市场 are checked, 总部 becomes checked as well.
        tapArrow(lv, 4); // 市场 completes 总部
        names(lv);
        assertEquals(R.drawable.ic_cb_checked, box(lv.getChildAt(0)));
        // Unchecking 研发 clears its children and 总部, leaving only 市场 chosen.
        tapArrow(lv, 1); // off again, and 总部 with it
        names(lv);
        assertEquals(R.drawable.ic_cb_unchecked, box(lv.getChildAt(2)));
        assertEquals(Arrays.asList("expand 研发 1 true", "研发前端后端", "后端", "研发前端后端", "总部研发前端后端市场", "市场"), calls);
    }

    private static String repeat(char c, int n) {
        return String.join("", Collections.nCopies(n, String.valueOf(c)));
    }

    @Test
    public void logSplitsLongMessagesMarksContinuationsAndObeysDebug() {
        // 1200 characters split into 500-character chunks: a's, then b's and c's, each
        // continuation starting with MARK.
        LogUtils.i("T", repeat('a', 500) + repeat('b', 500) + repeat('c', 200));
        LogUtils.e("T", "短");
        // isDebug is static, so the finally block restores it for later tests.
        LogUtils.isDebug = false;
        try {
            LogUtils.w("T", "不记");
        } finally {
            LogUtils.isDebug = true;
        }
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("T");
        // Three chunks plus the short error; the warning logged while isDebug was false is absent.
        assertEquals(4, logs.size());
        assertEquals(repeat('a', 500), logs.get(0).msg);
        assertEquals(LogUtils.MARK + repeat('b', 500), logs.get(1).msg);
        assertEquals(LogUtils.MARK + repeat('c', 200), logs.get(2).msg);
        assertEquals("短", logs.get(3).msg);
        assertEquals(Log.ERROR, logs.get(3).type);
    }

    @Test
    public void netTellsConnectedOnlyWhenConnectedAndItsType() {
        ShadowConnectivityManager cm = shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE));
        cm.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(NetUtils.isConnected(app) && NetUtils.isWifi(app));
        // A network that is still connecting counts as neither connected nor Wi-Fi, yet its type
        // is still reported.
        cm.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTING));
        assertFalse(NetUtils.isConnected(app) || NetUtils.isWifi(app));
        assertEquals(ConnectivityManager.TYPE_MOBILE, NetUtils.getNetworkType(app));
    }

    @Test
    public void preferencesKeepEachTypeInItsFile() {
        SPUtils.put(app, "s", "文字");
        SPUtils.put(app, "i", 7);
        SPUtils.put(app, "b", true);
        SPUtils.put(app, "f", 1.5f);
        SPUtils.put(app, "l", 1L << 40);
        // A double is stored as its text, so it is read back with getString.
        SPUtils.put(app, "d", 2.5);
        // The named file "other" is separate from the default file.
        SPUtils.put(app, "other", "s", "别处");
        assertEquals("文字", SPUtils.getString(app, "s", null));
        assertEquals(7, SPUtils.getInt(app, "i", 0));
        assertTrue(SPUtils.getBoolean(app, "b", false));
        assertEquals(1.5f, SPUtils.getFloat(app, "f", 0f), 0f);
        assertEquals(1L << 40, SPUtils.getLong(app, "l", 0L));
        assertEquals("2.5", SPUtils.getString(app, "d", null));
        assertEquals("别处", SPUtils.getString(app, "other", "s", null));

        SPUtils.remove(app, "s");
        assertEquals("无", SPUtils.getString(app, "s", "无"));
        // clear empties only the default file; the key in "other" survives.
        SPUtils.clear(app);
        assertTrue(SPUtils.getMap(app).isEmpty());
        assertTrue(SPUtils.contains(app, "other", "s"));
    }

    @Test
    public void stringChecks() {
        // Whitespace counts as blank but not as empty.
        assertTrue(StringUtils.isBlank("  ") && !StringUtils.isEmpty("  "));
        assertTrue(StringUtils.isEquals(null, null) && !StringUtils.isEquals(null, "a"));
        assertEquals("Abc", StringUtils.capsFirst("abc"));
        // A first character with no upper case is left as it is.
        assertEquals("1bc", StringUtils.capsFirst("1bc"));
        assertNull(StringUtils.capsFirst(null));
    }

    @Test
    public void timesFormatParseAndCountWholeDaysAndHours() {
        long t = TimeUtils.parseFull("2018-06-14 20:30:05");
        assertEquals("2018-06-14 20:30:05", TimeUtils.getFull(t));
        assertEquals("2018-06-14", TimeUtils.getDate(t));
        // A string in the wrong format parses to 0.
        assertEquals(0, TimeUtils.parseDate("14/06/2018"));
        // The order of the arguments does not matter; the gap is 13 days.
        assertEquals(13, TimeUtils.daysBetween("2018-06-14", "2018-06-01"));
        // 36 hours counts as 1 whole day.
        assertEquals(1, TimeUtils.daysBetween("2018/06/01 00:00", "2018/06/02 12:00", new SimpleDateFormat("yyyy/MM/dd HH:mm")));
        // 2.5 hours counts as 2.
        assertEquals(2, TimeUtils.hoursBetween("2018-06-14 20:30:00", "2018-06-14 18:00:00"));
        // The default zone is static JVM state, so it is saved and restored in finally.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try { // clocks went forward on 2018-03-11, so these two days were 47 hours
            // 47 hours floored to whole 24-hour spans would give 1, so a result of 2 shows the
            // count is not that.
            assertEquals(2, TimeUtils.daysBetween("2018-03-10", "2018-03-12", new SimpleDateFormat("yyyy-MM-dd")));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void customToastSitsAtTheTopWithItsOffsetAndLength() {
        ToastUtils.ToastAdapter adapter = new ToastUtils.ToastAdapter() {
            @Override
            public View getView(String string) {
                TextView view = new TextView(app);
                view.setText(string);
                return view;
            }
        };
        // A duration of 5 is neither toast length and ends up as LENGTH_SHORT; the Y offset is 0.1
        // of the screen height, cast to int.
        ToastUtils.toastCustom(app, "提示", 5, 0.1f, adapter);
        Toast toast = ShadowToast.getLatestToast();
        assertEquals(Gravity.TOP, toast.getGravity());
        assertEquals((int) (0.1f * DisplayUtils.getScreenHeight(app)), toast.getYOffset());
        assertEquals(Toast.LENGTH_SHORT, toast.getDuration());
        assertEquals("提示", ((TextView) toast.getView()).getText());
        ToastUtils.toastCustom(app, "长", Toast.LENGTH_LONG, 0f, adapter);
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }
}
