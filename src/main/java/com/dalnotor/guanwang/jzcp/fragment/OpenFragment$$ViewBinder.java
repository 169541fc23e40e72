/*
 * Binds OpenFragment's views for ButterKnife. bind finds the tab strip, the pager and the loading
 * layout in the source by id, and casts each one into the target's field. unbind nulls the same
 * three fields. Each lookup is required, so the layout must hold all three ids.
 */
package com.dalnotor.guanwang.jzcp.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dalnotor.guanwang.jzcp.R;

public class OpenFragment$$ViewBinder<T extends OpenFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.tabs = (TabLayout) finder.castView((View) finder.findRequiredView(source, R.id.tabs, "field 'tabs'"), R.id.tabs, "field 'tabs'");
        target.viewPager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'");
        target.load = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_load, "field 'load'"), R.id.ll_load, "field 'load'");
    }

    @Override
    public void unbind(T target) {
        target.tabs = null;
        target.viewPager = null;
        target.load = null;
    }
}
