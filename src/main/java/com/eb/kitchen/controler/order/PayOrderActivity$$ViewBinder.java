/*
 * Connects a PayOrderActivity to its inflated layout. bind looks up thirteen views by id in
 * source, casts each to the type of the matching field and stores it on target. It gives the back
 * arrow, the four payment rows and the next button a click listener that forwards to
 * target.onClick(View). unbind clears those same thirteen fields, and bind can only succeed once
 * the layout holding every one of these ids is in place.
 */
package com.eb.kitchen.controler.order;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.kitchen.R;

/**
 * T is bounded by PayOrderActivity so bind can write that class's fields directly; those fields
 * must stay visible to this package for the assignments to compile.
 */
public class PayOrderActivity$$ViewBinder<T extends com.eb.kitchen.controler.order.PayOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is what finder searches; each findRequiredView throws with the given description when
   * the id is absent, so a layout missing any of these ids fails here rather than later when the
   * field is used.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single View local is reused for every lookup, so each listener has to be attached before
    // view is reassigned to the next one.
    view = finder.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onClick'");
    target.imgReturn = finder.castView(view, R.id.img_return, "field 'imgReturn'");
    // A debounced listener passes a tap to doClick only while no other debounced tap is pending,
    // so a burst of taps reaches onClick once; onClick tells the rows apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title, right-hand text and balance views have no click binding.
    view = finder.findRequiredView(source, R.id.text_tile, "field 'textTile'");
    target.textTile = finder.castView(view, R.id.text_tile, "field 'textTile'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view = finder.findRequiredView(source, R.id.text_balance, "field 'textBalance'");
    target.textBalance = finder.castView(view, R.id.text_balance, "field 'textBalance'");
    // For each payment method the checkbox ImageView gets no listener; the click is bound on the
    // matching row layout instead.
    view = finder.findRequiredView(source, R.id.checkbox_yue, "field 'checkboxYue'");
    target.checkboxYue = finder.castView(view, R.id.checkbox_yue, "field 'checkboxYue'");
    view = finder.findRequiredView(source, R.id.layout_yue, "field 'layoutYue' and method 'onClick'");
    target.layoutYue = finder.castView(view, R.id.layout_yue, "field 'layoutYue'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.checkbox_alipay, "field 'checkboxAlipay'");
    target.checkboxAlipay = finder.castView(view, R.id.checkbox_alipay, "field 'checkboxAlipay'");
    view = finder.findRequiredView(source, R.id.layout_alipay, "field 'layoutAlipay' and method 'onClick'");
    target.layoutAlipay = finder.castView(view, R.id.layout_alipay, "field 'layoutAlipay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.checkbox_wechat, "field 'checkboxWechat'");
    target.checkboxWechat = finder.castView(view, R.id.checkbox_wechat, "field 'checkboxWechat'");
    view = finder.findRequiredView(source, R.id.layout_wechat, "field 'layoutWechat' and method 'onClick'");
    target.layoutWechat = finder.castView(view, R.id.layout_wechat, "field 'layoutWechat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.checkbox_yinlian, "field 'checkboxYinlian'");
    target.checkboxYinlian = finder.castView(view, R.id.checkbox_yinlian, "field 'checkboxYinlian'");
    view = finder.findRequiredView(source, R.id.layout_yinlian, "field 'layoutYinlian' and method 'onClick'");
    target.layoutYinlian = finder.castView(view, R.id.layout_yinlian, "field 'layoutYinlian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The only click here whose handler goes on to call orderModel.payOrder.
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls exactly the thirteen fields bind set, so the activity stops referencing its views; the
   * click listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.imgReturn = null;
    target.textTile = null;
    target.textRight = null;
    target.textBalance = null;
    target.checkboxYue = null;
    target.layoutYue = null;
    target.checkboxAlipay = null;
    target.layoutAlipay = null;
    target.checkboxWechat = null;
    target.layoutWechat = null;
    target.checkboxYinlian = null;
    target.layoutYinlian = null;
    target.btnNext = null;
  }
}
