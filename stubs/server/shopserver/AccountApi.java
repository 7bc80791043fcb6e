// Part of the shop server's stand-in (see ShopServer): accounts — login, registration, SMS codes,
// the profile, the bound phone, passwords and feedback.
package shopserver;

import com.google.gson.JsonObject;

import static shopserver.ShopServer.*;

class AccountApi {
    private final ShopServer server;

    AccountApi(ShopServer server) {
        this.server = server;
        server.route("api/Login/login", this::login);
        server.route("api/User", this::personal);
    }

    /** Passwords arrive as the app sends them: the MD5 hex of what the user typed. */
    private JsonObject login(Req req) {
        JsonObject account = server.accountByPhone(req.get("user"));
        if (account == null) throw new Refusal(40001, "该手机号未注册");
        if (!str(account, "password").equalsIgnoreCase(req.get("pwd"))) throw new Refusal(40002, "密码错误");
        JsonObject data = new JsonObject();
        data.addProperty("token", server.tokenFor(req.get("user")));
        return ok(data);
    }

    /** The Self tab's header: name, avatar and how many orders wait to be paid, sent, received, evaluated. */
    private JsonObject personal(Req req) {
        JsonObject account = req.account();
        JsonObject data = pick(account, "username", "avatars");
        int[] count = new int[9];
        for (JsonObject order : list(account, "orders")) count[num(order, "state")]++;
        data.addProperty("order1", count[1]);
        data.addProperty("order2", count[2]);
        data.addProperty("order3", count[3]);
        // The badge opens the orders that wait for an evaluation (state 4), so it counts those.
        data.addProperty("order5", count[4]);
        return ok(data);
    }
}
