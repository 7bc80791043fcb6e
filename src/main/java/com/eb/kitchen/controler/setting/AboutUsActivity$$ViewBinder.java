/*
 * ButterKnife view binder for AboutUsActivity. bind looks up each view by id in source through the
 * finder, casts it into the matching field of target, and routes clicks on the return image to
 * target.onClick. unbind clears those same fields again, so bind must run before the fields are
 * used and unbind after the last use.
 */
package com.eb.kitchen.controler.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.kitchen.R;

public class AboutUsActivity$$ViewBinder<T extends AboutUsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description if img_return is missing from source, so the
    // layout must contain every id bound here.
    view = finder.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onClick'");
    target.imgReturn = finder.castView(view, R.id.img_return, "field 'imgReturn'");
    // The debouncing listener drops rapid repeat taps, so one press reaches onClick once.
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
    view = finder.findRequiredView(source, R.id.text_version, "field 'textVersion'");
    target.textVersion = finder.castView(view, R.id.text_version, "field 'textVersion'");
    view = finder.findRequiredView(source, R.id.text_about_us, "field 'textAboutUs'");
    target.textAboutUs = finder.castView(view, R.id.text_about_us, "field 'textAboutUs'");
  }

  @Override
  public void unbind(T target) {
    // Clearing each bound field stops the activity holding its views; the fields are null from
    // here on.
    target.imgReturn = null;
    target.textTile = null;
    target.textRight = null;
    target.textVersion = null;
    target.textAboutUs = null;
  }
}
