/*
 * Walks the evaluation flow for a received order: from the state 4 tab, text_comment opens
 * OrderContentActivity with one row per goods. Each row collects a rating, words and picked
 * pictures, then is submitted with btn_evaluate. After each submit, the test reads the newest
 * comment the server stored and checks the order's state, which stays 4 while goods remain and
 * becomes 5 once all are evaluated.
 */
package com.eb.kitchen.controler.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.eb.kitchen.R;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Evaluating a received order's goods from the list: rating, words, pictures; the server's rules. */
public class OrderEvaluateJobsTest extends OrderScreens {

    /**
     * Takes the last entry of the comments table as the newest, so the table must be non-empty, or
     * get(-1) throws.
     */
    private static JsonObject lastComment() {
        ArrayList<JsonObject> comments = new ArrayList<>(server.table("comments"));
        return comments.get(comments.size() - 1);
    }

    @Test
    public void eachGoodsTakesARatingWordsAndPicturesAndTheOrderEndsEvaluated() throws Exception {
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class, new Intent().putExtra("state", 4)).setup().get();
        idleUntil(() -> orders.recyclerview.getChildCount() == 1);
        orders.recyclerview.getChildAt(0).findViewById(R.id.text_comment).performClick();
        OrderContentActivity content = open(shadowOf(orders).getNextStartedActivity(), OrderContentActivity.class);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View bowls = row(content.recyclerview, "骨瓷饭碗四件套");
        // Submitting before any rating is refused with a toast, and no comment is stored.
        bowls.findViewById(R.id.btn_evaluate).performClick();
        toast("请选择评价");

        // The "+" cell of the row's picture grid opens the picker; two pictures come back, compressed.
        RecyclerView grid = bowls.findViewById(R.id._prv);
        // The grid's last cell is the "+" cell, and clicking it starts the picture picker.
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        pick(content, 2);
        // Three grid items means two pictures plus the "+" cell that stays at the end.
        idleUntil(() -> grid.getAdapter().getItemCount() == 3);
        // cb_good is the top rating, which the server stores as star 3.
        bowls.findViewById(R.id.cb_good).performClick();
        ((EditText) bowls.findViewById(R.id.et_word)).setText("很结实");
        bowls.findViewById(R.id.btn_evaluate).performClick();
        toast("评价成功");
        idleUntil(() -> content.recyclerview.getChildCount() == 1);
        JsonObject comment = lastComment();
        assertEquals(9, comment.get("goods_id").getAsInt());
        assertEquals(3, comment.get("star").getAsInt());
        assertEquals("很结实", comment.get("content").getAsString());
        assertEquals("四件套", comment.get("set_meal").getAsString());
        assertEquals(2, comment.getAsJsonArray("pictures").size());
        // The order stays at state 4 because the plates have not been evaluated yet.
        assertEquals(4, order(103).get("state").getAsInt());

        // The remaining row is the plates, without the bowls' pictures; evaluating it ends the order.
        View plates = row(content.recyclerview, "陶瓷餐盘");
        // cb_negative is the lowest rating, stored as star 1.
        plates.findViewById(R.id.cb_negative).performClick();
        plates.findViewById(R.id.btn_evaluate).performClick();
        idleUntil(() -> content.recyclerview.getChildCount() == 0);
        assertEquals(10, lastComment().get("goods_id").getAsInt());
        assertEquals(1, lastComment().get("star").getAsInt());
        // Pictures belong to their own row, so the plates' comment carries none of the bowls'.
        assertEquals(0, lastComment().getAsJsonArray("pictures").size());
        // With every goods evaluated, the order moves to state 5.
        assertEquals(5, order(103).get("state").getAsInt());
    }
}
