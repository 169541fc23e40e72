/*
 * Binds the rv_analyze RecyclerView from the inflated layout into LotteryFragment.rvAnalyze and
 * clears the field again on unbind.
 */
package com.dalnotor.guanwang.jzcp.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dalnotor.guanwang.jzcp.R;

public class LotteryFragment$$ViewBinder<T extends LotteryFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if no view with that id exists, and the quoted text names the
        // field in the error.
        view = (View) finder.findRequiredView(source, R.id.rv_analyze, "field 'rvAnalyze'");
        target.rvAnalyze = (RecyclerView) finder.castView(view, R.id.rv_analyze, "field 'rvAnalyze'");
    }

    @Override
    public void unbind(T target) {
        target.rvAnalyze = null;
    }
}
