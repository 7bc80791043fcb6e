/*
 * Connects LoginActivity's view fields to the inflated layout and routes clicks on six of them to
 * its single onClick(View). Every lookup is required, so bind can only succeed once the layout
 * containing all eleven ids exists. Afterwards, unbind clears the same eleven fields.
 */
package com.eb.kitchen.controler.self;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.kitchen.R;

public class LoginActivity$$ViewBinder<T extends com.eb.kitchen.controler.self.LoginActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each step looks up one id in source, casts the view to the field's declared type and stores it
   * on target. findRequiredView fails with the quoted description if the id is absent, so a layout
   * missing any of these ids stops binding rather than leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onClick'");
    target.imgReturn = finder.castView(view, R.id.img_return, "field 'imgReturn'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap on
    // the back arrow yields one onClick call. target is final so the anonymous listener can reach
    // it later.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title, the right-hand text, both inputs and the checkbox are bound as fields only, with
    // no click wiring.
    view = finder.findRequiredView(source, R.id.text_tile, "field 'textTile'");
    target.textTile = finder.castView(view, R.id.text_tile, "field 'textTile'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view = finder.findRequiredView(source, R.id.edit_account, "field 'editAccount'");
    target.editAccount = finder.castView(view, R.id.edit_account, "field 'editAccount'");
    view = finder.findRequiredView(source, R.id.edit_password, "field 'editPassword'");
    target.editPassword = finder.castView(view, R.id.edit_password, "field 'editPassword'");
    // The register, forgot-password and login views all share one onClick, which tells them apart
    // by view id.
    view = finder.findRequiredView(source, R.id.text_regist, "field 'textRegist' and method 'onClick'");
    target.textRegist = finder.castView(view, R.id.text_regist, "field 'textRegist'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_forget, "field 'textForget' and method 'onClick'");
    target.textForget = finder.castView(view, R.id.text_forget, "field 'textForget'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'");
    target.checkbox = finder.castView(view, R.id.checkbox, "field 'checkbox'");
    // The QQ and WeChat views are wired the same way, and the activity's switch decides what each
    // click does.
    view = finder.findRequiredView(source, R.id.text_qq, "field 'textQq' and method 'onClick'");
    target.textQq = finder.castView(view, R.id.text_qq, "field 'textQq'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_wechat, "field 'textWechat' and method 'onClick'");
    target.textWechat = finder.castView(view, R.id.text_wechat, "field 'textWechat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every field assigned in bind. The click listeners already set on the views are not
   * removed here.
   */
  @Override public void unbind(T target) {
    target.imgReturn = null;
    target.textTile = null;
    target.textRight = null;
    target.editAccount = null;
    target.editPassword = null;
    target.textRegist = null;
    target.textForget = null;
    target.btnLogin = null;
    target.checkbox = null;
    target.textQq = null;
    target.textWechat = null;
  }
}
