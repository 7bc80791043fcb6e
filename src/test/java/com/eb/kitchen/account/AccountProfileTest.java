/*
 * Exercises UserInfoActivity: showing the logged-in account, editing nickname, name, sex and
 * birthday through their dialogs, and taking a new avatar from the camera or the gallery.
 * MediaScan stands in for the media store so that the camera intent's output Uri can be traced
 * back to a real file. The test writes a photo into that file before delivering the activity
 * result. profile() logs in, mounts external storage, registers MediaScan and waits for the
 * profile to load, and every test opens the screen through it. The second test checks which exits
 * close at once, which ask first, and that only the confirm button saves.
 */
package com.eb.kitchen.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.eb.kitchen.R;
import com.eb.kitchen.controler.self.UserInfoActivity;
import com.eb.kitchen.utils.PreferenceUtils;
import com.google.gson.JsonObject;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Each test opens UserInfoActivity through profile(), so login, storage state and the media
 * provider are set before the screen is created.
 */
public class AccountProfileTest extends AccountTestBase {

    /** The system's media store: Android has it index a camera's file: output (targetSdk 23), giving its content Uri. */
    public static class MediaScan extends ContentProvider {
        /**
         * Maps each content Uri handed out to the file path it was asked for; the camera test
         * reads it back to find where the photo must be written.
         */
        final Map<Uri, File> files = new HashMap<>();

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // Ids count up from the map's size: the first call gives id 1, the second id 2, so
            // each call in a run gets a fresh Uri.
            Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, files.size() + 1);
            files.put(uri, new File(arg));
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, uri);
            return out;
        }

        /**
         * The remaining provider methods do nothing useful; only call and getType give answers.
         */
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        public String getType(Uri u) { return "image/jpeg"; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Set by each profile() call, so it always refers to the provider registered for the screen
     * currently under test.
     */
    static MediaScan media;

    static UserInfoActivity profile() {
        login();
        // The device has its external storage (where the app keeps the avatar photo) mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Registered under MediaStore.AUTHORITY, so calls to the media store's authority land on
        // MediaScan.
        media = Robolectric.setupContentProvider(MediaScan.class, MediaStore.AUTHORITY);
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // The phone field is filled only when the profile reply arrives, so waiting for it means
        // the server's values are on screen.
        idleUntil(() -> PHONE.equals(text(info, R.id.text_phone)));
        return info;
    }

    /**
     * Walks the view tree depth-first and appends every view of the given type into the supplied
     * list, which it returns. Views come out in layout order; the birthday dialog relies on that
     * order to tell its year, month and day pickers apart.
     */
    static <T extends View> List<T> views(View root, Class<T> type, List<T> into) {
        if (type.isInstance(root)) into.add(type.cast(root));
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) views(((ViewGroup) root).getChildAt(i), type, into);
        return into;
    }

    /** Taps 拍照 or 我的相册 in the avatar dialog; gives the intent it starts. */
    static Intent chooseAvatar(UserInfoActivity info, int choice) {
        click(info, R.id.layout_img);
        // The avatar dialog is the latest one shown; choice is the id of the option row to tap.
        ShadowDialog.getLatestDialog().findViewById(choice).performClick();
        // The option starts its activity for a result, and the intent is returned so the caller
        // can answer it with receiveResult.
        return shadowOf(info).getNextStartedActivityForResult().intent;
    }

    static void avatarShown(UserInfoActivity info, int width) {
        ImageView avatar = info.findViewById(R.id.round_image);
        // Picasso then shows the saved file; it hands results over in batches 200 ms apart (looper clock).
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            // The width tells the photo just delivered apart from whatever avatar was there
            // before.
            return avatar.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) avatar.getDrawable()).getBitmap().getWidth() == width;
        });
    }

    @Test
    public void theProfileShowsTheAccountAndSavesNameSexBirthdayAndACameraAvatar() throws Exception {
        UserInfoActivity info = profile();
        // The fields open with the server's values for the seeded account.
        assertEquals("小厨", text(info, R.id.text_account));
        assertEquals("张三", text(info, R.id.text_name));
        assertEquals("男", text(info, R.id.text_sex));
        assertEquals("1990-01-01", text(info, R.id.text_birthday));
        type(info, R.id.text_account, "大厨");
        type(info, R.id.text_name, "李四");

        click(info, R.id.layout_sex);
        android.app.AlertDialog wheel = ShadowAlertDialog.getLatestAlertDialog();
        ((NumberPicker) shadowOf(wheel).getView()).setValue(1);
        wheel.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("女", text(info, R.id.text_sex));

        click(info, R.id.layout_birthday);
        Dialog date = ShadowDialog.getLatestDialog();
        // The pickers are found in layout order, year then month then day; month 3 and day 4 come
        // out zero-padded in "1992-03-04".
        List<NumberPicker> ymd = views(date.getWindow().getDecorView(), NumberPicker.class, new ArrayList<>());
        ymd.get(0).setValue(1992);
        ymd.get(1).setValue(3);
        ymd.get(2).setValue(4);
        // The confirm button is found by its label because the date dialog exposes no id for it.
        for (Button b : views(date.getWindow().getDecorView(), Button.class, new ArrayList<>())) if ("确定".contentEquals(b.getText())) b.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1992-03-04", text(info, R.id.text_birthday));

        // The camera writes its photo where EXTRA_OUTPUT says: the app's file, as the media store's Uri.
        Intent camera = chooseAvatar(info, R.id.text_one);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera intent's EXTRA_OUTPUT is a Uri from MediaScan, and the map turns it back into
        // the file the app expects the photo in.
        File output = media.files.get(camera.<Uri>getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        assertTrue(output.getPath().contains("/ED_Allince/"));
        // Writes a 120×90 image into that file before the result arrives, just as a camera would,
        // so the screen has a real photo to load.
        photo(output, 120, 90);
        shadowOf(info).receiveResult(camera, Activity.RESULT_OK, null);
        avatarShown(info, 120);

        click(info, R.id.text_right);
        toast("信息修改成功");
        assertTrue(info.isFinishing());
        JsonObject account = server.accountByPhone(PHONE);
        // The single nickname edit lands in both nickname and username, and the sex choice is
        // stored as "2".
        for (String[] kv : new String[][]{{"nickname", "大厨"}, {"username", "大厨"}, {"fullname", "李四"}, {"sex", "2"}, {"birthday", "1992-03-04"}}) {
            assertEquals(kv[1], account.get(kv[0]).getAsString());
        }
        assertTrue(account.get("avatars").getAsString().startsWith("uploads/avatar/"));
        // The stored avatar path is a new upload under uploads/avatar/ and no longer
        // "uploads/avatar/1.png".
        assertNotEquals("uploads/avatar/1.png", account.get("avatars").getAsString());
    }

    @Test
    public void leavingWithChangesAsksFirstAndSavesOnlyOnConfirm() throws Exception {
        // Nothing edited, so the back arrow closes the screen without a dialog.
        UserInfoActivity unchanged = profile();
        click(unchanged, R.id.img_return);
        assertTrue(unchanged.isFinishing());

        // A profile that could not be loaded leaves nothing to compare with: the arrow and Back just close.
        login();
        // Replacing the token makes the profile request fail, giving the login-timeout toast and
        // leaving no loaded values.
        PreferenceUtils.commit("token", "expired");
        UserInfoActivity failed = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        toast("登录超时，请重新登录");
        click(failed, R.id.img_return);
        failed.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(failed.isFinishing());

        // A cancelled camera leaves no new avatar to save.
        UserInfoActivity cancelled = profile();
        // RESULT_CANCELED from the camera shows the cancel toast, and the arrow still closes
        // without asking.
        shadowOf(cancelled).receiveResult(chooseAvatar(cancelled, R.id.text_one), Activity.RESULT_CANCELED, null);
        toast("拍照被取消");
        click(cancelled, R.id.img_return);
        assertTrue(cancelled.isFinishing());

        UserInfoActivity renamed = profile();
        type(renamed, R.id.text_name, "王五");
        click(renamed, R.id.img_return);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("您已作出修改，是否保存后再退出？", ((TextView) ask.findViewById(R.id.tv_hint)).getText().toString());
        // btnCancel closes without saving, so the server's fullname is not "王五".
        ask.findViewById(R.id.btnCancel).performClick();
        assertTrue(renamed.isFinishing());
        // The current avatar path is read now so the gallery case can prove it changed.
        String avatar = server.accountByPhone(PHONE).get("avatars").getAsString();
        assertNotEquals("王五", server.accountByPhone(PHONE).get("fullname").getAsString());

        // A gallery photo (its content Uri) is a change too; Back asks, 确认 saves it.
        UserInfoActivity gallery = profile();
        Intent pick = chooseAvatar(gallery, R.id.text_photo);
        // The gallery choice asks for any image through ACTION_GET_CONTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        File picked = photo(new File(RuntimeEnvironment.getApplication().getFilesDir(), "gallery.jpg"), 100, 100);
        // The picked photo comes back as the result's data Uri, here a file Uri for a 100×100
        // image.
        shadowOf(gallery).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        avatarShown(gallery, 100);
        // Back is delivered straight to onKeyDown, which asks the same question as the arrow;
        // btnOK then saves.
        gallery.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOK).performClick();
        toast("信息修改成功");
        assertNotEquals(avatar, server.accountByPhone(PHONE).get("avatars").getAsString());
    }
}
