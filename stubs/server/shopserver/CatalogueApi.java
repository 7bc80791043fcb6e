// Part of the shop server's stand-in (see ShopServer): the catalogue — home sections, categories,
// goods, stores, services, search and comments.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import static shopserver.ShopServer.*;

class CatalogueApi {
    private static final int HOME_SECTION_SIZE = 4;
    private final ShopServer server;

    CatalogueApi(ShopServer server) {
        this.server = server;
        server.route("api/IndexRecommends/get_index_recommends", this::home);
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
