/*
 * Fills LiveAdapter.ViewHolder's eight view fields from an item_live row when ButterKnife.bind
 * runs in the holder's constructor, and nulls them all in unbind. Each field is looked up by the
 * id named in its @Bind annotation and cast to the field's declared type.
 */
package com.dalnotor.guanwang.jzcp.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dalnotor.guanwang.jzcp.R;

public class LiveAdapter$ViewHolder$$ViewBinder<T extends LiveAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is missing from the row, and castView fails if the view
    // found is not of the field's type. The layout and the holder must therefore agree on all
    // eight ids.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.homeLogo, "field 'homeLogo'");
    target.homeLogo = finder.castView(view, R.id.homeLogo, "field 'homeLogo'");
    view = finder.findRequiredView(source, R.id.home, "field 'home'");
    target.home = finder.castView(view, R.id.home, "field 'home'");
    view = finder.findRequiredView(source, R.id.date, "field 'date'");
    target.date = finder.castView(view, R.id.date, "field 'date'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.displayIssue, "field 'displayIssue'");
    target.displayIssue = finder.castView(view, R.id.displayIssue, "field 'displayIssue'");
    view = finder.findRequiredView(source, R.id.guestLogo, "field 'guestLogo'");
    target.guestLogo = finder.castView(view, R.id.guestLogo, "field 'guestLogo'");
    view = finder.findRequiredView(source, R.id.guest, "field 'guest'");
    target.guest = finder.castView(view, R.id.guest, "field 'guest'");
  }

  /**
   * Clearing the fields drops the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.homeLogo = null;
    target.home = null;
    target.date = null;
    target.time = null;
    target.displayIssue = null;
    target.guestLogo = null;
    target.guest = null;
  }
}
