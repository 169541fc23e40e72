/*
 * Starts a content server from the stubs/sample directory once for the class and routes the app's
 * HTTP through it as proxy. It then builds MainActivity under Robolectric and selects each pager
 * tab in turn. For every tab it prints a short outline of the visible texts and list sizes. In the
 * screenshots variant it also draws the decor view into a bitmap and writes it as a PNG. The
 * custom runner keeps exactly one of the two test methods, chosen by canDraw.
 */
package com.dalnotor.guanwang.jzcp;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.dalnotor.guanwang.jzcp.activity.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import stub.ContentServer;

import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/**
 * The start: runs MainActivity under Robolectric against the stand-in content server on
 * stubs/sample, prints what each tab shows and, where the machine can draw (x86_64), saves a
 * screenshot of each tab under target/screenshots. Run with `mvn -q test -Dtest=Launcher`;
 * a plain `mvn test` leaves it out.
 */
@RunWith(Launcher.Runner.class)
public class Launcher {

    /**
     * Runs screenshots where native graphics have a library (x86_64), start elsewhere: both open
     * the same tabs and print the same lines.
     */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        /**
         * Keeps a method when whether it is "screenshots" matches canDraw. On x86_64 Linux only
         * screenshots runs; anywhere else every method but screenshots runs.
         */
        @Override
        protected List<FrameworkMethod> getChildren() {
            List<FrameworkMethod> methods = new ArrayList<>();
            for (FrameworkMethod method : super.getChildren()) {
                if (method.getName().equals("screenshots") == canDraw()) {
                    methods.add(method);
                }
            }
            return methods;
        }
    }

    private static ContentServer server;

    /**
     * True only on Linux with an amd64 or x86_64 JVM arch; any other system gets false, whatever
     * its processor.
     */
    static boolean canDraw() {
        String arch = System.getProperty("os.arch");
        return System.getProperty("os.name").startsWith("Linux") && ("amd64".equals(arch) || "x86_64".equals(arch));
    }

    /**
     * Static and started once before either test, so both share the server. It is set as proxy
     * before any activity is built, so the app's first requests already go through it.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        server = ContentServer.start(new File("stubs/sample"));
        server.useAsProxy();
        System.out.println("content server on 127.0.0.1:" + server.port());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        eachTab(null);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void screenshots() throws Exception {
        File dir = new File("target/screenshots");
        dir.mkdirs();
        eachTab(dir);
    }

    /**
     * shots is null for the text-only run. Each tab is selected without a smooth scroll, then
     * settle lets its loads finish before its views are read.
     */
    private void eachTab(File shots) throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = find(activity.getWindow().getDecorView(), ViewPager.class);
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) pager.getAdapter();
        System.out.println("MainActivity: " + adapter.getCount() + " tabs");
        for (int i = 0; i < adapter.getCount(); i++) {
            pager.setCurrentItem(i, false);
            settle();
            // The outline relies on getItem returning the fragment the pager is showing.
            Fragment fragment = adapter.getItem(i);
            StringBuilder out = new StringBuilder();
            describe(fragment.getView(), out);
            System.out.println("tab " + i + " " + adapter.getPageTitle(i) + " ("
                    + fragment.getClass().getSimpleName() + "):" + out);
            if (shots != null) {
                View root = activity.getWindow().getDecorView();
                // The bitmap takes the decor view's laid-out size; drawing real pixels into it
                // needs the native graphics mode of screenshots.
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                File file = new File(shots, "tab" + i + ".png");
                FileOutputStream stream = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                stream.close();
                System.out.println("  screenshot " + file);
            }
        }
    }

    /** Lets background requests finish and their callbacks run on the main looper. */
    private static void settle() throws InterruptedException {
        // Twenty rounds of idling and a 100 ms sleep give background requests about two seconds to
        // answer. Each idle runs the callbacks already posted, and the final idle catches one
        // posted during the last sleep.
        for (int i = 0; i < 20; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Depth-first in child order, checking the view itself before its children. Returns the first
     * match, or null when none is found.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void describe(View view, StringBuilder out) {
        // A null or hidden view is skipped together with its whole subtree. Once out passes 600
        // characters, nothing more is added, which keeps each printed line short.
        if (view == null || view.getVisibility() != View.VISIBLE || out.length() > 600) {
            return;
        }
        // A non-empty TextView adds its text with newlines turned into spaces. A list adds only
        // its item count, but its laid-out children are still visited below.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" ").append(((TextView) view).getText().toString().replace('\n', ' '));
        } else if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            out.append(" [list of ").append(((RecyclerView) view).getAdapter().getItemCount()).append("]");
        } else if (view instanceof AbsListView && ((AbsListView) view).getAdapter() != null) {
            out.append(" [list of ").append(((AbsListView) view).getAdapter().getCount()).append("]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), out);
            }
        }
    }
}
