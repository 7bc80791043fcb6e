/*
 * Binds the nine views of an evaluation row to the holder fields and releases them again: the
 * thumbnail, title, container, comment box, picture list, three rating buttons and the submit
 * button. bind finds each id under source and casts it to the field's type. unbind nulls the same
 * nine fields.
 */
package com.eb.kitchen.controler.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eb.kitchen.R;
import com.example.mylibrary.widget.PickRecyclerView;

public class OrderList_Evaluate_Adapter$ViewHolder$$ViewBinder<T extends OrderList_Evaluate_Adapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_tile, "field 'imgTile'");
    target.imgTile = finder.castView(view, R.id.img_tile, "field 'imgTile'");
    view = finder.findRequiredView(source, R.id.text_tile, "field 'textTile'");
    target.textTile = finder.castView(view, R.id.text_tile, "field 'textTile'");
    view = finder.findRequiredView(source, R.id.layout_all, "field 'layoutAll'");
    target.layoutAll = finder.castView(view, R.id.layout_all, "field 'layoutAll'");
    view = finder.findRequiredView(source, R.id.et_word, "field 'etWord'");
    target.etWord = finder.castView(view, R.id.et_word, "field 'etWord'");
    // The picture list is looked up by the id _prv and cast to PickRecyclerView, so that view in
    // the layout must be of that type or castView fails.
    view = finder.findRequiredView(source, R.id._prv, "field 'Prv'");
    target.Prv = finder.castView(view, R.id._prv, "field 'Prv'");
    view = finder.findRequiredView(source, R.id.cb_good, "field 'cbGood'");
    target.cbGood = finder.castView(view, R.id.cb_good, "field 'cbGood'");
    view = finder.findRequiredView(source, R.id.cb_medium_good, "field 'cbMediumGood'");
    target.cbMediumGood = finder.castView(view, R.id.cb_medium_good, "field 'cbMediumGood'");
    view = finder.findRequiredView(source, R.id.cb_negative, "field 'cbNegative'");
    target.cbNegative = finder.castView(view, R.id.cb_negative, "field 'cbNegative'");
    view = finder.findRequiredView(source, R.id.btn_evaluate, "field 'btnEvaluate'");
    target.btnEvaluate = finder.castView(view, R.id.btn_evaluate, "field 'btnEvaluate'");
  }

  /**
   * Clears every field that bind set, in the same order, so none still refers to the old row's
   * views.
   */
  @Override public void unbind(T target) {
    target.imgTile = null;
    target.textTile = null;
    target.layoutAll = null;
    target.etWord = null;
    target.Prv = null;
    target.cbGood = null;
    target.cbMediumGood = null;
    target.cbNegative = null;
    target.btnEvaluate = null;
  }
}
