package com.eb.kitchen.controler.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.eb.kitchen.ShopTestBase;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.robolectric.Robolectric;

/** What the order and refund tests share: fresh data, a logged-in account, screens followed by intent, the picker's answer. */
abstract class OrderScreens extends ShopTestBase {

    /** Each test starts from the seeded data. */
    @Before
    public void freshServerAndLogIn() throws Exception {
        stopServer();
        startServer();
        login();
    }

    /** The activity the intent starts, created as the system would. */
    static <T extends Activity> T open(Intent started, Class<T> cls) {
        assertNotNull("nothing started", started);
        assertEquals(cls.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(cls, started).setup().get();
    }

    /** The shown row of the list that holds this text. */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) if (findText(list.getChildAt(i), text) != null) return list.getChildAt(i);
        throw new AssertionError("no row with " + text);
    }

    /** The account's order with this id, as the server keeps it. */
    static JsonObject order(int id) {
        for (com.google.gson.JsonElement e : server.accountByPhone(PHONE).getAsJsonArray("orders")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    /** Answers the picker the activity started with small real pictures, as the user's picks. */
    static void pick(Activity activity, int count) throws Exception {
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("com.example.mylibrary.PicktureActivity", picker.intent.getComponent().getClassName());
        ArrayList<String> paths = new ArrayList<>();
        File dir = Files.createTempDirectory("picks").toFile();
        for (int i = 0; i < count; i++) {
            File f = new File(dir, i + ".png");
            ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "png", f);
            paths.add(f.getPath());
        }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("PARAM_PICKRESULT", paths));
    }
}
