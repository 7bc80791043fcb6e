// Part of the shop server's stand-in (see ShopServer): the catalogue — home sections, categories,
// goods, stores, services, search and comments.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static shopserver.ShopServer.*;

class CatalogueApi {
    private static final int HOME_SECTION_SIZE = 4;
    /** The app's base address: the pages it loads by a full URL are given under it. */
    static final String SITE = "http://shop-backend.example/";
    private final ShopServer server;

    CatalogueApi(ShopServer server) {
        this.server = server;
        server.route("api/IndexRecommends/get_index_recommends", this::home);
        server.route("api/ServiceType/get_service_type", r -> ok(server.db.get("service_types").deepCopy()));
        server.route("api/GoodsType/get_goods_type", this::goodsTypes);
        server.route("api/GoodsType/goods_type_list", this::goodsTypeList);
        server.route("api/Service/typeList", r -> status(ok(named("list", page(server.table("services").stream()
                .filter(s -> str(s, "type_id").equals(r.get("type_id")))
                .map(s -> pick(s, "id", "name", "price", "end_time", "thumb")).collect(Collectors.toList()), r.getInt("page", 1))))));
        server.route("api/Service/get_service_details", this::serviceDetails);
        server.page("api/Service/service_view", this::servicePage);
        server.route("api/Service/serviceCollect", r -> status(collect(r, "collect_services", "services", r.get("service_id"), "服务")));
        server.route("api/IndexRecommends/search", this::search);
        server.route("api/Shops/shopSearch", r -> goodsList(storeGoods(r.get("shop_id"))
                .filter(g -> str(g, "name").contains(r.get("keyword"))), r));
        server.route("api/Shops/typeList", r -> goodsList(storeGoods(r.get("shop_id"))
                .filter(g -> str(g, "shop_type_id").equals(r.get("type_id"))), r));
        // is_new 1 is the store's new-goods tab; 0 (all) lists every goods, as does any other value.
        server.route("api/Shops/goodsList", r -> goodsList(storeGoods(r.get("shop_id"))
                .filter(g -> r.getInt("is_new", 0) != 1 || num(g, "is_new") == 1), r));
        server.route("api/Shops/index", this::storeInfo);
        server.route("api/Shops/shopType", r -> ok(row("stores", r.get("shop_id"), "店铺").get("types").deepCopy()));
        server.route("api/UserCollectionOfShop/add_collect_shop", r -> collect(r, "collect_stores", "stores", r.get("shop_id"), "店铺"));
        server.route("api/Goods/get_goods_details", this::goodsDetails);
        server.page("api/Goods/goods_view", this::goodsPage);
        server.route("api/Goods/goodsCollect", r -> collect(r, "collect_goods", "goods", r.get("goods_id"), "商品"));
        server.route("api/Goods/get_comment", this::comments);
    }

    /** The row of the table with this id, or a refusal naming what is missing. */
    private JsonObject row(String table, String id, String what) {
        JsonObject row = server.find(table, "id", id);
        if (row == null) throw new Refusal(40004, what + "不存在");
        return row;
    }

    private static JsonObject named(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    /** The service endpoints' replies carry a top-level STATUS that the app checks. */
    private static JsonObject status(JsonObject reply) {
        reply.addProperty("STATUS", true);
        return reply;
    }

    private static JsonObject goodsRow(JsonObject g) {
        return pick(g, "id", "name", "price", "sales_volume", "thumb", "create_time");
    }

    /** The picture paths of the row as [{url}]. */
    private static JsonArray urls(JsonObject o) {
        JsonArray out = new JsonArray();
        if (o.has("pictures")) for (JsonElement p : o.getAsJsonArray("pictures")) out.add(named("url", p));
        return out;
    }

    private static String html(String title, String... lines) {
        StringBuilder b = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body><h3>").append(title).append("</h3>");
        for (String line : lines) b.append("<p>").append(line).append("</p>");
        return b.append("</body></html>").toString();
    }

    // ---- categories and services

    /** The categories under pid, each with its own sub-categories. */
    private JsonObject goodsTypes(Req req) {
        JsonArray data = children(req.get("pid"));
        for (JsonElement c : data) c.getAsJsonObject().add("subCategory", children(str(c.getAsJsonObject(), "id")));
        return ok(data);
    }

    private JsonArray children(String pid) {
        JsonArray out = new JsonArray();
        for (JsonObject c : server.table("categories")) if (str(c, "pid").equals(pid)) out.add(pick(c, "id", "name", "logo"));
        return out;
    }

    /** The goods of a category, sorted by 0 price (lowest first), 1 sales, 2 newest. */
    private JsonObject goodsTypeList(Req req) {
        Comparator<JsonObject> order;
        switch (req.getInt("sort", 0)) {
            case 1: order = Comparator.comparingInt(g -> -num(g, "sales_volume")); break;
            case 2: order = Comparator.comparing((JsonObject g) -> str(g, "create_time")).reversed(); break;
            default: order = Comparator.comparingDouble(g -> price(g, "price"));
        }
        return ok(named("result", page(server.table("goods").stream().filter(g -> str(g, "type_id").equals(req.get("pid")))
                .sorted(order).map(CatalogueApi::goodsRow).collect(Collectors.toList()), req.getInt("page", 1))));
    }

    private JsonObject serviceDetails(Req req) {
        JsonObject s = row("services", req.get("service_id"), "服务");
        JsonObject data = pick(s, "name", "price", "type", "address", "end_time", "shop_info");
        data.add("pictures", urls(s));
        data.addProperty("content", SITE + "api/Service/service_view?service_id=" + str(s, "id"));
        return ok(data);
    }

    private JsonObject servicePage(Req req) {
        JsonObject s = row("services", req.get("service_id"), "服务");
        JsonObject shop = s.getAsJsonObject("shop_info");
        return ok("", html(str(s, "name"), "类型：" + str(s, "type"), "地址：" + str(s, "address"),
                "截止日期：" + str(s, "end_time"), "服务商：" + str(shop, "username") + " " + str(shop, "phone")));
    }

    /** Adds the id to the account's favourites of this kind (ids as text). */
    private synchronized JsonObject collect(Req req, String key, String table, String id, String what) {
        JsonObject account = req.account();
        JsonPrimitive found = new JsonPrimitive(str(row(table, id, what), "id"));
        if (!account.has(key)) account.add(key, new JsonArray());
        if (account.getAsJsonArray(key).contains(found)) throw new Refusal(40005, "您已收藏过该" + what);
        account.getAsJsonArray(key).add(found);
        return ok("收藏成功", null);
    }

    // ---- search, stores, goods and comments

    /** type 1 goods, 2 stores, 3 services whose name holds the keyword, as rows of name, price, sales, thumb, id. */
    private JsonObject search(Req req) {
        String keyword = req.get("keyword");
        Stream<JsonObject> rows;
        switch (req.get("type")) {
            case "2":
                rows = server.table("stores").stream().filter(s -> str(s, "shop_name").contains(keyword)).map(s -> {
                    JsonObject o = pick(s, "id");
                    o.add("name", s.get("shop_name"));
                    o.add("thumb", s.get("shop_logo"));
                    o.addProperty("sales_volume", storeGoods(str(s, "id")).mapToInt(g -> num(g, "sales_volume")).sum());
                    return o;
                });
                break;
            case "3":
                rows = server.table("services").stream().filter(s -> str(s, "name").contains(keyword))
                        .map(s -> pick(s, "id", "name", "price", "sales_volume", "thumb"));
                break;
            default:
                rows = server.table("goods").stream().filter(g -> str(g, "name").contains(keyword)).map(CatalogueApi::goodsRow);
        }
        return ok(named("list", page(rows.collect(Collectors.toList()), req.getInt("page", 1))));
    }

    private Stream<JsonObject> storeGoods(String shopId) {
        row("stores", shopId, "店铺");
        return server.table("goods").stream().filter(g -> str(g, "shop_id").equals(shopId));
    }

    private static JsonObject goodsList(Stream<JsonObject> goods, Req req) {
        return ok(named("goodslist", page(goods.map(CatalogueApi::goodsRow).collect(Collectors.toList()), req.getInt("page", 1))));
    }

    private JsonObject storeInfo(Req req) {
        JsonObject info = pick(row("stores", req.get("shop_id"), "店铺"), "shop_name", "shop_logo");
        info.addProperty("goodsnum", storeGoods(req.get("shop_id")).count());
        return ok(named("shopinfo", info));
    }

    private JsonObject goodsDetails(Req req) {
        JsonObject g = row("goods", req.get("goods_id"), "商品");
        String shop = str(g, "shop_id");
        JsonObject data = pick(g, "id", "name", "price", "freightage", "sales_volume", "shop_id", "spec", "attr");
        data.add("pictures", urls(g));
        List<JsonObject> comments = commentsOf(str(g, "id"));
        data.addProperty("comment_num", comments.size());
        JsonArray first = new JsonArray();
        if (!comments.isEmpty()) first.add(comments.get(0));
        data.add("comment", first);
        JsonArray info = new JsonArray();
        info.add(pick(row("stores", shop, "店铺"), "shop_name", "shop_logo"));
        data.add("shop_info", info);
        data.addProperty("shop_count", storeGoods(shop).count());
        data.addProperty("shop_collect", server.table("accounts").stream().filter(a -> a.has("collect_stores")
                && a.getAsJsonArray("collect_stores").contains(new JsonPrimitive(shop))).count());
        return ok(data);
    }

    /** The goods' description page: its name, parameters and pictures. */
    private JsonObject goodsPage(Req req) {
        JsonObject g = row("goods", req.get("goods_id"), "商品");
        List<String> lines = list(g, "attr").stream().map(a -> str(a, "attr_name") + "：" + str(a, "attr_value")).collect(Collectors.toList());
        for (JsonElement p : g.getAsJsonArray("pictures")) lines.add("<img src=\"/" + p.getAsString() + "\" width=\"100%\">");
        return ok("", html(str(g, "name"), lines.toArray(new String[0])));
    }

    /** The goods' comments as the app shows them: user, avatar, text, spec and pictures. */
    private List<JsonObject> commentsOf(String goodsId) {
        return server.table("comments").stream().filter(c -> str(c, "goods_id").equals(goodsId)).map(c -> {
            JsonObject o = pick(c, "username", "avatars", "content", "set_meal", "star");
            o.add("pictures", urls(c));
            return o;
        }).collect(Collectors.toList());
    }

    /** star 0 all, 2 with pictures, 3 good, 1 medium and bad (the 中差评 tab). */
    private JsonObject comments(Req req) {
        String star = req.get("star");
        List<JsonObject> rows = commentsOf(str(row("goods", req.get("goods_id"), "商品"), "id")).stream()
                .filter(c -> star.equals("2") ? c.getAsJsonArray("pictures").size() > 0
                        : star.equals("3") ? num(c, "star") == 3 : !star.equals("1") || num(c, "star") < 3)
                .collect(Collectors.toList());
        return ok(page(rows, req.getInt("page", 1)));
    }

    static double price(JsonObject goods, String key) {
        return Double.parseDouble(str(goods, key));
    }

    /** The four home sections: discounted, best selling, cheapest and new goods. */
    private JsonObject home(Req req) {
        List<JsonObject> goods = server.table("goods");
        JsonObject data = new JsonObject();
        data.add("preferential", homeSection(goods.stream().filter(g -> price(g, "market_price") > price(g, "price"))
                .sorted(Comparator.comparingDouble(g -> price(g, "price") - price(g, "market_price")))));
        data.add("hot", homeSection(goods.stream().sorted(Comparator.comparingInt(g -> -num(g, "sales_volume")))));
        data.add("special", homeSection(goods.stream().sorted(Comparator.comparingDouble(g -> price(g, "price")))));
        data.add("news", homeSection(goods.stream().filter(g -> num(g, "is_new") == 1)
                .sorted(Comparator.comparing((JsonObject g) -> str(g, "create_time")).reversed())));
        return ok(data);
    }

    private static JsonArray homeSection(java.util.stream.Stream<JsonObject> goods) {
        JsonArray out = new JsonArray();
        for (JsonObject g : goods.limit(HOME_SECTION_SIZE).collect(Collectors.toList())) {
            JsonObject row = pick(g, "name", "price", "sales_volume", "thumb");
            row.add("goods_id", g.get("id"));
            out.add(row);
        }
        return out;
    }
}
