/*
 * Wires seven clickable views of the Tab5Fragment layout to the fragment's single onViewClicked
 * handler. bind looks up each id in the source view and installs a listener that passes the
 * clicked view on, so the fragment tells the entries apart only by view id. unbind does nothing,
 * because no view is stored on the target.
 */
package com.dalnotor.guanwang.jzcp.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalnotor.guanwang.jzcp.R;

public class Tab5Fragment$$ViewBinder<T extends Tab5Fragment> implements ButterKnife.ViewBinder<T> {

  /**
   * findRequiredView throws if the id is absent from the inflated layout, and the quoted text
   * names the binding in that error. The one local variable is reused for all seven views.
   */
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.snsn, "method 'onViewClicked'");
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the current one has
    // been posted, so a fast double tap starts one activity rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.jscx, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.jhzr, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.sjcjx, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.cpcjx, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.lhl, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tlcs, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Empty, since bind assigns no fields. The click listeners stay attached to the views until the
   * views themselves are dropped.
   */
  public void unbind(T target) {
  }
}
