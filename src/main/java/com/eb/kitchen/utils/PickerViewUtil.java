/*
 * Builds a NumberPicker whose displayed values are the TypeBean names and wraps it in an
 * AlertDialog at the bottom of the window. On the positive button, it passes the picker and its
 * current value to the callback. That value is the index into the list passed in.
 */
package com.eb.kitchen.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.NumberPicker;

import com.eb.kitchen.model.bean.TypeBean;

import java.util.ArrayList;

/**
 * 底部滚轮选择框：显示各项名称，确定后回调选中的位置
 */
public class PickerViewUtil {

    public static void alertBottomWheelOption(Context context, ArrayList<TypeBean> list, final OnWheelViewClick onWheelViewClick) {
        final NumberPicker picker = new NumberPicker(context);
        String[] names = new String[list.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = list.get(i).getName();
        }
        // The picker shows these names in place of numbers, so its values 0 to size-1 map to list
        // indices; for three items, choosing the third gives 2.
        picker.setDisplayedValues(names);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        // No wrapping: scrolling stops at the first and last items.
        picker.setWrapSelectorWheel(false);
        // Keeps the picker's inner text field from taking focus, so the soft keyboard stays closed
        // and the value cannot be typed.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(picker)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The value is read when the button is pressed, so the caller gets the
                        // position last scrolled to.
                        onWheelViewClick.onClick(picker, picker.getValue());
                    }
                })
                .create();
        // Set after create and before show, so the window opens at the bottom of the screen.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    public interface OnWheelViewClick {
        void onClick(View view, int postion);
    }
}
