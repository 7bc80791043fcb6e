/*
 * Drives PayOrderActivity for each payment choice: balance, Alipay, WeChat, UnionPay, and an
 * unknown order number. payScreen logs in and opens the screen with a price and an order number.
 * The test then picks a method layout and presses btnNext, waiting on toasts, dialogs or log
 * lines. Server state is read back through state(sn) and the account's balance. Only the balance
 * path changes an order's state; the Alipay and WeChat paths leave the order unpaid, while the
 * server records the payment request.
 */
package com.eb.kitchen.controler.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.alipay.sdk.app.PayTask;
import com.eb.kitchen.ShopTestBase;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** PayOrderActivity: balance, Alipay (billing, unpaid) and WeChat (billing, unpaid). */
public class PayOrderTest extends ShopTestBase {
    // Seeded unpaid orders: 169.00 and 299.00.
    static final String SN1 = "KO20261130001", SN2 = "KO20261130002";

    /**
     * Logs in before building, so the screen's requests run as the account, then passes the price
     * and the order number under order_id as the order screens do.
     */
    static PayOrderActivity payScreen(String sn, String price) {
        login();
        return Robolectric.buildActivity(PayOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PayOrderActivity.class).putExtra("price", price).putExtra("order_id", sn)).setup().get();
    }

    /**
     * Reads the first order matching the number; 1 is unpaid and 2 is paid in these tests.
     */
    static int state(String sn) {
        return CheckoutTest.orders(sn).get(0).get("state").getAsInt();
    }

    /** The newest payment the server keeps for a notification to settle, or null. */
    static boolean sentToWeChat() {
        // The WeChat path shows up only as a log line starting with "sendReq", since no toast
        // appears.
        return ShadowLog.getLogs().stream().anyMatch(l -> l.msg.startsWith("sendReq"));
    }

    @Test
    public void theBalancePaysWhenItCoversTheOrderElseItRefuses() {
        // A balance of 100.00 cannot cover 169.00, so the first attempt must be refused.
        account().addProperty("balance", "100.00");
        PayOrderActivity pay = payScreen(SN1, "169.00");
        // textBalance shows the price handed in, 169.00, not the account's 100.00.
        assertEquals("169.00", pay.textBalance.getText().toString());
        click(pay.layoutYue);
        click(pay.btnNext);
        idleUntil(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        // A refused payment leaves both the order state and the balance unchanged.
        assertEquals(1, state(SN1));
        assertEquals("100.00", account().get("balance").getAsString());

        account().addProperty("balance", "500.00");
        click(pay.btnNext);
        idleUntil(() -> state(SN1) == 2);
        // 500.00 minus 169.00 leaves 331.00.
        assertEquals("331.00", account().get("balance").getAsString());
        // Paid once only.
        click(pay.btnNext);
        // A second press on a paid order is refused with 订单已支付, and the balance stays at 331.00.
        idleUntil(() -> "订单已支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("331.00", account().get("balance").getAsString());
        // The paid order now waits in the orders list's 待发货 tab.
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class, new Intent().putExtra("state", 2)).setup().get();
        // Opening the state 2 tab confirms that the server now lists the order as paid.
        idleUntil(() -> findText(orders.recyclerview, "￥169.00") != null);
    }

    @Test
    public void alipayAnswersUnpaidUnlessATestSetsItPaidAndTheOrderStaysUnpaid() {
        PayOrderActivity pay = payScreen(SN2, "299.00");
        click(pay.layoutAlipay);
        click(pay.btnNext);
        // By default PayTask reports the payment as unpaid, and the server still keeps the request
        // it billed.
        idleUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject payment = lastPayment();
        // pay_type_id is 1 for Alipay here and 2 for WeChat below.
        assertEquals(1, payment.get("pay_type_id").getAsInt());
        assertEquals(SN2, payment.get("order_sn").getAsString());
        assertEquals("299.00", payment.get("money").getAsString());
        // setPaidForTest is a static switch, so the finally block puts it back before any other
        // test runs.
        PayTask.setPaidForTest(true);
        try {
            click(pay.btnNext);
            idleUntil(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            PayTask.setPaidForTest(false);
        }
        // Only the payment notification, which never comes here, would pay it.
        assertEquals(1, state(SN2));
    }

    @Test
    public void weChatGetsThePayRequestAndTheOrderStaysUnpaid() {
        PayOrderActivity pay = payScreen(SN2, "299.00");
        click(pay.layoutWechat);
        click(pay.btnNext);
        // The reply goes to the WeChat SDK, whose sendReq fails here: no WeChat app is installed.
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing() && sentToWeChat());
        JsonObject payment = lastPayment();
        assertEquals(2, payment.get("pay_type_id").getAsInt());
        assertEquals(SN2, payment.get("order_sn").getAsString());
        // WeChat's path ends in the SDK call with no toast at all, unlike Alipay.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(1, state(SN2));
    }

    @Test
    public void anUnknownOrderOrUnionPayIsRefused() {
        PayOrderActivity pay = payScreen("KO00000000000", "1.00");
        click(pay.layoutYue);
        click(pay.btnNext);
        idleUntil(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
        // The progress dialog is dismissed on the error path as well.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        pay = payScreen(SN2, "299.00");
        click(pay.layoutYinlian);
        click(pay.btnNext);
        idleUntil(() -> "暂不支持该支付方式".equals(ShadowToast.getTextOfLatestToast()));
        // A refused method leaves the order unpaid at state 1.
        assertEquals(1, state(SN2));
    }
}
