/*
 * Binds a shop row's store name text, its shop check box and its nested RecyclerView to the view
 * holder, and clears them on unbind.
 */
package com.eb.kitchen.controler.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eb.kitchen.R;

public class ShopAdapter$ViewHolder$$ViewBinder<T extends ShopAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required. A missing id throws, and castView needs recyclerview to be a
    // RecyclerView and checkbox a CheckBox in the layout.
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'");
    target.checkbox = finder.castView(view, R.id.checkbox, "field 'checkbox'");
    view = finder.findRequiredView(source, R.id.text_store_name, "field 'textStoreName'");
    target.textStoreName = finder.castView(view, R.id.text_store_name, "field 'textStoreName'");
  }

  @Override public void unbind(T target) {
    // Setting the three fields to null releases the holder's references to the row's views.
    target.recyclerview = null;
    target.checkbox = null;
    target.textStoreName = null;
  }
}
