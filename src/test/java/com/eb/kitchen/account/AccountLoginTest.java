/*
 * Drives MainActivity's Self tab and LoginActivity under Robolectric, checking each refused login
 * by its toast before a good one stores isLogined, phone and a token in the preferences. selfTab
 * builds the tab, and the settings tests reuse it. After a login, the tab is paused and resumed so
 * it asks again for the profile. The looper is then idled until the name, the order badges and the
 * avatar bitmap have arrived. A second test closes the tab while a profile request is still out,
 * and a third walks every logged-in entry and the intent it starts.
 */
package com.eb.kitchen.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.text.InputType;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.eb.kitchen.R;
import com.eb.kitchen.controler.home.MainActivity;
import com.eb.kitchen.controler.order.OrderActivity;
import com.eb.kitchen.controler.self.AddressManageActivity;
import com.eb.kitchen.controler.self.LoginActivity;
import com.eb.kitchen.controler.self.MyCollectActivity;
import com.eb.kitchen.controler.self.MyWalletActivity;
import com.eb.kitchen.controler.self.UserInfoActivity;
import com.eb.kitchen.controler.setting.SettingActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class AccountLoginTest extends AccountTestBase {

    /**
     * Builds MainActivity with current_num set to 4 and runs it through setup (create, start,
     * resume), returning the controller so a test can later pause, resume or destroy that same
     * instance.
     */
    static ActivityController<MainActivity> selfTab() {
        return Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("current_num", 4)).setup();
    }

    @Test
    public void loginFromTheSelfTabChecksItsFieldsThenLogsInAndTheTabShowsTheAccount() {
        ActivityController<MainActivity> tab = selfTab();
        MainActivity main = tab.get();
        // Logged out, the header shows the login/register label instead of a name.
        assertEquals("登录/注册", ((TextView) main.findViewById(R.id.text_phone)).getText().toString());
        click(main, R.id.img_tile);
        LoginActivity login = follow(main, LoginActivity.class);

        // An empty account and password are refused before anything is sent.
        click(login, R.id.btn_login);
        toast("账号和密码不能为空");
        type(login, R.id.edit_password, "123456");
        // RegularUtils.IsTelled wants eleven digits.
        type(login, R.id.edit_account, "1380013800");
        click(login, R.id.btn_login);
        toast("手机号码格式不正确");
        type(login, R.id.edit_account, "19900000000");
        click(login, R.id.btn_login);
        // An eleven-digit number that passes the format check still needs an account on the
        // server, so this refusal comes back from the server.
        toast("该手机号未注册");
        // The server compares RegularUtils.toMD5 of the password with the MD5 it keeps.
        type(login, R.id.edit_account, PHONE);
        type(login, R.id.edit_password, "1234567");
        click(login, R.id.btn_login);
        toast("密码错误");
        // After a wrong password the screen stays open and no token is stored; the token
        // preference reads as an empty string.
        assertFalse(login.isFinishing());
        assertEquals("", pref("token"));

        // Unchecking the box switches the field to a visible-password input type, and checking it
        // again hides the text; the asserts compare the full input-type bit masks.
        CheckBox hide = login.findViewById(R.id.checkbox);
        EditText password = login.findViewById(R.id.edit_password);
        hide.setChecked(false);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.getInputType());
        hide.setChecked(true);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType());

        type(login, R.id.edit_password, "123456");
        click(login, R.id.btn_login);
        // The login reply is handled on a later looper pass, so the test idles until the screen
        // finishes before reading the stored preferences.
        idleUntil(login::isFinishing);
        assertEquals("true", pref("isLogined"));
        assertEquals(PHONE, pref("phone"));
        assertNotEquals("", pref("token"));

        // Back on the tab: the name, the avatar and the badges of the seeded orders (states 1,1,2,3,4).
        tab.pause().resume();
        TextView name = main.findViewById(R.id.text_phone);
        // Only the resume triggers the profile request, so the name appears some passes after it.
        idleUntil(() -> "小厨".contentEquals(name.getText()));
        // The seeded order states 1, 1, 2, 3 and 4 give two unpaid orders and one each for states
        // 2, 3 and 4, hence "2", "1", "1", "1".
        assertEquals("2", ((TextView) main.findViewById(R.id.text_pay_num)).getText().toString());
        assertEquals("1", ((TextView) main.findViewById(R.id.text_send_num)).getText().toString());
        assertEquals("1", ((TextView) main.findViewById(R.id.text_access_num)).getText().toString());
        assertEquals("1", ((TextView) main.findViewById(R.id.text_finish_num)).getText().toString());
        ImageView avatar = main.findViewById(R.id.img_tile);
        // Picasso hands its results over in batches, 200 ms apart on the looper clock.
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            // A BitmapDrawable 48 pixels wide marks the loaded avatar; until it is drawn, the loop
            // idles another 200 ms.
            return avatar.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) avatar.getDrawable()).getBitmap().getWidth() == 48;
        });
    }

    @Test
    public void aProfileThatAnswersAfterTheTabClosedIsDropped() {
        login();
        ActivityController<MainActivity> tab = selfTab();
        // The first profile reply must be shown before the tab is cycled, so the second request is
        // the one still out when the views go.
        idleUntil(() -> "小厨".contentEquals(((TextView) tab.get().findViewById(R.id.text_phone)).getText()));
        // Back on the tab (it asks for the profile again), then closed at once: the reply comes
        // within this second, after the tab's views were unbound.
        tab.pause().resume().pause().stop().destroy();
        // The wait runs on the wall clock, not the looper clock, so the late reply has a real
        // second to come in. There is no assertion: the test passes as long as handling that reply
        // after destroy throws nothing.
        long until = System.currentTimeMillis() + 1000;
        idleUntil(() -> System.currentTimeMillis() > until);
    }

    @Test
    public void selfTabEntriesOpenTheirScreensAndTheHeaderLeadsToLoginOnlyWhenLoggedOut() {
        MainActivity main = selfTab().get();
        // Logged out, the avatar tap leads to LoginActivity.
        click(main, R.id.img_tile);
        follow(main, LoginActivity.class);

        login();
        MainActivity in = selfTab().get();
        // Each row holds the view to tap, the activity it should start and the "state" extra it
        // should carry, with -1 meaning no such extra (getIntExtra's default below). For example,
        // layout_send must open OrderActivity with state 2.
        Object[][] entries = {{R.id.img_tile, UserInfoActivity.class, -1}, {R.id.layout_address, AddressManageActivity.class, -1},
                {R.id.text_order_more, OrderActivity.class, -1}, {R.id.layout_pay, OrderActivity.class, 1},
                {R.id.layout_send, OrderActivity.class, 2}, {R.id.layout_access, OrderActivity.class, 3},
                {R.id.layout_finish, OrderActivity.class, 4}, {R.id.layout_balance, MyWalletActivity.class, -1},
                {R.id.layout_collect, MyCollectActivity.class, -1}, {R.id.layout_setting, SettingActivity.class, -1}};
        for (Object[] entry : entries) {
            click(in, (Integer) entry[0]);
            // Robolectric records started intents without launching them, so each click leaves
            // exactly one intent to pop before the next row.
            Intent started = shadowOf(in).getNextStartedActivity();
            assertEquals(((Class<?>) entry[1]).getName(), started.getComponent().getClassName());
            // entry[2] is an Integer, and the int from getIntExtra is boxed to compare as equal
            // objects.
            assertEquals(entry[2], started.getIntExtra("state", -1));
        }
    }
}
