/*
 * Fills a BiaoQianAdapter row holder from its layout: bind finds the title, text and des views in
 * the source, casts each to TextView and stores it in the holder; unbind sets the three fields
 * back to null.
 */
package com.dalnotor.guanwang.jzcp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalnotor.guanwang.jzcp.R;

public class BiaoQianAdapter$ViewHolder$$ViewBinder<T extends BiaoQianAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id throws, naming the quoted field in the message.
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.text, "field 'text'");
        target.text = (TextView) finder.castView(view, R.id.text, "field 'text'");
        view = finder.findRequiredView(source, R.id.des, "field 'des'");
        target.des = (TextView) finder.castView(view, R.id.des, "field 'des'");
    }

    @Override public void unbind(T target) {
        target.title = null;
        target.text = null;
        target.des = null;
    }
}
