/*
 * Connects the password-entry screen's fields to its layout views and wires the return icon and
 * the finish button to the activity's onClick. bind looks up and casts each view by id, failing
 * with the quoted description if a view is missing or of the wrong type. unbind nulls the same six
 * fields afterwards.
 */
package com.eb.kitchen.controler.self;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eb.kitchen.R;
import com.eb.kitchen.view.MyEditText;

public class FindPasswordActivity$$ViewBinder<T extends FindPasswordActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onClick'");
        target.imgReturn = finder.castView(view, R.id.img_return, "field 'imgReturn'");
        // Clicks pass through ButterKnife's debouncing listener, so a rapid double tap on return
        // triggers onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.text_tile, "field 'textTile'");
        target.textTile = finder.castView(view, R.id.text_tile, "field 'textTile'");
        // The right-hand header text is bound but gets no click handler.
        view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
        target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
        view = finder.findRequiredView(source, R.id.edit_password, "field 'editPassword'");
        target.editPassword = finder.castView(view, R.id.edit_password, "field 'editPassword'");
        view = finder.findRequiredView(source, R.id.edit_true_password, "field 'editTruePassword'");
        target.editTruePassword = finder.castView(view, R.id.edit_true_password, "field 'editTruePassword'");
        view = finder.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onClick'");
        target.btnFinish = finder.castView(view, R.id.btn_finish, "field 'btnFinish'");
        // A quick double press of the finish button reaches onClick once, so the password request
        // and the loading dialog are not doubled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.imgReturn = null;
        target.textTile = null;
        target.textRight = null;
        target.editPassword = null;
        target.editTruePassword = null;
        target.btnFinish = null;
    }
}
