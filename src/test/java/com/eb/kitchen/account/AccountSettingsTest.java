/*
 * Checks SettingActivity for a logged-in account. The bound phone is fetched from the server when
 * the stored one is empty. About Us opens, and logging out clears the login and leaves the Self
 * tab in its logged-out state. Clearing the cache confirms first, then reports zero bytes.
 * Feedback needs a type, words and pictures before the server keeps it. settings() opens the
 * screen and waits for an eleven-character phone, so each test begins with the profile reply
 * already shown.
 */
package com.eb.kitchen.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.eb.kitchen.R;
import com.eb.kitchen.controler.home.MainActivity;
import com.eb.kitchen.controler.self.LoginActivity;
import com.eb.kitchen.controler.setting.AboutUsActivity;
import com.eb.kitchen.controler.setting.FeelBackActivity;
import com.eb.kitchen.controler.setting.SettingActivity;
import com.eb.kitchen.utils.PreferenceUtils;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

public class AccountSettingsTest extends AccountTestBase {

    /**
     * Waits until the phone label holds eleven characters, which happens only after the server's
     * reply fills it.
     */
    static SettingActivity settings() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView phone = settings.findViewById(R.id.text_phone);
        // The label's text length is compared as a CharSequence length, so an empty or placeholder
        // label keeps the loop idling.
        idleUntil(() -> phone.getText().length() == 11);
        return settings;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the placeholder's real pixels
    public void settingsShowTheBoundPhoneOpenAboutUsAndLogOut() {
        login();
        // The Self tab, logged in, stays below Settings.
        ActivityController<MainActivity> tab = AccountLoginTest.selfTab();
        MainActivity main = tab.get();
        idleUntil(() -> "小厨".equals(text(main, R.id.text_phone)));
        // Blanking the stored phone makes Settings show the server's value and write it back, as
        // the next two asserts check.
        PreferenceUtils.commit("phone", "");
        SettingActivity settings = settings();
        assertEquals(PHONE, text(settings, R.id.text_phone));
        assertEquals(PHONE, pref("phone"));
        click(settings, R.id.layout_about_us);
        assertEquals("关于我们", text(follow(settings, AboutUsActivity.class), R.id.text_tile));

        assertEquals("退出登录", text(settings, R.id.btn_login));
        click(settings, R.id.btn_login);
        // Logging out starts LoginActivity and finishes Settings.
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());
        // The mend: logging out forgets the login.
        assertEquals("false", pref("isLogined"));
        assertEquals("", pref("token"));
        // A freshly built Settings now labels its button as login.
        assertEquals("登录", text(Robolectric.buildActivity(SettingActivity.class).setup().get(), R.id.btn_login));

        // Back on the Self tab: the logged-out header and no badges.
        tab.pause().resume();
        // Resuming the tab refreshes it without a login, so every badge is empty.
        assertEquals("登录/注册", text(main, R.id.text_phone));
        for (int badge : new int[]{R.id.text_pay_num, R.id.text_send_num, R.id.text_access_num, R.id.text_finish_num})
            assertEquals("", text(main, badge));
        // Its placeholder avatar shows on the header's orange and on white title bars.
        int avatar = BitmapFactory.decodeResource(main.getResources(), R.mipmap.ic_launcher).getPixel(36, 36);
        assertNotEquals(0xffff8a00, avatar);
        assertNotEquals(Color.WHITE, avatar);
    }

    @Test
    public void clearingTheCacheAsksFirstThenEmptiesIt() throws Exception {
        login();
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        // A 3072-byte file in the cache directory makes the shown cache size non-zero before
        // clearing.
        try (FileOutputStream out = new FileOutputStream(new File(cache, "old.bin"))) {
            out.write(new byte[3072]);
        }
        SettingActivity settings = settings();
        assertNotEquals("0.0Byte", text(settings, R.id.text_clean));
        click(settings, R.id.layout_clean);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // Clearing asks first through an AlertDialog, and only the positive button empties the
        // cache.
        assertEquals("是否清除缓存?", shadowOf(ask).getMessage().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        toast("清除成功");
        assertEquals("0.0Byte", text(settings, R.id.text_clean));
    }

    @Test
    public void feedbackWantsATypeWordsAndPicturesThenIsKept() throws Exception {
        login();
        SettingActivity settings = settings();
        click(settings, R.id.layout_feelback);
        FeelBackActivity feedback = follow(settings, FeelBackActivity.class);
        click(feedback, R.id.text_right);
        toast("请选择意见类型");
        // The type popup may not show on the first tap, so the tap repeats until a showing popup
        // exists.
        idleUntil(() -> {
            click(feedback, R.id.layout_type);
            PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return pop != null && pop.isShowing();
        });
        ListView types = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(3, types.getAdapter().getCount());
        // Position 1 is the second of three types; the title shows it and the server keeps it as
        // cate "2".
        types.performItemClick(null, 1, 1);
        assertEquals("购物问题", text(feedback, R.id.text_feelback_tile));
        click(feedback, R.id.text_right);
        toast("请填写反馈原因");
        type(feedback, R.id.et_word, "包装破损");
        click(feedback, R.id.text_right);
        toast("请选择图片");

        // The "+" cell opens the picker; it answers with the paths of the picked photos.
        android.support.v7.widget.RecyclerView pictures = feedback.findViewById(R.id._prv);
        // Measuring unspecified and laying out at 800×400 gives the RecyclerView child views to
        // click; without a layout it has none.
        pictures.measure(0, 0);
        pictures.layout(0, 0, 800, 400);
        pictures.getChildAt(pictures.getChildCount() - 1).performClick();
        Intent picker = shadowOf(feedback).getNextStartedActivityForResult().intent;
        ArrayList<String> picked = new ArrayList<>();
        for (int i = 0; i < 2; i++) picked.add(photo(new File(RuntimeEnvironment.getApplication().getFilesDir(), "p" + i + ".jpg"), 80, 60).getPath());
        // The picker's result carries the two photo paths as a string list under PARAM_PICKRESULT.
        shadowOf(feedback).receiveResult(picker, android.app.Activity.RESULT_OK, new Intent().putStringArrayListExtra("PARAM_PICKRESULT", picked));
        // The two photos and the "+" cell make three adapter items.
        idleUntil(() -> pictures.getAdapter().getItemCount() == 3);
        click(feedback, R.id.text_right);
        toast("提交成功");
        assertTrue(feedback.isFinishing());
        // The server keeps the submission as the first entry of the account's feedback array.
        JsonObject kept = server.accountByPhone(PHONE).getAsJsonArray("feedback").get(0).getAsJsonObject();
        assertEquals("2", kept.get("cate").getAsString());
        assertEquals("包装破损", kept.get("content").getAsString());
        assertEquals(2, kept.getAsJsonArray("pictures").size());
    }
}
