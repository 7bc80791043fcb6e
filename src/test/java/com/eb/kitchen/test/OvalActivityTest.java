package com.eb.kitchen.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.eb.kitchen.R;
import com.eb.kitchen.ShopTestBase;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

public class OvalActivityTest extends ShopTestBase {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the arc's real points
    public void theSmallImageCirclesTheBigOneInsideTheScreen() {
        ShadowChoreographer.setPaused(true); // frames come as the clock moves, not all at once
        ActivityController<OvalActivity> screen = Robolectric.buildActivity(OvalActivity.class).setup();
        OvalActivity activity = screen.get();
        View small = activity.rotateIv, big = activity.customIv, main = activity.layoutMain;
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (int step = 0; step < 60; step++) { // a lap takes 5 s
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertTrue(small.getX() >= 0 && small.getY() >= 0
                    && small.getX() + small.getWidth() <= main.getWidth() && small.getY() + small.getHeight() <= main.getHeight());
            minX = Math.min(minX, small.getX()); maxX = Math.max(maxX, small.getX() + small.getWidth());
            minY = Math.min(minY, small.getY()); maxY = Math.max(maxY, small.getY() + small.getHeight());
        }
        // Round the big image, centred on it within the small one's size.
        assertTrue(minX < big.getLeft() && maxX > big.getRight() && minY < big.getTop() && maxY > big.getBottom());
        assertEquals((big.getLeft() + big.getRight()) / 2f, (minX + maxX) / 2, small.getWidth());
        assertEquals((big.getTop() + big.getBottom()) / 2f, (minY + maxY) / 2, small.getHeight());

        // Closing the screen stops the small image.
        screen.pause().stop().destroy();
        float x = small.getX(), y = small.getY();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(x == small.getX() && y == small.getY());
    }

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
