/*
 * EditText subclass with only the inflation constructor; it behaves as a plain EditText.
 */
package com.eb.kitchen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 输入框（手机号、密码、搜索等）
 */
public class MyEditText extends EditText {

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
