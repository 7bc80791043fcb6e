package com.eb.kitchen.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.eb.kitchen.R;
import com.eb.kitchen.controler.home.MainActivity;
import com.eb.kitchen.controler.self.LoginActivity;
import com.eb.kitchen.controler.self.OtherRegistActivity;
import com.eb.kitchen.controler.self.RegistPasswordActivity;
import com.eb.kitchen.utils.PreferenceUtils;
import com.eb.kitchen.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class AccountWeChatTest extends AccountTestBase {

    /**
     * The stand-in WeChat app answers the auth request (the SDK sends that only to a WeChat app signed as
     * the real one, which isn't here) through the SDK's own sender; handleIntent takes only intents that
     * carry WeChat's token (wx_token_key), which WeChat adds, so the bundle carries it.
     */
    static WXEntryActivity weChatAnswers(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = "wechat_sdk_demo_test";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = "com.eb.kitchen";
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = bundle;
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(MMessageActV2.send(app, args));
        return Robolectric.buildActivity(WXEntryActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    @Test
    public void weChatSignInBindsAPhoneTheFirstTimeAndLogsStraightInAfter() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.text_wechat);
        WXEntryActivity entry = weChatAnswers(BaseResp.ErrCode.ERR_OK, wechat.signIn("阿厨"));
        toast("请先绑定手机号");
        assertTrue(entry.isFinishing());
        OtherRegistActivity bind = follow(entry, OtherRegistActivity.class);
        assertEquals("阿厨", bind.getIntent().getStringExtra("nickname"));
        assertEquals(WXEntryActivity.TYPE_WECHAT, bind.getIntent().getIntExtra("type", 0));
        String openid = bind.getIntent().getStringExtra("openid");
        assertTrue(openid.startsWith("o"));

        type(bind, R.id.edit_account, "13900000021");
        click(bind, R.id.text_code);
        type(bind, R.id.edit_code, sms("1", "13900000021"));
        click(bind, R.id.btn_next);
        // The next step ends the countdown, so coming back a new code can be asked for.
        assertTrue(bind.findViewById(R.id.text_code).isClickable());
        RegistPasswordActivity password = follow(bind, RegistPasswordActivity.class);
        type(password, R.id.edit_password, "wx1234");
        type(password, R.id.edit_true_password, "wx1234");
        click(password, R.id.btn_finish);
        idleUntil(password::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(password).getNextStartedActivity().getComponent().getClassName());
        assertEquals("true", pref("isLogined"));
        assertEquals(openid, server.accountByPhone("13900000021").get("openid").getAsString());

        // Logged out, then WeChat again: the openid is bound now, so it logs straight in.
        PreferenceUtils.commit("token", "");
        PreferenceUtils.commit("isLogined", "false");
        WXEntryActivity again = weChatAnswers(BaseResp.ErrCode.ERR_OK, wechat.signIn("阿厨"));
        idleUntil(again::isFinishing);
        Intent main = shadowOf(again).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("true", pref("isLogined"));
        MainActivity tab = Robolectric.buildActivity(MainActivity.class, main.putExtra("current_num", 4)).setup().get();
        idleUntil(() -> "阿厨".contentEquals(((TextView) tab.findViewById(R.id.text_phone)).getText()));

        // The password set while binding went unhashed; the server keeps its MD5, so the phone login takes it.
        LoginActivity byPhone = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(byPhone, R.id.edit_account, "13900000021");
        type(byPhone, R.id.edit_password, "wx1234");
        click(byPhone, R.id.btn_login);
        idleUntil(byPhone::isFinishing);
    }

    @Test
    public void aRefusedOrReplayedAuthorisationSignsNobodyIn() {
        WXEntryActivity denied = weChatAnswers(BaseResp.ErrCode.ERR_AUTH_DENIED, null);
        assertTrue(denied.isFinishing());
        assertNull(shadowOf(denied).getNextStartedActivity());

        String code = wechat.signIn("小王");
        WXEntryActivity first = weChatAnswers(BaseResp.ErrCode.ERR_OK, code);
        toast("请先绑定手机号");
        follow(first, OtherRegistActivity.class);
        // A code is good once: WeChat answers the replay with an error and no openid.
        WXEntryActivity replay = weChatAnswers(BaseResp.ErrCode.ERR_OK, code);
        idleUntil(replay::isFinishing);
        assertNull(shadowOf(replay).getNextStartedActivity());
        assertEquals("", pref("token"));
    }
}
