/*
 * Exercises the buttons on an order card by driving OrderActivity under Robolectric. Each test
 * opens one state tab through the "state" extra and waits for its cards. It clicks a card's
 * text_delete or text_comment view, and on that card's state these serve as cancel, logistics,
 * delete, pay or confirm receipt. It then checks the screen (rows, dialogs, started intents,
 * toasts) and the server's record of the order through order(id). The OrderScreens setup reseeds
 * the server and logs in before each test, so order ids and prices are the same every run.
 */
package com.eb.kitchen.controler.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.NumberPicker;

import com.eb.kitchen.R;
import com.eb.kitchen.controler.WebviewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The buttons of an order card: cancel, pay, logistics, confirm receipt, delete. */
public class OrderActionsJobsTest extends OrderScreens {

    /**
     * Waits for both the shown rows and the dataBeens count, so a test never clicks a card before
     * the list's data and its views agree.
     */
    private static OrderActivity tab(int state, int rows) {
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class, new Intent().putExtra("state", state)).setup().get();
        idleUntil(() -> orders.recyclerview.getChildCount() == rows && orders.dataBeens.size() == 3);
        return orders;
    }

    @Test
    public void cancelAnUnpaidOrderWithAReasonFromTheWheel() {
        OrderActivity orders = tab(1, 2);
        // On an unpaid card, text_delete is the cancel button, and it opens the reason wheel as a
        // dialog.
        row(orders.recyclerview, "￥169.00").findViewById(R.id.text_delete).performClick();
        Dialog wheel = ShadowDialog.getLatestDialog();
        assertTrue(wheel.isShowing());
        // The wheel opens on the second reason; the user turns it to the third.
        NumberPicker picker = find(wheel);
        // The picker's value is an index: 1 is the second reason, and setValue(2) picks the third,
        // which the server stores as reason id "13".
        assertEquals(1, picker.getValue());
        picker.setValue(2);
        findText(wheel.getWindow().getDecorView(), "确定").performClick();
        // A cancelled order leaves the unpaid tab, so its two rows drop to one.
        idleUntil(() -> orders.recyclerview.getChildCount() == 1);
        assertEquals(8, order(99).get("state").getAsInt());
        assertEquals("13", order(99).get("cancel_reason_id").getAsString());

        // Cancelling the last one leaves the tab empty: code 40060 on page 1 clears the list.
        row(orders.recyclerview, "￥299.00").findViewById(R.id.text_delete).performClick();
        // The wheel is left at its default reason, and only the new state is checked.
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        toast("暂无订单");
        idleUntil(() -> orders.recyclerview.getChildCount() == 0);
        assertEquals(8, order(100).get("state").getAsInt());
    }

    @Test
    public void cancelWithoutTheReasonsOpensNoWheel() {
        server.db.getAsJsonObject("reasons").remove("1"); // they fail to load
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class, new Intent().putExtra("state", 1)).setup().get();
        idleUntil(() -> orders.recyclerview.getChildCount() == 2);
        // Clears any dialog shown while loading, so a null afterwards proves the click opened
        // none.
        ShadowDialog.reset();
        row(orders.recyclerview, "￥169.00").findViewById(R.id.text_delete).performClick();
        assertNull(ShadowDialog.getLatestDialog());
    }

    /**
     * Breadth-first walk of the dialog's view tree that returns the first NumberPicker it meets;
     * failing to find one fails the test.
     */
    private static NumberPicker find(Dialog dialog) {
        java.util.ArrayDeque<android.view.View> views = new java.util.ArrayDeque<>();
        views.add(dialog.getWindow().getDecorView());
        while (!views.isEmpty()) {
            android.view.View v = views.poll();
            if (v instanceof NumberPicker) return (NumberPicker) v;
            if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) views.add(((android.view.ViewGroup) v).getChildAt(i));
        }
        throw new AssertionError("no wheel");
    }

    @Test
    public void payOpensPaymentWithTheOrderNumberAndPrice() {
        OrderActivity orders = tab(1, 2);
        row(orders.recyclerview, "￥299.00").findViewById(R.id.text_comment).performClick();
        // getNextStartedActivity consumes the recorded intent, so each click's intent is read
        // once.
        Intent started = shadowOf(orders).getNextStartedActivity();
        assertEquals(PayOrderActivity.class.getName(), started.getComponent().getClassName());
        // The order number, not the numeric id, travels under the order_id key.
        assertEquals("KO20261130002", started.getStringExtra("order_id"));
        assertEquals("299.00", started.getStringExtra("price"));
    }

    @Test
    public void logisticsShowsTheOrdersPageThenConfirmingReceiptMovesItToEvaluation() throws Exception {
        OrderActivity orders = tab(3, 1);
        // On a card waiting for receipt, text_delete opens the logistics page.
        orders.recyclerview.getChildAt(0).findViewById(R.id.text_delete).performClick();
        // peekNextStartedActivity waits without consuming, so the next line can still take the
        // intent.
        idleUntil(() -> shadowOf(orders).peekNextStartedActivity() != null);
        WebviewActivity web = open(shadowOf(orders).getNextStartedActivity(), WebviewActivity.class);
        assertEquals("查看物流", web.getIntent().getStringExtra("tile"));
        String url = shadowOf((android.webkit.WebView) web.findViewById(R.id.webview)).getLastLoadedUrl();
        // The logistics page is addressed by the internal id 102, and further query parameters
        // follow the "&".
        assertTrue(url, url.startsWith("http://shop-backend.example/api/UserOrder/express?order_id=102&"));

        // text_comment confirms receipt; the order moves to state 4 and leaves this tab empty.
        orders.recyclerview.getChildAt(0).findViewById(R.id.text_comment).performClick();
        toast("暂无订单");
        assertEquals(4, order(102).get("state").getAsInt());
    }

    @Test
    public void deleteRemovesAReceivedOrder() {
        // The state 4 tab holds only order 103, and deleting it removes it from the account's
        // orders altogether.
        OrderActivity orders = tab(4, 1);
        orders.recyclerview.getChildAt(0).findViewById(R.id.text_delete).performClick();
        toast("暂无订单");
        assertNull(order(103));
    }
}
