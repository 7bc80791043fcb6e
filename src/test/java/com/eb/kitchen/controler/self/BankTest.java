/*
 * A Robolectric test of the bank-card path from the wallet: after login, the card row opens
 * BankManageActivity under its title with an empty list, and its add button opens AddBankActivity,
 * whose window shows the text "添加银行卡".
 */
package com.eb.kitchen.controler.self;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.eb.kitchen.R;
import com.eb.kitchen.ShopTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class BankTest extends ShopTestBase {

    @Test
    public void walletOpensTheCardsWhoseButtonOpensAddCard() {
        login();
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        wallet.findViewById(R.id.layout_card).performClick();
        Intent started = shadowOf(wallet).getNextStartedActivity();
        assertEquals(BankManageActivity.class.getName(), started.getComponent().getClassName());
        // The manager is built from the very intent the wallet started, so any extras the wallet
        // sets reach it.
        BankManageActivity cards = Robolectric.buildActivity(BankManageActivity.class, started).setup().get();
        assertEquals("银行卡管理", cards.textTile.getText().toString());
        // The logged-in test account has no cards, so the list adapter holds no items.
        assertEquals(0, cards.recyclerview.getAdapter().getItemCount());

        cards.btnAdd.performClick();
        Intent add = shadowOf(cards).getNextStartedActivity();
        assertEquals(AddBankActivity.class.getName(), add.getComponent().getClassName());
        AddBankActivity addBank = Robolectric.buildActivity(AddBankActivity.class, add).setup().get();
        assertNotNull(findText(addBank.getWindow().getDecorView(), "添加银行卡"));
    }
}
