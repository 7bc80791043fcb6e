/*
 * Robolectric tests of the favourites screen with three tabs (goods, services, stores), each one a
 * fragment holding a recycler list. The helpers find a tab's list through the fragment manager;
 * because a tab's view exists only after the tab was shown, they return null or -1 until then,
 * which keeps the polling waits false. Deletes go through each row's button to the server, and the
 * tests check both the stored ids and the rows left on screen. The second test covers paging,
 * refusals, two deletes in flight at once, and a page reply that arrives while its tab has no
 * view. OrderContentListActivity is checked to offer the same three tabs.
 */
package com.eb.kitchen.controler.self;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.eb.kitchen.FavouriteTestBase;
import com.eb.kitchen.R;
import com.eb.kitchen.controler.fragment.my_collectActivity_fragment.CollectActivity_server_Fragment;
import com.eb.kitchen.controler.fragment.my_collectActivity_fragment.CollectActivity_shop_Fragment;
import com.eb.kitchen.controler.fragment.my_collectActivity_fragment.CollectActivity_store_Fragment;
import com.eb.kitchen.controler.home.MainActivity;
import com.eb.kitchen.controler.order.OrderContentListActivity;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class FavouriteTest extends FavouriteTestBase {

    /** The list of the tab whose fragment is of this class (it exists once its tab was shown). */
    private static RecyclerView list(FragmentActivity screen, Class<? extends Fragment> tab) {
        // Only a fragment of the given class whose view exists counts; its list has the id
        // xrecyclerview.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f) && f.getView() != null) return (RecyclerView) f.getView().findViewById(R.id.xrecyclerview);
        }
        return null;
    }

    private static int count(FragmentActivity screen, Class<? extends Fragment> tab) {
        RecyclerView list = list(screen, tab);
        // -1 stands for a list not yet created, so a wait for 0 rows cannot pass before the tab is
        // shown.
        return list == null ? -1 : list.getAdapter().getItemCount();
    }

    private static String text(RecyclerView list, int position, int id) {
        View row = row(list, position);
        // Returns null while the row is not laid out, so waits can compare the text without a null
        // check.
        return row == null ? null : ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void deleteAndWait(RecyclerView list, int position, String message) {
        ShadowToast.reset();
        row(list, position).findViewById(R.id.btnDelete).performClick();
        // showedToast matches any toast since the reset, so an earlier identical message cannot
        // satisfy the wait.
        idleUntil(() -> ShadowToast.showedToast(message));
    }

    private static void assertTabs(TabLayout tabs) {
        assertEquals(3, tabs.getTabCount());
        assertEquals("商品", tabs.getTabAt(0).getText().toString());
        assertEquals("服务", tabs.getTabAt(1).getText().toString());
        assertEquals("店铺", tabs.getTabAt(2).getText().toString());
    }

    @Test
    public void selfTabOpensTheFavouritesWhoseRowsDeleteInEachTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("current_num", 4)).setup().get();
        main.findViewById(R.id.layout_collect).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(MyCollectActivity.class.getName(), started.getComponent().getClassName());
        MyCollectActivity collect = Robolectric.buildActivity(MyCollectActivity.class, started).setup().get();
        assertTabs(collect.tablayout);

        // The goods tab is the first one shown; the wait needs both of its seeded rows laid out
        // before reading row 1.
        idleUntil(() -> count(collect, CollectActivity_shop_Fragment.class) == 2 && row(list(collect, CollectActivity_shop_Fragment.class), 1) != null);
        RecyclerView goods = list(collect, CollectActivity_shop_Fragment.class);
        assertEquals("铸铁炒锅", text(goods, 1, R.id.text_tile));
        assertEquals("320人已付款", text(goods, 0, R.id.text_number));
        deleteAndWait(goods, 0, "取消收藏成功");
        // Deleting row 0 removes good 1 on the server, leaving id "2"; the list then shows 铸铁炒锅
        // alone.
        assertEquals("2", ids("collect_goods"));
        idleUntil(() -> goods.getAdapter().getItemCount() == 1 && "铸铁炒锅".equals(text(goods, 0, R.id.text_tile)));

        // Selecting a tab creates its fragment, so the services list exists only from here on.
        collect.tablayout.getTabAt(1).select();
        idleUntil(() -> "油烟机深度清洗".equals(text(list(collect, CollectActivity_server_Fragment.class), 0, R.id.text_tile)));
        deleteAndWait(list(collect, CollectActivity_server_Fragment.class), 0, "取消收藏成功");
        assertEquals("", ids("collect_services"));
        idleUntil(() -> count(collect, CollectActivity_server_Fragment.class) == 0);

        collect.tablayout.getTabAt(2).select();
        idleUntil(() -> "好厨具旗舰店".equals(text(list(collect, CollectActivity_store_Fragment.class), 0, R.id.text_tile)));
        RecyclerView stores = list(collect, CollectActivity_store_Fragment.class);
        // Store rows show the monthly sales and the store's count of goods.
        assertEquals("月销量 1308", text(stores, 0, R.id.text_sum_month));
        assertEquals("共 10 个商品", text(stores, 0, R.id.text_sum_store));
        deleteAndWait(stores, 0, "取消收藏成功");
        assertEquals("", ids("collect_stores"));
        idleUntil(() -> stores.getAdapter().getItemCount() == 0);
    }

    @Test
    public void favouritesComeInPagesStoresShowUpToThreeGoodsAndARefusalKeepsTheRow() {
        // Eight favourite goods make a first page of six and a second page of two; a third request
        // gets "没有更多数据了".
        setIds("collect_goods", "1", "2", "3", "4", "5", "6", "7", "8");
        // Store 3 has three goods; a new store 4 has none yet.
        server.db.getAsJsonArray("stores").add(JsonParser.parseString("{\"id\":4,\"shop_name\":\"新开小店\",\"shop_logo\":\"\"}"));
        setIds("collect_stores", "3", "2", "4");
        MyCollectActivity collect = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        idleUntil(() -> count(collect, CollectActivity_shop_Fragment.class) == 6);
        RecyclerView goods = list(collect, CollectActivity_shop_Fragment.class);
        loadMore(goods, 8);
        loadMore(goods, 8);
        idleUntil(() -> "没有更多数据了".equals(ShadowToast.getTextOfLatestToast()) && row(goods, 7) != null);
        assertEquals("双耳炒锅", text(goods, 7, R.id.text_tile));
        assertEquals(8, goods.getAdapter().getItemCount());

        // Already removed elsewhere: the server's message, and the row stays.
        setIds("collect_goods", "1", "2", "3", "4", "5", "6", "7");
        deleteAndWait(goods, 7, "未收藏");
        assertEquals("双耳炒锅", text(goods, 7, R.id.text_tile));
        // Two taps before the first reply: each reply takes its own row.
        goods.scrollToPosition(0);
        idleUntil(() -> row(goods, 1) != null);
        // Both taps land before either reply comes back; each reply removes its own good, so goods
        // 1 and 2 go and 麦饭石炒锅 moves to the top.
        row(goods, 0).findViewById(R.id.btnDelete).performClick();
        row(goods, 1).findViewById(R.id.btnDelete).performClick();
        idleUntil(() -> goods.getAdapter().getItemCount() == 6 && "麦饭石炒锅".equals(text(goods, 0, R.id.text_tile)));
        assertEquals("3,4,5,6,7", ids("collect_goods"));

        // The next page asked for, then the store tab before it came: it comes while the goods tab has no view.
        while (goods.canScrollVertically(1)) goods.scrollBy(0, goods.getHeight() / 2);
        collect.viewpager.setCurrentItem(2, false);
        toast("没有更多数据了");
        idleUntil(() -> count(collect, CollectActivity_store_Fragment.class) == 3 && row(list(collect, CollectActivity_store_Fragment.class), 1) != null);
        RecyclerView stores = list(collect, CollectActivity_store_Fragment.class);
        assertEquals("智能厨电专营店", text(stores, 0, R.id.text_tile));
        // Store 3 has three goods; the row shows the count, and it shows at most three of them.
        assertEquals("共 3 个商品", text(stores, 0, R.id.text_sum_store));
        assertEquals("雅致餐具店", text(stores, 1, R.id.text_tile));
        stores.scrollToPosition(2);
        idleUntil(() -> row(stores, 2) != null);
        // The new store 4 shows 共 0 个商品.
        assertEquals("共 0 个商品", text(stores, 2, R.id.text_sum_store));

        // Back on the goods tab, its list asks for a next page again.
        collect.viewpager.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Scrolling up, then back down, asks again; the toast shows the list reset its loading
        // state even though the reply came while its tab had no view.
        goods.scrollBy(0, -goods.getHeight());
        while (goods.canScrollVertically(1)) goods.scrollBy(0, goods.getHeight() / 2);
        toast("没有更多数据了");
    }

    @Test
    public void orderContentListOpensWithTheSameThreeTabs() {
        OrderContentListActivity screen = Robolectric.buildActivity(OrderContentListActivity.class).setup().get();
        assertTabs((TabLayout) screen.findViewById(R.id.tablayout));
        // The goods fragment also fills its list here, with 不粘炒锅32cm as its first row.
        idleUntil(() -> "不粘炒锅32cm".equals(text(list(screen, CollectActivity_shop_Fragment.class), 0, R.id.text_tile)));
    }
}
