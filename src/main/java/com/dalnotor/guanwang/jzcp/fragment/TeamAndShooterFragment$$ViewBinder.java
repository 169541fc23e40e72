/*
 * Binds eleven views of the team and shooter ranking layout into the fields of
 * TeamAndShooterFragment. bind finds each view by id and casts it to the field's declared type.
 * unbind sets every one of those fields back to null. After unbind the fragment holds no view
 * references, which is why its network callbacks check getView() before touching them.
 */
package com.dalnotor.guanwang.jzcp.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.dalnotor.guanwang.jzcp.R;

public class TeamAndShooterFragment$$ViewBinder<T extends TeamAndShooterFragment> implements ButterKnife.ViewBinder<T> {

  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // castView casts the found view to the field's type, such as TabLayout here. A missing id or a
    // view of the wrong type throws, with an error that names the field.
    target.tabLayoutCountry = finder.castView((View) finder.findRequiredView(source, R.id.tab_country, "field 'tabLayoutCountry'"), R.id.tab_country, "field 'tabLayoutCountry'");
    target.tabLayoutTeamAndShooter = finder.castView((View) finder.findRequiredView(source, R.id.tab_team_shooter, "field 'tabLayoutTeamAndShooter'"), R.id.tab_team_shooter, "field 'tabLayoutTeamAndShooter'");
    target.recyclerViewTeam = finder.castView((View) finder.findRequiredView(source, R.id.rv_team, "field 'recyclerViewTeam'"), R.id.rv_team, "field 'recyclerViewTeam'");
    target.recyclerViewShooter = finder.castView((View) finder.findRequiredView(source, R.id.rv_shooter, "field 'recyclerViewShooter'"), R.id.rv_shooter, "field 'recyclerViewShooter'");
    target.linearLayoutEmpty = finder.castView((View) finder.findRequiredView(source, R.id.iv_nomatch, "field 'linearLayoutEmpty'"), R.id.iv_nomatch, "field 'linearLayoutEmpty'");
    target.linearLayoutShuoming = finder.castView((View) finder.findRequiredView(source, R.id.ll_team, "field 'linearLayoutShuoming'"), R.id.ll_team, "field 'linearLayoutShuoming'");
    target.imageViewLogo = finder.castView((View) finder.findRequiredView(source, R.id.iv_team_logo, "field 'imageViewLogo'"), R.id.iv_team_logo, "field 'imageViewLogo'");
    target.name = finder.castView((View) finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
    target.rank = finder.castView((View) finder.findRequiredView(source, R.id.rank, "field 'rank'"), R.id.rank, "field 'rank'");
    target.score = finder.castView((View) finder.findRequiredView(source, R.id.score, "field 'score'"), R.id.score, "field 'score'");
    target.wins = finder.castView((View) finder.findRequiredView(source, R.id.wins, "field 'wins'"), R.id.wins, "field 'wins'");
  }

  /**
   * Clears the same eleven fields that bind set, so a late call through any of them after
   * onDestroyView would hit null.
   */
  public void unbind(T target) {
    target.tabLayoutCountry = null;
    target.tabLayoutTeamAndShooter = null;
    target.recyclerViewTeam = null;
    target.recyclerViewShooter = null;
    target.linearLayoutEmpty = null;
    target.linearLayoutShuoming = null;
    target.imageViewLogo = null;
    target.name = null;
    target.rank = null;
    target.score = null;
    target.wins = null;
  }
}
