/*
 * Binds the nine views of the purchase popup to a GoodDetailActivity.ViewHolder and clears them
 * again on unbind. Here the source is the inflated popup view that the holder's constructor passes
 * to ButterKnife. No listeners are attached at this point; initShopDialog sets the click and item
 * listeners on these fields after the holder is built.
 */
package com.eb.kitchen.controler.goods;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eb.kitchen.R;
import com.eb.kitchen.view.MyListView;

public class GoodDetailActivity$ViewHolder$$ViewBinder<T extends GoodDetailActivity.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so inflating a layout that lacks any of these ids makes the
   * ViewHolder constructor throw instead of returning a partly filled holder.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_price, "field 'textPrice'");
    target.textPrice = finder.castView(view, R.id.text_price, "field 'textPrice'");
    view = finder.findRequiredView(source, R.id.text_bianhao, "field 'textBianhao'");
    target.textBianhao = finder.castView(view, R.id.text_bianhao, "field 'textBianhao'");
    view = finder.findRequiredView(source, R.id.img_tile, "field 'imgTile'");
    target.imgTile = finder.castView(view, R.id.img_tile, "field 'imgTile'");
    view = finder.findRequiredView(source, R.id.layout_sort, "field 'layoutSort'");
    target.layoutSort = finder.castView(view, R.id.layout_sort, "field 'layoutSort'");
    // btnCut and btnAdd are declared as TextView in the holder, so castView accepts any TextView
    // subclass here and rejects anything else.
    view = finder.findRequiredView(source, R.id.btn_cut, "field 'btnCut'");
    target.btnCut = finder.castView(view, R.id.btn_cut, "field 'btnCut'");
    view = finder.findRequiredView(source, R.id.text_number, "field 'textNumber'");
    target.textNumber = finder.castView(view, R.id.text_number, "field 'textNumber'");
    view = finder.findRequiredView(source, R.id.btn_add, "field 'btnAdd'");
    target.btnAdd = finder.castView(view, R.id.btn_add, "field 'btnAdd'");
    view = finder.findRequiredView(source, R.id.btn_true, "field 'btnTrue'");
    target.btnTrue = finder.castView(view, R.id.btn_true, "field 'btnTrue'");
    view = finder.findRequiredView(source, R.id.btn_delete, "field 'btnDelete'");
    target.btnDelete = finder.castView(view, R.id.btn_delete, "field 'btnDelete'");
  }

  @Override public void unbind(T target) {
    target.textPrice = null;
    target.textBianhao = null;
    target.imgTile = null;
    target.layoutSort = null;
    target.btnCut = null;
    target.textNumber = null;
    target.btnAdd = null;
    target.btnTrue = null;
    target.btnDelete = null;
  }
}
