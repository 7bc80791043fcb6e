package com.eb.kitchen.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.eb.kitchen.R;
import com.eb.kitchen.controler.goods.GoodDetailActivity;
import com.eb.kitchen.controler.home.MainActivity;
import com.eb.kitchen.controler.sort.SortListActivity;


import org.junit.Test;
import org.robolectric.Robolectric;

/** The Sort tab: categories, sub-categories, a category's goods with sorting and paging. */
public class BrowseCategoriesTest extends BrowseBase {

    @Test
    public void sortTabListsCategoriesAndOpensASubCategorysGoods() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("current_num", 1)).setup().get();
        View root = root(main);
        // The first category is chosen and its sub-categories shown.
        waitText(root, "炒锅");
        assertNotNull(findText(root, "餐具"));
        assertNotNull(findText(root, "锅具"));
        assertNotNull(findText(root, "菜刀"));
        View first = (View) findText(root, "厨具").getParent();
        assertEquals(0xfff1f1f1, ((ColorDrawable) first.getBackground()).getColor());
        // Only that background marks it: no row has a coloured bar.
        assertNull(first.findViewById(R.id.view_left).getBackground());

        tapRow(root, "餐具");
        waitText(root, "饭碗");
        assertNull(findText(root, "炒锅"));
        assertEquals(0xffffffff, ((ColorDrawable) first.getBackground()).getColor());

        tapRow(root, "饭碗");
        SortListActivity list = follow(main, SortListActivity.class);
        tapRow(root(list), "骨瓷饭碗四件套");
        assertEquals("9", follow(list, GoodDetailActivity.class).getIntent().getStringExtra("good_id"));
    }

    @Test
    public void goodsListIsSortedByPriceAndPagesWithTheChosenSort() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("current_num", 1)).setup().get();
        tapRow(root(main), "炒锅");
        SortListActivity list = follow(main, SortListActivity.class);
        assertEquals("111", list.getIntent().getStringExtra("pid"));
        RecyclerView rows = list.findViewById(R.id.xrecyclerview);
        waitText(root(list), "小号炒锅");
        // Page 1 by price: the six cheapest of the eight woks, cheapest first.
        assertEquals(6, rows(rows));
        assertEquals("59.00", rowText(rows, 0, R.id.text_price));
        assertEquals("139.00", rowText(rows, 5, R.id.text_price));

        // 热门 applies from the next request: page 2 of the best sellers is appended.
        click(list.findViewById(R.id.text_sort));
        popup().getContentView().findViewById(R.id.btn_hot).performClick();
        assertEquals("热门", ((TextView) list.findViewById(R.id.text_sort)).getText().toString());
        loadMore(rows, 8);
        assertEquals("小号炒锅", rowText(rows, 6, R.id.text_tile));
        assertEquals("双耳炒锅", rowText(rows, 7, R.id.text_tile));
    }
}
