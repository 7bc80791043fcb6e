/*
 * Looks up the order-detail screen's fourteen views by id in the given source and stores each one
 * in the matching field of the target activity. Taps on the back image, the right-hand title text
 * and the commit button all go to the target's single onClick(View), which tells them apart by id.
 * bind has to run before the activity touches any of these fields, and unbind later sets every one
 * of them back to null.
 */
package com.eb.kitchen.controler.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.kitchen.R;

public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local holds each looked-up view in turn, so each listener below attaches to the view
    // just found.
    View view;
    // findRequiredView fails with an error quoting this description when the id is absent from the
    // source, so a layout missing any of these ids stops binding instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onClick'");
    target.imgReturn = finder.castView(view, R.id.img_return, "field 'imgReturn'");
    // The debouncing listener drops taps that arrive in quick succession, so a double tap runs
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_tile, "field 'textTile'");
    target.textTile = finder.castView(view, R.id.text_tile, "field 'textTile'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight' and method 'onClick'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_order_status, "field 'textOrderStatus'");
    target.textOrderStatus = finder.castView(view, R.id.text_order_status, "field 'textOrderStatus'");
    view = finder.findRequiredView(source, R.id.text_order_sn, "field 'textOrderSn'");
    target.textOrderSn = finder.castView(view, R.id.text_order_sn, "field 'textOrderSn'");
    view = finder.findRequiredView(source, R.id.text_consignee_name, "field 'textConsigneeName'");
    target.textConsigneeName = finder.castView(view, R.id.text_consignee_name, "field 'textConsigneeName'");
    view = finder.findRequiredView(source, R.id.text_consignee_phone, "field 'textConsigneePhone'");
    target.textConsigneePhone = finder.castView(view, R.id.text_consignee_phone, "field 'textConsigneePhone'");
    view = finder.findRequiredView(source, R.id.text_consignee_address, "field 'textConsigneeAddress'");
    target.textConsigneeAddress = finder.castView(view, R.id.text_consignee_address, "field 'textConsigneeAddress'");
    // castView casts to the field's declared type, here RecyclerView; a view of another class
    // under this id makes binding fail with this description.
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.text_youhui, "field 'textYouhui'");
    target.textYouhui = finder.castView(view, R.id.text_youhui, "field 'textYouhui'");
    view = finder.findRequiredView(source, R.id.text_peisong, "field 'textPeisong'");
    target.textPeisong = finder.castView(view, R.id.text_peisong, "field 'textPeisong'");
    view = finder.findRequiredView(source, R.id.text_good_number, "field 'textGoodNumber'");
    target.textGoodNumber = finder.castView(view, R.id.text_good_number, "field 'textGoodNumber'");
    view = finder.findRequiredView(source, R.id.text_order_price, "field 'textOrderPrice'");
    target.textOrderPrice = finder.castView(view, R.id.text_order_price, "field 'textOrderPrice'");
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = finder.castView(view, R.id.btn_commit, "field 'btnCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners set in bind stay on their views and keep a
    // reference to the target.
    target.imgReturn = null;
    target.textTile = null;
    target.textRight = null;
    target.textOrderStatus = null;
    target.textOrderSn = null;
    target.textConsigneeName = null;
    target.textConsigneePhone = null;
    target.textConsigneeAddress = null;
    target.recyclerview = null;
    target.textYouhui = null;
    target.textPeisong = null;
    target.textGoodNumber = null;
    target.textOrderPrice = null;
    target.btnCommit = null;
  }
}
