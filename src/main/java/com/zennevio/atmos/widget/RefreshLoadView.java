/*
 * Wraps an internally created ListView in a SwipeRefreshLayout, adding pull-up "load more" to
 * pull-down refresh. dispatchTouchEvent records the raw Y at finger down and during moves. On
 * finger up and on every list scroll callback, load checks three things: the last adapter item is
 * visible, no load is running, and the finger moved up by at least the touch slop. If all hold, it
 * adds the footer and calls onLoad. The caller must call setLoading(false) when loading ends,
 * which removes the footer and resets the recorded positions.
 */
package com.zennevio.atmos.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.zennevio.atmos.R;

public class RefreshLoadView extends SwipeRefreshLayout {

    /**
     * Minimum upward travel in pixels, taken from the system touch slop, before a drag counts as a
     * pull up.
     */
    private int touchSlop;  //判定为拖动的滑动距离
    private View footer;
    private ListView lv;
    /**
     * yDown minus yUp is positive when the finger moved up; for example, a press at 800 and a
     * release at 760 with a slop of 24 gives 40, which counts as a pull up.
     */
    private int yDown, yUp;
    /**
     * Blocks further onLoad calls until the caller clears it with setLoading(false).
     */
    private boolean isLoading = false;
    private OnRefreshLoadListener onRefreshLoadListener;

    public RefreshLoadView(Context context) {
        this(context, null);
    }

    public RefreshLoadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The footer is inflated without a parent, so it can be attached to and removed from the
        // list repeatedly.
        footer = LayoutInflater.from(context).inflate(R.layout.footer, null, false);
        lv = new ListView(context);
        lv.setVerticalScrollBarEnabled(false);
        // The list is added here as a child, and the refresh gesture is applied to it.
        addView(lv);

        lv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // onScroll fires often; canLoad keeps repeated callbacks from triggering more than
                // one load.
                load();
            }
        });
        init(context);
    }

    public interface OnRefreshLoadListener {
        void onRefresh();

        void onLoad();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                yDown = (int) ev.getRawY();
                // Both values are reset on touch down, so a tap without movement gives a distance
                // of 0 and never loads.
                yUp = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                yUp = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                load();
                break;
        }
        // Touch positions are only recorded; the event always continues to the normal refresh and
        // list handling.
        return super.dispatchTouchEvent(ev);
    }

    public void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
        if (this.isLoading) {
            lv.addFooterView(footer);
        } else {
            lv.removeFooterView(footer);
            // Zeroing the positions keeps a later scroll callback from reusing the old drag
            // distance and loading again on its own.
            yDown = 0;
            yUp = 0;
        }
    }

    /**
     * 外界传入接口
     */
    public void setOnRefreshLoadListener(OnRefreshLoadListener onRefreshLoadListener) {
        this.onRefreshLoadListener = onRefreshLoadListener;
        // Pull-down refresh is forwarded to the same listener's onRefresh, so one object handles
        // both gestures.
        this.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (RefreshLoadView.this.onRefreshLoadListener != null) {
                    RefreshLoadView.this.onRefreshLoadListener.onRefresh();
                }
            }
        });
    }

    public void setAdapter(ListAdapter adapter) {
        lv.setAdapter(adapter);
    }

    public void setDivider(Drawable divider) {
        lv.setDivider(divider);
    }

    public void setDividerHeight(int height) {
        lv.setDividerHeight(height);
    }

    public void setScrollbar(boolean scrollBar) {
        lv.setVerticalScrollBarEnabled(scrollBar);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        lv.setOnItemClickListener(onItemClickListener);
    }

    private void init(Context context) {
        setSize(LARGE);
        TypedValue attribute = new TypedValue();
        // The theme attribute is resolved to a resource id so the spinner uses the theme's
        // colorPrimaryDark color.
        context.getTheme().resolveAttribute(R.attr.colorPrimaryDark, attribute, true);
        setColorSchemeResources(attribute.resourceId);
    }

    private boolean isBottom() {
        // With no adapter the list cannot be at the bottom, so loading never starts.
        if (lv == null || lv.getAdapter() == null) {
            return false;
        }
        // True when the last visible position is the adapter's last index, for example position 19
        // with 20 items.
        return lv.getLastVisiblePosition() == (lv.getAdapter().getCount() - 1);
    }

    //判断是否为上拉
    private boolean isPullUp() {
        return (yDown - yUp) >= touchSlop;
    }

    private boolean canLoad() {
        // All three conditions must hold: list at the bottom, no load already running, and an
        // upward drag of at least the touch slop.
        return isBottom() && !isLoading && isPullUp();
    }

    private void load() {
        if (!canLoad()) {
            return;
        }
        // Without a listener nothing happens, so the loading flag and footer stay unchanged.
        if (onRefreshLoadListener != null) {
            //设置状态
            setLoading(true);
            //接口回调，在外界实现功能
            onRefreshLoadListener.onLoad();
        }
    }
}
