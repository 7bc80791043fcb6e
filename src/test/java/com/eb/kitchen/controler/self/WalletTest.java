/*
 * A Robolectric test of the wallet reached from the Self tab. It checks the balance shown, the
 * balance passed to the top-up screen, and the payment records the server keeps for each top-up
 * attempt. Alipay answers unpaid and WeChat fails without its app, so the stored balance never
 * changes.
 */
package com.eb.kitchen.controler.self;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.eb.kitchen.R;
import com.eb.kitchen.ShopTestBase;
import com.eb.kitchen.controler.home.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The wallet from the Self tab: the balance, and top-ups that stay unpaid (billing). */
public class WalletTest extends ShopTestBase {

    @Test
    public void theWalletShowsTheBalanceAndTopUpsLeaveItUnchanged() {
        login();
        Activity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("current_num", 4)).setup().get();
        // The Self tab first starts a permission request; taking it off the queue leaves the
        // wallet's intent next.
        shadowOf(main).getNextStartedActivity(); // the permission request
        click(main.findViewById(R.id.layout_balance));
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idleUntil(() -> "500.00".contentEquals(wallet.textBalance.getText()));

        click(wallet.layoutChongzhi);
        Intent started = shadowOf(wallet).getNextStartedActivity();
        // The wallet hands its balance to the top-up screen as a string extra.
        assertEquals("500.00", started.getStringExtra("balance"));
        ChongzhiActivity topUp = Robolectric.buildActivity(ChongzhiActivity.class, started).setup().get();
        click(topUp.btnNext);
        assertEquals("提现金额不能为空", ShadowToast.getTextOfLatestToast());
        // An empty amount is refused before any request, so the account has no "payments" entry
        // yet.
        assertNull(account().get("payments"));

        // Alipay (the first choice): PayTask answers unpaid.
        topUp.editBalance.setText("50");
        click(topUp.btnNext);
        idleUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // Each attempt stores a payment: pay_type_id 1 for Alipay, amount "50" saved as "50.00".
        assertEquals(1, lastPayment().get("pay_type_id").getAsInt());
        assertEquals("50.00", lastPayment().get("money").getAsString());
        // WeChat: the pay request reaches the SDK, which fails without a WeChat app.
        click(topUp.layoutWechat);
        click(topUp.btnNext);
        // Reaching the WeChat SDK shows only as a log line starting with "sendReq".
        idleUntil(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.startsWith("sendReq")));
        assertEquals(2, lastPayment().get("pay_type_id").getAsInt());
        // An amount that is no money is refused.
        topUp.editBalance.setText("0");
        click(topUp.btnNext);
        idleUntil(() -> "充值金额错误".equals(ShadowToast.getTextOfLatestToast()));
        // "0" is refused without a payment record, so the two earlier attempts remain.
        assertEquals(2, account().getAsJsonArray("payments").size());

        assertEquals("500.00", account().get("balance").getAsString());
    }
}
