// Part of the shop server's stand-in (see ShopServer): the account's orders after checkout — lists, detail, cancel, logistics, receipt, delete, comments and refunds.
// States: 1 to pay, 2 to ship, 3 to receive, 4 to evaluate, 5 evaluated, 6 refunding, 7 refunded, 8 cancelled.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.function.IntPredicate;
import java.util.stream.Collectors;

import static shopserver.ShopServer.*;

class OrderApi {
    private static final String[] STATES = {"", "待付款", "待发货", "待收货", "待评价", "已评价", "待退款", "已退款", "已取消"};
    private final ShopServer server;

    OrderApi(ShopServer server) {
        this.server = server;
        server.route("api/UserOrder/index", req -> {
            int state = req.getInt("state", 0);
            return orders(req, s -> state == 0 || s == state);
        });
        server.route("api/UserOrder/refundOrder", req -> orders(req, s -> s == 6 || s == 7));
        server.route("api/UserOrder/orderInfor", this::detail);
        server.route("api/UserOrder/getReason", req -> {
            JsonElement reasons = server.db.getAsJsonObject("reasons").get(req.get("type"));
            if (reasons == null) throw new Refusal(40063, "原因类型错误");
            return ok(reasons.deepCopy());
        });
        server.route("api/UserOrder/getLogistics", req -> ok(server.db.get("logistics_states").deepCopy()));
        server.route("api/UserOrder/orderBack", req -> {
            JsonObject order = order(req, "order_id", "id");
            if (num(order, "state") != 1) throw new Refusal(40062, "该订单不能取消");
            if (reason("1", req.get("reason_id")) == null) throw new Refusal(40063, "请选择取消原因");
            order.addProperty("cancel_reason_id", req.get("reason_id"));
            return move(order, 8, "订单已取消");
        });
        server.route("api/UserOrder/logistics", req -> {
            JsonObject order = order(req, "order_id", "id");
            if (num(order, "state") < 3 || num(order, "state") > 5) throw new Refusal(40062, "该订单没有物流信息");
            JsonObject data = new JsonObject();
            data.addProperty("express", CatalogueApi.SITE + "api/UserOrder/express?order_id=" + str(order, "id") + "&token=" + req.get("token"));
            return ok(data);
        });
        server.page("api/UserOrder/express", this::expressPage);
        server.route("api/UserOrder/confirmReceipt", req -> {
            JsonObject order = order(req, "order_id", "id");
            if (num(order, "state") != 3) throw new Refusal(40062, "该订单不能确认收货");
            return move(order, 4, "已确认收货");
        });
        // The app offers delete on a received order (state 4); finished or cancelled ones (4, 5, 7, 8) may go.
        server.route("api/UserOrder/orderDelete", req -> {
            JsonObject order = order(req, "order_id", "id");
            int state = num(order, "state");
            if (state != 4 && state != 5 && state != 7 && state != 8) throw new Refusal(40062, "该订单不能删除");
            req.account().getAsJsonArray("orders").remove(order);
            return ok("删除成功", null);
        });
        server.route("api/Goods/addComment", this::addComment);
        server.route("api/UserOrder/orderReturnDo", this::refund);
        server.route("api/UserOrder/refundOrderDetail", req -> {
            JsonObject order = order(req, "order_id", "id");
            JsonObject refund = order.getAsJsonObject("refund");
            if (refund == null || num(order, "state") != 6 && num(order, "state") != 7) throw new Refusal(40062, "该订单没有退款");
            JsonObject data = new JsonObject();
            data.addProperty("status", STATES[num(order, "state")]);
            data.addProperty("cate", "1".equals(str(refund, "cate")) ? "仅退款" : "退货退款");
            data.addProperty("price", str(order, "total_price"));
            JsonObject reason = reason("1".equals(str(refund, "cate")) ? "3" : "2", str(refund, "reason_id"));
            data.addProperty("reason", reason == null ? "" : str(reason, "name"));
            data.add("img", refund.has("img") ? refund.get("img").deepCopy() : new JsonArray());
            return ok(data);
        });
    }

    /** A page of the account's orders whose state passes, newest first; an empty page is code 40060. */
    private JsonObject orders(Req req, IntPredicate state) {
        List<JsonObject> rows = list(req.account(), "orders").stream().filter(o -> state.test(num(o, "state")))
                .sorted(Comparator.comparing((JsonObject o) -> str(o, "create_time")).thenComparing(o -> num(o, "id")).reversed())
                .map(this::shown).collect(Collectors.toList());
        int page = req.getInt("page", 1);
        JsonArray shown = page(rows, page);
        if (shown.size() == 0) throw new Refusal(40060, page <= 1 ? "暂无订单" : "没有更多订单了");
        JsonObject data = new JsonObject();
        data.add("orderlist", shown);
        return ok(data);
    }

    /** An order as the lists show it: its shop's name and each goods' name, spec, thumb. */
    private JsonObject shown(JsonObject order) {
        JsonObject o = pick(order, "id", "order_sn", "shop_id", "state", "total_price");
        JsonObject shop = server.find("stores", "id", str(order, "shop_id"));
        o.addProperty("shopname", shop == null ? "" : str(shop, "shop_name"));
        JsonArray goodslist = new JsonArray();
        for (JsonObject line : list(order, "goodslist")) {
            JsonObject goods = server.find("goods", "id", str(line, "goods_id"));
            JsonObject row = pick(line, "goods_id", "price", "num");
            row.addProperty("name", goods == null ? "" : str(goods, "name"));
            row.addProperty("thumb", goods == null ? "" : str(goods, "thumb"));
            row.addProperty("key_name", specName(goods, str(line, "spec_id")));
            goodslist.add(row);
        }
        o.add("goodslist", goodslist);
        return o;
    }

    private static String specName(JsonObject goods, String specId) {
        if (goods != null) for (JsonObject spec : list(goods, "spec")) if (str(spec, "spec_id").equals(specId)) return str(spec, "key_name");
        return "";
    }

    /** The account's order whose key equals the parameter, or "订单不存在". */
    private JsonObject order(Req req, String param, String key) {
        for (JsonObject o : list(req.account(), "orders")) if (str(o, key).equals(req.get(param))) return o;
        throw new Refusal(40061, "订单不存在");
    }

    private JsonObject reason(String type, String id) {
        for (JsonObject r : list(server.db.getAsJsonObject("reasons"), type)) if (str(r, "id").equals(id)) return r;
        return null;
    }

    private static JsonObject move(JsonObject order, int state, String message) {
        order.addProperty("state", state);
        return ok(message, null);
    }

    /** The detail: state and status carry the same value (the label reads one, the button the other). */
    private JsonObject detail(Req req) {
        JsonObject order = order(req, "order_id", "id");
        JsonObject data = shown(order);
        data.add("status", order.get("state"));
        JsonObject address = null;
        for (JsonObject a : list(req.account(), "addresses")) if (str(a, "id").equals(str(order, "address_id"))) address = a;
        data.addProperty("consignee_name", address == null ? "" : str(address, "fullname"));
        data.addProperty("phone", address == null ? "" : str(address, "phone"));
        data.addProperty("delivery_area", address == null ? "" : str(address, "address"));
        return ok(data);
    }

    /** The logistics page the app's WebView opens: the order, where it goes and how far it came. */
    private JsonObject expressPage(Req req) {
        JsonObject order = order(req, "order_id", "id");
        JsonObject d = detail(req).getAsJsonObject("data");
        int state = num(order, "state");
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>查看物流</title></head><body>")
                .append("<h3>订单编号：").append(str(order, "order_sn")).append("</h3><p>").append(STATES[state]).append("</p><p>收货人：")
                .append(str(d, "consignee_name")).append(' ').append(str(d, "phone")).append("<br>").append(str(d, "delivery_area")).append("</p><ul>");
        if (state > 3) html.append("<li>已签收</li>");
        html.append("<li>运输中</li><li>商家已发货</li></ul></body></html>");
        return ok("请求成功", html.toString());
    }

    /** One goods of an order waiting for evaluation, kept with its order and shop; when every goods is evaluated the order is 5. */
    private JsonObject addComment(Req req) {
        JsonObject account = req.account();
        JsonObject order = order(req, "order_sn", "order_sn");
        if (num(order, "state") != 4) throw new Refusal(40062, "该订单不能评价");
        // The app sends the order's id as spec_id, beside its shop_id: both must be the order's.
        if (!str(order, "id").equals(req.get("spec_id")) || !str(order, "shop_id").equals(req.get("shop_id"))) throw new Refusal(40061, "订单信息不符");
        int star = req.getInt("star", 0);
        if (star < 1 || star > 3) throw new Refusal(40063, "请选择评价");
        JsonObject line = null;
        for (JsonObject l : list(order, "goodslist")) if (str(l, "goods_id").equals(req.get("goods_id"))) line = l;
        if (line == null) throw new Refusal(40061, "订单中没有该商品");
        if (line.has("evaluated")) throw new Refusal(40062, "该商品已评价");
        JsonArray pictures = new JsonArray();
        for (byte[] file : req.files.getOrDefault("pictures[]", java.util.Collections.emptyList())) pictures.add(server.upload("comment", file));
        JsonObject comment = pick(account, "username", "avatars");
        comment.addProperty("id", Integer.parseInt(server.newId()));
        comment.addProperty("goods_id", Integer.parseInt(req.get("goods_id")));
        comment.addProperty("order_id", num(order, "id"));
        comment.add("shop_id", order.get("shop_id"));
        comment.addProperty("content", req.get("content"));
        comment.addProperty("set_meal", specName(server.find("goods", "id", req.get("goods_id")), str(line, "spec_id")));
        comment.addProperty("star", star);
        comment.add("pictures", pictures);
        server.db.getAsJsonArray("comments").add(comment);
        line.addProperty("evaluated", true);
        if (list(order, "goodslist").stream().allMatch(l -> l.has("evaluated"))) order.addProperty("state", 5);
        return ok("评价成功", null);
    }

    /** A refund request (cate 1 refund only, 2 return and refund) on a paid, not cancelled order. */
    private JsonObject refund(Req req) {
        JsonObject order = order(req, "order_id", "id");
        int state = num(order, "state");
        if (state < 2 || state > 5) throw new Refusal(40062, state == 6 || state == 7 ? "该订单已申请退款" : "该订单不能退款");
        String cate = req.get("cate");
        if (!cate.equals("1") && !cate.equals("2")) throw new Refusal(40063, "请选择服务类型");
        if (reason(cate.equals("1") ? "3" : "2", req.get("reason_id")) == null) throw new Refusal(40063, "请选择退款原因");
        JsonObject refund = new JsonObject();
        refund.addProperty("cate", cate);
        refund.addProperty("reason_id", req.get("reason_id"));
        refund.addProperty("logistics_id", req.get("logistics_id"));
        refund.addProperty("content", req.get("content"));
        JsonArray img = new JsonArray();
        for (byte[] file : req.files.getOrDefault("img[]", java.util.Collections.emptyList())) img.add(server.upload("refund", file));
        refund.add("img", img);
        order.add("refund", refund);
        return move(order, 6, "提交成功");
    }
}
