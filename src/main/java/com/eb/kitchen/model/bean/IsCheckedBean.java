/*
 * Holds one selection flag, reachable through the public field or its accessor pair.
 */
package com.eb.kitchen.model.bean;

public class IsCheckedBean {

    //判断是否是选中条目
    public boolean isChecked;


    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
