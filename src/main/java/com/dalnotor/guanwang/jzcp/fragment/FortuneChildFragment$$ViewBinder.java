/*
 * Connects the fortune fragment's four annotated view fields to the views in an inflated layout
 * and later clears them. bind fills every field from source by resource id, and unbind sets the
 * same fields back to null, so the fragment stops holding views once its view is gone.
 */
package com.dalnotor.guanwang.jzcp.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalnotor.guanwang.jzcp.R;
import com.dalnotor.guanwang.jzcp.widget.AutoExpandGridView;

public class FortuneChildFragment$$ViewBinder<T extends com.dalnotor.guanwang.jzcp.fragment.FortuneChildFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws an exception naming the field if the id is absent from source,
        // and castView checks the found view against the field's type.
        target.aegvFortune = (AutoExpandGridView)
                finder.castView((View) finder.findRequiredView(source, R.id.aegvFortune, "field 'aegvFortune'"),
                        R.id.aegvFortune, "field 'aegvFortune'");
        target.tvValue = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvValue,
                "field 'tvValue'"), R.id.tvValue, "field 'tvValue'");
        target.tvLabel = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvLabel,
                "field 'tvLabel'"), R.id.tvLabel, "field 'tvLabel'");
        target.llFortune = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llFortune,
                "field 'llFortune'"), R.id.llFortune, "field 'llFortune'");
    }

    @Override
    public void unbind(T target) {
        // From here on the fields must not be used until bind runs again.
        target.aegvFortune = null;
        target.tvValue = null;
        target.tvLabel = null;
        target.llFortune = null;
    }
}
