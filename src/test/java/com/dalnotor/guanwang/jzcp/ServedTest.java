package com.dalnotor.guanwang.jzcp;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import stub.ContentServer;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests: the app's HTTP proxy points at the stand-in content server, which serves the
 * files that each test writes with {@link #serve}.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServedTest {

    private static ContentServer server;
    private static File root;

    @BeforeClass
    public static void startServer() throws Exception {
        root = Files.createTempDirectory("served").toFile();
        server = ContentServer.start(root);
        server.useAsProxy();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void clearFiles() {
        delete(root);
        root.mkdirs();
    }

    /** Runs what taps leave queued, such as ButterKnife's re-enabling of clicks, which is static. */
    @After
    public void idleMainLooper() {
        shadowOf(getMainLooper()).idle();
    }

    /** Answers a GET of url (http://host/path?query) with body. */
    protected static void serve(String url, String body) throws Exception {
        URI uri = URI.create(url);
        File file = new File(root, ContentServer.name(uri.getHost(), uri.getPath(), uri.getRawQuery()));
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), body.getBytes(StandardCharsets.UTF_8));
    }

    /** Lets requests in flight finish and their callbacks run on the main looper. */
    protected static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(getMainLooper()).idle();
    }

    /** Destroys fragment's view, as its manager's detach does; {@link #attach} builds it anew. */
    protected static void detach(Fragment fragment) {
        fragment.getFragmentManager().beginTransaction().detach(fragment).commitNow();
    }

    /** Builds the view of a detached fragment again, on the same instance. */
    protected static void attach(Fragment fragment) {
        fragment.getFragmentManager().beginTransaction().attach(fragment).commitNow();
    }

    /** Builds fragment's view again, so that it asks anew, and destroys it before the reply comes. */
    protected static void leaveBeforeTheReply(Fragment fragment) throws InterruptedException {
        detach(fragment);
        attach(fragment);
        detach(fragment);
        settle();
    }

    /**
     * The view of one holder of adapter under parent, bound to each position in turn, as a recycled
     * row is.
     */
    @SuppressWarnings("unchecked")
    protected static View bound(ViewGroup parent, RecyclerView.Adapter adapter, int... positions) {
        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(positions[0]));
        for (int position : positions) {
            adapter.bindViewHolder(holder, position);
        }
        return holder.itemView;
    }

    /** Measures and lays view out at 1080 by 20000 px. */
    protected static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 20000);
    }

    /** A RecyclerView of adapter's rows, laid out as host's content. */
    protected static RecyclerView list(Activity host, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        host.setContentView(list);
        layout(list);
        return list;
    }

    /** All the texts shown under view, in order. */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The views of a type under view, in layout order. */
    protected static <T extends View> List<T> all(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        add(view, type, found);
        return found;
    }

    private static <T extends View> void add(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                add(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
