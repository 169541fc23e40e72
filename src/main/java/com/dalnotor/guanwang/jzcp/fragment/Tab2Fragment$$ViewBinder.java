/*
 * Attaches a Tab2Fragment's layout to its fields. bind looks up the background image, the label
 * and three lists by id and stores each in the target. It gives change_sx a debounced listener
 * that calls the no-argument onViewClicked. A missing id makes findRequiredView throw with the
 * quoted description. unbind clears the five fields but leaves the listener on its view.
 */
package com.dalnotor.guanwang.jzcp.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalnotor.guanwang.jzcp.R;

public class Tab2Fragment$$ViewBinder<T extends Tab2Fragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sx_bg, "field 'sxBg'");
    target.sxBg = finder.castView(view, R.id.sx_bg, "field 'sxBg'");
    view = finder.findRequiredView(source, R.id.sx, "field 'sx'");
    target.sx = finder.castView(view, R.id.sx, "field 'sx'");
    view = finder.findRequiredView(source, R.id.biaoQian, "field 'biaoQian'");
    target.biaoQian = finder.castView(view, R.id.biaoQian, "field 'biaoQian'");
    view = finder.findRequiredView(source, R.id.zhuanTiDaQuan, "field 'zhuanTiDaQuan'");
    target.zhuanTiDaQuan = finder.castView(view, R.id.zhuanTiDaQuan, "field 'zhuanTiDaQuan'");
    view = finder.findRequiredView(source, R.id.shengXiaoJieDu, "field 'shengXiaoJieDu'");
    target.shengXiaoJieDu = finder.castView(view, R.id.shengXiaoJieDu, "field 'shengXiaoJieDu'");
    view = finder.findRequiredView(source, R.id.change_sx, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped here because the target method takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.sxBg = null;
    target.sx = null;
    target.biaoQian = null;
    target.zhuanTiDaQuan = null;
    target.shengXiaoJieDu = null;
  }
}
