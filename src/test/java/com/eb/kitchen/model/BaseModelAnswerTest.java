package com.eb.kitchen.model;

import static org.junit.Assert.assertEquals;

import com.eb.kitchen.ShopTestBase;
import com.eb.kitchen.controler.home.MainActivity;
import com.eb.kitchen.utils.PreferenceUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The common answer handling of BaseModel.MyStringCallback, seen through the app's screens. */
public class BaseModelAnswerTest extends ShopTestBase {

    @Test
    public void anExpiredTokenLogsTheUserOut() {
        PreferenceUtils.commit("token", "expired");
        PreferenceUtils.commit("isLogined", "true");
        // The Self tab asks for the profile with the stored token.
        Robolectric.buildActivity(MainActivity.class, new android.content.Intent().putExtra("current_num", 4)).setup();
        idleUntil(() -> "登录超时，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", PreferenceUtils.getValue("token", null));
        assertEquals("false", PreferenceUtils.getValue("isLogined", null));
    }

    @Test
    public void aNetworkFailureAsksToTryLater() throws Exception {
        stopServer();
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            idleUntil(() -> "系统繁忙，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            startServer();
        }
    }
}
