/*
 * Finds the logo and name views of a ZgjmAdapter row by id and stores them in its ViewHolder, then
 * sets both back to null on unbind. Both lookups are required, so a row layout without either id
 * fails while the holder is being built.
 */
package com.dalnotor.guanwang.jzcp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalnotor.guanwang.jzcp.R;

public class ZgjmAdapter$ViewHolder$$ViewBinder<T extends ZgjmAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.logo, "field 'logo'");
    target.logo = (ImageView) finder.castView(view, R.id.logo, "field 'logo'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = (TextView) finder.castView(view, R.id.name, "field 'name'");
  }

  @Override public void unbind(T target) {
    target.logo = null;
    target.name = null;
  }
}
