package com.eb.kitchen.test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.eb.kitchen.R;
import com.eb.kitchen.ShopTestBase;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

public class OvalActivityTest extends ShopTestBase {

    @Test
    public void tappingTheImageExplodesIt() {
        OvalActivity activity = Robolectric.buildActivity(OvalActivity.class).setup().get();
        View image = activity.findViewById(R.id.customIv);
        assertEquals(View.VISIBLE, image.getVisibility());
        click(image);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.INVISIBLE, image.getVisibility());
    }
}
