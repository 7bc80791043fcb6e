/*
 * ButterKnife binder: bind finds the search box and the list by id, assigns them to the fragment's
 * fields and routes taps on the search box to onClick; unbind sets both fields back to null.
 * findRequiredView throws if the layout lacks either id.
 */
package com.eb.kitchen.controler.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.kitchen.R;

/**
 * Binds HomeFragment's search entry (tap opens the search screen) and the section list.
 */
public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.edit_search, "field 'editSearch' and method 'onClick'");
        target.editSearch = finder.castView(view, R.id.edit_search, "field 'editSearch'");
        // The debouncing listener ignores further clicks until the current one has been handled,
        // so a quick double tap opens the search screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick();
            }
        });
        view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
        target.listView = finder.castView(view, R.id.list_view, "field 'listView'");
    }

    @Override public void unbind(T target) {
        target.editSearch = null;
        target.listView = null;
    }
}
