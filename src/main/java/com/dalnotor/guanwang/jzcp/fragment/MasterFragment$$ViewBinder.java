/*
 * Binds the lvMaster ListView from the inflated layout into MasterFragment.lvMaster, and unbind
 * sets that field back to null.
 */
package com.dalnotor.guanwang.jzcp.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.dalnotor.guanwang.jzcp.R;

public class MasterFragment$$ViewBinder<T extends MasterFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.lvMaster, "field 'lvMaster'");
        target.lvMaster = (ListView) finder.castView(view, R.id.lvMaster, "field 'lvMaster'");
    }

    @Override
    public void unbind(T target) {
        target.lvMaster = null;
    }
}
