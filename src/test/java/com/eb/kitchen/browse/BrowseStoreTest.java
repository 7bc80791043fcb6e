/*
 * Checks a store's screens against the test server. StoreDetailActivity, reached from a goods page
 * or opened by store_id, shows its header and switches between all goods, new goods and
 * categories. Each of these is shown in a list added to the screen at run time and read through
 * addedList. A category or an in-store search opens SearchStoreActivity with type_id or shop_id,
 * and its list pages like the store's own. Collecting needs a login and stores the id in the
 * account's collect_stores, which also feeds the follower count on that store's goods pages.
 */
package com.eb.kitchen.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.eb.kitchen.R;
import com.eb.kitchen.controler.goods.GoodDetailActivity;
import com.eb.kitchen.controler.search.SearchStoreActivity;
import com.eb.kitchen.controler.store.StoreDetailActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** A store: its header, goods (all and new, paged), categories, in-store search and collecting it. */
public class BrowseStoreTest extends BrowseBase {

    static <T extends android.app.Activity> T open(Class<T> cls, String key, String id) {
        // Builds the activity with the one string extra it reads, such as store_id or good_id, and
        // runs it through setup.
        return Robolectric.buildActivity(cls, new Intent().putExtra(key, id)).setup().get();
    }

    static void waitRows(RecyclerView list, int n) {
        // Waits for an exact row count, so a list still holding an earlier page, or already past
        // it, keeps waiting.
        idleUntil(() -> rows(list) == n);
    }

    /** Drags the list down from its top, as a finger pulling it to refresh does. */
    static void pull(View list) {
        long t = SystemClock.uptimeMillis();
        // All three events share one timestamp at x 10: down at y 10, a move of 290 down to y 300,
        // and the lift there.
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_UP, 300}})
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 10, e[1], 0));
    }

    @Test
    public void goodsStoreEntryShowsTheStoreItsGoodsNewGoodsAndCategories() {
        GoodDetailActivity goods = open(GoodDetailActivity.class, "good_id", "1");
        waitText(root(goods), "好厨具旗舰店");
        click(goods.findViewById(R.id.layout_store));
        StoreDetailActivity store = follow(goods, StoreDetailActivity.class);
        // The header's count covers all ten goods, while the first page of the list shows six;
        // loadMore fetches the rest, up to ten rows.
        waitText(root(store), "共10个商品");
        assertEquals("好厨具旗舰店", text(store, R.id.text_name));
        RecyclerView list = addedList(store);
        waitRows(list, 6);
        assertEquals("320人已付款", rowText(list, 0, R.id.text_number));
        loadMore(list, 10);
        assertEquals("不锈钢汤锅", rowText(list, 9, R.id.text_tile));

        store.findViewById(R.id.radio_new).performClick();
        RecyclerView fresh = addedList(store);
        // The new-goods tab swaps in a fresh list, read again through addedList, that holds four
        // rows.
        waitRows(fresh, 4);
        assertEquals("麦饭石炒锅", rowText(fresh, 0, R.id.text_tile));
        assertEquals("德式菜刀", rowText(fresh, 3, R.id.text_tile));

        store.findViewById(R.id.radio_sort).performClick();
        waitText(root(store), "刀具");
        // Pulled down, the category list is asked for again and shows a category added meanwhile.
        server.find("stores", "id", "1").getAsJsonArray("types").add(JsonParser.parseString("{\"id\":\"3\",\"name\":\"砧板\"}"));
        pull(addedList(store));
        waitText(root(store), "砧板");
        waitText(root(store), "刀具").performClick();
        SearchStoreActivity type = follow(store, SearchStoreActivity.class);
        // The category's id travels as the type_id extra; the list then shows only that category's
        // one matching goods.
        assertEquals("2", type.getIntent().getStringExtra("type_id"));
        tapRow(root(type), "德式菜刀");
        assertEquals(1, rows((RecyclerView) type.findViewById(R.id.xrecyclerview)));
        assertEquals("12", follow(type, GoodDetailActivity.class).getIntent().getStringExtra("good_id"));
    }

    @Test
    public void inStoreSearchRefusesAnEmptyKeywordAndPagesTheStoresMatches() {
        StoreDetailActivity store = open(StoreDetailActivity.class, "store_id", "1");
        waitText(root(store), "好厨具旗舰店");
        TextView box = store.findViewById(R.id.edit_search);
        search(box, "");
        // An empty keyword is stopped on the store screen with a toast and starts nothing.
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(store).getNextStartedActivity());
        search(box, "炒锅");
        SearchStoreActivity found = follow(store, SearchStoreActivity.class);
        assertEquals("1", found.getIntent().getStringExtra("shop_id"));
        RecyclerView list = found.findViewById(R.id.xrecyclerview);
        waitRows(list, 6);
        loadMore(list, 8);
        assertEquals("双耳炒锅", rowText(list, 7, R.id.text_tile));
    }

    @Test
    public void collectingAStoreNeedsALoginCountsOnceAndShowsOnItsGoods() {
        StoreDetailActivity store = open(StoreDetailActivity.class, "store_id", "2");
        waitText(root(store), "雅致餐具店");
        click(store.findViewById(R.id.text_shop));
        idleUntil(() -> "登录后才能操作".equals(ShadowToast.getTextOfLatestToast()));
        login();
        click(store.findViewById(R.id.text_shop));
        idleUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonArray stores = server.accountByPhone(PHONE).getAsJsonArray("collect_stores");
        assertEquals(new JsonPrimitive("2"), stores.get(stores.size() - 1));
        click(store.findViewById(R.id.text_shop));
        idleUntil(() -> "您已收藏过该店铺".equals(ShadowToast.getTextOfLatestToast()));

        // The store's goods show its goods count and now one follower.
        GoodDetailActivity goods = open(GoodDetailActivity.class, "good_id", "10");
        waitText(root(goods), "雅致餐具店");
        // Goods 10 belongs to store 2, which has three goods; the one follower is the collect made
        // just above.
        assertEquals("3", text(goods, R.id.text_all_good_num));
        assertEquals("1", text(goods, R.id.text_guanzhu_num));

        open(StoreDetailActivity.class, "store_id", "9");
        // A store id the server lacks ends in a not-found toast.
        idleUntil(() -> "店铺不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
