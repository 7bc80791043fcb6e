/*
 * Binds SelfFragment's views to its fields and sends clicks on ten of them to the fragment's
 * single onClick method. bind looks up each view by id under the given source, casts it to the
 * field's type and stores it in the target. unbind later sets the same fifteen fields back to
 * null. The fragment may use these fields only between the two calls.
 */
package com.eb.kitchen.controler.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.kitchen.R;

/**
 * The type parameter lets the same binder fill SelfFragment or any subclass of it, since every
 * field is reached through target.
 */
public class SelfFragment$$ViewBinder<T extends com.eb.kitchen.controler.fragment.SelfFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id must be present under source. findRequiredView fails with an error that quotes the
   * description string, so a layout missing any of these ids stops binding at that id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener must be attached before the next
    // findRequiredView reassigns it.
    View view;
    view = finder.findRequiredView(source, R.id.img_tile, "field 'imgTile' and method 'onClick'");
    target.imgTile = finder.castView(view, R.id.img_tile, "field 'imgTile'");
    // The debouncing listener drops a click that arrives while another debounced click is still
    // being handled, which keeps a double tap from opening two screens.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // target is final so this listener can capture it. The clicked view is passed on so
          // onClick can tell the rows apart by id.
          target.onClick(p0);
        }
      });
    // The phone text gets no listener; its description names only the field.
    view = finder.findRequiredView(source, R.id.text_phone, "field 'textPhone'");
    target.textPhone = finder.castView(view, R.id.text_phone, "field 'textPhone'");
    view = finder.findRequiredView(source, R.id.text_order_more, "field 'textOrderMore' and method 'onClick'");
    target.textOrderMore = finder.castView(view, R.id.text_order_more, "field 'textOrderMore'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_pay, "field 'layoutPay' and method 'onClick'");
    target.layoutPay = finder.castView(view, R.id.layout_pay, "field 'layoutPay'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_send, "field 'layoutSend' and method 'onClick'");
    target.layoutSend = finder.castView(view, R.id.layout_send, "field 'layoutSend'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_access, "field 'layoutAccess' and method 'onClick'");
    target.layoutAccess = finder.castView(view, R.id.layout_access, "field 'layoutAccess'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_finish, "field 'layoutFinish' and method 'onClick'");
    target.layoutFinish = finder.castView(view, R.id.layout_finish, "field 'layoutFinish'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_balance, "field 'layoutBalance' and method 'onClick'");
    target.layoutBalance = finder.castView(view, R.id.layout_balance, "field 'layoutBalance'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_collect, "field 'layoutCollect' and method 'onClick'");
    target.layoutCollect = finder.castView(view, R.id.layout_collect, "field 'layoutCollect'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_address, "field 'layoutAddress' and method 'onClick'");
    target.layoutAddress = finder.castView(view, R.id.layout_address, "field 'layoutAddress'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_setting, "field 'layoutSetting' and method 'onClick'");
    target.layoutSetting = finder.castView(view, R.id.layout_setting, "field 'layoutSetting'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The four order-count badges only display numbers, so none of them gets a listener.
    view = finder.findRequiredView(source, R.id.text_pay_num, "field 'textPayNum'");
    target.textPayNum = finder.castView(view, R.id.text_pay_num, "field 'textPayNum'");
    view = finder.findRequiredView(source, R.id.text_send_num, "field 'textSendNum'");
    target.textSendNum = finder.castView(view, R.id.text_send_num, "field 'textSendNum'");
    view = finder.findRequiredView(source, R.id.text_access_num, "field 'textAccessNum'");
    target.textAccessNum = finder.castView(view, R.id.text_access_num, "field 'textAccessNum'");
    view = finder.findRequiredView(source, R.id.text_finish_num, "field 'textFinishNum'");
    target.textFinishNum = finder.castView(view, R.id.text_finish_num, "field 'textFinishNum'");
  }

  /**
   * Only the fields are cleared; the click listeners stay on the views. After this call the
   * fragment's textPhone null check treats the views as gone.
   */
  @Override public void unbind(T target) {
    target.imgTile = null;
    target.textPhone = null;
    target.textOrderMore = null;
    target.layoutPay = null;
    target.layoutSend = null;
    target.layoutAccess = null;
    target.layoutFinish = null;
    target.layoutBalance = null;
    target.layoutCollect = null;
    target.layoutAddress = null;
    target.layoutSetting = null;
    target.textPayNum = null;
    target.textSendNum = null;
    target.textAccessNum = null;
    target.textFinishNum = null;
  }
}
