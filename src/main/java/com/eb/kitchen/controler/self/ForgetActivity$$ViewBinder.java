/*
 * Connects the verification screen's fields to its layout views and wires three of them to the
 * activity's onClick: the return icon, the get-code text and the next button. bind looks up and
 * casts each view by id, failing with the quoted description if one is missing or of the wrong
 * type. unbind nulls the same seven fields.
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

public class ForgetActivity$$ViewBinder<T extends ForgetActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onClick'");
        target.imgReturn = finder.castView(view, R.id.img_return, "field 'imgReturn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.text_tile, "field 'textTile'");
        target.textTile = finder.castView(view, R.id.text_tile, "field 'textTile'");
        view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
        target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
        view = finder.findRequiredView(source, R.id.edit_code, "field 'editCode'");
        target.editCode = finder.castView(view, R.id.edit_code, "field 'editCode'");
        // The get-code text is a click target as well as a label; the countdown later toggles
        // whether it can be clicked and rewrites its text.
        view = finder.findRequiredView(source, R.id.text_code, "field 'textCode' and method 'onClick'");
        target.textCode = finder.castView(view, R.id.text_code, "field 'textCode'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Like the other two click targets, the next button goes through ButterKnife's debouncing
        // listener, so a quick double tap starts the next screen once.
        view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
        target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
        target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    }

    /**
     * Only the fields are cleared; the listeners stay on the views, and code that reads these
     * fields after unbind will find null.
     */
    @Override
    public void unbind(T target) {
        target.imgReturn = null;
        target.textTile = null;
        target.textRight = null;
        target.editCode = null;
        target.textCode = null;
        target.btnNext = null;
        target.tvPhone = null;
    }
}
