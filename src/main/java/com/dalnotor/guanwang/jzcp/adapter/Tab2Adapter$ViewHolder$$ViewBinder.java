/*
 * Binds the image_item and name_item views of a Tab2Adapter row into the holder's image and name
 * fields, failing with the field name if either id is missing, and clears both fields on unbind.
 */
package com.dalnotor.guanwang.jzcp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalnotor.guanwang.jzcp.R;

public class Tab2Adapter$ViewHolder$$ViewBinder<T extends Tab2Adapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_item, "field 'image'");
    target.image = finder.castView(view, R.id.image_item, "field 'image'");
    view = finder.findRequiredView(source, R.id.name_item, "field 'name'");
    target.name = finder.castView(view, R.id.name_item, "field 'name'");
  }

  @Override public void unbind(T target) {
    target.image = null;
    target.name = null;
  }
}
