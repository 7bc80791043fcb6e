/*
 * ButterKnife binder for the store coupon screen: bind wires the back arrow and assigns the title
 * and list fields; unbind sets those two fields to null. Each lookup throws when the layout lacks
 * the id.
 */
package com.eb.kitchen.controler.order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.kitchen.R;

/**
 * ButterKnife binder for activity_store_coupon; img_return goes to onClick().
 */
public class StoreCouponActivity$$ViewBinder<T extends StoreCouponActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_return, "method 'onClick'");
    // Debounced, so repeated taps before the first one is handled do not call onClick again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.text_tile, "field 'textTile'");
    target.textTile = finder.castView(view, R.id.text_tile, "field 'textTile'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
  }

  /**
   * The back arrow's listener stays on its view; only the field references are cleared.
   */
  @Override public void unbind(T target) {
    target.textTile = null;
    target.recyclerview = null;
  }
}
