/*
 * Connects an XzListAdapter3.ViewHolder to its row. bind requires a view with id name and casts it
 * to TextView, and unbind clears that field.
 */
package com.dalnotor.guanwang.jzcp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalnotor.guanwang.jzcp.R;

public class XzListAdapter3$ViewHolder$$ViewBinder<T extends XzListAdapter3.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = (TextView) finder.castView(view, R.id.name, "field 'name'");
  }

  @Override public void unbind(T target) {
    target.name = null;
  }
}
