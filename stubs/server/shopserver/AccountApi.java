// Part of the shop server's stand-in (see ShopServer): accounts — login, registration, SMS codes,
// the profile, the bound phone, passwords and feedback.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Random;

import static shopserver.ShopServer.*;

class AccountApi {
    /** The third-party login check's answer for an openid no account has: the app goes to bind a phone. */
    static final int NOT_BOUND = 40010;
    private final ShopServer server;
    /** The SMS codes sent, kept in the state as "sms": {"type:phone": code}. */
    private final JsonObject sms = new JsonObject();
    private final Random random = new Random();

    AccountApi(ShopServer server) {
        this.server = server;
        server.db.add("sms", sms);
        server.route("api/Login/login", this::login);
        server.route("api/User", this::personal);
        server.route("extra/SendSms/SendSms", this::sendSms);
        server.route("api/Reg/reg", this::register);
        server.page("api/Reg/get_register", req -> ok("", "<html><body><h3>用户协议</h3><p>欢迎注册厨房商城。"
                + "注册即表示您同意本协议：请妥善保管账号和密码，如实填写收货信息，文明评价。</p>"
                + "<p>我们只为完成订单、售后和账号安全使用您的手机号和收货地址。</p></body></html>"));
        server.route("api/login/login_bind_check", this::bindCheck);
        server.route("api/login/bind_reg", this::bindRegister);
        server.route("api/User/edit", req -> ok(pick(req.account(), "avatars", "nickname", "sex", "birthday", "fullname", "phone")));
        server.route("api/User/editDo", this::editProfile);
        server.route("api/UserSetting/getphone", req -> ok(pick(req.account(), "phone")));
        server.route("api/UserSetting/changephoneDo", this::changePhone);
        server.route("api/UserSetting/updatePwdDo", this::updatePassword);
        server.route("api/UserSetting/findPwdDo", this::findPassword);
        server.route("api/UserSetting/feedback", req -> ok(server.db.get("feedback_types")));
        server.route("api/UserSetting/feedbackDo", this::feedback);
    }

    /** Passwords arrive as the app sends them: the MD5 hex of what the user typed. */
    private JsonObject login(Req req) {
        JsonObject account = server.accountByPhone(req.get("user"));
        if (account == null) throw new Refusal(40001, "该手机号未注册");
        if (!str(account, "password").equalsIgnoreCase(req.get("pwd"))) throw new Refusal(40002, "密码错误");
        return withToken(req.get("user"), "token");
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

    /** A new 6-digit code per phone and type (1 register/bind, 2 new phone, 3 password), logged as the SMS; the reply leaves it out. */
    private JsonObject sendSms(Req req) {
        String phone = req.get("telphone");
        if (!phone.matches("1[3-9]\\d{9}")) throw new Refusal(40005, "手机号码格式不正确");
        String code = String.format("%06d", random.nextInt(1000000));
        synchronized (sms) {
            sms.addProperty(req.get("type") + ":" + phone, code);
        }
        System.out.println("SMS to " + phone + " (type " + req.get("type") + "): 验证码 " + code);
        return reply(200, "验证码已发送", null);
    }

    /** Uses up the kept code of this type for the phone; a wrong or missing one is refused. */
    private void useCode(String type, String phone, String code) {
        synchronized (sms) {
            if (code.isEmpty() || !code.equals(str(sms, type + ":" + phone))) throw new Refusal(40003, "验证码错误");
            sms.remove(type + ":" + phone);
        }
    }

    private JsonObject register(Req req) {
        String phone = req.get("telphone");
        if (server.accountByPhone(phone) != null) throw new Refusal(40004, "该手机号已注册");
        useCode("1", phone, req.get("code"));
        newAccount(phone, req.get("password"), phone);
        return withToken(phone, "token");
    }

    /** The account with this WeChat openid gets a token; none: the app binds a phone (bind_reg). */
    private JsonObject bindCheck(Req req) {
        String openid = req.get("openid");
        for (JsonObject account : server.table("accounts")) {
            if (!openid.isEmpty() && openid.equals(str(account, "openid"))) return withToken(str(account, "phone"), "apptoken");
        }
        throw new Refusal(NOT_BOUND, "请先绑定手机号");
    }

    /** Binds the openid to the phone's account, or to a new one; the app sends this password unhashed. */
    private JsonObject bindRegister(Req req) {
        String phone = req.get("telphone");
        useCode("1", phone, req.get("code"));
        JsonObject account = server.accountByPhone(phone);
        if (account == null) account = newAccount(phone, md5(req.get("password")), req.get("nickname"));
        account.addProperty("openid", req.get("openid"));
        return withToken(phone, "token");
    }

    private JsonObject newAccount(String phone, String password, String name) {
        JsonObject account = new JsonObject();
        account.addProperty("phone", phone);
        account.addProperty("password", password);
        account.addProperty("pay_password", "");
        for (String key : new String[]{"username", "nickname"}) account.addProperty(key, name);
        for (String key : new String[]{"fullname", "birthday", "avatars", "openid"}) account.addProperty(key, "");
        account.addProperty("sex", "0");
        account.addProperty("balance", "0.00");
        for (String key : new String[]{"addresses", "cart", "collect_goods", "collect_services", "collect_stores", "coupons", "orders", "feedback"}) {
            account.add(key, new JsonArray());
        }
        synchronized (server) {
            server.db.getAsJsonArray("accounts").add(account);
        }
        return account;
    }

    private JsonObject withToken(String phone, String key) {
        JsonObject data = new JsonObject();
        data.addProperty(key, server.tokenFor(phone));
        return ok(data);
    }

    /** The nickname is also the name the Self tab shows (username); a new avatar comes as the file "avatars". */
    private JsonObject editProfile(Req req) {
        JsonObject account = req.account();
        for (String key : new String[]{"sex", "fullname", "nickname", "birthday"}) account.addProperty(key, req.get(key));
        account.addProperty("username", req.get("nickname"));
        if (req.files.containsKey("avatars")) account.addProperty("avatars", server.upload("avatar", req.files.get("avatars").get(0)));
        return reply(200, "修改成功", null);
    }

    private JsonObject changePhone(Req req) {
        JsonObject account = req.account();
        String phone = req.get("phone"), old = str(account, "phone");
        if (server.accountByPhone(phone) != null) throw new Refusal(40006, "该手机号已被绑定");
        useCode("2", phone, req.get("code"));
        synchronized (server) {
            account.addProperty("phone", phone);
            server.tokens.replaceAll((token, p) -> p.equals(old) ? phone : p);
        }
        return reply(200, "手机号修改成功", null);
    }

    /** Type 1 the login password, 2 the pay password; both entries arrive as MD5. */
    private JsonObject updatePassword(Req req) {
        JsonObject account = req.account();
        String type = req.get("type");
        if (!type.equals("1") && !type.equals("2")) throw new Refusal(40007, "密码类型错误");
        setPassword(account, type.equals("1") ? "password" : "pay_password", req);
        return reply(200, type.equals("1") ? "登录密码修改成功" : "支付密码修改成功", null);
    }

    /** The forgotten login password, by the phone and the code sent to it. */
    private JsonObject findPassword(Req req) {
        JsonObject account = server.accountByPhone(req.get("phone"));
        if (account == null) throw new Refusal(40001, "该手机号未注册");
        setPassword(account, "password", req);
        return reply(200, "密码修改成功", null);
    }

    /** Either password changes only with the password code (type 3) sent to the account's phone. */
    private void setPassword(JsonObject account, String key, Req req) {
        if (req.get("pwd").isEmpty() || !req.get("pwd").equals(req.get("pwd2"))) throw new Refusal(40008, "两次输入的密码不一致");
        useCode("3", str(account, "phone"), req.get("code"));
        account.addProperty(key, req.get("pwd"));
    }

    /** Kept in the account's feedback with its pictures (file parts "img[]"). */
    private JsonObject feedback(Req req) {
        JsonObject account = req.account();
        if (server.find("feedback_types", "id", req.get("cate")) == null) throw new Refusal(40009, "请选择意见类型");
        JsonObject item = new JsonObject();
        item.addProperty("id", server.newId());
        item.addProperty("cate", req.get("cate"));
        item.addProperty("content", req.get("content"));
        JsonArray pictures = new JsonArray();
        if (req.files.containsKey("img[]")) for (byte[] img : req.files.get("img[]")) pictures.add(server.upload("feedback", img));
        item.add("pictures", pictures);
        item.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        account.getAsJsonArray("feedback").add(item);
        return reply(200, "提交成功", null);
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
