/*
 * Walks registration from the login screen: phone checks, an SMS code with a 120-second countdown,
 * then a password screen. That screen creates the account, stores the login and returns to
 * MainActivity with CLEAR_TOP. The password screen sends the code together with the password, so a
 * wrong code is refused there and no account is created. Another test opens the user-agreement
 * page from both registration screens and checks the URL loaded and the WebView's mixed-content
 * setting.
 */
package com.eb.kitchen.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.eb.kitchen.R;
import com.eb.kitchen.controler.WebviewActivity;
import com.eb.kitchen.controler.home.MainActivity;
import com.eb.kitchen.controler.self.LoginActivity;
import com.eb.kitchen.controler.self.OtherRegistActivity;
import com.eb.kitchen.controler.self.RegistActivity;
import com.eb.kitchen.controler.self.RegistPasswordActivity;
import com.eb.kitchen.model.BaseApi;
import com.eb.kitchen.utils.RegularUtils;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AccountRegisterTest extends AccountTestBase {

    @Test
    public void registerFromLoginSendsTheCodeSetsThePasswordAndReturnsToTheTabsLoggedIn() {
        // A fresh LoginActivity is the starting point; its register link leads to RegistActivity.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.text_regist);
        RegistActivity regist = follow(login, RegistActivity.class);
        click(regist, R.id.text_code);
        // Requesting a code with an empty phone is refused by the register screen itself.
        toast("手机号码不能为空");
        type(regist, R.id.edit_account, "1390000000");
        click(regist, R.id.text_code);
        // A ten-digit number fails the phone format check on this screen too.
        toast("手机格式不正确");
        type(regist, R.id.edit_account, "13900000001");
        click(regist, R.id.text_code);
        // The code sent for type "1" to the new number is read back so it can be typed like a
        // received SMS.
        String code = sms("1", "13900000001");
        TextView countdown = regist.findViewById(R.id.text_code);
        // Moving the looper clock one second takes the countdown from 120 to "119s".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("119s", countdown.getText().toString());
        // While the countdown runs, the label cannot be tapped for another code.
        assertFalse(countdown.isClickable());
        click(regist, R.id.btn_next);
        toast("验证码不能为空");
        type(regist, R.id.edit_code, code);
        click(regist, R.id.btn_next);
        // The next step ends the countdown, so coming back a new code can be asked for.
        assertEquals("重新获取", countdown.getText().toString());
        assertTrue(countdown.isClickable());

        // The password screen is the next started activity.
        RegistPasswordActivity password = follow(regist, RegistPasswordActivity.class);
        click(password, R.id.btn_finish);
        toast("密码不能为空");
        type(password, R.id.edit_password, "abc123");
        // The trailing space makes the two entries differ, so they are refused as unequal.
        type(password, R.id.edit_true_password, "abc123 ");
        click(password, R.id.btn_finish);
        toast("俩次密码不一致");
        type(password, R.id.edit_true_password, "abc123");
        click(password, R.id.btn_finish);
        // Account creation runs through the server, so the test idles until the screen closes.
        idleUntil(password::isFinishing);
        Intent back = shadowOf(password).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // CLEAR_TOP returns to an existing MainActivity instead of stacking a new one on the
        // registration screens.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // The server keeps the MD5 of the new password under the new phone.
        assertEquals(RegularUtils.toMD5("abc123"), server.accountByPhone("13900000001").get("password").getAsString());

        // Logged in (the mend: regist stores isLogined too), so the Self tab shows the new account.
        assertEquals("true", pref("isLogined"));
        // The returned intent is reused with current_num 4 so that MainActivity opens on the Self
        // tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, back.putExtra("current_num", 4)).setup().get();
        idleUntil(() -> "13900000001".contentEquals(((TextView) main.findViewById(R.id.text_phone)).getText()));
    }

    @Test
    public void theAgreementLinkOpensThePageInAWebViewFromBothRegistrations() {
        // Both registration screens share the agreement link id and must behave the same.
        for (Class<? extends Activity> screen : Arrays.asList(RegistActivity.class, OtherRegistActivity.class)) {
            Activity regist = Robolectric.buildActivity(screen).setup().get();
            click(regist, R.id.text_procoto);
            WebviewActivity page = follow(regist, WebviewActivity.class);
            assertEquals("用户协议", ((TextView) page.findViewById(R.id.text_tile)).getText().toString());
            WebView web = page.findViewById(R.id.webview);
            // The page loads BaseApi.regist_procoto_api as its last URL.
            assertEquals(BaseApi.regist_procoto_api, shadowOf(web).getLastLoadedUrl());
            // A secure page may not pull in plain-http scripts.
            assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
        }
    }

    @Test
    public void aWrongCodeIsRefusedAndTheScreenStays() {
        String phone = "13900000002";
        RegistActivity regist = Robolectric.buildActivity(RegistActivity.class).setup().get();
        type(regist, R.id.edit_account, phone);
        click(regist, R.id.text_code);
        String code = sms("1", phone);
        // The password screen is built directly with the account and a code that differs from the
        // sent one: "000001" if the real code is "000000", otherwise "000000".
        RegistPasswordActivity password = Robolectric.buildActivity(RegistPasswordActivity.class,
                new Intent().putExtra("account", phone).putExtra("code", code.equals("000000") ? "000001" : "000000")).setup().get();
        type(password, R.id.edit_password, "abc123");
        type(password, R.id.edit_true_password, "abc123");
        click(password, R.id.btn_finish);
        toast("验证码错误");
        assertFalse(password.isFinishing());
        // No account exists for the phone after the refusal.
        assertNull(server.accountByPhone(phone));
    }
}
