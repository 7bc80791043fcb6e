/*
 * Robolectric tests of the address screens, opened from the Self tab of MainActivity (current_num
 * 4), checked against the addresses stored on the test server. The list tests cover the checkbox
 * that marks and sets the default address, and the delete button. The form tests cover the add and
 * edit screens, their field checks in a fixed order, and the three-step area picker. Results
 * travel by startActivityForResult: the area picker returns codes and names to the form, and the
 * form returns the saved address to the list. Edge cases include an unreachable server while
 * picking an area and an address removed on the server while the list still shows it.
 */
package com.eb.kitchen.controler.self;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import com.eb.kitchen.FavouriteTestBase;
import com.eb.kitchen.R;
import com.eb.kitchen.controler.home.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class AddressTest extends FavouriteTestBase {

    /**
     * Opens the address manager the way a user would: it checks that the Self tab's address row
     * starts AddressManageActivity, then builds that activity from the same intent.
     */
    private static AddressManageActivity openFromSelfTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("current_num", 4)).setup().get();
        main.findViewById(R.id.layout_address).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(AddressManageActivity.class.getName(), started.getComponent().getClassName());
        AddressManageActivity manage = Robolectric.buildActivity(AddressManageActivity.class, started).setup().get();
        // The account is seeded with two addresses; a non-null row 1 means both rows are bound and
        // can be tapped.
        idleUntil(() -> manage.addressList.size() == 2 && row(manage.recyclerview, 1) != null);
        return manage;
    }

    /**
     * The row's checkbox both shows the default ("默认地址") and, when tapped, asks the server to make
     * that address the default.
     */
    private static CheckBox box(AddressManageActivity manage, int position) {
        return (CheckBox) row(manage.recyclerview, position).findViewById(R.id.checkbox);
    }

    /**
     * Reads the account's stored address at index from the test server, so assertions see what the
     * server saved, not what the screen shows.
     */
    private static JsonObject stored(int index) {
        return account().getAsJsonArray("addresses").get(index).getAsJsonObject();
    }

    private static void toastAfter(Runnable tap, String message) {
        // ButterKnife drops a click made in the same frame as the one before.
        shadowOf(Looper.getMainLooper()).idle();
        // Resetting first matters when the same message appears twice in a row, as "手机号不能为空" does
        // for an empty and then a short phone number.
        ShadowToast.reset();
        tap.run();
        idleUntil(() -> message.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void selfTabListsAddressesMarksTheDefaultSetsAnotherAndDeletes() {
        AddressManageActivity manage = openFromSelfTab();
        assertEquals("北京市北京市朝阳区建国路88号", ((TextView) row(manage.recyclerview, 0).findViewById(R.id.text_address)).getText().toString());
        assertTrue(box(manage, 0).isChecked());
        assertEquals("默认地址", box(manage, 0).getText().toString());
        assertEquals("设为默认", box(manage, 1).getText().toString());

        // The second row's view bound anew to the default address, as a scrolled list does, makes no default.
        ShadowDialog.reset();
        // rebind binds the view at position 1 to item 0; binding the default's data into a reused
        // row must not send a set-default request.
        rebind(manage.recyclerview, 1, 0);
        // Waits until no dialog is showing, so any request started by the rebinding would have
        // finished before the stored status is read.
        idleUntil(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, stored(0).get("status").getAsInt());
        // Rebinding every row restores the true binding before the next taps.
        manage.recyclerview.getAdapter().notifyDataSetChanged();
        idleUntil(() -> row(manage.recyclerview, 1) != null);

        // The default can't be unchecked: the box comes back and nothing is sent.
        box(manage, 0).performClick();
        idleUntil(() -> box(manage, 0).isChecked());
        assertEquals(1, stored(0).get("status").getAsInt());

        // Making address 2 the default turns address 1's status on the server from 1 to 0, so one
        // address stays the default.
        toastAfter(() -> box(manage, 1).performClick(), "设置成功");
        idleUntil(() -> box(manage, 1).isChecked() && !box(manage, 0).isChecked());
        assertEquals("默认地址", box(manage, 1).getText().toString());
        assertEquals(0, stored(0).get("status").getAsInt());
        assertEquals(1, stored(1).get("status").getAsInt());

        // Deleting row 0 removes address 1; the list keeps 李四 and the server keeps id "2".
        toastAfter(() -> row(manage.recyclerview, 0).findViewById(R.id.btnDelete).performClick(), "删除成功");
        idleUntil(() -> manage.addressList.size() == 1);
        assertEquals("李四", manage.addressList.get(0).getFullname());
        assertEquals("2", ids("addresses"));
    }

    @Test
    public void addChecksTheFormTakesTheAreaInThreeStepsAndReturnsTheNewDefault() throws Exception {
        AddressManageActivity manage = openFromSelfTab();
        manage.findViewById(R.id.btn_add).performClick();
        Intent addIntent = shadowOf(manage).getNextStartedActivityForResult().intent;
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class, addIntent).setup().get();
        toastAfter(() -> add.textRight.performClick(), "收货人不能为空");
        add.editName.setText("王五");
        toastAfter(() -> add.textRight.performClick(), "手机号不能为空");
        // A five-digit number gets the same message as an empty one.
        add.editPhone.setText("12345");
        toastAfter(() -> add.textRight.performClick(), "手机号不能为空");
        add.editPhone.setText("13700137000");
        toastAfter(() -> add.textRight.performClick(), "省市区不能为空");

        // The area row: provinces, then the tapped one's cities, then its areas.
        add.layoutArea.performClick();
        Intent areaIntent = shadowOf(add).getNextStartedActivityForResult().intent;
        AddressAreaActivity area = Robolectric.buildActivity(AddressAreaActivity.class, areaIntent).setup().get();
        idleUntil(() -> area.areas.size() == 2);
        assertEquals("广东省", area.areas.get(1).getName());
        // A province whose cities fail to load (the server out of reach): the next tap picks a province again.
        stopServer();
        shadowOf(area.listView).performItemClick(0);
        toast("系统繁忙，请稍后重试");
        startServer();
        login();
        // Each tap loads the next level: province 1 (广东省) gives cities with 深圳市 at index 1, that
        // city gives one area (南山区), and tapping the area finishes the picker.
        shadowOf(area.listView).performItemClick(1);
        idleUntil(() -> area.areas.size() == 2 && "深圳市".equals(area.areas.get(1).getName()));
        shadowOf(area.listView).performItemClick(1);
        idleUntil(() -> area.areas.size() == 1 && "南山区".equals(area.areas.get(0).getName()));
        shadowOf(area.listView).performItemClick(0);
        assertTrue(area.isFinishing());
        assertEquals(1, shadowOf(area).getResultCode());
        Intent picked = shadowOf(area).getResultIntent();
        // The result carries one code per level: province 440000, city 440300, area 440305.
        assertEquals("440000/440300/440305", picked.getStringExtra("provice") + "/" + picked.getStringExtra("city") + "/" + picked.getStringExtra("area"));
        shadowOf(add).receiveResult(areaIntent, 1, picked);
        // The form shows the three names joined, with no separator.
        assertEquals("广东省深圳市南山区", add.textAreaResult.getText().toString());

        toastAfter(() -> add.textRight.performClick(), "详细地址不能为空");
        add.editAddress.setText("科技园1号");
        // Turning the switch on saves the new address as the default.
        add.switchButton.setChecked(true);
        toastAfter(() -> add.textRight.performClick(), "添加成功");
        assertEquals(1, shadowOf(add).getResultCode());
        Intent result = shadowOf(add).getResultIntent();
        JsonObject added = stored(2);
        assertEquals(added.get("id").getAsString(), result.getStringExtra("id"));
        assertEquals("王五 13700137000 科技园1号", result.getStringExtra("name") + " " + result.getStringExtra("phone") + " " + result.getStringExtra("address"));
        // The server stores the area names followed by the street, and keeps the area code in
        // regions3.
        assertEquals("广东省深圳市南山区科技园1号", added.get("address").getAsString());
        assertEquals("440305", added.get("regions3").getAsString());

        // The new address is now the only default.
        shadowOf(manage).receiveResult(addIntent, 1, result);
        idleUntil(() -> manage.addressList.size() == 3);
        manage.recyclerview.scrollToPosition(2);
        idleUntil(() -> row(manage.recyclerview, 2) != null);
        assertTrue(box(manage, 2).isChecked());
        assertEquals(0, manage.addressList.get(0).getStatus());
        assertEquals(0, stored(0).get("status").getAsInt());
    }

    @Test
    public void editKeepsTheStreetAndTheDefaultAndAGoneAddressIsRefused() {
        AddressManageActivity manage = openFromSelfTab();
        // The row's edit area opens the same form, filled from address 1.
        row(manage.recyclerview, 0).findViewById(R.id.layout_edit).performClick();
        Intent editIntent = shadowOf(manage).getNextStartedActivityForResult().intent;
        AddAddressActivity edit = Robolectric.buildActivity(AddAddressActivity.class, editIntent).setup().get();
        assertEquals("北京市北京市朝阳区建国路88号", edit.editAddress.getText().toString());
        assertTrue(edit.switchButton.isChecked());
        // The street field starts with the old area's names; another area replaces them.
        edit.editName.setText("张三丰");
        edit.layoutArea.performClick();
        // A new area result: the form swaps the old names prefix "北京市北京市朝阳区" for "北京市北京市海淀区" and
        // keeps the street "建国路88号".
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, 1, new Intent()
                .putExtra("provice", "110000").putExtra("city", "110100").putExtra("area", "110108").putExtra("address", "北京市北京市海淀区"));
        toastAfter(() -> edit.textRight.performClick(), "添加成功");
        // Editing keeps id "1" and shows the same "添加成功" toast as adding; no new record is stored,
        // so the ids stay "1,2".
        assertEquals("1", shadowOf(edit).getResultIntent().getStringExtra("id"));
        assertEquals("北京市北京市海淀区建国路88号", stored(0).get("address").getAsString());
        // Still the default address.
        assertEquals(1, stored(0).get("status").getAsInt());
        assertEquals("1,2", ids("addresses"));

        // Removed meanwhile (another device): the server's message, and the list keeps its rows.
        account().getAsJsonArray("addresses").remove(1);
        toastAfter(() -> box(manage, 1).performClick(), "地址不存在");
        toastAfter(() -> row(manage.recyclerview, 1).findViewById(R.id.btnDelete).performClick(), "地址不存在");
        assertEquals(2, manage.addressList.size());
    }
}
