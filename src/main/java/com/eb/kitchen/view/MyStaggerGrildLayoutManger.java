/*
 * Staggered grid layout manager that gates vertical scrolling on a flag; the flag starts false and
 * can be flipped through setScrolled at any time.
 */
package com.eb.kitchen.view;

import android.content.Context;
import android.support.v7.widget.StaggeredGridLayoutManager;

/**
 * 可控制是否滚动的瀑布流布局管理器
 */
public class MyStaggerGrildLayoutManger extends StaggeredGridLayoutManager {
    private boolean isScrolled;

    public MyStaggerGrildLayoutManger(Context context, int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    public void setScrolled(boolean scrolled) {
        isScrolled = scrolled;
    }

    @Override
    public boolean canScrollVertically() {
        // Both conditions must hold: the flag and the parent class's own check, so a horizontal
        // grid never scrolls vertically here.
        return isScrolled && super.canScrollVertically();
    }
}
