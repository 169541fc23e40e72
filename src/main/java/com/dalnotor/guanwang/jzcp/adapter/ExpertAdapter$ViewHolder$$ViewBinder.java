/*
 * Copies the four views of an expert row from the inflated item into the holder's fields, and
 * nulls them again in unbind. ExpertAdapter.ViewHolder reaches bind by calling ButterKnife.bind in
 * its constructor.
 */
package com.dalnotor.guanwang.jzcp.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dalnotor.guanwang.jzcp.R;

public class ExpertAdapter$ViewHolder$$ViewBinder<T extends ExpertAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the layout has no view with this id, so each bound id must exist
    // in the item layout.
    view = finder.findRequiredView(source, R.id.thumbnail, "field 'thumbnail'");
    target.thumbnail = finder.castView(view, R.id.thumbnail, "field 'thumbnail'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.submitTime, "field 'submitTime'");
    target.submitTime = finder.castView(view, R.id.submitTime, "field 'submitTime'");
    view = finder.findRequiredView(source, R.id.part, "field 'part'");
    target.part = finder.castView(view, R.id.part, "field 'part'");
  }

  @Override public void unbind(T target) {
    target.thumbnail = null;
    target.title = null;
    target.submitTime = null;
    target.part = null;
  }
}
