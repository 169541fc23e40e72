/*
 * Connects an XzListAdapter.ViewHolder to its row views. bind looks up logo, name and xz by id in
 * source, fails if any of them is missing, and casts each one to its field's type. unbind sets all
 * three fields to null so the holder no longer holds its views.
 */
package com.dalnotor.guanwang.jzcp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalnotor.guanwang.jzcp.R;

public class XzListAdapter$ViewHolder$$ViewBinder<T extends XzListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.logo, "field 'logo'");
    target.logo = (ImageView) finder.castView(view, R.id.logo, "field 'logo'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = (TextView) finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.xz, "field 'xz'");
    target.xz = (LinearLayout) finder.castView(view, R.id.xz, "field 'xz'");
  }

  @Override public void unbind(T target) {
    target.logo = null;
    target.name = null;
    target.xz = null;
  }
}
