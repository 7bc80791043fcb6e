/*
 * Opens activities one by one with no intent extras and checks the title each one shows in
 * text_tile, then checks that one screen closes itself from its confirm button.
 */
package com.eb.kitchen.controler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.eb.kitchen.R;
import com.eb.kitchen.ShopTestBase;
import com.eb.kitchen.controler.search.SearchGoodsActivity;
import com.eb.kitchen.controler.server.Modify_phoneActivity;
import com.eb.kitchen.controler.server.ServiceDetailActivity;
import com.eb.kitchen.controler.setting.UpdateLoginPasswordActivity;
import com.eb.kitchen.controler.setting.UpdatePhoneActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The screens of the manifest that nothing starts show their layouts. */
public class ScreensWithoutCallersTest extends ShopTestBase {

    @Test
    public void eachOpensWithItsTitle() {
        // The two lists are read by the same index, so a screen and its expected title must stay
        // at the same position in each.
        List<Class<? extends Activity>> screens = Arrays.asList(SearchGoodsActivity.class, ServiceDetailActivity.class,
                UpdateLoginPasswordActivity.class, UpdatePhoneActivity.class);
        List<String> titles = Arrays.asList("商品搜索", "服务详情", "修改登录密码", "修改手机号");
        for (int i = 0; i < screens.size(); i++) {
            // setup runs create, start and resume, so the layout is inflated before its title is
            // read.
            Activity activity = Robolectric.buildActivity(screens.get(i)).setup().get();
            assertEquals(titles.get(i), ((TextView) activity.findViewById(R.id.text_tile)).getText().toString());
        }
    }

    @Test
    public void thePhoneScreenOfTheServicesClosesOnItsButtons() {
        Modify_phoneActivity activity = Robolectric.buildActivity(Modify_phoneActivity.class).setup().get();
        assertEquals("修改手机号码", ((TextView) activity.findViewById(R.id.text_tile)).getText().toString());
        click(activity.findViewById(R.id.btn_ok));
        // isFinishing is true as soon as finish is called, before the activity is destroyed, so no
        // idle is needed.
        assertTrue(activity.isFinishing());
    }
}
