/*
 * Binds the nine views of a cart good row to the holder's fields and clears them again on unbind.
 * These are the check box, the thumbnail, the name, profile, price and quantity texts, the cut and
 * add controls, and the row container.
 */
package com.eb.kitchen.controler.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eb.kitchen.R;

public class ShopListAdapter$ViewHolder$$ViewBinder<T extends ShopListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required and throws if the id is absent. castView casts to the field's
    // declared type, so img_check must be a CheckBox in the layout.
    view = finder.findRequiredView(source, R.id.img_check, "field 'imgCheck'");
    target.imgCheck = finder.castView(view, R.id.img_check, "field 'imgCheck'");
    view = finder.findRequiredView(source, R.id.img_tile, "field 'imgTile'");
    target.imgTile = finder.castView(view, R.id.img_tile, "field 'imgTile'");
    view = finder.findRequiredView(source, R.id.text_tile, "field 'textTile'");
    target.textTile = finder.castView(view, R.id.text_tile, "field 'textTile'");
    view = finder.findRequiredView(source, R.id.text_profile, "field 'textProfile'");
    target.textProfile = finder.castView(view, R.id.text_profile, "field 'textProfile'");
    view = finder.findRequiredView(source, R.id.text_price, "field 'textPrice'");
    target.textPrice = finder.castView(view, R.id.text_price, "field 'textPrice'");
    view = finder.findRequiredView(source, R.id.text_number, "field 'textNumber'");
    target.textNumber = finder.castView(view, R.id.text_number, "field 'textNumber'");
    // btn_cut and btn_add are TextView fields, so any TextView, including a Button, satisfies the
    // cast.
    view = finder.findRequiredView(source, R.id.btn_cut, "field 'btn_cut'");
    target.btn_cut = finder.castView(view, R.id.btn_cut, "field 'btn_cut'");
    view = finder.findRequiredView(source, R.id.btn_add, "field 'btn_add'");
    target.btn_add = finder.castView(view, R.id.btn_add, "field 'btn_add'");
    // layout_all must be a RelativeLayout, since the cast follows the holder's field type.
    view = finder.findRequiredView(source, R.id.layout_all, "field 'layoutAll'");
    target.layoutAll = finder.castView(view, R.id.layout_all, "field 'layoutAll'");
  }

  @Override public void unbind(T target) {
    // Setting all nine fields to null drops the holder's references to the row's views.
    target.imgCheck = null;
    target.imgTile = null;
    target.textTile = null;
    target.textProfile = null;
    target.textPrice = null;
    target.textNumber = null;
    target.btn_cut = null;
    target.btn_add = null;
    target.layoutAll = null;
  }
}
