/*
 * Robolectric tests of the coupon list opened from the wallet, checked against the account's
 * coupons on the test server. The list shows each coupon's name and validity dates, deletes
 * coupons through the server, and opens a coupon's detail. From the detail, the right-hand icon
 * leads to CouponTimeOutActivity. The list loads coupons in pages, and when the server refuses a
 * page past the end, the screen shows a toast and keeps the rows it already has. A coupon removed
 * on the server gets refused and keeps its row.
 */
package com.eb.kitchen.controler.self;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.eb.kitchen.FavouriteTestBase;
import com.eb.kitchen.R;
import com.eb.kitchen.utils.DateUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class CouponTest extends FavouriteTestBase {

    private static CouponActivity openFromWallet() {
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        // The wallet's coupon row must start CouponActivity; the list is built from the same
        // intent.
        wallet.findViewById(R.id.layout_youhui).performClick();
        Intent started = shadowOf(wallet).getNextStartedActivity();
        assertEquals(CouponActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(CouponActivity.class, started).setup().get();
    }

    private static String name(CouponActivity coupons, int position) {
        return ((TextView) row(coupons.recyclerview, position).findViewById(R.id.text_content)).getText().toString();
    }

    @Test
    public void walletEntryListsCouponsDeletesOneAndOpensTheDetail() {
        CouponActivity coupons = openFromWallet();
        idleUntil(() -> coupons.recyclerview.getAdapter().getItemCount() == 3 && row(coupons.recyclerview, 2) != null);
        assertEquals("餐具满50减5", name(coupons, 1));
        // The validity line formats both timestamps with DateUtils.DateFormating and joins them
        // with " 至 ".
        assertEquals("有效期：" + DateUtils.DateFormating("1767225600") + " 至 " + DateUtils.DateFormating("1798761600"),
                ((TextView) row(coupons.recyclerview, 1).findViewById(R.id.text_time)).getText().toString());

        row(coupons.recyclerview, 1).findViewById(R.id.btnDelete).performClick();
        idleUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // Deleting row 1 removes coupon 2 on the server, so ids("coupons") becomes "1,3" and the
        // old row 2 moves up.
        assertEquals("1,3", ids("coupons"));
        idleUntil(() -> coupons.recyclerview.getAdapter().getItemCount() == 2 && "厨具满200减30".equals(name(coupons, 1)));

        // The used coupon of store 1: its detail shows the minimum, the dates, 已使用, and the store's logo.
        row(coupons.recyclerview, 1).performClick();
        Intent detailIntent = shadowOf(coupons).getNextStartedActivity();
        // The row's click passes the store logo path and the amount as extras; the detail then
        // shows the minimum spend of 200 and the 已使用 state.
        assertEquals("uploads/shop/1.png", detailIntent.getStringExtra("shop_log"));
        assertEquals("30", detailIntent.getStringExtra("money"));
        Coupon_detail_Activity detail = Robolectric.buildActivity(Coupon_detail_Activity.class, detailIntent).setup().get();
        assertEquals("200", detail.tvFull.getText().toString());
        assertEquals(DateUtils.DateFormating("1767225599"), detail.tvEndTime.getText().toString());
        assertEquals("已使用", detail.btnState.getText().toString());
        detail.imgRight.performClick();
        Intent timeOut = shadowOf(detail).getNextStartedActivity();
        assertEquals(CouponTimeOutActivity.class.getName(), timeOut.getComponent().getClassName());
        assertNotNull(Robolectric.buildActivity(CouponTimeOutActivity.class, timeOut).setup().get().recyclerview.getAdapter());
    }

    @Test
    public void couponsComeInPagesAndARefusalKeepsTheScreen() {
        JsonArray many = new JsonArray();
        for (int i = 1; i <= 8; i++) {
            // Eight copies of the first coupon, with ids "c1" to "c8" and names "券1" to "券8",
            // replace the account's coupons.
            JsonObject coupon = account().getAsJsonArray("coupons").get(0).getAsJsonObject().deepCopy();
            coupon.addProperty("id", "c" + i);
            coupon.addProperty("name", "券" + i);
            many.add(coupon);
        }
        account().add("coupons", many);
        CouponActivity coupons = openFromWallet();
        // The first page holds six; the first loadMore brings the list to all eight.
        idleUntil(() -> coupons.recyclerview.getAdapter().getItemCount() == 6);

        loadMore(coupons.recyclerview, 8);
        // Past the last page the server refuses and the screen steps its page back.
        loadMore(coupons.recyclerview, 8);
        // The toast alone does not prove the rows survived, so the wait also needs row 7 laid out.
        idleUntil(() -> "没有更多数据了".equals(ShadowToast.getTextOfLatestToast()) && row(coupons.recyclerview, 7) != null);
        assertEquals("券8", name(coupons, 7));
        assertEquals(8, coupons.recyclerview.getAdapter().getItemCount());

        // A coupon already gone from the account: the server's message, and the row stays.
        account().getAsJsonArray("coupons").remove(7);
        row(coupons.recyclerview, 7).findViewById(R.id.btnDelete).performClick();
        // showedToast matches any toast shown so far, not only the latest one.
        idleUntil(() -> ShadowToast.showedToast("优惠券不存在"));
        assertEquals(8, coupons.recyclerview.getAdapter().getItemCount());
        assertEquals("券8", name(coupons, 7));
    }
}
