/*
 * Binds the four views of a Tab3Adapter row (video, image, head and down) by id into the holder
 * fields of the same names, casting each to the field's declared type. A missing id makes bind
 * fail with that field named in the message. unbind sets all four fields back to null so the
 * holder no longer refers to the views.
 */
package com.dalnotor.guanwang.jzcp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalnotor.guanwang.jzcp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class Tab3Adapter$ViewHolder$$ViewBinder<T extends Tab3Adapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.video, "field 'video'");
    target.video = finder.castView(view, R.id.video, "field 'video'");
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.head, "field 'head'");
    target.head = finder.castView(view, R.id.head, "field 'head'");
    view = finder.findRequiredView(source, R.id.down, "field 'down'");
    target.down = finder.castView(view, R.id.down, "field 'down'");
  }

  @Override public void unbind(T target) {
    target.video = null;
    target.image = null;
    target.head = null;
    target.down = null;
  }
}
