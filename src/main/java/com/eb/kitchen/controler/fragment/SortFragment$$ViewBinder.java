/*
 * Connects SortFragment to its layout. bind looks up edit_search, list_left and list_right by id
 * in source, casts them into the fragment's fields, and makes a debounced click on edit_search
 * call the fragment's no-argument onClick(). unbind sets the three fields back to null.
 */
package com.eb.kitchen.controler.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.kitchen.R;

public class SortFragment$$ViewBinder<T extends SortFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The error text names both the field and the method, since a missing edit_search view
        // breaks both bindings.
        view = finder.findRequiredView(source, R.id.edit_search, "field 'editSearch' and method 'onClick'");
        target.editSearch = finder.castView(view, R.id.edit_search, "field 'editSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick();
            }
        });
        view = finder.findRequiredView(source, R.id.list_left, "field 'listLeft'");
        target.listLeft = finder.castView(view, R.id.list_left, "field 'listLeft'");
        view = finder.findRequiredView(source, R.id.list_right, "field 'listRight'");
        target.listRight = finder.castView(view, R.id.list_right, "field 'listRight'");
    }

    @Override public void unbind(T target) {
        target.editSearch = null;
        target.listLeft = null;
        target.listRight = null;
    }
}
