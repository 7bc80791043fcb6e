package com.eb.kitchen;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.junit.Before;

import shopserver.ShopServer;

/** For the coupon, favourite and address tests: each test starts from the seeded account. */
public abstract class FavouriteTestBase extends ShopTestBase {

    @Before
    public void seededAccount() throws Exception {
        try (InputStreamReader in = new InputStreamReader(ShopServer.class.getResourceAsStream("/shop-data.json"), StandardCharsets.UTF_8)) {
            server.db.add("accounts", JsonParser.parseReader(in).getAsJsonObject().get("accounts"));
        }
        login();
    }

    /** The account's list under this key, as the ids (or rows' ids) it holds, joined by commas. */
    protected static String ids(String key) {
        StringBuilder out = new StringBuilder();
        for (com.google.gson.JsonElement e : account().getAsJsonArray(key)) {
            out.append(out.length() > 0 ? "," : "").append(e.isJsonObject() ? e.getAsJsonObject().get("id").getAsString() : e.getAsString());
        }
        return out.toString();
    }

    protected static void setIds(String key, String... ids) {
        JsonArray array = new JsonArray();
        for (String id : ids) array.add(id);
        account().add(key, array);
    }

    /** The shown row of the list at this position (the lists here are not wrapped). */
    protected static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }
}
