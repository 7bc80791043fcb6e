/*
 * Attaches a WebviewActivity's four view fields to views in the layout, and detaches them again.
 * bind finds each id in source through the finder, which requires the view to exist, casts it to
 * the field's type and stores it on target. unbind sets the same four fields back to null.
 */
package com.eb.kitchen.controler;

import android.view.View;

import butterknife.ButterKnife;

import com.eb.kitchen.R;

public class WebviewActivity$$ViewBinder<T extends com.eb.kitchen.controler.WebviewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup passes the field's name as a description, so the finder can say which field
    // failed when a view is missing.
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.webview, "field 'webview'");
    view = finder.findRequiredView(source, R.id.img_return, "field 'btnReturn'");
    target.btnReturn = finder.castView(view, R.id.img_return, "field 'btnReturn'");
    view = finder.findRequiredView(source, R.id.text_tile, "field 'textTile'");
    target.textTile = finder.castView(view, R.id.text_tile, "field 'textTile'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
  }

  /**
   * Clears only the references held by target; the views themselves are left alone.
   */
  @Override public void unbind(T target) {
    target.webview = null;
    target.btnReturn = null;
    target.textTile = null;
    target.textRight = null;
  }
}
