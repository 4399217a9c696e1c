/*
 * Stand-in for the trade API that the app reaches through UserApi, AccountApi and TradeApi (data/api). A plain HTTP
 * server on 127.0.0.1 (the JDK's com.sun.net.httpserver and Gson) answers every path of those interfaces, POST with a
 * JSON body, in the shapes of the app's entity classes (field names are the JSON names; status 0 is success). State
 * lives in memory and is seeded at start from seed.json beside this file. Run: TradeApiServer <port> (0 = free port).
 *
 * Rules of its own:
 * - Paths under api/person/ (register, SMS, login, forgotten password, person article) and admin/ need no token;
 *   every other path needs the accessToken header of a login, else status 9999.
 * - Failures answer status 1 with a message; login of an unknown phone answers 9997.
 * - Reference price (calReferPrice, storeAskedStock and the back office's offer at 11 -> 12):
 *   priceRatio = 0.4 * sigma * sqrt(days / 365), rounded to 4 places, where sigma is the stock's volatility and days
 *   the time limit's length (dictionary type 10); referPrice = nowPrice * priceRatio; currentMarketValue =
 *   nowPrice * inquiryNumber. The royalty of a quoted order is offerPrice * offerNumber, buyPoundage 1% of it (the
 *   part of the royalty that is fee). Buying charges the royalty to the balance; cancelling at 21 refunds it.
 * - Trade fee (calTradeFee) values the order at the stock's price S for n = positionNumber (else offerNumber, else
 *   inquiryNumber): payoff per share = max(0, S - K) for a call (iscall 1), max(0, K - S) for a put, K = the price
 *   bought at (S before buying); earnings = (payoff - offerPrice) * n; currentMarketValue = S * n.
 * - Settling a close (32 -> 33) pays payoff * sellNumber into the balance (profitsAmount) with earnings =
 *   (payoff - offerPrice) * sellNumber, and takes sellNumber off the order's position.
 * - The back office is admin/order/advance {"orderNo"} (or advanceOrder): it moves a pending close of that order on
 *   (31 -> 32 -> 33), otherwise the order itself (10 -> 11 -> 12, 21 -> 22 -> 23). Each step and each register adds
 *   one unread message.
 * - api/qry/img answers the seed's home images as URLs on this server; a GET of such a path (img/...) returns the
 *   PNG file of that name beside seed.json.
 * - Dictionary text by id answers the quote "name,value,change,percent" for the index ids 101, 102 and 103
 *   (change = value - previous close, percent = change / previous close * 100).
 */
package com.mobile.yjstock.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

public class TradeApiServer {

    private interface Handler {
        JsonObject handle(JsonObject user, JsonObject body);
    }

    private static final int FAIL = 1;

    private final int requestedPort;
    private HttpServer server;
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Random random = new Random();

    private final JsonObject seed;
    private final Map<String, JsonObject> stocks = new HashMap<>();
    private final List<JsonObject> accounts = new ArrayList<>();
    private final List<JsonObject> masters = new ArrayList<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private final List<JsonObject> sells = new ArrayList<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private int lastId = 1000;

    public TradeApiServer(int port) {
        this.requestedPort = port;
        this.seed = readSeed();
        for (JsonElement e : seed.getAsJsonArray("stocks")) {
            stocks.put(str(e.getAsJsonObject(), "code"), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            accounts.add(e.getAsJsonObject().deepCopy());
        }
        for (JsonElement e : seed.getAsJsonArray("masters")) {
            masters.add(e.getAsJsonObject().deepCopy());
        }
        for (JsonElement e : seed.getAsJsonArray("orders")) {
            seedOrders(e.getAsJsonObject());
        }

        handlers.put("api/person/send/sms", (u, b) -> sendSms(b));
        handlers.put("api/person/register/req", (u, b) -> register(b));
        handlers.put("api/person/login/req", (u, b) -> login(b));
        handlers.put("api/person/forget/cipher/req", (u, b) -> forgetCipher(b));
        handlers.put("api/person/article", (u, b) -> article(b));
        handlers.put("api/modify/login/cipher", this::modifyLoginCipher);
        handlers.put("api/add/pay/cipher", this::addPayCipher);
        handlers.put("api/modify/pay/cipher", this::modifyPayCipher);
        handlers.put("api/verify/pay/cipher", this::verifyPayCipher);
        handlers.put("api/qry/acct/info", (u, b) -> ok(info(u)));
        handlers.put("api/message/unReadMsgCnt", (u, b) -> ok(new JsonPrimitive(intOf(u, "messages"))));
        handlers.put("api/stock/stockInfo", (u, b) -> stockInfo(b));
        handlers.put("api/stock/calReferPrice", (u, b) -> ok(quote(b)));
        handlers.put("api/stock/storeAskedStock", this::storeAskedStock);
        handlers.put("api/stock/calTradeFee", (u, b) -> ok(tradeFee(ownOrder(u, str(b, "orderNo")))));
        handlers.put("api/stock/buylist", (u, b) -> dealList(u, b, orders));
        handlers.put("api/stock/selllist", (u, b) -> dealList(u, b, sells));
        handlers.put("api/stock/buyone", (u, b) -> ok(record(orders, str(b, "orderNo"), str(b, "id")).deepCopy()));
        handlers.put("api/stock/sellone", (u, b) -> ok(record(sells, str(b, "orderNo"), str(b, "id")).deepCopy()));
        handlers.put("api/stock/preBuyCheck", (u, b) -> {
            buyable(u, str(b, "orderNo"));
            return okFlag();
        });
        handlers.put("api/stock/buyStock", this::buyStock);
        handlers.put("api/stock/cancelBuyStock", this::cancelBuyStock);
        handlers.put("api/stock/preSellCheck", (u, b) -> {
            sellable(u, b);
            return okFlag();
        });
        handlers.put("api/stock/sellCheck", this::sellCheck);
        handlers.put("api/stock/cancelSell", this::cancelSell);
        handlers.put("api/dict/dictInf", (u, b) -> dictList(b));
        handlers.put("api/dict/dictInfById", (u, b) -> dictText(b));
        handlers.put("api/qry/img", (u, b) -> homeImages());
        handlers.put("api/article/list", (u, b) -> articleList(b));
        handlers.put("api/article/detail", (u, b) -> article(b));
        handlers.put("api/higher/list", (u, b) -> higherList(b));
        handlers.put("api/higher/detail", (u, b) -> ok(master(find(masters, "userId", str(b, "userId")), null, 0)));
        handlers.put("api/live/list", (u, b) -> ok(page(rows(seed.getAsJsonArray("lives")), b)));
        handlers.put("admin/order/advance", (u, b) -> ok(advance(str(b, "orderNo")).deepCopy()));
    }

    public static void main(String[] args) {
        TradeApiServer server = new TradeApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        server.start();
        System.out.println("Trade API stand-in listening on port " + server.getPort() + ": " + server.baseUrl());
        // The HTTP server's thread keeps the JVM running until the process is stopped.
    }

    /** A start after stop() listens on the same port again, with the state kept. */
    public void start() {
        try {
            int port = server == null ? requestedPort : getPort();
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", this::serve);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** The last SMS code sent to this phone, or null. */
    public synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** The order number of the newest order of the account with this phone, or null. */
    public synchronized String latestOrderNo(String phone) {
        JsonObject account = find(accounts, "telno", phone);
        String latest = null;
        for (JsonObject order : orders) {
            if (account != null && str(account, "userId").equals(str(order, "userId"))) {
                latest = str(order, "orderno");
            }
        }
        return latest;
    }

    /**
     * The back office's step: moves a pending close of the order on (31 -> 32 -> 33), otherwise the order itself
     * (10 -> 11 -> 12, 21 -> 22 -> 23). Returns the new status; throws IllegalStateException when there is no such
     * order or nothing to move on.
     */
    public synchronized int advanceOrder(String orderNo) {
        return intOf(advance(orderNo), "status");
    }

    private JsonObject advance(String orderNo) {
        JsonObject record = pendingSell(orderNo);
        if (record == null) {
            record = find(orders, "orderno", orderNo);
        }
        check(record != null, "订单不存在");
        int[][] steps = {{10, 11}, {11, 12}, {21, 22}, {22, 23}, {31, 32}, {32, 33}};
        int next = 0;
        for (int[] step : steps) {
            if (step[0] == intOf(record, "status")) {
                next = step[1];
            }
        }
        check(next != 0, "订单当前状态无需受理");
        moveTo(record, next);
        JsonObject owner = find(accounts, "userId", str(record, "userId"));
        if (owner != null) {
            if (next == 33) {
                addBalance(owner, num(record, "profitsAmount"));
            }
            owner.addProperty("messages", intOf(owner, "messages") + 1);
        }
        return record;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        String text = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8).trim();
        InputStream image = path.startsWith("img/") ? TradeApiServer.class.getResourceAsStream(path) : null;
        if (image != null) {
            send(exchange, 200, "image/png", readAll(image));
            return;
        }
        JsonObject body = text.startsWith("{") ? new JsonParser().parse(text).getAsJsonObject() : new JsonObject();
        Handler handler = handlers.get(path);
        JsonObject reply;
        synchronized (this) {
            String userId = tokens.get(exchange.getRequestHeaders().getFirst("accessToken"));
            JsonObject user = userId == null ? null : find(accounts, "userId", userId);
            if (handler == null) {
                reply = fail(FAIL, "未知接口 " + path);
            } else if (user == null && !path.startsWith("api/person/") && !path.startsWith("admin/")) {
                reply = fail(9999, "登录已失效，请重新登录");
            } else {
                try {
                    reply = handler.handle(user, body);
                } catch (IllegalStateException e) {
                    reply = fail(FAIL, e.getMessage());
                } catch (RuntimeException e) {
                    reply = fail(FAIL, "请求有误：" + e);
                }
            }
        }
        send(exchange, handler == null ? 404 : 200, "application/json;charset=utf-8",
                reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] out) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    // ---- accounts

    private JsonObject sendSms(JsonObject body) {
        String phone = str(body, "mobileNo");
        check(phone.matches("1\\d{10}"), "手机号码格式不正确");
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("[trade-api] SMS code for " + phone + ": " + code);
        return okFlag();
    }

    private JsonObject register(JsonObject body) {
        String phone = str(body, "mobileNo");
        checkSmsCode(phone, str(body, "smsCode"));
        check(find(accounts, "telno", phone) == null, "该手机号已注册");
        check(!str(body, "cipher").isEmpty(), "请输入密码");
        String invite = str(body, "inviteCode");
        JsonObject inviter = find(accounts, "inviterCode", invite);
        check(invite.isEmpty() || inviter != null, "邀请码不存在");
        int n = accounts.size() + 1;
        JsonObject account = seed.getAsJsonObject("newAccount").deepCopy();
        account.addProperty("userId", "u" + n);
        account.addProperty("telno", phone);
        account.addProperty("cipher", str(body, "cipher"));
        account.addProperty("nickname", "用户" + phone.substring(phone.length() - 4));
        account.addProperty("inviterCode", String.format("YJ%04d", n));
        account.addProperty("invitedBy", inviter == null ? "" : str(inviter, "userId"));
        account.addProperty("messages", 1);
        accounts.add(account);
        return okFlag();
    }

    private JsonObject login(JsonObject body) {
        JsonObject account = find(accounts, "telno", str(body, "mobileNo"));
        if (account == null) {
            return fail(9997, "该手机号未注册");
        }
        check(str(account, "cipher").equals(str(body, "cipher")), "密码错误");
        String token = UUID.randomUUID().toString();
        tokens.put(token, str(account, "userId"));
        JsonObject user = new JsonObject();
        user.addProperty("accessToken", token);
        return ok(user);
    }

    private JsonObject forgetCipher(JsonObject body) {
        JsonObject account = find(accounts, "telno", str(body, "mobileNo"));
        check(account != null, "该手机号未注册");
        checkSmsCode(str(body, "mobileNo"), str(body, "smsCode"));
        check(!str(body, "cipher").isEmpty(), "请输入新密码");
        account.addProperty("cipher", str(body, "cipher"));
        return okFlag();
    }

    private JsonObject modifyLoginCipher(JsonObject user, JsonObject body) {
        check(str(user, "cipher").equals(str(body, "cipher")), "原密码错误");
        check(!str(body, "newCipher").isEmpty(), "请输入新密码");
        user.addProperty("cipher", str(body, "newCipher"));
        return okFlag();
    }

    private JsonObject addPayCipher(JsonObject user, JsonObject body) {
        check(str(user, "payCipher").isEmpty(), "支付密码已设置");
        check(str(body, "cipher").matches("\\d{6}"), "支付密码须为6位数字");
        user.addProperty("payCipher", str(body, "cipher"));
        return okFlag();
    }

    private JsonObject modifyPayCipher(JsonObject user, JsonObject body) {
        check(!str(user, "payCipher").isEmpty(), "请先设置支付密码");
        check(str(user, "payCipher").equals(str(body, "cipher")), "原支付密码错误");
        check(str(body, "newCipher").matches("\\d{6}"), "支付密码须为6位数字");
        String idNo = str(body, "idNo").toUpperCase(Locale.ROOT);
        check(str(user, "idNo").isEmpty() ? idNo.matches("\\d{17}[\\dX]") : str(user, "idNo").equals(idNo),
                "身份证号码不正确");
        checkSmsCode(str(user, "telno"), str(body, "smsCode"));
        user.addProperty("idNo", idNo);
        user.addProperty("payCipher", str(body, "newCipher"));
        return okFlag();
    }

    private JsonObject verifyPayCipher(JsonObject user, JsonObject body) {
        check(!str(user, "payCipher").isEmpty(), "请先设置支付密码");
        check(str(user, "payCipher").equals(str(body, "cipher")), "支付密码错误");
        return ok(new JsonObject());
    }

    private void checkSmsCode(String phone, String code) {
        check(!code.isEmpty() && code.equals(smsCodes.get(phone)), "验证码错误");
    }

    private JsonObject info(JsonObject user) {
        JsonObject info = new JsonObject();
        for (String key : new String[]{"avatar", "balanceAmount", "cityDesc", "integralNumber", "inviterCode",
                "nickname", "provinceDesc", "telno"}) {
            info.add(key, user.get(key));
        }
        info.addProperty("hasPayPassword", !str(user, "payCipher").isEmpty());
        return info;
    }

    // ---- trading

    private JsonObject stockInfo(JsonObject body) {
        String query = str(body, "stockCode").trim();
        JsonObject stock = stocks.get(query);
        for (JsonObject s : stocks.values()) {
            if (stock == null && !query.isEmpty() && str(s, "name").contains(query)) {
                stock = s;
            }
        }
        check(stock != null, "未找到该股票");
        JsonObject res = new JsonObject();
        res.addProperty("code", str(stock, "code"));
        res.addProperty("name", str(stock, "name"));
        res.addProperty("nowPrice", num(stock, "price"));
        return ok(res);
    }

    /** The reference price of an inquiry (CalReferPriceReq or CalReferPriceRes fields), as a CalReferPriceRes. */
    private JsonObject quote(JsonObject req) {
        JsonObject stock = stocks.get(str(req, "code"));
        check(stock != null, "未找到该股票");
        int number = intOf(req, "inquiryNumber");
        check(number > 0, "请输入询价数量");
        JsonObject category = dict(8, intOf(req, "productCategory"));
        JsonObject limit = dict(10, intOf(req, "productTimeLimit"));
        JsonObject trade = dict(18, intOf(req, "tradeType"));
        String type = name("productType", intOf(req, "productType"));
        String direction = name("iscall", intOf(req, "iscall"));
        check(type != null && direction != null, "期权类型不存在");
        double price = num(stock, "price");
        double ratio = ratio(stock, limit);
        JsonObject res = new JsonObject();
        res.addProperty("code", str(stock, "code"));
        res.addProperty("prodName", str(stock, "name"));
        res.addProperty("nowPrice", price);
        res.addProperty("yesPrice", num(stock, "prevClose"));
        res.addProperty("sigma", num(stock, "sigma"));
        res.addProperty("priceRatio", ratio);
        res.addProperty("referPrice", round(price * ratio, 2));
        res.addProperty("inquiryNumber", number);
        res.addProperty("currentMarketValue", round(price * number, 2));
        res.addProperty("productType", intOf(req, "productType"));
        res.addProperty("productTypeName", type);
        res.addProperty("productCategory", intOf(category, "id"));
        res.addProperty("productCategoryName", str(category, "name"));
        res.addProperty("productTimeLimit", intOf(limit, "id"));
        res.addProperty("productTimeLimitName", str(limit, "name"));
        res.addProperty("tradeType", intOf(trade, "id"));
        res.addProperty("tradeTypeName", str(trade, "name"));
        res.addProperty("iscall", intOf(req, "iscall"));
        return res;
    }

    private double ratio(JsonObject stock, JsonObject limit) {
        return round(0.4 * num(stock, "sigma") * Math.sqrt(num(limit, "days") / 365), 4);
    }

    private JsonObject storeAskedStock(JsonObject user, JsonObject body) {
        JsonObject order = newOrder(str(user, "userId"), quote(body));
        JsonObject followed = find(orders, "id", str(body, "follewedOrderId"));
        if (followed != null) {
            order.addProperty("inviteId", str(followed, "id"));
            JsonObject master = find(masters, "userId", str(followed, "userId"));
            if (master != null) {
                master.addProperty("followOrderCount", intOf(master, "followOrderCount") + 1);
            }
        }
        return ok(order.deepCopy());
    }

    private JsonObject newOrder(String userId, JsonObject quote) {
        JsonObject stock = stocks.get(str(quote, "code"));
        JsonObject order = new JsonObject();
        String id = String.valueOf(++lastId);
        order.addProperty("id", id);
        order.addProperty("orderno", "YJ" + String.format("%08d", lastId));
        order.addProperty("userId", userId);
        order.addProperty("stockCode", str(stock, "code"));
        order.addProperty("stockName", str(stock, "name"));
        order.addProperty("symbol", str(stock, "symbol"));
        order.addProperty("nowPrice", num(stock, "price"));
        order.addProperty("runTimePrice", num(stock, "price"));
        order.addProperty("yesPrice", str(stock, "prevClose"));
        order.addProperty("inquiryNumber", intOf(quote, "inquiryNumber"));
        order.addProperty("inquiryRefPrice", num(quote, "referPrice"));
        order.addProperty("currentMarketValue", round(num(stock, "price") * intOf(quote, "inquiryNumber"), 2));
        order.addProperty("royalty", round(num(quote, "referPrice") * intOf(quote, "inquiryNumber"), 2));
        order.addProperty("iscall", intOf(quote, "iscall"));
        order.addProperty("iscallName", name("iscall", intOf(quote, "iscall")));
        for (String key : new String[]{"productType", "productCategory", "productTimeLimit"}) {
            order.add(key, quote.get(key));
            order.add(key + "Name", quote.get(key + "Name"));
        }
        order.add("priceType", quote.get("tradeType"));
        order.add("priceTypeName", quote.get("tradeTypeName"));
        order.addProperty("createTime", now(0));
        order.addProperty("inquiryTime", now(0));
        moveTo(order, 10);
        orders.add(order);
        return order;
    }

    /** Sets the status and the fields that status fills in. */
    private void moveTo(JsonObject record, int status) {
        JsonObject stock = stocks.get(str(record, "stockCode"));
        JsonObject limit = dict(10, intOf(record, "productTimeLimit"));
        double price = num(stock, "price");
        record.addProperty("status", status);
        record.addProperty("statusName", name("status", status));
        record.addProperty("updateTime", now(0));
        record.addProperty("runTimePrice", price);
        if (status == 12) {
            double offer = round(price * ratio(stock, limit), 2);
            int number = intOf(record, "inquiryNumber");
            record.addProperty("offerPrice", offer);
            record.addProperty("offerNumber", number);
            record.addProperty("offerTime", now(0));
            record.addProperty("royalty", round(offer * number, 2));
            record.addProperty("buyPoundage", round(offer * number * 0.01, 2));
        } else if (status == 21) {
            record.addProperty("buyApplyTime", now(0));
            record.addProperty("buyConfirmNumber", str(record, "offerNumber"));
        } else if (status == 22) {
            record.addProperty("buyAcceptTime", now(0));
        } else if (status == 23) {
            record.addProperty("buyConfirmTime", now(0));
            record.addProperty("buyPayTime", now(0));
            record.addProperty("positionNumber", intOf(record, "offerNumber"));
            record.addProperty("price", price);
            record.addProperty("buyEndTime", now(intOf(limit, "days")));
        } else if (status == 32) {
            record.addProperty("acceptTime", now(0));
        } else if (status == 33) {
            JsonObject order = find(orders, "orderno", str(record, "orderno"));
            int number = intOf(record, "sellNumber");
            double payoff = payoff(order, price);
            record.addProperty("confirmTime", now(0));
            record.addProperty("price", price);
            record.addProperty("profitsAmount", round(payoff * number, 2));
            record.addProperty("earnings", round((payoff - num(order, "offerPrice")) * number, 2));
            order.addProperty("positionNumber", intOf(order, "positionNumber") - number);
        } else if (status == 26 || status == 35) {
            record.addProperty("confirmTime", now(0));
        }
    }

    private double payoff(JsonObject order, double price) {
        double strike = num(order, "price") > 0 ? num(order, "price") : price;
        return Math.max(0, intOf(order, "iscall") == 1 ? price - strike : strike - price);
    }

    private JsonObject tradeFee(JsonObject order) {
        double price = num(stocks.get(str(order, "stockCode")), "price");
        int number = intOf(order, "positionNumber") > 0 ? intOf(order, "positionNumber")
                : intOf(order, "offerNumber") > 0 ? intOf(order, "offerNumber") : intOf(order, "inquiryNumber");
        JsonObject fee = new JsonObject();
        for (String key : new String[]{"applyTime", "buyEndTime", "createTime", "iscall", "nowPrice", "orderno",
                "priceType", "productCategory", "productTimeLimit", "productType", "status", "stockCode",
                "stockName", "symbol", "updateTime"}) {
            if (order.has(key)) {
                fee.add(key, order.get(key));
            }
        }
        fee.addProperty("id", Integer.parseInt(str(order, "id")));
        fee.addProperty("orderId", Integer.parseInt(str(order, "id")));
        fee.addProperty("yesPrice", num(order, "yesPrice"));
        fee.addProperty("price", num(order, "price") > 0 ? num(order, "price") : price);
        fee.addProperty("runTimePrice", price);
        fee.addProperty("sellNumber", number);
        fee.addProperty("currentMarketValue", round(price * number, 2));
        fee.addProperty("earnings", round((payoff(order, price) - num(order, "offerPrice")) * number, 2));
        return fee;
    }

    private JsonObject dealList(JsonObject user, JsonObject req, List<JsonObject> source) {
        String owner = str(req, "userId").isEmpty() ? str(user, "userId") : str(req, "userId");
        Set<Integer> statuses = new HashSet<>();
        if (req.has("status") && req.get("status").isJsonArray()) {
            for (JsonElement e : req.getAsJsonArray("status")) {
                statuses.add(e.getAsInt());
            }
        }
        boolean position = req.has("isPosition") && req.get("isPosition").getAsBoolean();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : source) {
            if (owner.equals(str(r, "userId")) && (statuses.isEmpty() || statuses.contains(intOf(r, "status")))
                    && (!position || intOf(r, "positionNumber") > 0)) {
                rows.add(r);
            }
        }
        if (!"asc".equals(str(req, "sort"))) {
            Collections.reverse(rows);
        }
        return ok(page(rows, req));
    }

    private JsonObject ownOrder(JsonObject user, String orderNo) {
        JsonObject order = find(orders, "orderno", orderNo);
        check(order != null && str(order, "userId").equals(str(user, "userId")), "订单不存在");
        return order;
    }

    private JsonObject buyable(JsonObject user, String orderNo) {
        JsonObject order = ownOrder(user, orderNo);
        check(intOf(order, "status") == 12, "订单当前状态不能买入");
        check(num(user, "balanceAmount") >= num(order, "royalty"), "账户余额不足");
        return order;
    }

    private JsonObject buyStock(JsonObject user, JsonObject body) {
        JsonObject order = buyable(user, str(body, "orderNo"));
        addBalance(user, -num(order, "royalty"));
        moveTo(order, 21);
        return okFlag();
    }

    private JsonObject cancelBuyStock(JsonObject user, JsonObject body) {
        JsonObject order = ownOrder(user, str(body, "orderNo"));
        check(intOf(order, "status") == 21, "订单当前状态不能撤销");
        addBalance(user, num(order, "royalty"));
        moveTo(order, 26);
        return okFlag();
    }

    private JsonObject sellable(JsonObject user, JsonObject body) {
        JsonObject order = ownOrder(user, str(body, "orderNo"));
        check(intOf(order, "status") == 23, "订单当前状态不能平仓");
        check(str(body, "sellNum").matches("\\d{1,9}") && Integer.parseInt(str(body, "sellNum")) > 0,
                "请输入平仓数量");
        int available = intOf(order, "positionNumber");
        for (JsonObject sell : sells) {
            if (str(sell, "orderno").equals(str(order, "orderno")) && intOf(sell, "status") < 33) {
                available -= intOf(sell, "sellNumber");
            }
        }
        check(Integer.parseInt(str(body, "sellNum")) <= available, "平仓数量超过可用持仓");
        return order;
    }

    private JsonObject sellCheck(JsonObject user, JsonObject body) {
        return ok(newSell(sellable(user, body), Integer.parseInt(str(body, "sellNum"))).deepCopy());
    }

    private JsonObject newSell(JsonObject order, int number) {
        JsonObject sell = order.deepCopy();
        sell.addProperty("id", String.valueOf(++lastId));
        sell.addProperty("sellNumber", number);
        sell.addProperty("applyTime", now(0));
        moveTo(sell, 31);
        sells.add(sell);
        return sell;
    }

    private JsonObject cancelSell(JsonObject user, JsonObject body) {
        JsonObject sell = find(sells, "id", str(body, "sellOrderId"));
        check(sell != null && str(sell, "userId").equals(str(user, "userId")), "平仓单不存在");
        check(intOf(sell, "status") == 31, "平仓单当前状态不能撤销");
        moveTo(sell, 35);
        return okFlag();
    }

    private JsonObject pendingSell(String orderNo) {
        JsonObject pending = null;
        for (JsonObject sell : sells) {
            if (str(sell, "orderno").equals(orderNo) && (intOf(sell, "status") == 31 || intOf(sell, "status") == 32)) {
                pending = sell;
            }
        }
        return pending;
    }

    /** A seed row: count orders of one kind, taken through the same steps to the row's status (and close). */
    private void seedOrders(JsonObject row) {
        for (int i = 0; i < intOf(row, "count"); i++) {
            JsonObject req = new JsonObject();
            req.add("code", row.get("code"));
            req.add("inquiryNumber", row.get("number"));
            req.addProperty("productType", 1);
            req.add("productCategory", row.get("category"));
            req.add("productTimeLimit", row.get("timeLimit"));
            req.add("tradeType", row.get("tradeType"));
            req.add("iscall", row.get("iscall"));
            JsonObject order = newOrder(str(row, "userId"), quote(req));
            int target = intOf(row, "status");
            for (int status : new int[]{11, 12, 21, 22, 23}) {
                if (status <= target && !(target == 26 && status > 21)) {
                    moveTo(order, status);
                }
            }
            if (target == 26) {
                moveTo(order, 26);
            }
            if (row.has("sellNumber")) {
                JsonObject sell = newSell(order, intOf(row, "sellNumber"));
                int sellTarget = intOf(row, "sellStatus");
                for (int status : new int[]{32, 33}) {
                    if (status <= sellTarget && sellTarget != 35) {
                        moveTo(sell, status);
                    }
                }
                if (sellTarget == 35) {
                    moveTo(sell, 35);
                }
            }
        }
    }

    // ---- content

    private JsonObject dictList(JsonObject body) {
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("dicts")) {
            if (intOf(e.getAsJsonObject(), "type") == intOf(body, "dictType")) {
                JsonObject item = new JsonObject();
                item.add("id", e.getAsJsonObject().get("id"));
                item.add("name", e.getAsJsonObject().get("name"));
                list.add(item);
            }
        }
        check(list.size() > 0, "字典类型不存在");
        return ok(list);
    }

    private JsonObject dictText(JsonObject body) {
        String id = str(body, "dictType");
        JsonObject index = find(rows(seed.getAsJsonArray("indices")), "id", id);
        if (index != null) {
            double change = num(index, "value") - num(index, "prevClose");
            return ok(new JsonPrimitive(String.format(Locale.US, "%s,%.2f,%.2f,%.2f", str(index, "name"),
                    num(index, "value"), change, change / num(index, "prevClose") * 100)));
        }
        JsonObject text = find(rows(seed.getAsJsonArray("dictTexts")), "id", id);
        check(text != null, "字典项不存在");
        return ok(text.get("text"));
    }

    /** The seed's home images, named by their path beside seed.json, as URLs on this server. */
    private JsonObject homeImages() {
        JsonArray images = seed.getAsJsonArray("homeImages").deepCopy();
        for (JsonElement e : images) {
            e.getAsJsonObject().addProperty("imgUrl", baseUrl() + str(e.getAsJsonObject(), "imgUrl"));
        }
        return ok(images);
    }

    private JsonObject articleList(JsonObject body) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject article : rows(seed.getAsJsonArray("articles"))) {
            if (intOf(article, "categoryId") == intOf(body, "categoryId")) {
                rows.add(article);
            }
        }
        return ok(page(rows, body));
    }

    private JsonObject article(JsonObject body) {
        JsonObject article = find(rows(seed.getAsJsonArray("articles")), "id", str(body, "id"));
        check(article != null, "文章不存在");
        return ok(article.deepCopy());
    }

    private JsonObject higherList(JsonObject body) {
        JsonArray list = new JsonArray();
        for (JsonElement e : page(masters, body).getAsJsonArray("records")) {
            list.add(master(e.getAsJsonObject(), body, intOf(body, "limit")));
        }
        return ok(list);
    }

    /** A master as HigherRes / HigherDetailRes; with a request, orderList holds up to limit of their newest orders. */
    private JsonObject master(JsonObject master, JsonObject req, int limit) {
        check(master != null, "用户不存在");
        JsonObject res = new JsonObject();
        for (String key : new String[]{"userId", "userName", "avatar", "earningsRatio"}) {
            res.add(key, master.get(key));
        }
        res.addProperty("followOrderCount", str(master, "followOrderCount"));
        if (req != null) {
            JsonObject query = req.deepCopy();
            query.addProperty("userId", str(master, "userId"));
            query.addProperty("offset", 0);
            query.addProperty("limit", limit);
            query.addProperty("sort", "desc");
            res.add("orderList", dealList(null, query, orders).getAsJsonObject("data").get("records"));
        }
        return res;
    }

    // ---- helpers

    private JsonObject page(List<JsonObject> rows, JsonObject req) {
        int offset = Math.max(0, intOf(req, "offset"));
        int limit = intOf(req, "limit") > 0 ? intOf(req, "limit") : Math.max(1, rows.size());
        JsonArray records = new JsonArray();
        for (int i = offset; i < Math.min(rows.size(), offset + limit); i++) {
            records.add(rows.get(i).deepCopy());
        }
        JsonObject page = new JsonObject();
        page.addProperty("current", offset / limit + 1);
        page.addProperty("pages", (rows.size() + limit - 1) / limit);
        page.addProperty("size", limit);
        page.addProperty("total", rows.size());
        page.add("records", records);
        return page;
    }

    private static List<JsonObject> rows(JsonArray array) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : array) {
            rows.add(e.getAsJsonObject());
        }
        return rows;
    }

    private static JsonObject find(List<JsonObject> rows, String key, String value) {
        for (JsonObject row : rows) {
            if (!value.isEmpty() && value.equals(str(row, key))) {
                return row;
            }
        }
        return null;
    }

    /** The record with this order number and, when given, this id. */
    private static JsonObject record(List<JsonObject> rows, String orderNo, String id) {
        JsonObject found = null;
        for (JsonObject row : rows) {
            if (str(row, "orderno").equals(orderNo) && (id.isEmpty() || str(row, "id").equals(id))) {
                found = row;
            }
        }
        check(found != null, "订单不存在");
        return found;
    }

    private JsonObject dict(int type, int id) {
        for (JsonObject row : rows(seed.getAsJsonArray("dicts"))) {
            if (intOf(row, "type") == type && intOf(row, "id") == id) {
                return row;
            }
        }
        throw new IllegalStateException("字典项不存在");
    }

    private String name(String table, int code) {
        JsonObject names = seed.getAsJsonObject("names").getAsJsonObject(table);
        return names.has(String.valueOf(code)) ? names.get(String.valueOf(code)).getAsString() : null;
    }

    private static void addBalance(JsonObject account, double amount) {
        account.addProperty("balanceAmount", round(num(account, "balanceAmount") + amount, 2));
    }

    private static void check(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", 0);
        reply.addProperty("message", "成功");
        reply.add("data", data);
        return reply;
    }

    private static JsonObject okFlag() {
        JsonObject result = new JsonObject();
        result.addProperty("optResult", true);
        return ok(result);
    }

    private static JsonObject fail(int status, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        reply.addProperty("message", message);
        return reply;
    }

    private static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static double num(JsonObject o, String key) {
        return str(o, key).isEmpty() ? 0 : Double.parseDouble(str(o, key));
    }

    private static int intOf(JsonObject o, String key) {
        return (int) num(o, key);
    }

    private static double round(double value, int places) {
        double scale = Math.pow(10, places);
        return Math.round(value * scale) / scale;
    }

    private static String now(int plusDays) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                .format(new Date(System.currentTimeMillis() + plusDays * 86400000L));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static JsonObject readSeed() {
        InputStream in = TradeApiServer.class.getResourceAsStream("seed.json");
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
