/*
 * Connects the views of one Tab1Adapter row to its ViewHolder fields. bind looks up each required
 * id in the inflated row and casts it into the field of the same name, and unbind clears the same
 * three fields.
 */
package com.dalnotor.guanwang.jzcp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalnotor.guanwang.jzcp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class Tab1Adapter$ViewHolder$$ViewBinder<T extends Tab1Adapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given field description if the row layout lacks the id, so
    // every id used here must exist in the item layout.
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.head, "field 'head'");
    target.head = finder.castView(view, R.id.head, "field 'head'");
    view = finder.findRequiredView(source, R.id.down, "field 'down'");
    target.down = finder.castView(view, R.id.down, "field 'down'");
  }

  @Override public void unbind(T target) {
    target.image = null;
    target.head = null;
    target.down = null;
  }
}
