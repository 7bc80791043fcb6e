/*
 * Connects the four views of a coupon row layout to the matching fields of
 * StoreCouponAdater.ViewHolder, and clears those fields again on unbind. The string passed with
 * each lookup names the field, for use in the error raised when the view is missing.
 */
package com.eb.kitchen.controler.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eb.kitchen.R;

public class StoreCouponAdater$ViewHolder$$ViewBinder<T extends StoreCouponAdater.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is looked up with findRequiredView, so a layout without that id fails here rather than
   * leaving a null field. castView then casts the view to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_store_tile, "field 'imgStoreTile'");
    target.imgStoreTile = finder.castView(view, R.id.img_store_tile, "field 'imgStoreTile'");
    view = finder.findRequiredView(source, R.id.text_content, "field 'textContent'");
    target.textContent = finder.castView(view, R.id.text_content, "field 'textContent'");
    view = finder.findRequiredView(source, R.id.text_time, "field 'textTime'");
    target.textTime = finder.castView(view, R.id.text_time, "field 'textTime'");
    view = finder.findRequiredView(source, R.id.linearlayout_all, "field 'linearlayoutAll'");
    target.linearlayoutAll = finder.castView(view, R.id.linearlayout_all, "field 'linearlayoutAll'");
  }

  /**
   * Nulls every bound field so the holder stops pointing at its views.
   */
  @Override public void unbind(T target) {
    target.imgStoreTile = null;
    target.textContent = null;
    target.textTime = null;
    target.linearlayoutAll = null;
  }
}
