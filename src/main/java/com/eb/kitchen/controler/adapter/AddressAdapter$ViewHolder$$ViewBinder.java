/*
 * Fills the six view fields of an AddressAdapter row holder from that row's view, and clears them
 * later. bind looks up each id under source through the finder, which requires every view to be
 * present. It then casts each view to its field's type and assigns it to target. unbind sets all
 * six fields to null. The holder's constructor triggers binding, so every field is set before
 * onBindViewHolder uses it.
 */
package com.eb.kitchen.controler.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.eb.kitchen.R;

public class AddressAdapter$ViewHolder$$ViewBinder<T extends com.eb.kitchen.controler.adapter.AddressAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name serves as the finder's description of the view, used when the lookup
    // cannot be satisfied.
    view = finder.findRequiredView(source, R.id.text_name, "field 'textName'");
    target.textName = finder.castView(view, R.id.text_name, "field 'textName'");
    view = finder.findRequiredView(source, R.id.text_phone, "field 'textPhone'");
    target.textPhone = finder.castView(view, R.id.text_phone, "field 'textPhone'");
    view = finder.findRequiredView(source, R.id.text_address, "field 'textAddress'");
    target.textAddress = finder.castView(view, R.id.text_address, "field 'textAddress'");
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'");
    target.checkbox = finder.castView(view, R.id.checkbox, "field 'checkbox'");
    view = finder.findRequiredView(source, R.id.layout_edit, "field 'layoutEdit'");
    target.layoutEdit = finder.castView(view, R.id.layout_edit, "field 'layoutEdit'");
    view = finder.findRequiredView(source, R.id.btnDelete, "field 'btnDelete'");
    target.btnDelete = finder.castView(view, R.id.btnDelete, "field 'btnDelete'");
  }

  @Override public void unbind(T target) {
    target.textName = null;
    target.textPhone = null;
    target.textAddress = null;
    target.checkbox = null;
    target.layoutEdit = null;
    target.btnDelete = null;
  }
}
