/*
 * Finds the ten views of one ZbDetailAdapter row by resource id and stores each in the matching
 * ViewHolder field, then sets them all back to null on unbind. The ViewHolder constructor triggers
 * bind through ButterKnife.bind, so the fields are filled before onBindViewHolder reads them.
 */
package com.dalnotor.guanwang.jzcp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalnotor.guanwang.jzcp.R;

public class ZbDetailAdapter$ViewHolder$$ViewBinder<T extends ZbDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up by id and then cast to the field's declared type. The quoted field
   * description is the text that ButterKnife puts in its error when the view is missing or has the
   * wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so a row layout without any one of these ids fails here. It does
    // not leave that field null.
    view = finder.findRequiredView(source, R.id.displayName, "field 'displayName'");
    target.displayName = (TextView) finder.castView(view, R.id.displayName, "field 'displayName'");
    view = finder.findRequiredView(source, R.id.homeLogo, "field 'homeLogo'");
    target.homeLogo = (ImageView) finder.castView(view, R.id.homeLogo, "field 'homeLogo'");
    view = finder.findRequiredView(source, R.id.home, "field 'home'");
    target.home = (TextView) finder.castView(view, R.id.home, "field 'home'");
    view = finder.findRequiredView(source, R.id.ll_home, "field 'llHome'");
    target.llHome = (LinearLayout) finder.castView(view, R.id.ll_home, "field 'llHome'");
    view = finder.findRequiredView(source, R.id.guestLogo, "field 'guestLogo'");
    target.guestLogo = (ImageView) finder.castView(view, R.id.guestLogo, "field 'guestLogo'");
    view = finder.findRequiredView(source, R.id.guest, "field 'guest'");
    target.guest = (TextView) finder.castView(view, R.id.guest, "field 'guest'");
    view = finder.findRequiredView(source, R.id.ll_guest, "field 'llGuest'");
    target.llGuest = (LinearLayout) finder.castView(view, R.id.ll_guest, "field 'llGuest'");
    view = finder.findRequiredView(source, R.id.displayState, "field 'displayState'");
    target.displayState = (TextView) finder.castView(view, R.id.displayState, "field 'displayState'");
    view = finder.findRequiredView(source, R.id.matchTime, "field 'matchTime'");
    target.matchTime = (TextView) finder.castView(view, R.id.matchTime, "field 'matchTime'");
    view = finder.findRequiredView(source, R.id.ll_nz, "field 'llNz'");
    target.llNz = (LinearLayout) finder.castView(view, R.id.ll_nz, "field 'llNz'");
  }

  /**
   * Drops the same ten references that bind set, so the holder no longer keeps the row's views.
   */
  @Override public void unbind(T target) {
    target.displayName = null;
    target.homeLogo = null;
    target.home = null;
    target.llHome = null;
    target.guestLogo = null;
    target.guest = null;
    target.llGuest = null;
    target.displayState = null;
    target.matchTime = null;
    target.llNz = null;
  }
}
