/*
 * Connects a ZbAdapter.ViewHolder to its row. bind requires the date text view and the nested
 * matches RecyclerView to exist in source and casts each to its field type, and unbind sets both
 * fields to null.
 */
package com.dalnotor.guanwang.jzcp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalnotor.guanwang.jzcp.R;

public class ZbAdapter$ViewHolder$$ViewBinder<T extends ZbAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.date, "field 'date'");
    target.date = (TextView) finder.castView(view, R.id.date, "field 'date'");
    view = finder.findRequiredView(source, R.id.matches, "field 'matches'");
    target.matches = (RecyclerView) finder.castView(view, R.id.matches, "field 'matches'");
  }

  @Override public void unbind(T target) {
    target.date = null;
    target.matches = null;
  }
}
