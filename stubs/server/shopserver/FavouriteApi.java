// Part of the shop server's stand-in (see ShopServer): favourites, addresses with their regions, and the account's coupons.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static shopserver.ShopServer.*;

class FavouriteApi {
    private final ShopServer server;

    FavouriteApi(ShopServer server) {
        this.server = server;
        server.route("api/Coupon/get_user_couponList", this::coupons);
        server.route("api/Coupon/del_user_couponlist", req -> remove(req.account(), "coupons", req.get("coupon_id"), "优惠券不存在"));
        server.route("api/Goods/goodsCollectList", req -> listed(collected(req, "collect_goods", "goods", "id", "name", "price", "sales_volume", "thumb"), req));
        server.route("api/Goods/delgoodsCollect", req -> uncollect(req, "collect_goods"));
        server.route("api/Service/serviceCollectList", req -> listed(collected(req, "collect_services", "services", "id", "name", "price", "thumb"), req));
        server.route("api/Service/delserviceCollect", req -> uncollect(req, "collect_services"));
        server.route("api/UserCollectionOfShop/get_collect_shop", this::stores);
        server.route("api/UserCollectionOfShop/del_collect_shop", req -> uncollect(req, "collect_stores"));
        server.route("api/User/personlist", req -> ok(arr(req.account(), "addresses").deepCopy()));
        server.route("api/User/addPersonDo", this::saveAddress);
        server.route("api/User/setstatus", this::setDefault);
        server.route("api/User/delPersoninfo", req -> remove(req.account(), "addresses", req.get("id"), "地址不存在"));
        server.route("api/User/addPerson", req -> {
            req.account();
            return regions("0", "provincelist");
        });
        server.route("api/User/getregions", req -> regions(req.get("id"), "regionslist"));
    }

    /** The account's array under this key, made empty if the account has none yet. */
    private static JsonArray arr(JsonObject account, String key) {
        if (!account.has(key)) account.add(key, new JsonArray());
        return account.getAsJsonArray(key);
    }

    /** A page of rows; an empty page after the first is refused, so the screen steps its page back. */
    private static JsonArray paged(List<JsonObject> rows, Req req) {
        int page = req.getInt("page", 1);
        JsonArray out = page(rows, page);
        if (out.size() == 0 && page > 1) throw new Refusal(40060, "没有更多数据了");
        return out;
    }

    private static JsonObject listed(List<JsonObject> rows, Req req) {
        JsonObject data = new JsonObject();
        data.add("list", paged(rows, req));
        return ok(data);
    }

    private JsonObject coupons(Req req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : list(req.account(), "coupons")) {
            JsonObject row = pick(c, "id", "name", "start_time", "end_time", "status", "money", "full");
            JsonObject store = server.find("stores", "id", str(c, "shop_id"));
            row.addProperty("shop_logo", store == null ? "" : str(store, "shop_logo"));
            rows.add(row);
        }
        return ok(paged(rows, req));
    }

    /** The rows of the table whose ids the account keeps under this key, in the order collected. */
    private List<JsonObject> collected(Req req, String key, String table, String... fields) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement id : arr(req.account(), key)) {
            JsonObject row = server.find(table, "id", id.getAsString());
            if (row != null) rows.add(pick(row, fields));
        }
        return rows;
    }

    private JsonObject stores(Req req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject store : collected(req, "collect_stores", "stores", "id", "shop_name", "shop_logo")) {
            JsonObject row = new JsonObject();
            row.add("id", store.get("id"));
            row.add("shop_info", pick(store, "shop_name", "shop_logo"));
            int sales = 0;
            JsonArray goods = new JsonArray();
            for (JsonObject g : server.table("goods")) {
                if (!str(g, "shop_id").equals(str(store, "id"))) continue;
                sales += num(g, "sales_volume");
                goods.add(pick(g, "thumb"));
            }
            row.addProperty("sales_volume", sales);
            row.addProperty("goods_count", goods.size());
            row.add("goods", goods);
            rows.add(row);
        }
        return ok(paged(rows, req));
    }

    private static synchronized JsonObject uncollect(Req req, String key) {
        JsonArray ids = arr(req.account(), key);
        for (JsonElement id : ids) {
            if (id.getAsString().equals(req.get("id"))) {
                ids.remove(id);
                return ok("取消收藏成功", null);
            }
        }
        throw new Refusal(40004, "未收藏");
    }

    /** Removes the row of the account's list with this id. */
    private static synchronized JsonObject remove(JsonObject account, String key, String id, String missing) {
        JsonArray rows = arr(account, key);
        for (JsonElement e : rows) {
            if (str(e.getAsJsonObject(), "id").equals(id)) {
                rows.remove(e);
                return ok("删除成功", null);
            }
        }
        throw new Refusal(40004, missing);
    }

    private static JsonObject address(JsonObject account, String id) {
        for (JsonObject a : list(account, "addresses")) if (str(a, "id").equals(id)) return a;
        throw new Refusal(40004, "地址不存在");
    }

    /** The three regions' names joined as the area picker shows them; null unless each is a child of the one before. */
    private String area(String r1, String r2, String r3) {
        StringBuilder names = new StringBuilder();
        String parent = "0";
        for (String id : new String[]{r1, r2, r3}) {
            JsonObject region = server.find("regions", "id", id);
            if (region == null || !str(region, "pid").equals(parent)) return null;
            names.append(str(region, "name"));
            parent = id;
        }
        return names.toString();
    }

    /** Adds (no id) or edits an address; the shown text is the area's names followed by the street. */
    private JsonObject saveAddress(Req req) {
        JsonObject account = req.account();
        boolean edit = !req.get("id").isEmpty();
        JsonObject address = edit ? address(account, req.get("id")) : new JsonObject();
        if (req.get("fullname").trim().isEmpty()) throw new Refusal(40003, "收货人不能为空");
        if (req.get("phone").trim().isEmpty()) throw new Refusal(40003, "手机号不能为空");
        String area = area(req.get("regions1"), req.get("regions2"), req.get("regions3"));
        if (area == null) throw new Refusal(40003, "请选择省市区");
        String street = req.get("address").trim();
        // An edit starts from the shown text, which begins with the old area's names.
        String old = edit ? area(str(address, "regions1"), str(address, "regions2"), str(address, "regions3")) : null;
        if (old != null && street.startsWith(old)) street = street.substring(old.length());
        if (street.isEmpty()) throw new Refusal(40003, "详细地址不能为空");
        int status = "1".equals(req.get("status")) ? 1 : 0;
        if (status == 1) for (JsonObject a : list(account, "addresses")) a.addProperty("status", 0);
        if (!edit) {
            address.addProperty("id", server.newId());
            arr(account, "addresses").add(address);
        }
        address.addProperty("fullname", req.get("fullname").trim());
        address.addProperty("phone", req.get("phone"));
        address.addProperty("regions1", req.get("regions1"));
        address.addProperty("regions2", req.get("regions2"));
        address.addProperty("regions3", req.get("regions3"));
        address.addProperty("address", area + street);
        address.addProperty("status", status);
        return ok(edit ? "修改成功" : "添加成功", str(address, "id"));
    }

    private JsonObject setDefault(Req req) {
        JsonObject account = req.account();
        JsonObject chosen = address(account, req.get("id"));
        for (JsonObject a : list(account, "addresses")) a.addProperty("status", a == chosen ? 1 : 0);
        return ok("设置成功", null);
    }

    /** The regions under this parent (0: the provinces), in data.<key>. */
    private JsonObject regions(String parent, String key) {
        JsonArray rows = new JsonArray();
        for (JsonObject r : server.table("regions")) if (str(r, "pid").equals(parent)) rows.add(pick(r, "id", "name"));
        JsonObject data = new JsonObject();
        data.add(key, rows);
        return ok(data);
    }
}
