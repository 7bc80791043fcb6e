package com.eb.kitchen.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.eb.kitchen.ShopTestBase;
import com.eb.kitchen.utils.PreferenceUtils;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** What the account tests do as a user: type, tap, read toasts, follow the screen a tap starts. */
abstract class AccountTestBase extends ShopTestBase {

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** The SMS code the phone got last for this type (1 register, 2 new phone, 3 password), once it came. */
    static String sms(String type, String phone) {
        idleUntil(() -> server.db.getAsJsonObject("sms").has(type + ":" + phone));
        return server.db.getAsJsonObject("sms").get(type + ":" + phone).getAsString();
    }

    /** A small real photo (JPEG), as a camera or the gallery leaves one. */
    static byte[] photo(int width, int height) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < width; x++) for (int y = 0; y < height; y++) image.setRGB(x, y, x < width / 2 ? 0xd04020 : 0x2060c0);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }

    static File photo(File file, int width, int height) throws IOException {
        return Files.write(file.toPath(), photo(width, height)).toFile();
    }

    static String pref(String key) {
        return PreferenceUtils.getValue(key, "");
    }
}
