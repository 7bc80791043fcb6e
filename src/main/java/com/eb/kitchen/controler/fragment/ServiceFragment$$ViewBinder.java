/*
 * ButterKnife binder that assigns the fragment's list field from R.id.list_view on bind and sets
 * it back to null on unbind.
 */
package com.eb.kitchen.controler.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.eb.kitchen.R;

/**
 * Binds ServiceFragment's category list.
 */
public class ServiceFragment$$ViewBinder<T extends ServiceFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Throws if the inflated layout has no view with this id.
        view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
        target.listView = finder.castView(view, R.id.list_view, "field 'listView'");
    }

    @Override public void unbind(T target) {
        target.listView = null;
    }
}
