package com.eb.kitchen.controler.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewParent;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.eb.kitchen.R;
import com.eb.kitchen.ShopTestBase;
import com.eb.kitchen.controler.home.MainActivity;
import com.eb.kitchen.controler.order.TrueOrderActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The Shop tab: the cart by store, totals of the checked goods, delete in edit mode, checkout. */
public class CartTabTest extends ShopTestBase {

    /** The first view with this id around the shown text (its row or card). */
    public static View near(View root, String text, int id) {
        View v = findText(root, text);
        for (ViewParent p = v.getParent(); ; p = p.getParent()) {
            View found = ((View) p).findViewById(id);
            if (found != null) return found;
        }
    }

    /** Goods 3 (99.00) and 1/spec 12 (109.00) of store 1, goods 9 (39.00 ×2) of store 2. */
    static Activity cartTab() {
        account().add("cart", JsonParser.parseString("[{id:'1',goods_id:'3',spec_id:'31',num:1},"
                + "{id:'2',goods_id:'9',spec_id:'91',num:2},{id:'3',goods_id:'1',spec_id:'12',num:1}]"));
        login();
        Activity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("current_num", 3)).setup().get();
        View root = main.getWindow().getDecorView();
        idleUntil(() -> findText(root, "骨瓷饭碗四件套") != null);
        shadowOf(main).getNextStartedActivity(); // the permission request of MainActivity
        return main;
    }

    @Test
    public void checkedGoodsStoresOrAllMakeTheTotalAndCheckoutTakesThem() {
        server.find("goods", "id", "1").addProperty("thumb", "");
        Activity main = cartTab();
        View root = main.getWindow().getDecorView();
        TextView total = main.findViewById(R.id.text_total_price);
        assertNotNull(findText(root, "好厨具旗舰店"));
        assertNotNull(findText(root, "雅致餐具店"));
        // Store 1's card holds both of its goods.
        View store1 = near(root, "好厨具旗舰店", R.id.recyclerview);
        assertNotNull(findText(store1, "麦饭石炒锅"));
        assertNotNull(findText(store1, "32cm 带盖"));
        assertNull(findText(store1, "骨瓷饭碗四件套"));

        click(near(root, "麦饭石炒锅", R.id.img_check));
        assertEquals("99.00", total.getText().toString());
        click(near(root, "雅致餐具店", R.id.checkbox));
        assertEquals("177.00", total.getText().toString());
        // "+" raises the quantity of a checked row, and the total with it.
        click(near(root, "麦饭石炒锅", R.id.btn_add));
        assertEquals("2", ((TextView) near(root, "麦饭石炒锅", R.id.text_number)).getText().toString());
        assertEquals("276.00", total.getText().toString());
        click(main.findViewById(R.id.check_all));
        assertEquals("385.00", total.getText().toString());
        click(main.findViewById(R.id.check_all));
        assertEquals("0.00", total.getText().toString());
        click(main.findViewById(R.id.btn_commit));
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        click(near(root, "32cm 带盖", R.id.img_check));
        click(near(root, "骨瓷饭碗四件套", R.id.img_check));
        click(main.findViewById(R.id.btn_commit));
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(TrueOrderActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("1,9", started.getStringExtra("goods_id"));
        assertEquals("12,91", started.getStringExtra("spec_id"));
        assertEquals("1,2", started.getStringExtra("num"));
        assertEquals(2, started.getIntExtra("type", 0));

        // Views bound anew to another row, as a scrolled list does, tick nothing themselves, and
        // show no picture for goods without one (goods 1 here).
        assertNull(rebindPicture((ImageView) near(root, "麦饭石炒锅", R.id.img_tile), (RecyclerView) near(root, "好厨具旗舰店", R.id.recyclerview), 0, 1));
        rebind(main.findViewById(R.id.list_view), 0, 1);
        assertEquals("187.00", total.getText().toString());
    }

    @Test
    public void theCartsAnswerAfterTheScreenClosedIsTakenQuietly() {
        login();
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("current_num", 3)).setup();
        ShopFragment cart = (ShopFragment) app.get().getFragmentManager().findFragmentById(R.id.layout_main);
        idleUntil(() -> cart.shopListBean.size() == 1);
        // Back in the app, so the cart is asked for again, and out of it before the answer.
        account().getAsJsonArray("cart").add(JsonParser.parseString("{id:'2',goods_id:'9',spec_id:'91',num:1}"));
        app.pause().resume().pause().stop().destroy();
        idleUntil(() -> cart.shopListBean.size() == 2);
    }

    @Test
    public void editModeDeletesTheCheckedRows() {
        Activity main = cartTab();
        View root = main.getWindow().getDecorView();
        click(main.findViewById(R.id.text_right));
        assertEquals("删除", ((TextView) main.findViewById(R.id.btn_commit)).getText().toString());
        click(main.findViewById(R.id.btn_commit));
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());

        // 全选, then all but 不粘炒锅32cm.
        click(main.findViewById(R.id.check_all));
        click(near(root, "32cm 带盖", R.id.img_check));
        click(main.findViewById(R.id.btn_commit));
        idleUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && findText(root, "雅致餐具店") == null);
        assertNull(findText(root, "麦饭石炒锅"));
        assertNotNull(findText(root, "不粘炒锅32cm"));
        JsonArray cart = account().getAsJsonArray("cart");
        assertEquals(1, cart.size());
        assertEquals("3", cart.get(0).getAsJsonObject().get("id").getAsString());
        // The cart read again has nothing checked: neither 全选 nor a total.
        assertEquals("0.00", text(main, R.id.text_total_price));
        assertFalse(((CompoundButton) main.findViewById(R.id.check_all)).isChecked());
    }
}
