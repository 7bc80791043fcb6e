/*
 * Robolectric tests that walk a buyer through asking for a refund and then check what the test
 * server stored. They start on the order detail, go through ApplyRefundActivity and end on
 * Refund_Activity. Each tap of the submit button with a field left out shows a toast naming the
 * first field still missing. Once the form is complete, the tests read the order back from the
 * server with order(id) and check its state and its "refund" object. The last test adds older
 * refunded orders so the refund list gets a second page, then opens one refund's detail.
 */
package com.eb.kitchen.controler.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.eb.kitchen.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** Asking for a refund from the detail, the refund list and a refund's detail; the server's rules. */
public class RefundJobsTest extends OrderScreens {

    /** The refund screen of the order's detail, for "仅退款" or "退货退款". */
    private static Refund_Activity refundScreen(String id, String state, int choice) {
        // setup() takes the activity through create, start and resume; the extras give the order
        // id and its state.
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("order_id", id).putExtra("state", state)).setup().get();
        // The order detail arrives asynchronously, so the test polls until orderDetail is set
        // before tapping the right-hand button.
        idleUntil(() -> detail.orderDetail != null);
        detail.textRight.performClick();
        ApplyRefundActivity apply = open(shadowOf(detail).getNextStartedActivity(), ApplyRefundActivity.class);
        // choice is the id of the row tapped on the apply screen; it decides the title
        // Refund_Activity shows ("仅退款" or "退货退款").
        apply.findViewById(choice).performClick();
        return open(shadowOf(apply).getNextStartedActivity(), Refund_Activity.class);
    }

    /** Taps the opener until its bottom wheel shows (once the choices arrived), turns it to this position, confirms. */
    private static void choose(View opener, int position) {
        // Without the reset, a dialog left by an earlier choose call would satisfy the wait at
        // once, and the wrong wheel would be turned.
        ShadowAlertDialog.reset();
        idleUntil(() -> {
            // The opener is tapped only while no dialog exists, so a slow load of choices gets
            // repeated taps, but no second dialog opens once one shows.
            if (ShadowAlertDialog.getLatestAlertDialog() == null) opener.performClick();
            return ShadowAlertDialog.getLatestAlertDialog() != null;
        });
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        View root = dialog.getWindow().getDecorView();
        // A breadth-first walk over the dialog's views that stops at the first NumberPicker it
        // meets.
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>();
        views.add(root);
        while (!(views.peek() instanceof NumberPicker)) {
            View v = views.poll();
            if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views.add(((ViewGroup) v).getChildAt(i));
        }
        ((NumberPicker) views.peek()).setValue(position);
        // The positive button applies the wheel's value to the form; idling the main looper
        // afterwards lets the chosen text reach the view before the caller asserts on it.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void refundOnlyAsksForEachMissingFieldThenSends() throws Exception {
        Refund_Activity refund = refundScreen("101", "2", R.id.layout_refund);
        assertEquals("仅退款", refund.textTile.getText().toString());
        assertEquals("89.00", refund.tvMoney.getText().toString());
        // The required fields are checked in this order: logistics state, cause, reason text,
        // image.
        refund.textRight.performClick();
        toast("请选择物流状态");
        // Position 0 shows "未收到货" and is sent as logistics_id "1"; cause position 1 is sent as
        // reason_id "32".
        choose(refund.tvMoneyState, 0);
        assertEquals("未收到货", refund.tvMoneyState.getText().toString());
        refund.textRight.performClick();
        toast("请选择退款原因");
        choose(refund.findViewById(R.id.layout_refund_cause), 1);
        assertEquals("未按约定时间发货", refund.tvCause.getText().toString());
        refund.textRight.performClick();
        toast("请填写退款理由");
        refund.etWord.setText("迟迟不发货");
        refund.textRight.performClick();
        toast("请选择图片");
        RecyclerView grid = refund.Prv;
        // The grid's last child is the tile that adds a picture; after one is picked, the grid
        // holds two items, the picture and that tile.
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        pick(refund, 1);
        // Submitting waits until files is set, so the picked image is ready before the request is
        // sent.
        idleUntil(() -> refund.files != null && grid.getAdapter().getItemCount() == 2);
        refund.textRight.performClick();
        toast("提交成功");
        assertTrue(refund.isFinishing());

        JsonObject order = order(101);
        // After the request, the server moves order 101 to state 6 and records the form as its
        // "refund" object.
        assertEquals(6, order.get("state").getAsInt());
        JsonObject asked = order.getAsJsonObject("refund");
        assertEquals("1", asked.get("cate").getAsString());
        assertEquals("32", asked.get("reason_id").getAsString());
        assertEquals("1", asked.get("logistics_id").getAsString());
        assertEquals("迟迟不发货", asked.get("content").getAsString());
        assertEquals(1, asked.getAsJsonArray("img").size());
    }

    @Test
    public void returnAndRefundAsksNoLogisticsState() throws Exception {
        // Order 102 in state "3" with a return-and-refund request: the logistics row is hidden, so
        // no logistics toast comes, and logistics_id is sent empty.
        Refund_Activity refund = refundScreen("102", "3", R.id.layout_refund_sales);
        assertEquals("退货退款", refund.textTile.getText().toString());
        assertEquals(View.GONE, refund.layoutRefundState.getVisibility());
        assertEquals("258.00", refund.tvMoney.getText().toString());
        choose(refund.findViewById(R.id.layout_refund_cause), 2);
        refund.etWord.setText("发错颜色");
        // With no picture yet, the add tile is the grid's only child, at index 0.
        refund.Prv.getChildAt(0).performClick();
        pick(refund, 2);
        idleUntil(() -> refund.files != null);
        refund.textRight.performClick();
        toast("提交成功");
        JsonObject asked = order(102).getAsJsonObject("refund");
        assertEquals("2", asked.get("cate").getAsString());
        assertEquals("23", asked.get("reason_id").getAsString());
        assertEquals("", asked.get("logistics_id").getAsString());
        assertEquals(2, asked.getAsJsonArray("img").size());
    }

    @Test
    public void refundListLoadsMoreAndItsButtonOpensARefundsDetail() {
        // Six more refunded orders, older than the seeded ones, make a second page.
        JsonArray orders = server.accountByPhone(PHONE).getAsJsonArray("orders");
        for (int i = 0; i < 6; i++) {
            // Copies of order 106 with ids 200 to 205 and create_time "1760000000" to
            // "1760000005".
            JsonObject copy = order(106).deepCopy();
            copy.addProperty("id", 200 + i);
            copy.addProperty("create_time", "176000000" + i);
            orders.add(copy);
        }
        OrderActivity list = Robolectric.buildActivity(OrderActivity.class).setup().get();
        list.textRight.performClick();
        OrderRefundActivity refunds = open(shadowOf(list).getNextStartedActivity(), OrderRefundActivity.class);
        // The first page shows six rows; loadMore brings the list to eight.
        idleUntil(() -> refunds.orderAdapter.getItemCount() == 6);
        loadMore(refunds.recyclerview, 8);
        // Row 1 is order 105; the second page continues at row 7 with the first copy, id 200.
        assertEquals(105, refunds.orderlistBeanList.get(1).getId());
        assertEquals(200, refunds.orderlistBeanList.get(7).getId());

        // Scrolling back to the top and idling lays out the first rows again, so row() can find
        // the one showing "退款详情".
        refunds.recyclerview.scrollToPosition(0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        row(refunds.recyclerview, "退款详情").findViewById(R.id.text_comment).performClick();
        RefundDetailActivity detail = open(shadowOf(refunds).getNextStartedActivity(), RefundDetailActivity.class);
        assertEquals("106", detail.getIntent().getStringExtra("order_id"));
        // The refund's detail loads asynchronously; the state text is the signal that every field
        // has been filled.
        idleUntil(() -> "已退款".equals(detail.textRefundState.getText().toString()));
        assertEquals("退货退款", detail.textRefundType.getText().toString());
        assertEquals("299.00", detail.textRefundPrice.getText().toString());
        assertEquals("质量问题", detail.textReson.getText().toString());
        assertEquals(1, detail.recyclerview.getAdapter().getItemCount());
    }
}
