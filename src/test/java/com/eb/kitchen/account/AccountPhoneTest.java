package com.eb.kitchen.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.eb.kitchen.R;
import com.eb.kitchen.controler.self.Modify_phoneActivity;
import com.eb.kitchen.controler.setting.SettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Its own class (its own server): it changes the seeded account's phone. */
public class AccountPhoneTest extends AccountTestBase {

    @Test
    public void theBoundPhoneChangesWithTheCodeSentToTheNewOne() {
        login();
        ActivityController<SettingActivity> below = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity settings = below.get();
        idleUntil(() -> PHONE.equals(AccountSettingsTest.text(settings, R.id.text_phone)));
        click(settings, R.id.layout_update_phone);
        Modify_phoneActivity modify = follow(settings, Modify_phoneActivity.class);
        assertEquals("当前手机号码：138****8000", AccountSettingsTest.text(modify, R.id.text_modify));
        String[][] tries = {{"", "", "手机号码不能为空"}, {"1390000003", "", "手机号码格式不正确"},
                {"13900000031", "", "验证码不能为空"}, {"13900000031", "123456", "请点击获取验证码"}};
        for (String[] t : tries) {
            type(modify, R.id.edit_phone, t[0]);
            type(modify, R.id.edit_verify_code, t[1]);
            click(modify, R.id.btn_ok);
            toast(t[2]);
        }
        click(modify, R.id.btn_code);
        String code = sms("2", "13900000031");
        // Once the reply is in (no more 请点击获取验证码), the typed code goes to the server, which
        // refuses a wrong one.
        type(modify, R.id.edit_verify_code, code.equals("000000") ? "000001" : "000000");
        idleUntil(() -> {
            ShadowToast.reset();
            click(modify, R.id.btn_ok);
            return !"请点击获取验证码".equals(ShadowToast.getTextOfLatestToast());
        });
        toast("验证码错误");
        // The code is for the phone it was sent to: the server refuses it for another.
        type(modify, R.id.edit_verify_code, code);
        type(modify, R.id.edit_phone, "13900000032");
        click(modify, R.id.btn_ok);
        toast("验证码错误");
        type(modify, R.id.edit_phone, "13900000031");
        click(modify, R.id.btn_ok);
        toast("手机号修改成功");
        assertTrue(modify.isFinishing());

        // Back on Settings, the new phone; it is the one kept for the password screens.
        below.pause().resume();
        assertEquals("13900000031", AccountSettingsTest.text(settings, R.id.text_phone));
        assertEquals("13900000031", pref("phone"));
        // A phone an account has already is refused.
        Modify_phoneActivity again = Robolectric.buildActivity(Modify_phoneActivity.class).setup().get();
        type(again, R.id.edit_phone, "13900000031");
        click(again, R.id.btn_code);
        type(again, R.id.edit_verify_code, sms("2", "13900000031"));
        idleUntil(() -> {
            click(again, R.id.btn_ok);
            return "该手机号已被绑定".equals(ShadowToast.getTextOfLatestToast());
        });
    }
}
