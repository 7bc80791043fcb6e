/*
 * Fills ChongzhiActivity's ten view fields from the layout and routes clicks on the back image,
 * the next button and the two payment rows to the single onClick(View), which tells them apart by
 * id. The three checkbox images and the amount field are bound as fields only, with no listener;
 * unbind nulls all ten.
 */
package com.eb.kitchen.controler.self;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.kitchen.R;
import com.eb.kitchen.view.MyEditText;

public class ChongzhiActivity$$ViewBinder<T extends ChongzhiActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onClick'");
    target.imgReturn = finder.castView(view, R.id.img_return, "field 'imgReturn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Each listener forwards the clicked view so onClick can switch on its id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_tile, "field 'textTile'");
    target.textTile = finder.castView(view, R.id.text_tile, "field 'textTile'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view = finder.findRequiredView(source, R.id.checkbox_alipay, "field 'checkboxAlipay'");
    // The checkbox ids are bound to ImageView fields, so the layout must hold images under those
    // ids, not CheckBox views.
    target.checkboxAlipay = finder.castView(view, R.id.checkbox_alipay, "field 'checkboxAlipay'");
    view = finder.findRequiredView(source, R.id.checkbox_wechat, "field 'checkboxWechat'");
    target.checkboxWechat = finder.castView(view, R.id.checkbox_wechat, "field 'checkboxWechat'");
    view = finder.findRequiredView(source, R.id.checkbox_card, "field 'checkboxCard'");
    target.checkboxCard = finder.castView(view, R.id.checkbox_card, "field 'checkboxCard'");
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A tap anywhere in a payment row, not just on its checkbox image, selects that method, since
    // the listener sits on the row layout.
    view = finder.findRequiredView(source, R.id.layout_alipay, "field 'layoutAlipay' and method 'onClick'");
    target.layoutAlipay = finder.castView(view, R.id.layout_alipay, "field 'layoutAlipay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_wechat, "field 'layoutWechat' and method 'onClick'");
    target.layoutWechat = finder.castView(view, R.id.layout_wechat, "field 'layoutWechat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // editBalance is a MyEditText; the activity reads its text only when next is tapped.
    view = finder.findRequiredView(source, R.id.edit_balance, "field 'editBalance'");
    target.editBalance = finder.castView(view, R.id.edit_balance, "field 'editBalance'");
  }

  @Override public void unbind(T target) {
    // Once cleared, any later use of these fields finds null, so nothing may touch them after
    // unbind.
    target.imgReturn = null;
    target.textTile = null;
    target.textRight = null;
    target.checkboxAlipay = null;
    target.checkboxWechat = null;
    target.checkboxCard = null;
    target.btnNext = null;
    target.layoutAlipay = null;
    target.layoutWechat = null;
    target.editBalance = null;
  }
}
