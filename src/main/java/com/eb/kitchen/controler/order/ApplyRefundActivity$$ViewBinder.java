/*
 * Binds ApplyRefundActivity's views to its fields and sends clicks on the back icon and both
 * refund rows to the activity's onClick. Each view is found by id as required and cast to its
 * field's type. The quoted text only labels the field or method in the error raised when a view is
 * missing. Unbind nulls the six fields that bind set, but the click listeners stay attached to the
 * views.
 */
package com.eb.kitchen.controler.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.kitchen.R;

public class ApplyRefundActivity$$ViewBinder<T extends ApplyRefundActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onClick'");
        target.imgReturn = finder.castView(view, R.id.img_return, "field 'imgReturn'");
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // does not run onClick twice. It passes the clicked view along, and onClick tells the
        // views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.text_tile, "field 'textTile'");
        target.textTile = finder.castView(view, R.id.text_tile, "field 'textTile'");
        view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
        target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
        view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
        target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
        // This row shares one onClick with img_return and layoutRefundSales, and the view's id
        // decides which refund type is sent on.
        view = finder.findRequiredView(source, R.id.layout_refund, "field 'layoutRefund' and method 'onClick'");
        target.layoutRefund = finder.castView(view, R.id.layout_refund, "field 'layoutRefund'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_refund_sales, "field 'layoutRefundSales' and method 'onClick'");
        target.layoutRefundSales = finder.castView(view, R.id.layout_refund_sales, "field 'layoutRefundSales'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override public void unbind(T target) {
        target.imgReturn = null;
        target.textTile = null;
        target.textRight = null;
        target.recyclerview = null;
        target.layoutRefund = null;
        target.layoutRefundSales = null;
    }
}
