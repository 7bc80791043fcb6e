/*
 * Fills the six view fields of an Evaluation_ListAdapter row holder, and clears them again. bind
 * finds each id under source through the finder, which requires the view to be present. It then
 * casts each view to its declared type, including the nested RecyclerView and the RoundImageView,
 * and stores it on target. unbind sets all six fields to null. The holder constructor binds right
 * after its superclass constructor.
 */
package com.eb.kitchen.controler.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.eb.kitchen.R;

public class Evaluation_ListAdapter$ViewHolder$$ViewBinder<T extends com.eb.kitchen.controler.adapter.Evaluation_ListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted name identifies the field for the finder, which uses it in its report when the
    // view cannot be found.
    view = finder.findRequiredView(source, R.id.img_tile, "field 'imgTile'");
    target.imgTile = finder.castView(view, R.id.img_tile, "field 'imgTile'");
    view = finder.findRequiredView(source, R.id.text_tile, "field 'textTile'");
    target.textTile = finder.castView(view, R.id.text_tile, "field 'textTile'");
    view = finder.findRequiredView(source, R.id.layout_all, "field 'layoutAll'");
    target.layoutAll = finder.castView(view, R.id.layout_all, "field 'layoutAll'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
  }

  @Override public void unbind(T target) {
    target.imgTile = null;
    target.textTile = null;
    target.layoutAll = null;
    target.tvContent = null;
    target.recyclerview = null;
    target.tvType = null;
  }
}
