/*
 * Connects ShopFragment to its inflated layout. bind looks up six views by id in source, casts
 * each into the matching fragment field, and gives text_right and btn_commit click listeners that
 * call the fragment's onClick(View). findRequiredView fails with an error naming the field when an
 * id is absent, so the layout must hold all six ids. unbind clears the same six fields.
 */
package com.eb.kitchen.controler.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.kitchen.R;

public class ShopFragment$$ViewBinder<T extends ShopFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.text_right, "field 'textRight' and method 'onClick'");
        target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
        // DebouncingOnClickListener drops a click that comes right after another, so a fast double
        // tap calls onClick once, not twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
        target.listView = finder.castView(view, R.id.list_view, "field 'listView'");
        view = finder.findRequiredView(source, R.id.check_all, "field 'checkAll'");
        target.checkAll = finder.castView(view, R.id.check_all, "field 'checkAll'");
        view = finder.findRequiredView(source, R.id.text_total_price, "field 'textTotalPrice'");
        target.textTotalPrice = finder.castView(view, R.id.text_total_price, "field 'textTotalPrice'");
        view = finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
        target.btnCommit = finder.castView(view, R.id.btn_commit, "field 'btnCommit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.text_all, "field 'textAll'");
        target.textAll = finder.castView(view, R.id.text_all, "field 'textAll'");
    }

    @Override public void unbind(T target) {
        target.textRight = null;
        target.listView = null;
        target.checkAll = null;
        target.textTotalPrice = null;
        target.btnCommit = null;
        target.textAll = null;
    }
}
