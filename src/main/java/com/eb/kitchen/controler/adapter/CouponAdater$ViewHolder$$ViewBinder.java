/*
 * Fills the five view fields of a CouponAdater row holder, and clears them again. bind finds each
 * id under source through the finder, which requires every view to exist, casts it to its field
 * type and assigns it to target. unbind sets the same five fields to null. The holder constructor
 * binds right after its superclass constructor, so onBindViewHolder sees every field already set.
 */
package com.eb.kitchen.controler.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.eb.kitchen.R;

public class CouponAdater$ViewHolder$$ViewBinder<T extends com.eb.kitchen.controler.adapter.CouponAdater.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string gives the field name for the finder to report when the view is
    // missing.
    view = finder.findRequiredView(source, R.id.img_store_tile, "field 'imgStoreTile'");
    target.imgStoreTile = finder.castView(view, R.id.img_store_tile, "field 'imgStoreTile'");
    view = finder.findRequiredView(source, R.id.text_content, "field 'textContent'");
    target.textContent = finder.castView(view, R.id.text_content, "field 'textContent'");
    view = finder.findRequiredView(source, R.id.text_time, "field 'textTime'");
    target.textTime = finder.castView(view, R.id.text_time, "field 'textTime'");
    view = finder.findRequiredView(source, R.id.btnDelete, "field 'btnDelete'");
    target.btnDelete = finder.castView(view, R.id.btnDelete, "field 'btnDelete'");
    view = finder.findRequiredView(source, R.id.linearlayout_all, "field 'linearlayoutAll'");
    target.linearlayoutAll = finder.castView(view, R.id.linearlayout_all, "field 'linearlayoutAll'");
  }

  @Override public void unbind(T target) {
    target.imgStoreTile = null;
    target.textContent = null;
    target.textTime = null;
    target.btnDelete = null;
    target.linearlayoutAll = null;
  }
}
