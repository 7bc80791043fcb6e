/*
 * Binds the three text views of the picture-chooser layout onto a UserInfoActivity.ViewHolder,
 * throwing through findRequiredView if an id is missing, and clears them again in unbind; no click
 * handlers are attached here.
 */
package com.eb.kitchen.controler.self;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eb.kitchen.R;

public class UserInfoActivity$ViewHolder$$ViewBinder<T extends UserInfoActivity.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_one, "field 'textOne'");
    target.textOne = finder.castView(view, R.id.text_one, "field 'textOne'");
    view = finder.findRequiredView(source, R.id.text_photo, "field 'textPhoto'");
    target.textPhoto = finder.castView(view, R.id.text_photo, "field 'textPhoto'");
    view = finder.findRequiredView(source, R.id.text_cance, "field 'textCance'");
    target.textCance = finder.castView(view, R.id.text_cance, "field 'textCance'");
  }

  /**
   * The activity assigns the labels and click listeners itself after construction.
   */
  @Override public void unbind(T target) {
    target.textOne = null;
    target.textPhoto = null;
    target.textCance = null;
  }
}
