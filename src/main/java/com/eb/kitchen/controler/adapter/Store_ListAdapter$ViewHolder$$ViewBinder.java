/*
 * Connects the nine views of a shop row to Store_ListAdapter.ViewHolder. These are the logo, name,
 * monthly sales, goods count, outer layout, three goods thumbnails and a delete button. Every view
 * is looked up as required, so the row layout must contain all nine ids.
 */
package com.eb.kitchen.controler.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eb.kitchen.R;

public class Store_ListAdapter$ViewHolder$$ViewBinder<T extends Store_ListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is paired with castView, which casts the found view to the declared field type,
   * such as ImageView or Button.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_tile, "field 'imgTile'");
    target.imgTile = finder.castView(view, R.id.img_tile, "field 'imgTile'");
    view = finder.findRequiredView(source, R.id.text_tile, "field 'textTile'");
    target.textTile = finder.castView(view, R.id.text_tile, "field 'textTile'");
    view = finder.findRequiredView(source, R.id.text_sum_month, "field 'textSumMonth'");
    target.textSumMonth = finder.castView(view, R.id.text_sum_month, "field 'textSumMonth'");
    view = finder.findRequiredView(source, R.id.text_sum_store, "field 'textSumStore'");
    target.textSumStore = finder.castView(view, R.id.text_sum_store, "field 'textSumStore'");
    view = finder.findRequiredView(source, R.id.layout_all, "field 'layoutAll'");
    target.layoutAll = finder.castView(view, R.id.layout_all, "field 'layoutAll'");
    view = finder.findRequiredView(source, R.id.img_one, "field 'imgOne'");
    target.imgOne = finder.castView(view, R.id.img_one, "field 'imgOne'");
    view = finder.findRequiredView(source, R.id.img_two, "field 'imgTwo'");
    target.imgTwo = finder.castView(view, R.id.img_two, "field 'imgTwo'");
    view = finder.findRequiredView(source, R.id.img_three, "field 'imgThree'");
    target.imgThree = finder.castView(view, R.id.img_three, "field 'imgThree'");
    // The delete button's id is camel-cased, unlike the underscore-style ids above, and must match
    // the layout exactly.
    view = finder.findRequiredView(source, R.id.btnDelete, "field 'btnDelete'");
    target.btnDelete = finder.castView(view, R.id.btnDelete, "field 'btnDelete'");
  }

  /**
   * Nulls every bound field, including the three thumbnails and the delete button, so the views
   * can be released.
   */
  @Override public void unbind(T target) {
    target.imgTile = null;
    target.textTile = null;
    target.textSumMonth = null;
    target.textSumStore = null;
    target.layoutAll = null;
    target.imgOne = null;
    target.imgTwo = null;
    target.imgThree = null;
    target.btnDelete = null;
  }
}
