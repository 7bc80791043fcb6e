package com.eb.kitchen.controler.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.kitchen.R;

/**
 * Binds RefundDetailActivity's fields. Only img_return gets a click listener, and it calls the
 * no-argument onClick. findRequiredView throws if any of these ids is absent from the layout.
 */
public class RefundDetailActivity$$ViewBinder<T extends com.eb.kitchen.controler.order.RefundDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onClick'");
    target.imgReturn = (ImageView) finder.castView(view, R.id.img_return, "field 'imgReturn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick takes no View here, since only one id is bound to it.
        target.onClick();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.text_tile, "field 'textTile'");
    target.textTile = (TextView) finder.castView(view, R.id.text_tile, "field 'textTile'");
    view = (View) finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = (TextView) finder.castView(view, R.id.text_right, "field 'textRight'");
    view = (View) finder.findRequiredView(source, R.id.text_refund_state, "field 'textRefundState'");
    target.textRefundState = (TextView) finder.castView(view, R.id.text_refund_state, "field 'textRefundState'");
    view = (View) finder.findRequiredView(source, R.id.text_refund_type, "field 'textRefundType'");
    target.textRefundType = (TextView) finder.castView(view, R.id.text_refund_type, "field 'textRefundType'");
    view = (View) finder.findRequiredView(source, R.id.text_refund_way, "field 'textRefundWay'");
    target.textRefundWay = (TextView) finder.castView(view, R.id.text_refund_way, "field 'textRefundWay'");
    view = (View) finder.findRequiredView(source, R.id.text_refund_price, "field 'textRefundPrice'");
    target.textRefundPrice = (TextView) finder.castView(view, R.id.text_refund_price, "field 'textRefundPrice'");
    view = (View) finder.findRequiredView(source, R.id.text_reson, "field 'textReson'");
    target.textReson = (TextView) finder.castView(view, R.id.text_reson, "field 'textReson'");
    view = (View) finder.findRequiredView(source, R.id.text_refund_explain, "field 'textRefundExplain'");
    target.textRefundExplain = (TextView) finder.castView(view, R.id.text_refund_explain, "field 'textRefundExplain'");
    view = (View) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = (RecyclerView) finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
  }

  /**
   * Clears every bound view. The fields are null afterwards, so a late callback that touches them,
   * such as the refund result, would throw.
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
