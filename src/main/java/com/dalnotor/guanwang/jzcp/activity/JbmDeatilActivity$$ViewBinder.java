/*
 * Binds the activity's widgets by resource ID during bind. For each field it finds the required
 * view in source, casts it to the field's type and assigns it. It also attaches a debounced click
 * listener to the status view that calls the activity's onViewClicked. unbind nulls the same
 * fields that bind set, so the two calls must stay in step whenever a bound field is added or
 * removed.
 */
package com.dalnotor.guanwang.jzcp.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalnotor.guanwang.jzcp.R;

/**
 * The type parameter is bounded by the activity so the binder can write to the activity's
 * package-visible fields directly, with no reflection on each field.
 */
public class JbmDeatilActivity$$ViewBinder<T extends com.dalnotor.guanwang.jzcp.activity.JbmDeatilActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView puts this description text into the error it raises when source has no view
    // with the ID. A layout missing any of these IDs therefore fails at bind time, not at a later
    // use.
    view = finder.findRequiredView(source, R.id.jf, "field 'jf'");
    // castView converts the view to the field's declared type, which is inferred from the
    // assignment; a view of an incompatible class fails here, reported with the same description.
    target.jf = finder.castView(view, R.id.jf, "field 'jf'");
    view = finder.findRequiredView(source, R.id.hostTeamLogo, "field 'hostTeamLogo'");
    target.hostTeamLogo = finder.castView(view, R.id.hostTeamLogo, "field 'hostTeamLogo'");
    view = finder.findRequiredView(source, R.id.hostTeam, "field 'hostTeam'");
    target.hostTeam = finder.castView(view, R.id.hostTeam, "field 'hostTeam'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.score, "field 'score'");
    target.score = finder.castView(view, R.id.score, "field 'score'");
    view = finder.findRequiredView(source, R.id.guestTeamLogo, "field 'guestTeamLogo'");
    target.guestTeamLogo = finder.castView(view, R.id.guestTeamLogo, "field 'guestTeamLogo'");
    view = finder.findRequiredView(source, R.id.guestTeam, "field 'guestTeam'");
    target.guestTeam = finder.castView(view, R.id.guestTeam, "field 'guestTeam'");
    view = finder.findRequiredView(source, R.id.rv_jf_data, "field 'rvJfData'");
    target.rvJfData = finder.castView(view, R.id.rv_jf_data, "field 'rvJfData'");
    view = finder.findRequiredView(source, R.id.rv_history_data, "field 'rvHistoryData'");
    target.rvHistoryData = finder.castView(view, R.id.rv_history_data, "field 'rvHistoryData'");
    view = finder.findRequiredView(source, R.id.rv_history_data2, "field 'rvHistoryData2'");
    target.rvHistoryData2 = finder.castView(view, R.id.rv_history_data2, "field 'rvHistoryData2'");
    view = finder.findRequiredView(source, R.id.zy, "field 'zy'");
    target.zy = finder.castView(view, R.id.zy, "field 'zy'");
    view = finder.findRequiredView(source, R.id.zytj, "field 'zytj'");
    target.zytj = finder.castView(view, R.id.zytj, "field 'zytj'");
    view = finder.findRequiredView(source, R.id.clock, "field 'clock'");
    target.clock = finder.castView(view, R.id.clock, "field 'clock'");
    // The status view must be present, but it is stored in no field; it only receives the click
    // listener.
    view = finder.findRequiredView(source, R.id.status, "method 'onViewClicked'");
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself on the
    // main thread, so a rapid burst reaches doClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View clicked
        ) {
          target.onViewClicked();
        }
      });
  }

  @Override
  public void unbind(T target) {
    // These are the same thirteen fields bind assigned; the listener set on the status view is not
    // removed here.
    target.jf = null;
    target.hostTeamLogo = null;
    target.hostTeam = null;
    target.time = null;
    target.score = null;
    target.guestTeamLogo = null;
    target.guestTeam = null;
    target.rvJfData = null;
    target.rvHistoryData = null;
    target.rvHistoryData2 = null;
    target.zy = null;
    target.zytj = null;
    target.clock = null;
  }
}
