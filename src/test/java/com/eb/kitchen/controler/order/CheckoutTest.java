/*
 * Drives TrueOrderActivity from an incoming intent through to the created orders. It loads a
 * preview grouped into one card per store and lets each card pick a coupon through
 * StoreCouponActivity. It also needs an address, and on commit it makes one order per store and
 * starts PayOrderActivity with the total and the order numbers. Orders, cart rows, addresses and
 * balance live in the logged-in account's JSON on the test server, so tests seed them before login
 * and read them back afterwards. Results from the coupon and address screens are fed back by hand
 * with receiveResult, because started screens are only recorded, not run.
 */
package com.eb.kitchen.controler.order;

import static com.eb.kitchen.controler.fragment.CartTabTest.near;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.eb.kitchen.R;
import com.eb.kitchen.ShopTestBase;
import com.eb.kitchen.controler.self.AddAddressActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** TrueOrderActivity: the preview, a store coupon, the address, the commit into orders. */
@Config(qualifiers = "h1200dp") // every store card on one screen
public class CheckoutTest extends ShopTestBase {

    static List<JsonObject> orders(String sns) {
        // Keeps the order of the given numbers, not the order of the account's list, so index 0 is
        // the first order_sn sent; a number with no matching order adds nothing.
        List<JsonObject> out = new ArrayList<>();
        for (String sn : sns.split(","))
            for (JsonElement o : account().getAsJsonArray("orders"))
                if (o.getAsJsonObject().get("order_sn").getAsString().equals(sn)) out.add(o.getAsJsonObject());
        return out;
    }

    @Test
    public void cartGoodsOfTwoStoresWithACouponBecomeTwoOrdersPaidTogether() {
        // Seeds four cart rows, of which the checkout takes three; the row of goods 14 is not sent
        // and must stay in the cart.
        account().add("cart", JsonParser.parseString("[{id:'2',goods_id:'9',spec_id:'91',num:1},"
                + "{id:'3',goods_id:'1',spec_id:'12',num:1},{id:'4',goods_id:'3',spec_id:'31',num:1},{id:'5',goods_id:'14',spec_id:'141',num:1}]"));
        // Status 1 marks the default address, which the preview shows without the user choosing
        // one.
        account().getAsJsonArray("addresses").get(0).getAsJsonObject().addProperty("status", 1); // the default
        login();
        // As the cart's checkout sends them.
        Intent fromCart = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), TrueOrderActivity.class).putExtra("goods_id", "1,3,9").putExtra("spec_id", "12,31,91")
                .putExtra("num", "1,1,1").putExtra("type", 2);
        TrueOrderActivity order = Robolectric.buildActivity(TrueOrderActivity.class, fromCart).setup().get();
        View root = order.getWindow().getDecorView();
        idleUntil(() -> findText(root, "雅致餐具店") != null);
        assertEquals("张三", text(order, R.id.text_consignee_name));
        assertEquals("北京市北京市朝阳区建国路88号", text(order, R.id.text_consignee_address));
        // 109.00 for goods 1 spec 12 plus 99.00 for goods 3 spec 31 makes store 1's 208.00, and
        // adding store 2's 39.00 gives 247.00.
        assertEquals("￥247.00", order.textPrice.getText().toString());
        assertEquals("￥208.00", ((TextView) near(root, "好厨具旗舰店", R.id.text_order_price)).getText().toString());
        assertEquals("￥39.00", ((TextView) near(root, "雅致餐具店", R.id.text_order_price)).getText().toString());

        // Store 2's card (￥39.00) is below 餐具满50减5's minimum spend: it is not offered.
        click(near(root, "雅致餐具店", R.id.text_youhui));
        // The coupon screen is built from the recorded intent, because starting it from the order
        // screen only records that intent.
        StoreCouponActivity below = Robolectric.buildActivity(StoreCouponActivity.class, shadowOf(order).getNextStartedActivityForResult().intent).setup().get();
        // The screen shows a loading dialog until the coupons arrive, so the dialog closing marks
        // the list as final.
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, below.recyclerview.getAdapter().getItemCount());

        // Store 1's coupon: StoreCouponActivity lists only its unused coupons; the tapped one comes back.
        click(near(root, "好厨具旗舰店", R.id.text_youhui));
        ShadowActivity.IntentForResult request = shadowOf(order).getNextStartedActivityForResult();
        assertEquals("1", request.intent.getStringExtra("store_id"));
        StoreCouponActivity coupons = Robolectric.buildActivity(StoreCouponActivity.class, request.intent).setup().get();
        View list = coupons.getWindow().getDecorView();
        idleUntil(() -> findText(list, "厨具满100减10") != null);
        assertNull(findText(list, "厨具满200减30"));
        assertNull(findText(list, "餐具满50减5"));
        click(near(list, "厨具满100减10", R.id.linearlayout_all));
        // Tapping a coupon sets result code 1 along with a result intent.
        assertEquals(1, shadowOf(coupons).getResultCode());
        shadowOf(order).receiveResult(request.intent, 1, shadowOf(coupons).getResultIntent());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Store 1 drops by the coupon's 10, so 208.00 − 10 = 198.00, and the whole total drops to
        // 237.00.
        assertEquals("￥198.00", ((TextView) near(root, "好厨具旗舰店", R.id.text_order_price)).getText().toString());
        assertEquals("￥237.00", order.textPrice.getText().toString());

        click(order.findViewById(R.id.btn_commit));
        idleUntil(() -> order.isFinishing());
        Intent pay = shadowOf(order).getNextStartedActivity();
        assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
        // The price extra is the discounted total without a currency sign.
        assertEquals("237.00", pay.getStringExtra("price"));
        // One order per store, the coupon taken off its store's order; the sent order_sn lists both; the ordered rows left the cart.
        List<JsonObject> made = orders(pay.getStringExtra("order_id"));
        assertEquals(2, made.size());
        // Store 1's order holds its two goods at the discounted price; store 2's order starts in
        // state 1 and carries the default address 1.
        assertEquals("198.00", made.get(0).get("total_price").getAsString());
        assertEquals(2, made.get(0).getAsJsonArray("goodslist").size());
        assertEquals("39.00", made.get(1).get("total_price").getAsString());
        assertEquals(1, made.get(1).get("state").getAsInt());
        assertEquals("1", made.get(1).get("address_id").getAsString());
        // The three ordered rows have left the cart, leaving only the row of goods 14.
        assertEquals(1, account().getAsJsonArray("cart").size());

        // Paying that order_sn from the balance pays both orders, less the coupon.
        account().addProperty("balance", "300.00");
        PayOrderActivity payment = Robolectric.buildActivity(PayOrderActivity.class, pay).setup().get();
        click(payment.findViewById(R.id.layout_yue));
        click(payment.findViewById(R.id.btn_next));
        // Waits until the second order reaches state 2; the first order is then checked the same
        // way.
        idleUntil(() -> orders(pay.getStringExtra("order_id")).get(1).get("state").getAsInt() == 2);
        assertEquals(2, made.get(0).get("state").getAsInt());
        // 300.00 − 237.00 = 63.00: the balance pays the single total of both orders.
        assertEquals("63.00", account().get("balance").getAsString());

        // The used coupon is no longer offered.
        StoreCouponActivity again = Robolectric.buildActivity(StoreCouponActivity.class, request.intent).setup().get();
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Reopened with the same store 1 intent, the list is empty now that its coupon has been
        // used.
        assertEquals(0, again.recyclerview.getAdapter().getItemCount());
    }

    @Test
    public void withoutAnAddressTheAddedOneIsShownAndUsed() {
        // With no address of status 1 there is no default, so the preview shows the empty-address
        // layout.
        for (JsonElement a : account().getAsJsonArray("addresses")) a.getAsJsonObject().addProperty("status", 0);
        int cart = account().getAsJsonArray("cart").size();
        login();
        // As GoodDetailActivity's buy-now sends them.
        Intent buyNow = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), TrueOrderActivity.class)
                .putExtra("goods_id", "2").putExtra("spec_id", "21").putExtra("num", "2");
        TrueOrderActivity order = Robolectric.buildActivity(TrueOrderActivity.class, buyNow).setup().get();
        View root = order.getWindow().getDecorView();
        idleUntil(() -> findText(root, "铸铁炒锅") != null);
        assertEquals(View.VISIBLE, order.findViewById(R.id.layout_address_none).getVisibility());
        assertEquals(View.GONE, order.findViewById(R.id.layout_address).getVisibility());
        click(order.findViewById(R.id.btn_commit));
        assertEquals("地址不能为空", ShadowToast.getTextOfLatestToast());

        click(order.findViewById(R.id.layout_address_none));
        ShadowActivity.IntentForResult request = shadowOf(order).getNextStartedActivityForResult();
        assertEquals(AddAddressActivity.class.getName(), request.intent.getComponent().getClassName());
        // Request code 1 is the code the address results below are returned with.
        assertEquals(1, request.requestCode);
        // Clears the recorded starts so that the null check after the refused commit sees only
        // starts made after it.
        shadowOf(order).clearNextStartedActivities();
        // AddAddressActivity's answer: the saved address and the id the server gave it.
        account().getAsJsonArray("addresses").add(JsonParser.parseString(
                "{id:'7',fullname:'王五',phone:'13700137000',address:'上海市浦东新区世纪大道1号',status:0}"));
        Intent added = new Intent().putExtra("name", "王五").putExtra("phone", "13700137000")
                .putExtra("address", "上海市浦东新区世纪大道1号");
        // An id the server does not know is refused.
        shadowOf(order).receiveResult(request.intent, 1, new Intent(added).putExtra("id", "99"));
        click(order.findViewById(R.id.btn_commit));
        idleUntil(() -> "地址不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(order).getNextStartedActivity());

        // Reuses the same extras, now with id 7, the address added to the account above.
        shadowOf(order).receiveResult(request.intent, 1, added.putExtra("id", "7"));
        assertEquals(View.VISIBLE, order.findViewById(R.id.layout_address).getVisibility());
        assertEquals("王五", text(order, R.id.text_consignee_name));
        click(order.findViewById(R.id.btn_commit));
        idleUntil(() -> order.isFinishing());
        Intent pay = shadowOf(order).getNextStartedActivity();
        // Two of goods 2 spec 21 at 129.00 each make 258.00, and with no coupon that is the price
        // sent.
        assertEquals("258.00", pay.getStringExtra("price"));
        JsonObject made = orders(pay.getStringExtra("order_id")).get(0);
        assertEquals("7", made.get("address_id").getAsString());
        assertEquals("258.00", made.get("total_price").getAsString());
        // Bought from the goods page (is_car 0): the cart keeps its rows.
        assertEquals(cart, account().getAsJsonArray("cart").size());
    }
}
