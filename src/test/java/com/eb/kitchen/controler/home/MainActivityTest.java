/*
 * Checks the main screen's five tabs: which fragment each radio button shows, the home tab's
 * discounted goods opening a goods detail, and the permission request made at start. MainActivity
 * keeps one fragment per tab in mFragments, indexed like the radio buttons, and the current_num
 * extra chooses which tab is checked at start. Home goods load asynchronously, so tests wait on
 * their text before clicking or rebinding.
 */
package com.eb.kitchen.controler.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;

import com.eb.kitchen.R;
import com.eb.kitchen.ShopTestBase;
import com.eb.kitchen.controler.fragment.HomeFragment;
import com.eb.kitchen.controler.fragment.SortFragment;
import com.eb.kitchen.controler.goods.GoodDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class MainActivityTest extends ShopTestBase {

    @Test
    public void startShowsTabsAndHomeGoodsThatOpenTheirDetail() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RadioGroup tabs = activity.findViewById(R.id.radio_group);
        assertEquals(5, tabs.getChildCount());
        // With no current_num extra, the home tab is the one checked.
        assertTrue(activity.radioHome.isChecked());
        View home = activity.mFragments.get(0).getView();
        // 智能电饭煲 has the largest saving of the seeded goods, so it leads the 优惠商品 section.
        idleUntil(() -> findText(home, "智能电饭煲") != null);
        assertNotNull(findText(home, "优惠商品"));
        assertNotNull(findText(home, "￥299.00"));

        ((View) findText(home, "智能电饭煲").getParent()).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodDetailActivity.class.getName(), started.getComponent().getClassName());
        // The text's parent is the clickable cell, and it starts the detail with the goods id as
        // good_id.
        assertEquals("13", started.getStringExtra("good_id"));
    }

    @Test
    public void aRecycledGoodsCellShowsNoPictureForAGoodsWithoutOne() {
        // Goods 13 leads the list, so blanking its picture leaves the first entry with none.
        server.find("goods", "id", "13").addProperty("thumb", "");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = activity.mFragments.get(0).getView();
        idleUntil(() -> findText(home, "麦饭石炒锅") != null);
        View cell = (View) findText(home, "麦饭石炒锅").getParent();
        // The cell of 麦饭石炒锅 scrolls back to 智能电饭煲, which has no picture.
        assertNull(rebindPicture(cell.findViewById(R.id.img_tile), (RecyclerView) cell.getParent(), 1, 0));
    }

    @Test
    public void checkingATabShowsItsFragmentAndHidesTheOthers() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("current_num", 1)).setup().get();
        assertTrue(activity.radioSort.isChecked());
        assertTrue(activity.mFragments.get(1) instanceof SortFragment);
        assertTrue(activity.mFragments.get(1).isVisible());
        // Starting on tab 1 does not add the home fragment, so the fragments are not all added up
        // front.
        assertFalse(activity.mFragments.get(0).isAdded());

        for (int tab = 0; tab < 5; tab++) {
            activity.radioGroup.getChildAt(tab).performClick();
            // The fragment transaction runs on the main looper, so the looper is drained before
            // visibility is checked.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            for (int i = 0; i < 5; i++) {
                Fragment fragment = activity.mFragments.get(i);
                // Only the fragment of the clicked tab is both added and visible; each of the
                // others is hidden or not added.
                assertEquals("tab " + tab + ", fragment " + i, i == tab, fragment.isAdded() && fragment.isVisible());
            }
        }
        assertTrue(activity.mFragments.get(0) instanceof HomeFragment);
    }

    @Test
    public void startAsksForPermissionsAndADenialShowsTheTips() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(3, request.requestCode);
        // The request asks for at least three permissions, the third being the camera; the grant
        // array below follows that order, with the second denied.
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[2]);

        activity.onRequestPermissionsResult(3, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        AlertDialog tips = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(tips);
        assertTrue(tips.isShowing());
        // The one denial opens a tips dialog whose message mentions permissions (权限).
        assertTrue(shadowOf(tips).getMessage().toString().contains("权限"));
    }
}
