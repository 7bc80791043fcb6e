/*
 * Drives the service screens end to end against the test server. The main activity opened on tab 2
 * lists service types, and tapping a type opens ServiceManageActivity with a paged list. Tapping a
 * row opens server_details_Activity, which loads the service and offers collecting and calling.
 * Tests reach each later screen with follow and wait on text or toasts with idleUntil, because the
 * answers arrive after the screen is built. Collecting writes the service id into the logged-in
 * account's collect_services array, which collected reads back. Tests that seed data edit the
 * server's JSON before building the activity, so the first request already sees the change.
 */
package com.eb.kitchen.browse;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.eb.kitchen.R;
import com.eb.kitchen.controler.home.MainActivity;
import com.eb.kitchen.controler.server.ServiceManageActivity;
import com.eb.kitchen.controler.server.server_details_Activity;
import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The Service tab: service types, a type's services with paging, a service's details, collecting and calling. */
public class BrowseServicesTest extends BrowseBase {
    /**
     * Kept in the order the details screen requests them, because assertArrayEquals compares
     * position by position; the result arrays passed back below follow the same order.
     */
    private static final String[] PHONE_PERMISSIONS = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE};

    /**
     * Reads the array afresh on each call, so a caller sees ids added after an earlier read; the
     * last element is the newest collected id.
     */
    static JsonArray collected() {
        return server.accountByPhone(PHONE).getAsJsonArray("collect_services");
    }

    static server_details_Activity details(String id) {
        // Passes the id as the server_id extra; an id the server lacks, such as 99, ends in a
        // not-found toast.
        return Robolectric.buildActivity(server_details_Activity.class, new Intent().putExtra("server_id", id)).setup().get();
    }

    static void tapAndToast(View button, String toast) {
        click(button);
        // Waits until the latest toast is exactly this text, so an earlier toast with different
        // text does not satisfy the wait.
        idleUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void serviceTabOpensATypesServicesPagesThemAndShowsAndCollectsOne() throws Exception {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("current_num", 2)).setup().get();
        waitText(root(main), "上门服务");
        assertNotNull(findText(root(main), "烘焙课程"));
        tapRow(root(main), "厨房清洁");
        ServiceManageActivity manage = follow(main, ServiceManageActivity.class);
        RecyclerView list = manage.findViewById(R.id.recyclerview);
        waitText(root(manage), "油烟机深度清洗");
        // The first page holds six services; the seventh only comes with the second page.
        assertEquals(6, rows(list));
        // Load-more appends page 2 (the seventh service), not page 1 again.
        loadMore(list, 7);
        assertEquals("微波炉清洁", rowText(list, 6, R.id.text_tile));
        assertEquals("￥50.00", rowText(list, 6, R.id.text_price));

        list.scrollToPosition(0);
        tapRow(root(manage), "厨房全面保洁");
        server_details_Activity shown = follow(manage, server_details_Activity.class);
        View root = root(shown);
        waitText(root, "厨房全面保洁");
        for (String text : new String[]{"200.00", "类型：厨房清洁", "北京市海淀区", "2027-06-30截止", "洁净家政", "联系方式:01085550001"}) {
            assertNotNull(text, findText(root, text));
        }
        // The description is not rendered as text but loaded into the WebView from the server's
        // service view page for service_id 2.
        assertEquals("http://shop-backend.example/api/Service/service_view?service_id=2", shadowOf((WebView) shown.findViewById(R.id.web_view)).getLastLoadedUrl());

        // Collects the service shown (2), not service 1.
        tapAndToast(shown.findViewById(R.id.tv_collect), "收藏成功");
        assertEquals(new JsonPrimitive("2"), collected().get(collected().size() - 1));
    }

    /** Binds the row of this text, once its picture has come, to the list's first entry, which has none. */
    static void reboundRowShowsNoPicture(TextView text) {
        View row = (View) text.getParent();
        assertNull(rebindPicture(row.findViewById(R.id.img_tile), (RecyclerView) row.getParent(), 1, 0));
    }

    @Test
    public void recycledTypeTilesAndServiceRowsShowNoPictureForAnEntryWithoutOne() {
        // Blanks the picture of the first type tile and of service 1 before the screens load, so
        // those entries have no picture to show.
        server.db.getAsJsonArray("service_types").get(0).getAsJsonObject()
                .getAsJsonArray("subCategory").get(0).getAsJsonObject().addProperty("logo", "");
        server.find("services", "id", "1").addProperty("thumb", "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("current_num", 2)).setup().get();
        reboundRowShowsNoPicture(waitText(root(main), "家电维修"));
        tapRow(root(main), "厨房清洁");
        ServiceManageActivity manage = follow(main, ServiceManageActivity.class);
        reboundRowShowsNoPicture(waitText(root(manage), "厨房全面保洁"));
    }

    @Test
    public void collectingNeedsALoginAndTakesAServiceOnce() {
        server_details_Activity shown = details("3");
        waitText(root(shown), "灶台除垢");
        View collect = shown.findViewById(R.id.tv_collect);
        tapAndToast(collect, "登录后才能操作");
        login();
        tapAndToast(collect, "收藏成功");
        tapAndToast(collect, "您已收藏过该服务");
        int times = 0;
        // The third tap answered that the service was already collected; counting the id's copies
        // shows it was not stored twice.
        for (int i = 0; i < collected().size(); i++) if (collected().get(i).getAsString().equals("3")) times++;
        assertEquals(1, times);

        details("99");
        idleUntil(() -> "服务不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void callButtonAsksForThePhonePermissionsAndDialsTheProvider() {
        server_details_Activity shown = details("8");
        waitText(root(shown), "燃气灶维修");
        ShadowActivity shadow = shadowOf(shown);
        click(shown.findViewById(R.id.btn_go));
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        // Request code 0 is the code that onRequestPermissionsResult is called with below.
        assertEquals(0, request.requestCode);
        assertArrayEquals(PHONE_PERMISSIONS, request.requestedPermissions);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadow.getNextStartedActivity().getAction());

        // With one of the two permissions denied, no dial intent is started.
        shown.onRequestPermissionsResult(0, PHONE_PERMISSIONS, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertNull(shadow.getNextStartedActivity());
        // With both granted, the grant itself starts an ACTION_DIAL intent for the provider's
        // number from the loaded details.
        shown.onRequestPermissionsResult(0, PHONE_PERMISSIONS, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Intent dial = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:02085550002", dial.getDataString());

        // Once granted, the button dials at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PHONE_PERMISSIONS);
        click(shown.findViewById(R.id.btn_go));
        assertEquals("tel:02085550002", shadow.getNextStartedActivity().getDataString());

        // A service whose details failed has no number: the button and a late grant dial nothing.
        server_details_Activity failed = details("99");
        toast("服务不存在");
        click(failed.findViewById(R.id.btn_go));
        failed.onRequestPermissionsResult(0, PHONE_PERMISSIONS, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertNull(shadowOf(failed).getNextStartedActivity());
    }
}
