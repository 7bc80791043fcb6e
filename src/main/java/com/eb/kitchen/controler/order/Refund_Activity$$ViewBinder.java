/*
 * Connects the views of a Refund_Activity layout to its fields and routes their clicks to its
 * onClick handler. bind looks up each of twelve ids in the source, casts the view to the field's
 * type and stores it in the target. For img_return, text_right, layout_refund_cause and
 * tv_money_state it also attaches a listener that passes the clicked view to target.onClick.
 * unbind sets the same twelve fields back to null, so bind has to run before the activity reads
 * them.
 */
package com.eb.kitchen.controler.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.kitchen.R;
import com.example.mylibrary.widget.PickRecyclerView;

public class Refund_Activity$$ViewBinder<T extends Refund_Activity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if the id is not found in the source, and the quoted description names
   * the field or method in that error. castView reports a type mismatch using the same text.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onClick'");
    target.imgReturn = finder.castView(view, R.id.img_return, "field 'imgReturn'");
    // DebouncingOnClickListener turns itself off on a click and turns back on only when a task it
    // posts to the main thread runs. Clicks arriving before then are dropped, so a double tap
    // reaches onClick once. The view is passed through so that onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_tile, "field 'textTile'");
    target.textTile = finder.castView(view, R.id.text_tile, "field 'textTile'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight' and method 'onClick'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_cause, "field 'tvCause'");
    target.tvCause = finder.castView(view, R.id.tv_cause, "field 'tvCause'");
    view = finder.findRequiredView(source, R.id.layout_refund_cause, "field 'layoutRefundCause' and method 'onClick'");
    target.layoutRefundCause = finder.castView(view, R.id.layout_refund_cause, "field 'layoutRefundCause'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_refund_money, "field 'layoutRefundMoney'");
    target.layoutRefundMoney = finder.castView(view, R.id.layout_refund_money, "field 'layoutRefundMoney'");
    view = finder.findRequiredView(source, R.id.tv_money_state, "field 'tvMoneyState' and method 'onClick'");
    target.tvMoneyState = finder.castView(view, R.id.tv_money_state, "field 'tvMoneyState'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_refund_state, "field 'layoutRefundState'");
    target.layoutRefundState = finder.castView(view, R.id.layout_refund_state, "field 'layoutRefundState'");
    view = finder.findRequiredView(source, R.id.et_word, "field 'etWord'");
    target.etWord = finder.castView(view, R.id.et_word, "field 'etWord'");
    view = finder.findRequiredView(source, R.id._prv, "field 'Prv'");
    target.Prv = finder.castView(view, R.id._prv, "field 'Prv'");
  }

  /**
   * The listeners stay attached to the views; only the target's references are cleared.
   */
  @Override public void unbind(T target) {
    target.imgReturn = null;
    target.textTile = null;
    target.textRight = null;
    target.recyclerview = null;
    target.tvMoney = null;
    target.tvCause = null;
    target.layoutRefundCause = null;
    target.layoutRefundMoney = null;
    target.tvMoneyState = null;
    target.layoutRefundState = null;
    target.etWord = null;
    target.Prv = null;
  }
}
