/*
 * Finds the single title view of a ZhuanTiDaQuanAdapter row by id and stores it in the ViewHolder,
 * then sets it back to null on unbind. The lookup is required, so the row layout must contain that
 * id.
 */
package com.dalnotor.guanwang.jzcp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalnotor.guanwang.jzcp.R;

public class ZhuanTiDaQuanAdapter$ViewHolder$$ViewBinder<T extends ZhuanTiDaQuanAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
  }

  @Override public void unbind(T target) {
    target.title = null;
  }
}
