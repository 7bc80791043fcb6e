/*
 * Connects each view that SettingActivity uses to its layout and forwards clicks to the activity's
 * single onClick method. bind looks up each id in source through the Finder, casts it to the
 * field's declared type and stores it on the target. For nine of the views it also attaches a
 * click listener. unbind sets the eighteen fields back to null. Every lookup is required, so bind
 * needs the layout to be in place first. unbind only nulls fields and leaves the listeners
 * attached to the views.
 */
package com.eb.kitchen.controler.setting;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.kitchen.R;

/**
 * T is bounded by SettingActivity, so the binder can write the activity's package-private view
 * fields directly.
 */
public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // This variable is reused for each lookup. Every listener captures the final target and not
    // this variable, so reassigning it does not change which activity a click reaches.
    View view;
    // findRequiredView fails when the id is not found in source. The description string names the
    // field and the method that depend on it, for that failure message.
    view = finder.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onClick'");
    target.imgReturn = finder.castView(view, R.id.img_return, "field 'imgReturn'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled. It then calls doClick, which passes the clicked view to onClick so the activity can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title and right-hand text views only get fields and no listener.
    view = finder.findRequiredView(source, R.id.text_tile, "field 'textTile'");
    target.textTile = finder.castView(view, R.id.text_tile, "field 'textTile'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view = finder.findRequiredView(source, R.id.text_phone, "field 'textPhone'");
    target.textPhone = finder.castView(view, R.id.text_phone, "field 'textPhone'");
    view = finder.findRequiredView(source, R.id.layout_update_phone, "field 'layoutUpdatePhone' and method 'onClick'");
    target.layoutUpdatePhone = finder.castView(view, R.id.layout_update_phone, "field 'layoutUpdatePhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_login_password, "field 'textLoginPassword'");
    target.textLoginPassword = finder.castView(view, R.id.text_login_password, "field 'textLoginPassword'");
    view = finder.findRequiredView(source, R.id.layout_update_login_password, "field 'layoutUpdateLoginPassword' and method 'onClick'");
    target.layoutUpdateLoginPassword = finder.castView(view, R.id.layout_update_login_password, "field 'layoutUpdateLoginPassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_pay_password, "field 'textPayPassword'");
    target.textPayPassword = finder.castView(view, R.id.text_pay_password, "field 'textPayPassword'");
    view = finder.findRequiredView(source, R.id.layout_update_pay_password, "field 'layoutUpdatePayPassword' and method 'onClick'");
    target.layoutUpdatePayPassword = finder.castView(view, R.id.layout_update_pay_password, "field 'layoutUpdatePayPassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_clean, "field 'textClean'");
    target.textClean = finder.castView(view, R.id.text_clean, "field 'textClean'");
    view = finder.findRequiredView(source, R.id.layout_clean, "field 'layoutClean' and method 'onClick'");
    target.layoutClean = finder.castView(view, R.id.layout_clean, "field 'layoutClean'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_guide, "field 'textGuide'");
    target.textGuide = finder.castView(view, R.id.text_guide, "field 'textGuide'");
    view = finder.findRequiredView(source, R.id.layout_guider, "field 'layoutGuider' and method 'onClick'");
    target.layoutGuider = finder.castView(view, R.id.layout_guider, "field 'layoutGuider'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_feelback, "field 'textFeelback'");
    target.textFeelback = finder.castView(view, R.id.text_feelback, "field 'textFeelback'");
    view = finder.findRequiredView(source, R.id.layout_feelback, "field 'layoutFeelback' and method 'onClick'");
    target.layoutFeelback = finder.castView(view, R.id.layout_feelback, "field 'layoutFeelback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_about_us, "field 'textAboutUs'");
    target.textAboutUs = finder.castView(view, R.id.text_about_us, "field 'textAboutUs'");
    view = finder.findRequiredView(source, R.id.layout_about_us, "field 'layoutAboutUs' and method 'onClick'");
    target.layoutAboutUs = finder.castView(view, R.id.layout_about_us, "field 'layoutAboutUs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_login is the last binding. Its click goes to the same onClick as the layouts above.
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears each field that bind set, so the activity no longer holds the views. The click
   * listeners stay on the views and still reference target.
   */
  @Override public void unbind(T target) {
    target.imgReturn = null;
    target.textTile = null;
    target.textRight = null;
    target.textPhone = null;
    target.layoutUpdatePhone = null;
    target.textLoginPassword = null;
    target.layoutUpdateLoginPassword = null;
    target.textPayPassword = null;
    target.layoutUpdatePayPassword = null;
    target.textClean = null;
    target.layoutClean = null;
    target.textGuide = null;
    target.layoutGuider = null;
    target.textFeelback = null;
    target.layoutFeelback = null;
    target.textAboutUs = null;
    target.layoutAboutUs = null;
    target.btnLogin = null;
  }
}
