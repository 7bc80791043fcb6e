// Part of the shop server's stand-in (see ShopServer): the cart, order previews and new orders, payment and top-up, the coupons of an order.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static shopserver.ShopServer.*;

class CartApi {
    private final ShopServer server;

    CartApi(ShopServer server) {
        this.server = server;
        server.route("api/ShopCar/add_goods_car", this::addToCart);
        server.route("api/ShopCar/get_goods_car", this::cart);
        server.route("api/ShopCar/del_goods_car", this::deleteFromCart);
        server.route("api/Order/order_list", this::preview);
        server.route("api/Order/carter_order", this::commit);
        server.route("api/Order/pay_order", this::pay);
        server.route("api/Recharge/insert_recharge", this::recharge);
        server.route("api/Coupon/get_order_coupon", this::orderCoupons);
        server.route("api/user/get_balance", req -> ok("请求成功", str(req.account(), "balance")));
    }

    /** One goods with one of its specs: {goods, spec, num}, or a Refusal. */
    private JsonObject[] item(String goodsId, String specId) {
        JsonObject goods = server.find("goods", "id", goodsId);
        JsonObject spec = null;
        if (goods != null) for (JsonObject s : list(goods, "spec")) if (str(s, "spec_id").equals(specId)) spec = s;
        if (spec == null) throw new Refusal(40030, "商品不存在");
        return new JsonObject[]{goods, spec};
    }

    /** The same goods with the same spec adds up its quantity. */
    private synchronized JsonObject addToCart(Req req) {
        JsonObject account = req.account();
        item(req.get("goods_id"), req.get("spec_id"));
        int num = req.getInt("num", 0);
        if (num < 1) throw new Refusal(40031, "数量错误");
        for (JsonObject row : list(account, "cart")) {
            if (str(row, "goods_id").equals(req.get("goods_id")) && str(row, "spec_id").equals(req.get("spec_id"))) {
                row.addProperty("num", num(row, "num") + num);
                return ok("加入购物车成功", null);
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("id", server.newId());
        row.addProperty("goods_id", req.get("goods_id"));
        row.addProperty("spec_id", req.get("spec_id"));
        row.addProperty("num", num);
        account.getAsJsonArray("cart").add(row);
        return ok("加入购物车成功", null);
    }

    /** The cart as one list of rows per store. */
    private synchronized JsonObject cart(Req req) {
        Map<String, JsonArray> stores = new LinkedHashMap<>();
        for (JsonObject row : list(req.account(), "cart")) {
            JsonObject[] item = item(str(row, "goods_id"), str(row, "spec_id"));
            JsonObject out = pick(row, "id", "goods_id", "spec_id", "num");
            out.addProperty("shop_name", shopName(item[0]));
            out.add("name", item[0].get("name"));
            out.add("key_name", item[1].get("key_name"));
            out.add("price", item[1].get("price"));
            out.add("thumb", item[0].get("thumb"));
            stores.computeIfAbsent(str(item[0], "shop_id"), k -> new JsonArray()).add(out);
        }
        JsonArray data = new JsonArray();
        stores.values().forEach(data::add);
        return ok(data);
    }

    private String shopName(JsonObject goods) {
        return str(server.find("stores", "id", str(goods, "shop_id")), "shop_name");
    }

    private synchronized JsonObject deleteFromCart(Req req) {
        List<String> ids = java.util.Arrays.asList(req.get("car_id").split(","));
        JsonArray cart = req.account().getAsJsonArray("cart");
        int before = cart.size();
        for (int i = cart.size() - 1; i >= 0; i--) {
            if (ids.contains(str(cart.get(i).getAsJsonObject(), "id"))) cart.remove(i);
        }
        if (cart.size() == before) throw new Refusal(40032, "购物车中没有该商品");
        return ok("删除成功", null);
    }

    /** The goods of the comma lists goods_id, spec_id and num: {goods, spec, num} each. */
    private List<JsonObject[]> items(Req req) {
        String[] goods = req.get("goods_id").split(","), specs = req.get("spec_id").split(","), nums = req.get("num").split(",");
        if (goods.length != specs.length || goods.length != nums.length) throw new Refusal(40033, "参数错误");
        List<JsonObject[]> out = new ArrayList<>();
        for (int i = 0; i < goods.length; i++) {
            JsonObject[] item = item(goods[i], specs[i]);
            int num = nums[i].matches("\\d{1,6}") ? Integer.parseInt(nums[i]) : 0;
            if (num < 1) throw new Refusal(40031, "数量错误");
            JsonObject n = new JsonObject();
            n.addProperty("num", String.valueOf(num));
            out.add(new JsonObject[]{item[0], item[1], n});
        }
        return out;
    }

    private JsonObject preview(Req req) {
        JsonObject account = req.account();
        JsonObject data = new JsonObject();
        for (JsonObject a : list(account, "addresses")) {
            if (num(a, "status") == 1) data.add("address_data", pick(a, "id", "fullname", "phone", "address"));
        }
        JsonArray shopInfo = new JsonArray();
        for (JsonObject[] item : items(req)) {
            JsonObject row = new JsonObject();
            row.addProperty("shop_id", str(item[0], "shop_id"));
            row.addProperty("shop_name", shopName(item[0]));
            row.add("name", item[0].get("name"));
            row.add("price", item[1].get("price"));
            row.add("num", item[2].get("num"));
            row.add("thumb", item[0].get("thumb"));
            shopInfo.add(row);
        }
        data.add("shop_info", shopInfo);
        return ok(data);
    }

    /**
     * One unpaid order per store, less the coupon picked for that store. data is the new orders'
     * order_sn, comma-joined when the goods come from several stores; pay_order takes that list
     * and pays them together.
     */
    private synchronized JsonObject commit(Req req) {
        JsonObject account = req.account();
        boolean known = false;
        for (JsonObject a : list(account, "addresses")) known |= str(a, "id").equals(req.get("address_id"));
        if (!known) throw new Refusal(40034, "地址不存在");
        Map<String, JsonObject> orders = new LinkedHashMap<>();
        String day = new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date());
        for (JsonObject[] item : items(req)) {
            JsonObject order = orders.computeIfAbsent(str(item[0], "shop_id"), shop -> {
                JsonObject o = new JsonObject();
                o.addProperty("id", Integer.parseInt(server.newId()));
                o.addProperty("total_price", "0");
                o.addProperty("order_sn", "KO" + day + server.newId());
                o.add("shop_id", item[0].get("shop_id"));
                o.addProperty("state", 1);
                o.addProperty("address_id", req.get("address_id"));
                o.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
                o.add("goodslist", new JsonArray());
                return o;
            });
            JsonObject line = new JsonObject();
            line.add("goods_id", item[0].get("id"));
            line.add("spec_id", item[1].get("spec_id"));
            line.add("num", item[2].get("num"));
            line.add("price", item[1].get("price"));
            order.getAsJsonArray("goodslist").add(line);
            BigDecimal total = money(order, "total_price").add(money(line, "price").multiply(money(line, "num")));
            order.addProperty("total_price", total.setScale(2).toPlainString());
        }
        // coupon_id: one per store card, "0" for none. Each goes to the new order of its store; all are checked before any is used.
        Map<JsonObject, JsonObject> used = new LinkedHashMap<>();
        for (String id : req.get("coupon_id").split(",")) {
            if (id.isEmpty() || id.equals("0")) continue;
            JsonObject coupon = null;
            for (JsonObject c : list(account, "coupons")) if (str(c, "id").equals(id)) coupon = c;
            JsonObject order = coupon == null ? null : orders.get(str(coupon, "shop_id"));
            if (order == null || !str(coupon, "status").equals("1")) throw new Refusal(40036, "优惠券不可用");
            if (money(order, "total_price").compareTo(money(coupon, "full")) < 0) throw new Refusal(40037, "未达到优惠券使用金额");
            used.put(coupon, order);
        }
        used.forEach((coupon, order) -> {
            coupon.addProperty("status", "2");
            order.addProperty("total_price", money(order, "total_price").subtract(money(coupon, "money")).setScale(2).toPlainString());
        });
        if (req.get("is_car").equals("1")) {
            JsonArray cart = account.getAsJsonArray("cart");
            for (JsonObject order : orders.values()) {
                for (JsonObject line : list(order, "goodslist")) {
                    for (int i = cart.size() - 1; i >= 0; i--) {
                        JsonObject row = cart.get(i).getAsJsonObject();
                        if (str(row, "goods_id").equals(str(line, "goods_id")) && str(row, "spec_id").equals(str(line, "spec_id"))) cart.remove(i);
                    }
                }
            }
        }
        List<String> sns = new ArrayList<>();
        for (JsonObject order : orders.values()) {
            account.getAsJsonArray("orders").add(order);
            sns.add(str(order, "order_sn"));
        }
        return ok("下单成功", String.join(",", sns));
    }

    private static BigDecimal money(JsonObject o, String key) {
        return new BigDecimal(str(o, key));
    }

    /** Pays the unpaid orders of order_sn (one or a comma list): 4 from the balance, 1 and 2 by Alipay or WeChat. */
    private synchronized JsonObject pay(Req req) {
        JsonObject account = req.account();
        List<JsonObject> orders = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (String sn : req.get("order_sn").split(",")) {
            JsonObject order = null;
            for (JsonObject o : list(account, "orders")) if (str(o, "order_sn").equals(sn)) order = o;
            if (order == null) throw new Refusal(40040, "订单不存在");
            if (num(order, "state") != 1) throw new Refusal(40041, "订单已支付");
            orders.add(order);
            total = total.add(money(order, "total_price"));
        }
        int payType = req.getInt("pay_type_id", 0);
        if (payType != 4) return billing(account, payType, total, req.get("order_sn"));
        BigDecimal balance = money(account, "balance");
        if (balance.compareTo(total) < 0) throw new Refusal(40042, "余额不足");
        account.addProperty("balance", balance.subtract(total).setScale(2).toPlainString());
        for (JsonObject order : orders) order.addProperty("state", 2);
        return ok("支付成功", null);
    }

    /** A top-up: only billing, so the balance grows only when a payment notification comes, which never does here. */
    private synchronized JsonObject recharge(Req req) {
        JsonObject account = req.account();
        BigDecimal money;
        try {
            money = new BigDecimal(req.get("money").trim()).setScale(2, java.math.RoundingMode.DOWN);
        } catch (NumberFormatException e) {
            throw new Refusal(40043, "充值金额错误");
        }
        if (money.signum() <= 0) throw new Refusal(40043, "充值金额错误");
        return billing(account, req.getInt("pay_type_id", 0), money, "");
    }

    /**
     * An unpaid payment kept in the account's "payments" (settled only by a payment notification),
     * answered with what the app hands to the Alipay or WeChat SDK.
     */
    private JsonObject billing(JsonObject account, int payType, BigDecimal money, String orderSn) {
        if (payType != 1 && payType != 2) throw new Refusal(40044, "暂不支持该支付方式");
        String tradeNo = "PAY" + server.newId();
        JsonObject payment = new JsonObject();
        payment.addProperty("trade_no", tradeNo);
        payment.addProperty("pay_type_id", payType);
        payment.addProperty("order_sn", orderSn);
        payment.addProperty("money", money.toPlainString());
        payment.addProperty("state", 0);
        if (!account.has("payments")) account.add("payments", new JsonArray());
        account.getAsJsonArray("payments").add(payment);
        JsonObject data = new JsonObject();
        // The sign is only the hex of a Java String hashCode of the trade number and amount. It is
        // not a signature that Alipay or WeChat Pay could verify.
        String sign = Integer.toHexString((tradeNo + money).hashCode());
        if (payType == 1) {
            String order = "method=alipay.trade.app.pay&out_trade_no=" + tradeNo + "&total_amount=" + money
                    + "&subject=" + (orderSn.isEmpty() ? "余额充值" : "订单支付") + "&sign=" + sign;
            data.addProperty("sgin", Base64.getEncoder().encodeToString(order.getBytes(StandardCharsets.UTF_8)));
        } else {
            // The appid and partnerid are fixed values here, not ones issued to a registered app
            // and merchant by WeChat Pay.
            data.addProperty("appid", "wx-shop-app");
            data.addProperty("partnerid", "1900000000");
            data.addProperty("prepayid", "wx" + tradeNo);
            data.addProperty("noncestr", Long.toHexString(System.nanoTime()));
            data.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            data.addProperty("package", "Sign=WXPay");
            data.addProperty("sign", sign);
        }
        return ok(data);
    }

    /** The account's unused coupons of the store. */
    private JsonObject orderCoupons(Req req) {
        JsonArray data = new JsonArray();
        JsonObject store = server.find("stores", "id", req.get("shop_id"));
        if (store == null) throw new Refusal(40035, "店铺不存在");
        for (JsonObject c : list(req.account(), "coupons")) {
            if (str(c, "shop_id").equals(req.get("shop_id")) && str(c, "status").equals("1")) {
                JsonObject row = c.deepCopy();
                row.add("shop_logo", store.get("shop_logo"));
                data.add(row);
            }
        }
        return ok(data);
    }
}
