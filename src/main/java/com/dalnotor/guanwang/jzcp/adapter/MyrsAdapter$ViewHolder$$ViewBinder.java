/*
 * Binds the bg, title and time fields of MyrsAdapter.ViewHolder to their views by id, and clears
 * them again on unbind.
 */
package com.dalnotor.guanwang.jzcp.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dalnotor.guanwang.jzcp.R;

public class MyrsAdapter$ViewHolder$$ViewBinder<T extends com.dalnotor.guanwang.jzcp.adapter.MyrsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given field description if the id is missing from the row;
    // castView then converts the found view to the field's type.
    view = finder.findRequiredView(source, R.id.bg, "field 'bg'");
    target.bg = finder.castView(view, R.id.bg, "field 'bg'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
  }

  @Override public void unbind(T target) {
    // Nulling the fields drops the holder's references to the row views.
    target.bg = null;
    target.title = null;
    target.time = null;
  }
}
