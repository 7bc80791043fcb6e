/*
 * Connects a RefundDetailActivity to its layout: bind finds ten required views by id, casts each
 * to its field's type and stores it on target. Only the back arrow gets a click listener, which
 * calls the no-argument target.onClick(). unbind clears the same ten fields.
 */
package com.eb.kitchen.controler.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.kitchen.R;

public class RefundDetailActivity$$ViewBinder<T extends com.eb.kitchen.controler.order.RefundDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id makes findRequiredView throw with its description string, so the layout must
   * contain all ten ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onClick'");
    target.imgReturn = finder.castView(view, R.id.img_return, "field 'imgReturn'");
    // Taps pass through the debounce and then to onClick with no view argument, matching the
    // activity's parameterless handler; changing that handler's signature means changing this call
    // too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.text_tile, "field 'textTile'");
    target.textTile = finder.castView(view, R.id.text_tile, "field 'textTile'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view = finder.findRequiredView(source, R.id.text_refund_state, "field 'textRefundState'");
    target.textRefundState = finder.castView(view, R.id.text_refund_state, "field 'textRefundState'");
    view = finder.findRequiredView(source, R.id.text_refund_type, "field 'textRefundType'");
    target.textRefundType = finder.castView(view, R.id.text_refund_type, "field 'textRefundType'");
    view = finder.findRequiredView(source, R.id.text_refund_way, "field 'textRefundWay'");
    target.textRefundWay = finder.castView(view, R.id.text_refund_way, "field 'textRefundWay'");
    view = finder.findRequiredView(source, R.id.text_refund_price, "field 'textRefundPrice'");
    target.textRefundPrice = finder.castView(view, R.id.text_refund_price, "field 'textRefundPrice'");
    view = finder.findRequiredView(source, R.id.text_reson, "field 'textReson'");
    target.textReson = finder.castView(view, R.id.text_reson, "field 'textReson'");
    view = finder.findRequiredView(source, R.id.text_refund_explain, "field 'textRefundExplain'");
    target.textRefundExplain = finder.castView(view, R.id.text_refund_explain, "field 'textRefundExplain'");
    // The RecyclerView is only stored; its layout manager, size and adapter are set later by the
    // activity.
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
  }

  /**
   * Only fields are cleared; the back arrow's listener stays on the view.
   */
  @Override public void unbind(T target) {
    target.imgReturn = null;
    target.textTile = null;
    target.textRight = null;
    target.textRefundState = null;
    target.textRefundType = null;
    target.textRefundWay = null;
    target.textRefundPrice = null;
    target.textReson = null;
    target.textRefundExplain = null;
    target.recyclerview = null;
  }
}
