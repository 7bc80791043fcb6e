/*
 * Binds the registration screen's eight views to the target's fields by id. Four of them, the
 * return icon, code label, agreement link and next button, get a debounced listener that passes
 * the clicked view to onClick(View). unbind nulls all eight fields.
 */
package com.eb.kitchen.controler.self;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.kitchen.R;
import com.eb.kitchen.view.MyEditText;

public class OtherRegistActivity$$ViewBinder<T extends OtherRegistActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onClick'");
    target.imgReturn = finder.castView(view, R.id.img_return, "field 'imgReturn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_tile, "field 'textTile'");
    target.textTile = finder.castView(view, R.id.text_tile, "field 'textTile'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    // Both input fields are cast to MyEditText, so the layout must declare that type under
    // edit_account and edit_code.
    view = finder.findRequiredView(source, R.id.edit_account, "field 'editAccount'");
    target.editAccount = finder.castView(view, R.id.edit_account, "field 'editAccount'");
    view = finder.findRequiredView(source, R.id.edit_code, "field 'editCode'");
    target.editCode = finder.castView(view, R.id.edit_code, "field 'editCode'");
    // textCode is both a field and a click source. The activity changes its text and clickability
    // during the countdown, while the listener attached here stays in place.
    view = finder.findRequiredView(source, R.id.text_code, "field 'textCode' and method 'onClick'");
    target.textCode = finder.castView(view, R.id.text_code, "field 'textCode'");
    // Repeated quick taps on the code label reach onClick only once per debounce window, on top of
    // the activity's own clickable switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_procoto, "field 'textProcoto' and method 'onClick'");
    target.textProcoto = finder.castView(view, R.id.text_procoto, "field 'textProcoto'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The next button shares the same onClick(View), which tells it apart by its id.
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
   * Nulls all eight bound fields. The activity's timer also writes to textCode, so it must not
   * tick after this.
   */
  @Override public void unbind(T target) {
    target.imgReturn = null;
    target.textTile = null;
    target.textRight = null;
    target.editAccount = null;
    target.editCode = null;
    target.textCode = null;
    target.textProcoto = null;
    target.btnNext = null;
  }
}
