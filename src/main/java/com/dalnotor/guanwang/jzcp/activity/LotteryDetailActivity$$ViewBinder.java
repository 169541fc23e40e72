/*
 * Copies the activity's eight view fields from a source by resource id, and clears them again on
 * unbind. bind looks up each id with findRequiredView, then casts the view to the field's declared
 * type. The quoted field name is passed along so the finder's error message can name the field.
 * unbind sets each field that bind filled back to null, so the activity no longer holds those
 * views.
 */
package com.dalnotor.guanwang.jzcp.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalnotor.guanwang.jzcp.R;

public class LotteryDetailActivity$$ViewBinder<T extends LotteryDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each pair of lines finds a view and then casts it
        // into the matching field.
        View view;
        // findRequiredView throws when the id is absent from the source, so every id here must
        // exist in the inflated layout.
        view = finder.findRequiredView(source, R.id.tv_qs, "field 'tvQs'");
        target.tvQs = finder.castView(view, R.id.tv_qs, "field 'tvQs'");
        view = finder.findRequiredView(source, R.id.tv_zl, "field 'tvZl'");
        target.tvZl = finder.castView(view, R.id.tv_zl, "field 'tvZl'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.ll_redball, "field 'llRedball'");
        target.llRedball = finder.castView(view, R.id.ll_redball, "field 'llRedball'");
        view = finder.findRequiredView(source, R.id.ll_blueball, "field 'llBlueball'");
        target.llBlueball = finder.castView(view, R.id.ll_blueball, "field 'llBlueball'");
        view = finder.findRequiredView(source, R.id.tv_pool, "field 'tvPool'");
        target.tvPool = finder.castView(view, R.id.tv_pool, "field 'tvPool'");
        view = finder.findRequiredView(source, R.id.tv_sales, "field 'tvSales'");
        target.tvSales = finder.castView(view, R.id.tv_sales, "field 'tvSales'");
        view = finder.findRequiredView(source, R.id.rv_result, "field 'rvResult'");
        target.rvResult = finder.castView(view, R.id.rv_result, "field 'rvResult'");
    }

    @Override
    public void unbind(T target) {
        // Nulls the same eight fields bind assigned. A field added to bind must also be cleared
        // here.
        target.tvQs = null;
        target.tvZl = null;
        target.tvTime = null;
        target.llRedball = null;
        target.llBlueball = null;
        target.tvPool = null;
        target.tvSales = null;
        target.rvResult = null;
    }
}
