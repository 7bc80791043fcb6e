/*
 * Covers the code-then-new-password flow through ForgetActivity and FindPasswordActivity, reached
 * from the login screen's forgotten-password link and from both password rows in Settings. Each
 * path asks for an SMS code for the stored phone and waits for the countdown that follows a
 * successful send, then types a code and a new password. Outcomes are read back as MD5 hashes on
 * the server account. The "type" extra carried to FindPasswordActivity picks the title, the toast
 * and which server field changes.
 */
package com.eb.kitchen.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import com.eb.kitchen.R;
import com.eb.kitchen.controler.self.FindPasswordActivity;
import com.eb.kitchen.controler.self.ForgetActivity;
import com.eb.kitchen.controler.self.LoginActivity;
import com.eb.kitchen.controler.setting.SettingActivity;
import com.eb.kitchen.utils.PreferenceUtils;
import com.eb.kitchen.utils.RegularUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AccountPasswordTest extends AccountTestBase {

    /** Sends the code to the stored phone, waits for the countdown (the reply came), types what the SMS said. */
    static void codeBySms(ForgetActivity forget) {
        // Tapping the code label sends the request; the label turns into a countdown only once the
        // reply is in.
        click(forget, R.id.text_code);
        TextView label = forget.findViewById(R.id.text_code);
        idleUntil(() -> label.getText().toString().endsWith("秒重新获取"));
        // The type argument "3" matches the "type" extra FindPasswordActivity receives on this
        // path.
        type(forget, R.id.edit_code, sms("3", PHONE));
    }

    @Test
    public void aForgottenPasswordIsResetFromLoginWithTheCodeSentToTheStoredPhone() {
        // ForgetActivity reads the phone from the preferences, so it is set before the screen
        // opens.
        PreferenceUtils.commit("phone", PHONE);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.text_forget);
        ForgetActivity forget = follow(login, ForgetActivity.class);
        // The stored phone shows with its middle four digits masked.
        assertEquals("138****8000", ((TextView) forget.findViewById(R.id.tv_phone)).getText().toString());
        click(forget, R.id.btn_next);
        toast("验证码不能为空");
        type(forget, R.id.edit_code, "123456");
        click(forget, R.id.btn_next);
        // A typed code is refused until one has been requested on this screen, even though its
        // format is fine.
        toast("请点击获取验证码");
        codeBySms(forget);
        String code = ((TextView) forget.findViewById(R.id.edit_code)).getText().toString();
        // The server checks the code with the new password: a wrong one changes nothing.
        type(forget, R.id.edit_code, code.equals("000000") ? "000001" : "000000");
        click(forget, R.id.btn_next);
        FindPasswordActivity wrong = follow(forget, FindPasswordActivity.class);
        type(wrong, R.id.edit_password, "654321");
        type(wrong, R.id.edit_true_password, "654321");
        click(wrong, R.id.btn_finish);
        toast("验证码错误");
        assertFalse(wrong.isFinishing());
        // The account still holds the MD5 of "123456", so the refused try changed nothing.
        assertEquals(RegularUtils.toMD5("123456"), server.accountByPhone(PHONE).get("password").getAsString());

        // A fresh ForgetActivity built from the same intent starts the flow over and asks for a
        // new code.
        forget = Robolectric.buildActivity(ForgetActivity.class, forget.getIntent()).setup().get();
        codeBySms(forget);
        click(forget, R.id.btn_next);
        FindPasswordActivity find = follow(forget, FindPasswordActivity.class);
        assertEquals("3", find.getIntent().getStringExtra("type"));
        // Each row is new password, repeat and expected toast: empty, five characters (under the
        // six-character minimum), and two strings that differ in their last digit.
        String[][] tries = {{"", "", "请输入新密码"}, {"12345", "12345", "新密码不能少于六位"}, {"654321", "654320", "两次输入的密码不符"}};
        for (String[] t : tries) {
            type(find, R.id.edit_password, t[0]);
            type(find, R.id.edit_true_password, t[1]);
            click(find, R.id.btn_finish);
            toast(t[2]);
        }
        // None of the refused tries closes the screen.
        assertFalse(find.isFinishing());
        type(find, R.id.edit_password, "654321");
        type(find, R.id.edit_true_password, "654321");
        click(find, R.id.btn_finish);
        toast("密码修改成功");
        idleUntil(find::isFinishing);
        assertEquals(RegularUtils.toMD5("654321"), server.accountByPhone(PHONE).get("password").getAsString());
    }

    @Test
    public void settingsChangeTheLoginAndThePayPasswordEachInItsOwnField() {
        login();
        // Each row is the "type" extra, the title FindPasswordActivity shows, the server field the
        // new hash lands in, and the success toast.
        String[][] kinds = {{"1", "修改登录密码", "password", "登录密码修改成功"}, {"2", "修改支付密码", "pay_password", "支付密码修改成功"}};
        int[] rows = {R.id.layout_update_login_password, R.id.layout_update_pay_password};
        for (int i = 0; i < 2; i++) {
            SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
            click(settings, rows[i]);
            ForgetActivity forget = follow(settings, ForgetActivity.class);
            codeBySms(forget);
            click(forget, R.id.btn_next);
            FindPasswordActivity find = follow(forget, FindPasswordActivity.class);
            assertEquals(kinds[i][1], ((TextView) find.findViewById(R.id.text_tile)).getText().toString());
            // The loop sets "pass000" as the login password on its first round and "pass100" as
            // the pay password on its second.
            type(find, R.id.edit_password, "pass" + i + "00");
            type(find, R.id.edit_true_password, "pass" + i + "00");
            click(find, R.id.btn_finish);
            toast(kinds[i][3]);
            assertEquals(RegularUtils.toMD5("pass" + i + "00"), server.accountByPhone(PHONE).get(kinds[i][2]).getAsString());
        }
        // After both rounds the login password is still the MD5 of "pass000", so the pay-password
        // change wrote only pay_password.
        assertEquals(RegularUtils.toMD5("pass000"), server.accountByPhone(PHONE).get("password").getAsString());
    }
}
