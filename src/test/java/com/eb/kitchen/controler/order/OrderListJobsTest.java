package com.eb.kitchen.controler.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;

import com.eb.kitchen.R;
import com.eb.kitchen.controler.home.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The order list: the Self tab's entries, the state tabs, paging and where a card leads. */
public class OrderListJobsTest extends OrderScreens {

    /** A 已评价 or 待退款 card, fresh or reused, shows no buttons. */
    static void noButtonsOnEvaluatedOrRefundingCards(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View card = list.getChildAt(i);
            if (findText(card, "已评价") != null || findText(card, "待退款") != null)
                assertEquals(View.GONE, card.findViewById(R.id.layout_bottom).getVisibility());
        }
    }

    @Test
    @Config(qualifiers = "w360dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn
    public void selfTabEntryListsItsStateNewestFirstAndACardOpensTheDetail() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("current_num", 4)).setup().get();
        main.findViewById(R.id.layout_pay).performClick();
        OrderActivity orders = open(shadowOf(main).getNextStartedActivity(), OrderActivity.class);
        assertTrue(orders.radioPay.isChecked());
        // Each tab's label reads on one line.
        for (RadioButton tab : new RadioButton[]{orders.radioAll, orders.radioPay, orders.radioSend, orders.radioAccess, orders.radioComment})
            assertEquals(tab.getText().toString(), 1, tab.getLineCount());
        idleUntil(() -> orders.recyclerview.getChildCount() == 2);
        // 100 was placed after 99, so it comes first; both wait for payment.
        assertNotNull(findText(orders.recyclerview.getChildAt(0), "￥299.00"));
        assertNotNull(findText(orders.recyclerview.getChildAt(0), "智能电饭煲"));
        View card = row(orders.recyclerview, "￥169.00");
        assertNotNull(findText(card, "待付款"));
        assertNotNull(findText(card, "立即付款"));

        card.performClick();
        Intent started = shadowOf(orders).getNextStartedActivity();
        assertEquals("99", started.getStringExtra("order_id"));
        assertEquals("1", started.getStringExtra("state"));
        OrderDetailActivity detail = open(started, OrderDetailActivity.class);
        idleUntil(() -> "KO20261130001".equals(detail.textOrderSn.getText().toString()));
        assertEquals("待付款", detail.textOrderStatus.getText().toString());
        assertEquals("张三", detail.textConsigneeName.getText().toString());
        assertEquals("北京市北京市朝阳区建国路88号", detail.textConsigneeAddress.getText().toString());
        assertEquals("立即付款", detail.btnCommit.getText().toString());
        // An unpaid order offers no refund.
        assertEquals(View.INVISIBLE, detail.textRight.getVisibility());
        assertEquals(1, detail.recyclerview.getAdapter().getItemCount());
    }

    @Test
    public void allTabPagesWithLoadMoreAndARefundCardOpensTheRefundDetail() throws Exception {
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class).setup().get();
        idleUntil(() -> orders.orderAdapter.getItemCount() == 6);
        // Newest first: the refunded 106 leads.
        assertNotNull(findText(orders.recyclerview.getChildAt(0), "已退款 "));
        noButtonsOnEvaluatedOrRefundingCards(orders.recyclerview);
        // A load-more that fails (the server out of reach) is asked again by the next one.
        stopServer();
        loadMore(orders.recyclerview, 6);
        toast("系统繁忙，请稍后重试");
        startServer();
        login();
        orders.recyclerview.scrollBy(0, -orders.recyclerview.getHeight());
        loadMore(orders.recyclerview, 8);
        // A third page is empty: the rows stay, the server says so.
        loadMore(orders.recyclerview, 8);
        toast("没有更多订单了");
        assertEquals(8, orders.orderAdapter.getItemCount());
        noButtonsOnEvaluatedOrRefundingCards(orders.recyclerview);

        orders.recyclerview.scrollToPosition(0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        noButtonsOnEvaluatedOrRefundingCards(orders.recyclerview);
        row(orders.recyclerview, "已退款 ").performClick();
        Intent started = shadowOf(orders).getNextStartedActivity();
        assertEquals(RefundDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("106", started.getStringExtra("order_id"));

        // Another tab replaces the list with its own orders.
        orders.radioAccess.performClick();
        idleUntil(() -> orders.orderAdapter.getItemCount() == 1);
        idleUntil(() -> orders.recyclerview.getChildCount() == 1);
        assertNotNull(findText(orders.recyclerview.getChildAt(0), "待收货"));
    }
}
