/*
 * Exercises the search screen and its results screen with Robolectric. pickType opens the type
 * popup, taps one of its buttons and checks the label shown on text_name. A search then starts
 * SearchServiceActivity with a type code and the keyword; the code shown maps 服务 to "3" and 店铺 to
 * "2", and goods results are built with "1". saved reads the history as the string set kept under
 * "set" in the "search" preferences, which searches add to and the delete buttons take from.
 * results opens the results screen directly with both extras.
 */
package com.eb.kitchen.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.eb.kitchen.R;
import com.eb.kitchen.controler.goods.GoodDetailActivity;
import com.eb.kitchen.controler.home.MainActivity;
import com.eb.kitchen.controler.search.SearchActivity;
import com.eb.kitchen.controler.search.SearchServiceActivity;
import com.eb.kitchen.controler.server.server_details_Activity;
import com.eb.kitchen.controler.store.StoreDetailActivity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Search: the type popup, empty keywords, the saved history, and the results of each type with paging, each opening its own screen. */
public class BrowseSearchTest extends BrowseBase {

    /**
     * getStringSet returns null when no history was ever saved. After clearing, the test expects
     * an empty set rather than null.
     */
    static Set<String> saved() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("search", Context.MODE_PRIVATE).getStringSet("set", null);
    }

    static void pickType(SearchActivity search, int button, String label) {
        click(search.findViewById(R.id.text_name));
        // The popup is the latest PopupWindow that Robolectric recorded, so it must be read right
        // after the tap on text_name that shows it.
        popup().getContentView().findViewById(button).performClick();
        assertEquals(label, ((TextView) search.findViewById(R.id.text_name)).getText().toString());
    }

    static SearchServiceActivity results(String type, String keyword) {
        return Robolectric.buildActivity(SearchServiceActivity.class,
                new Intent().putExtra("type", type).putExtra("keyword", keyword)).setup().get();
    }

    @Test
    public void searchBoxOfTheSortTabFindsServicesThatOpenTheirDetails() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("current_num", 1)).setup().get();
        main.findViewById(R.id.edit_search).performClick();
        SearchActivity search = follow(main, SearchActivity.class);
        TextView box = search.findViewById(R.id.edit_search);
        // An empty keyword only raises a toast and starts nothing.
        search(box, "");
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(search).getNextStartedActivity());

        pickType(search, R.id.btn_server, "服务");
        // The single character 清 matches three services. Row 0 is the one priced 120.00 with 56
        // payments, and 冰箱除味清洁 opens with server_id 5.
        search(box, "清");
        SearchServiceActivity found = follow(search, SearchServiceActivity.class);
        assertEquals("3", found.getIntent().getStringExtra("type"));
        RecyclerView list = found.findViewById(R.id.xrecyclerview);
        waitText(root(found), "油烟机深度清洗");
        assertEquals(3, rows(list));
        assertEquals("120.00", rowText(list, 0, R.id.text_price));
        assertEquals("56人已付款", rowText(list, 0, R.id.text_number));
        tapRow(root(found), "冰箱除味清洁");
        assertEquals("5", follow(found, server_details_Activity.class).getIntent().getStringExtra("server_id"));
    }

    @Test
    public void historyIsSavedOnceTappedDeletedAndCleared() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        TextView box = search.findViewById(R.id.edit_search);
        // 炒锅 is searched twice. Each search starts a results screen with its keyword, and
        // getNextStartedActivity consumes that intent, so every pass reads its own. The saved set
        // keeps 炒锅 only once.
        for (String keyword : new String[]{"炒锅", "餐盘", "炒锅"}) {
            search(box, keyword);
            assertEquals(keyword, shadowOf(search).getNextStartedActivity().getStringExtra("keyword"));
        }
        assertEquals(new HashSet<>(Arrays.asList("炒锅", "餐盘")), saved());

        // A new screen shows the saved history; a tapped row searches it with the type chosen now.
        search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // A fresh SearchActivity loads the two saved keywords into its history list.
        ListView history = search.findViewById(R.id.list_view);
        assertEquals(2, history.getAdapter().getCount());
        pickType(search, R.id.btn_dianpu, "店铺");
        // getView builds row 1 outside the ListView, and performItemClick with position 1 and id 1
        // acts as a tap on it. The started search carries that keyword with type "2" because 店铺
        // was picked before the tap.
        View row = history.getAdapter().getView(1, null, history);
        String keyword = ((TextView) row.findViewById(R.id.text_name)).getText().toString();
        history.performItemClick(row, 1, 1);
        Intent started = shadowOf(search).getNextStartedActivity();
        assertEquals(keyword, started.getStringExtra("keyword"));
        assertEquals("2", started.getStringExtra("type"));

        // The row's own delete view removes its keyword from both the list and the preferences,
        // leaving one entry. The screen's text_delete then clears the rest.
        row.findViewById(R.id.text_delete).performClick();
        assertEquals(1, history.getAdapter().getCount());
        assertEquals(1, saved().size());
        assertEquals(false, saved().contains(keyword));
        click(search.findViewById(R.id.text_delete));
        assertEquals(0, history.getAdapter().getCount());
        assertEquals(0, saved().size());
    }

    @Test
    public void resultsOfEachTypeMatchTheKeywordPageBySixAndOpenTheirOwnScreen() {
        // tapRow waits for the first goods row, so the first page of six has loaded before the
        // rows are counted. After loadMore with 8, rows 4 and 7 are read across both pages.
        SearchServiceActivity goods = results("1", "炒锅");
        RecyclerView list = goods.findViewById(R.id.xrecyclerview);
        tapRow(root(goods), "不粘炒锅32cm");
        assertEquals("1", follow(goods, GoodDetailActivity.class).getIntent().getStringExtra("good_id"));
        assertEquals(6, rows(list));
        loadMore(list, 8);
        assertEquals("陶瓷涂层炒锅", rowText(list, 4, R.id.text_tile));
        assertEquals("双耳炒锅", rowText(list, 7, R.id.text_tile));

        // Stores show their name, logo and the sales of all their goods.
        SearchServiceActivity stores = results("2", "店");
        list = stores.findViewById(R.id.xrecyclerview);
        waitText(root(stores), "好厨具旗舰店");
        // Searching 店 finds three stores. Row 0, 好厨具旗舰店, reads 1308 payments, and tapping 雅致餐具店
        // opens its store with store_id "2".
        assertEquals(3, rows(list));
        assertEquals("1308人已付款", rowText(list, 0, R.id.text_number));
        tapRow(root(stores), "雅致餐具店");
        assertEquals("2", follow(stores, StoreDetailActivity.class).getIntent().getStringExtra("store_id"));
    }
}
