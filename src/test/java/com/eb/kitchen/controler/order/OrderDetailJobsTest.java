/*
 * Checks OrderDetailActivity, opened with order_id and state extras, whose single btnCommit button
 * does a different job for each order state. Each test waits until textOrderStatus shows the
 * expected label, which signals that the detail has loaded. It then presses the button and checks
 * the started activity, the reloaded status or the server's records. It also covers an id the
 * server does not know, where no detail arrives and the buttons start nothing.
 */
package com.eb.kitchen.controler.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.eb.kitchen.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The detail's button: pay, confirm receipt, evaluate, each by the order's state. */
public class OrderDetailJobsTest extends OrderScreens {

    /**
     * The status label is filled only once the server's detail arrives, so matching it is the
     * signal that the screen has loaded.
     */
    private static OrderDetailActivity detail(String id, String state, String label) {
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("order_id", id).putExtra("state", state)).setup().get();
        idleUntil(() -> label.equals(detail.textOrderStatus.getText().toString()));
        return detail;
    }

    @Test
    public void payHandsPaymentTheOrderNumber() {
        // The screen is opened with the internal id "100", yet payment is handed the order number
        // and price taken from the loaded detail.
        OrderDetailActivity detail = detail("100", "1", "待付款");
        detail.btnCommit.performClick();
        Intent started = shadowOf(detail).getNextStartedActivity();
        assertEquals(PayOrderActivity.class.getName(), started.getComponent().getClassName());
        // PayOrderActivity sends this as order_sn.
        assertEquals("KO20261130002", started.getStringExtra("order_id"));
        assertEquals("299.00", started.getStringExtra("price"));
    }

    @Test
    public void anOrderGoneMeanwhileShowsNoDetailAndItsButtonsDoNothing() {
        // Deleted on another device: its detail never comes.
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("order_id", "999").putExtra("state", "2")).setup().get();
        // With no detail loaded, the refund link and the main button must stay inert, and the null
        // start check below proves that.
        toast("订单不存在");
        click(detail.textRight);
        click(detail.btnCommit);
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void confirmingReceiptReloadsTheDetailWaitingForEvaluation() {
        OrderDetailActivity detail = detail("102", "3", "待收货");
        // In state 3 the button reads 确认收货; after it is pressed, the detail reloads and the same
        // button becomes 立即评价.
        assertEquals("确认收货", detail.btnCommit.getText().toString());
        detail.btnCommit.performClick();
        idleUntil(() -> "待评价".equals(detail.textOrderStatus.getText().toString()));
        assertEquals("立即评价", detail.btnCommit.getText().toString());
        assertEquals(4, order(102).get("state").getAsInt());
    }

    @Test
    public void evaluateOpensTheEvaluationOfTheOrdersGoods() {
        OrderDetailActivity detail = detail("103", "4", "待评价");
        detail.btnCommit.performClick();
        OrderContentActivity content = open(shadowOf(detail).getNextStartedActivity(), OrderContentActivity.class);
        // Idling the main looper lets the goods list load before its rows are counted.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(2, content.recyclerview.getChildCount());
        View row = row(content.recyclerview, "陶瓷餐盘");
        // cb_medium_good is the middle rating, which the server stores as star 2.
        row.findViewById(R.id.cb_medium_good).performClick();
        row.findViewById(R.id.btn_evaluate).performClick();
        toast("评价成功");
        // An evaluated goods row leaves the list, so two rows become one.
        idleUntil(() -> content.recyclerview.getChildCount() == 1);
        // Kept against that order, its shop and the goods.
        assertEquals(1, server.table("comments").stream().filter(c -> c.get("goods_id").getAsInt() == 10 && c.get("star").getAsInt() == 2
                && c.get("order_id").getAsInt() == 103 && c.get("shop_id").getAsInt() == 2).count());
    }
}
