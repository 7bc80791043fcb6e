/*
 * Wires the modify-phone screen's views into the activity's fields and routes clicks to its
 * onClick. bind looks up each id in the source with findRequiredView, casts the view into the
 * matching field, and attaches a debouncing click listener to the three views that also have a
 * click handler. unbind later clears every field back to null. bind needs the layout already in
 * place, because findRequiredView fails when a required id is absent.
 */
package com.eb.kitchen.controler.server;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.kitchen.R;

public class Modify_phoneActivity$$ViewBinder<T extends Modify_phoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only feeds the error message for a missing id. It names both a field
    // and a method because this view is bound to both.
    view = finder.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onClick'");
    target.imgReturn = finder.castView(view, R.id.img_return, "field 'imgReturn'");
    // DebouncingOnClickListener drops further clicks that arrive before the current one has been
    // dispatched, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, so the activity's switch on its id can tell the three
        // buttons apart.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_tile, "field 'textTile'");
    target.textTile = finder.castView(view, R.id.text_tile, "field 'textTile'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view = finder.findRequiredView(source, R.id.text_modify, "field 'textModify'");
    target.textModify = finder.castView(view, R.id.text_modify, "field 'textModify'");
    view = finder.findRequiredView(source, R.id.layout_button_bottom, "field 'layoutButtonBottom'");
    target.layoutButtonBottom = finder.castView(view, R.id.layout_button_bottom, "field 'layoutButtonBottom'");
    view = finder.findRequiredView(source, R.id.edit_phone, "field 'editPhone'");
    target.editPhone = finder.castView(view, R.id.edit_phone, "field 'editPhone'");
    view = finder.findRequiredView(source, R.id.edit_verify_code, "field 'editVerifyCode'");
    target.editVerifyCode = finder.castView(view, R.id.edit_verify_code, "field 'editVerifyCode'");
    // btnCode is declared as a TextView in the activity, so castView only needs the view under
    // this id to be a TextView.
    view = finder.findRequiredView(source, R.id.btn_code, "field 'btnCode' and method 'onClick'");
    target.btnCode = finder.castView(view, R.id.btn_code, "field 'btnCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = finder.castView(view, R.id.btn_ok, "field 'btnOk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls each field bound above so the activity stops referencing the views. The click listeners
   * stay set on the views themselves.
   */
  @Override public void unbind(T target) {
    target.imgReturn = null;
    target.textTile = null;
    target.textRight = null;
    target.textModify = null;
    target.layoutButtonBottom = null;
    target.editPhone = null;
    target.editVerifyCode = null;
    target.btnCode = null;
    target.btnOk = null;
  }
}
