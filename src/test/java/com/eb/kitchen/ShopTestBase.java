package com.eb.kitchen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.eb.kitchen.utils.PreferenceUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;
import shopserver.WeChatStandIn;

/** Runs the shop server's replacement for the test class and points the app at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTestBase {
    public static final String PHONE = "13800138000";
    protected static ShopServer server;
    protected static WeChatStandIn wechat;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new ShopServer(0);
        // The app keeps http://shop-backend.example/: the JVM's proxy setting sends it here.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        // WeChat's https host likewise: its stand-in is the https proxy (trusted by the pom's trustStore).
        wechat = new WeChatStandIn(0);
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(wechat.port()));
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
        wechat.stop();
    }

    /** Lets ButterKnife's click debouncer switch itself back on (a posted task) before the looper is reset. */
    @After
    public void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A click, then the main looper idled (ButterKnife takes one click until the looper runs). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for this toast, then forgets the toasts, so the next wait needs a new one. */
    public static void toast(String text) {
        idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    /** The screen the activity started last, of this class, built with the started intent (the other starts are dropped). */
    public static <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent started = shadowOf(from).getNextStartedActivity();
        shadowOf(from).clearNextStartedActivities();
        assertEquals(cls.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(cls, started).setup().get();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The seeded account, as the server keeps it. */
    public static JsonObject account() {
        return server.accountByPhone(PHONE);
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The shown TextView (or subclass) whose text is exactly this, or null. */
    public static TextView findText(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Drags the list up to its last row, as a finger does (an XRecyclerView then asks for the next page), and waits for this many rows.
     *  No answer is let in while it drags, so the list asks once: an answer taken mid-drag (an empty page, a failure) would let
     *  the next step ask again, and that late answer could come when the test has gone on. */
    public static void loadMore(RecyclerView list, int rows) {
        do {
            list.scrollBy(0, list.getHeight() / 2);
        } while (list.canScrollVertically(1));
        idleUntil(() -> list.getAdapter().getItemCount() == rows);
    }

    /** Binds the row shown at position from to position to, as a list does with a row it recycles while scrolling. */
    @SuppressWarnings("unchecked")
    public static RecyclerView.ViewHolder rebind(RecyclerView list, int from, int to) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(from);
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter()).bindViewHolder(holder, to);
        return holder;
    }

    /** Lets Picasso hand over what it has (in batches, 200 ms apart on the looper clock); true once the view shows a picture. */
    public static boolean picture(ImageView view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return view.getDrawable() instanceof BitmapDrawable;
    }

    /** Once the view shows its picture, binds its row (at from) to position to, as recycling does; gives what the view shows then. */
    public static Drawable rebindPicture(ImageView picture, RecyclerView list, int from, int to) {
        idleUntil(() -> picture(picture));
        rebind(list, from, to);
        for (int i = 0; i < 3; i++) picture(picture);
        return picture.getDrawable();
    }

    /** The account's last payment, as the server keeps it. */
    public static JsonObject lastPayment() {
        JsonArray payments = account().getAsJsonArray("payments");
        return payments.get(payments.size() - 1).getAsJsonObject();
    }

    /** Logs the seeded account in, as LoginActivity leaves it. */
    public static void login() {
        PreferenceUtils.commit("token", server.tokenFor(PHONE));
        PreferenceUtils.commit("phone", PHONE);
        PreferenceUtils.commit("isLogined", "true");
    }
}
