/*
 * Copies the views of an OvalActivity's layout into its fields and clears them again. bind looks
 * up each of the eight ids in source through the ButterKnife finder, then casts the view to the
 * field's declared type. unbind sets the same eight fields back to null. bind has to run after the
 * content view is set, because every lookup is required.
 */
package com.eb.kitchen.test;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eb.kitchen.R;
import com.eb.kitchen.view.ImageTouchView;

public class OvalActivity$$ViewBinder<T extends OvalActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent and puts the quoted field description in the
    // message. castView reports a widget of the wrong class with the same description.
    view = finder.findRequiredView(source, R.id.layout_main, "field 'layoutMain'");
    target.layoutMain = finder.castView(view, R.id.layout_main, "field 'layoutMain'");
    view = finder.findRequiredView(source, R.id.rotateIv, "field 'rotateIv'");
    target.rotateIv = finder.castView(view, R.id.rotateIv, "field 'rotateIv'");
    view = finder.findRequiredView(source, R.id.customIv, "field 'customIv'");
    target.customIv = finder.castView(view, R.id.customIv, "field 'customIv'");
    view = finder.findRequiredView(source, R.id.img_return, "field 'imgReturn'");
    target.imgReturn = finder.castView(view, R.id.img_return, "field 'imgReturn'");
    view = finder.findRequiredView(source, R.id.text_tile, "field 'textTile'");
    target.textTile = finder.castView(view, R.id.text_tile, "field 'textTile'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view = finder.findRequiredView(source, R.id.img_tile1, "field 'imgTile1'");
    target.imgTile1 = finder.castView(view, R.id.img_tile1, "field 'imgTile1'");
    view = finder.findRequiredView(source, R.id.img_tile2, "field 'imgTile2'");
    target.imgTile2 = finder.castView(view, R.id.img_tile2, "field 'imgTile2'");
  }

  @Override public void unbind(T target) {
    target.layoutMain = null;
    target.rotateIv = null;
    target.customIv = null;
    target.imgReturn = null;
    target.textTile = null;
    target.textRight = null;
    target.imgTile1 = null;
    target.imgTile2 = null;
  }
}
