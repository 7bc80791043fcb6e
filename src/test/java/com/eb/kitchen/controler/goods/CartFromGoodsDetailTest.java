/*
 * Exercises GoodDetailActivity's shared popup for choosing a spec and quantity, opened from either
 * the add-to-cart button or the buy-now button, with a logged-in account. Add to cart sends the
 * choice to the test server, which either adds a cart row or raises the num of an existing row of
 * the same spec. Buy now instead starts TrueOrderActivity with goods_id, spec_id and num as string
 * extras. The popup keeps its state between openings, so later assertions in a test depend on
 * earlier clicks.
 */
package com.eb.kitchen.controler.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.eb.kitchen.R;
import com.eb.kitchen.ShopTestBase;
import com.eb.kitchen.controler.order.TrueOrderActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** GoodDetailActivity's spec and quantity popup: add to cart, buy now. */
public class CartFromGoodsDetailTest extends ShopTestBase {

    /** The detail of 麦饭石炒锅 (goods 3: spec 31 28cm 99.00, spec 32 32cm 119.00), as the home tab opens it. */
    static GoodDetailActivity detail() {
        login();
        GoodDetailActivity detail = Robolectric.buildActivity(GoodDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodDetailActivity.class).putExtra("good_id", "3")).setup().get();
        // The name appears once the server has answered, so waiting for it ensures the goods and
        // its specs are loaded before a popup opens.
        idleUntil(() -> "麦饭石炒锅".contentEquals(detail.textGoodName.getText()));
        return detail;
    }

    static View popup(View button) {
        click(button);
        // Takes the most recently shown popup window in the application, so the click above must
        // be the one that opened it.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView();
    }

    static JsonObject cartRow(String spec) {
        for (JsonElement row : account().getAsJsonArray("cart"))
            if (row.getAsJsonObject().get("spec_id").getAsString().equals(spec)) return row.getAsJsonObject();
        return null;
    }

    @Test
    public void addToCartTakesTheChosenSpecAndQuantityAndAddsUpTheSameSpec() {
        GoodDetailActivity detail = detail();
        int rows = account().getAsJsonArray("cart").size();
        View pop = popup(detail.btnShopValue);
        TextView number = pop.findViewById(R.id.text_number);
        pop.findViewById(R.id.btn_cut).performClick();
        // The quantity does not go below 1: cutting at 1 leaves 1, and then +1, +1, -1 gives 2.
        assertEquals("1", number.getText().toString());
        pop.findViewById(R.id.btn_add).performClick();
        pop.findViewById(R.id.btn_add).performClick();
        pop.findViewById(R.id.btn_cut).performClick();
        assertEquals("2", number.getText().toString());
        ListView specs = pop.findViewById(R.id.layout_sort);
        assertEquals("规格2  编号：32  ￥119.00", ((TextView) specs.getChildAt(1).findViewById(R.id.text_name)).getText().toString());
        // Picks the second spec (32); since there is no cart row for it yet, the add makes a new
        // row of num 2.
        specs.performItemClick(specs.getChildAt(1), 1, 1);
        pop.findViewById(R.id.btn_true).performClick();
        idleUntil(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, cartRow("32").get("num").getAsInt());
        assertEquals(rows + 1, account().getAsJsonArray("cart").size());

        // The popup keeps the quantity (2) and the spec; the seeded row of spec 31 (1) grows to 3.
        int before = cartRow("31").get("num").getAsInt();
        pop = popup(detail.btnShopValue);
        assertEquals("2", ((TextView) pop.findViewById(R.id.text_number)).getText().toString());
        specs = pop.findViewById(R.id.layout_sort);
        // It opens on the spec that 确定 takes: 规格2, the one picked before.
        assertEquals(Color.WHITE, ((TextView) specs.getChildAt(1).findViewById(R.id.text_name)).getCurrentTextColor());
        assertNotEquals(Color.WHITE, ((TextView) specs.getChildAt(0).findViewById(R.id.text_name)).getCurrentTextColor());
        specs.performItemClick(specs.getChildAt(0), 0, 0);
        ShadowToast.reset();
        pop.findViewById(R.id.btn_true).performClick();
        idleUntil(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        // Spec 31 already had a row, so the kept quantity of 2 is added to it and no new row is
        // made.
        assertEquals(before + 2, cartRow("31").get("num").getAsInt());
        assertEquals(rows + 1, account().getAsJsonArray("cart").size());
    }

    @Test
    public void buyNowOpensTheOrderPreviewWithTheGoodsSpecAndQuantity() {
        GoodDetailActivity detail = detail();
        View pop = popup(detail.btnPay);
        pop.findViewById(R.id.btn_add).performClick();
        pop.findViewById(R.id.btn_true).performClick();
        Intent started = shadowOf(detail).getNextStartedActivity();
        assertEquals(TrueOrderActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("3", started.getStringExtra("goods_id"));
        assertEquals("31", started.getStringExtra("spec_id"));
        // One + from the default quantity of 1 gives 2, and the first spec, 31, is taken when none
        // is picked; the preview then shows 2 × 99.00 = 198.00.
        assertEquals("2", started.getStringExtra("num"));
        TrueOrderActivity order = Robolectric.buildActivity(TrueOrderActivity.class, started).setup().get();
        View root = order.getWindow().getDecorView();
        idleUntil(() -> findText(root, "￥198.00") != null);
        assertEquals(View.VISIBLE, findText(root, "麦饭石炒锅").getVisibility());
        assertEquals(View.VISIBLE, findText(root, "x2").getVisibility());
    }
}
