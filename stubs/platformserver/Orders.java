package platformserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the platform server's pay side, in memory: the pay channels, orders (unpaid until
 * a test's own call marks one paid with {@link #markPaid}, or the e-coin balance pays it), each
 * account's e-coin balance, pay password and vouchers, and the pay records. Requests name the
 * account by its login token. A pay password is set with a phone code that the accounts side
 * sent, or checked lately (this section sees those checks on their way). Web pay orders are shown
 * at /pay; the page's link goes to the result address with the order's status.
 */
public class Orders implements PlatformServer.Section, HttpHandler {
    public static final int NOT_LOGGED_IN = 3001;
    public static final int NO_ORDER = 3101;
    public static final int PAY_PASSWORD_WRONG = 3102;
    public static final int PAY_PASSWORD_NOT_SET = 3103;
    public static final int BALANCE_SHORT = 3104;
    public static final int BAD_VOUCHER = 3105;
    public static final int BAD_CODE = 3106;

    /** A voucher: type 1 takes value off, type 2 pays percent of the price, at most value off. */
    public static class Voucher {
        public final String cid;
        public final String title;
        public final int type;
        public final int value;
        public final int percent;
        public final int minAmount;
        public boolean used;

        public Voucher(String cid, String title, int type, int value, int percent, int minAmount) {
            this.cid = cid;
            this.title = title;
            this.type = type;
            this.value = value;
            this.percent = percent;
            this.minAmount = minAmount;
        }

        int discount(int amount) {
            if (type == 2) {
                return Math.min(value, amount * (100 - percent) / 100);
            }
            return Math.min(value, amount);
        }
    }

    public static class Order {
        public final String orderNum;
        public final String username;
        /** The game's order number; empty for an e-coin charge. */
        public final String gameBill;
        public final String subject;
        public final int amount;
        public final int charge;
        public final int payType;
        public final String voucher;
        public final String time;
        public boolean paid;

        Order(String orderNum, String username, String gameBill, String subject, int amount, int charge,
                int payType, String voucher) {
            this.orderNum = orderNum;
            this.username = username;
            this.gameBill = gameBill;
            this.subject = subject;
            this.amount = amount;
            this.charge = charge;
            this.payType = payType;
            this.voucher = voucher;
            this.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        }

        public boolean isCharge() {
            return gameBill.length() == 0;
        }
    }

    /** What the server keeps for one account's pay side. */
    static class Wallet {
        int balance;
        String payPassword;
        final List<Voucher> vouchers = new ArrayList<Voucher>();
    }

    private final Accounts accounts;
    private final String signKey;
    private final Map<String, Wallet> wallets = new HashMap<String, Wallet>();
    private final Map<String, Order> orders = new LinkedHashMap<String, Order>();
    private final Map<String, String> checkedCodes = new HashMap<String, String>();
    private String baseUrl = "";

    public Orders(Accounts accounts, String signKey) {
        this.accounts = accounts;
        this.signKey = signKey;
    }

    // --- what a test's own call may set ---

    public synchronized void markPaid(String orderNum) {
        Order order = orders.get(orderNum);
        if (order != null) {
            pay(order);
        }
    }

    public synchronized Order lastOrder() {
        Order last = null;
        for (Order order : orders.values()) {
            last = order;
        }
        return last;
    }

    public synchronized List<Order> orders() {
        return new ArrayList<Order>(orders.values());
    }

    public synchronized void setBalance(String username, int balance) {
        wallet(username).balance = balance;
    }

    public synchronized int balance(String username) {
        return wallet(username).balance;
    }

    public synchronized void setPayPassword(String username, String password) {
        wallet(username).payPassword = password;
    }

    public synchronized String payPassword(String username) {
        return wallet(username).payPassword;
    }

    public synchronized Voucher addVoucher(String username, Voucher voucher) {
        wallet(username).vouchers.add(voucher);
        return voucher;
    }

    // --- requests ---

    @Override
    public synchronized String handle(int protocol, Map<String, String> params) {
        switch (protocol) {
            case 400009:
                return payList();
            case 100014: // the accounts check the code; a right one may then set a pay password
                if (codeMatches(params.get("phone"), params.get("validatecode"))) {
                    checkedCodes.put(params.get("phone"), params.get("validatecode"));
                }
                return null;
            default:
                break;
        }
        if (protocol != 320005 && protocol != 320004 && protocol != 300004 && protocol != 100011
                && protocol != 300006 && protocol != 300003 && protocol != 300001 && protocol != 300002
                && protocol != 300005 && protocol != 100017 && protocol != 330001 && protocol != 320003) {
            return null;
        }
        Accounts.Account account = accounts.byToken(params.get("logintoken"));
        if (account == null) {
            return PlatformServer.envelope(NOT_LOGGED_IN, "请先登录", null);
        }
        Wallet wallet = wallet(account.username);
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        switch (protocol) {
            case 320005: // vouchers usable for an amount
                data.put("clist", vouchers(wallet, Integer.parseInt(params.get("bill")), false));
                return ok(data);
            case 320004: // my vouchers, and the used ones
                data.put("clist", vouchers(wallet, -1, false));
                data.put("record", vouchers(wallet, -1, true));
                return ok(data);
            case 300004: // e-coin balance
                return balance(wallet);
            case 320003: // the user centre's voucher count: the vouchers not used yet
                data.put("username", account.username);
                data.put("level", vouchers(wallet, -1, false).size());
                return ok(data);
            case 100011:
                return submit(account, wallet, params);
            case 300006: // pay an order from the e-coin balance
                return payByEcoin(account, wallet, params);
            case 300003: // check the pay password
                if (wallet.payPassword == null) {
                    return PlatformServer.envelope(PAY_PASSWORD_NOT_SET, "未设置支付密码", null);
                }
                if (!wallet.payPassword.equals(decrypt(params.get("password")))) {
                    return PlatformServer.envelope(PAY_PASSWORD_WRONG, "支付密码错误", null);
                }
                return ok(data);
            case 300001: // set the pay password with a phone code
                if (!codeUsable(params.get("phone"), params.get("validatecode"))) {
                    return PlatformServer.envelope(BAD_CODE, "验证码错误", null);
                }
                wallet.payPassword = decrypt(params.get("password"));
                return ok(data);
            case 300002: // change the pay password
                if (wallet.payPassword == null || !wallet.payPassword.equals(decrypt(params.get("oldpwd")))) {
                    return PlatformServer.envelope(PAY_PASSWORD_WRONG, "原支付密码错误", null);
                }
                wallet.payPassword = decrypt(params.get("newpwd"));
                return ok(data);
            case 300005: // disable the pay password with a phone code
                if (!codeMatches(params.get("phone"), params.get("validatecode"))) {
                    return PlatformServer.envelope(BAD_CODE, "验证码错误", null);
                }
                if (wallet.payPassword == null || !wallet.payPassword.equals(decrypt(params.get("password")))) {
                    return PlatformServer.envelope(PAY_PASSWORD_WRONG, "支付密码错误", null);
                }
                wallet.payPassword = null;
                return ok(data);
            case 100017: // pay records: e-coin charges, then payments
                data.put("recharge", records(account.username, true));
                data.put("record", records(account.username, false));
                return ok(data);
            default: // 330001: an unpaid order is dropped
                Order order = orders.get(params.get("ordernum"));
                if (order == null || order.paid || !order.username.equals(account.username)) {
                    return PlatformServer.envelope(NO_ORDER, "订单不存在", null);
                }
                orders.remove(order.orderNum);
                return ok(data);
        }
    }

    private String payList() {
        List<Object> list = new ArrayList<Object>();
        list.add(channel(21, 1, "支付宝"));
        list.add(channel(34, 2, "微信支付"));
        list.add(channel(1, 3, "支付宝网页支付"));
        list.add(channel(2, 4, "财付通"));
        list.add(channel(35, 5, "银联支付"));
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("paytypelist", list);
        return ok(data);
    }

    private static Map<String, Object> channel(int partnerId, int typeId, String name) {
        Map<String, Object> one = new LinkedHashMap<String, Object>();
        one.put("partnerid", partnerId);
        one.put("typeid", typeId);
        one.put("typename", name);
        one.put("typerate", "1");
        return one;
    }

    private List<Object> vouchers(Wallet wallet, int amount, boolean used) {
        List<Object> list = new ArrayList<Object>();
        for (Voucher voucher : wallet.vouchers) {
            if (voucher.used != used || (amount >= 0 && amount < voucher.minAmount)) {
                continue;
            }
            Map<String, Object> one = new LinkedHashMap<String, Object>();
            one.put("type", voucher.type);
            one.put("useflag", voucher.used ? 1 : 0);
            one.put("cid", voucher.cid);
            one.put("title", voucher.title);
            one.put("bill", String.valueOf(voucher.value));
            one.put("balance", String.valueOf(voucher.percent));
            one.put("dt", String.valueOf(voucher.minAmount));
            one.put("des", voucher.title);
            list.add(one);
        }
        return list;
    }

    private String balance(Wallet wallet) {
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("balance", wallet.balance);
        data.put("paypwd", wallet.payPassword == null ? 0 : 1);
        return ok(data);
    }

    private String submit(Accounts.Account account, Wallet wallet, Map<String, String> params) {
        int amount = Integer.parseInt(params.get("bill"));
        String cid = params.get("cid");
        Voucher voucher = null;
        if (cid != null && cid.length() > 0 && !"0".equals(cid)) {
            for (Voucher one : wallet.vouchers) {
                if (one.cid.equals(cid) && !one.used && amount >= one.minAmount) {
                    voucher = one;
                }
            }
            if (voucher == null) {
                return PlatformServer.envelope(BAD_VOUCHER, "代金券不可用", null);
            }
        }
        int charge = amount - (voucher == null ? 0 : voucher.discount(amount));
        String gameBill = params.get("gamebill") == null ? "" : params.get("gamebill");
        Order order = new Order("CW" + (1000 + orders.size() + 1), account.username, gameBill,
                params.get("subject"), amount, charge, Integer.parseInt(params.get("paytype")),
                voucher == null ? "" : voucher.cid);
        orders.put(order.orderNum, order);
        String page = baseUrl + "/pay";
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("ordernum", order.orderNum);
        data.put("bill", charge);
        data.put("url", page);
        data.put("method", "get");
        data.put("param", "ordernum=" + order.orderNum);
        switch (order.payType) {
            case 21: // the Alipay SDK's order string
                data.put("sign", "out_trade_no=" + order.orderNum + "&total_amount=" + charge + "&subject=" + order.subject);
                break;
            case 34:
            case 36:
            case 38: // the address the WeChat app or browser opens
                data.put("sign", page + "?ordernum=" + order.orderNum);
                break;
            default: // web pay ends at the result address
                data.put("sign", page + "/result");
                break;
        }
        return ok(data);
    }

    private String payByEcoin(Accounts.Account account, Wallet wallet, Map<String, String> params) {
        Order order = orders.get(params.get("ordernum"));
        if (order == null || order.paid || !order.username.equals(account.username)) {
            return PlatformServer.envelope(NO_ORDER, "订单不存在", null);
        }
        if (wallet.payPassword == null) {
            return PlatformServer.envelope(PAY_PASSWORD_NOT_SET, "未设置支付密码", null);
        }
        if (!wallet.payPassword.equals(decrypt(params.get("password")))) {
            return PlatformServer.envelope(PAY_PASSWORD_WRONG, "支付密码错误", null);
        }
        if (wallet.balance < order.charge) {
            return PlatformServer.envelope(BALANCE_SHORT, "余额不足", null);
        }
        wallet.balance -= order.charge;
        pay(order);
        return balance(wallet);
    }

    /** The order is paid: its voucher is used up, and an e-coin charge adds to the balance. */
    private void pay(Order order) {
        if (order.paid) {
            return;
        }
        order.paid = true;
        Wallet wallet = wallet(order.username);
        for (Voucher voucher : wallet.vouchers) {
            if (voucher.cid.equals(order.voucher)) {
                voucher.used = true;
            }
        }
        if (order.isCharge()) {
            wallet.balance += order.amount;
        }
    }

    private List<Object> records(String username, boolean charges) {
        List<Object> list = new ArrayList<Object>();
        for (Order order : orders.values()) {
            if (!order.username.equals(username) || order.isCharge() != charges) {
                continue;
            }
            Map<String, Object> one = new LinkedHashMap<String, Object>();
            one.put("bill", String.valueOf(order.charge));
            one.put("datetime", order.time);
            one.put("ordernum", order.orderNum);
            one.put("status", order.paid ? "1" : "0");
            list.add(one);
        }
        return list;
    }

    /** The phone code that the accounts side sent for this phone. */
    private boolean codeMatches(String phone, String code) {
        String sent = accounts.codeFor(phone);
        return sent != null && sent.equals(code);
    }

    /** A code sent to the phone, or one checked there lately (used up by this). */
    private boolean codeUsable(String phone, String code) {
        return codeMatches(phone, code) || (code != null && code.equals(checkedCodes.remove(phone)));
    }

    private Wallet wallet(String username) {
        Wallet wallet = wallets.get(username);
        if (wallet == null) {
            wallet = new Wallet();
            wallets.put(username, wallet);
        }
        return wallet;
    }

    private static String ok(Map<String, Object> data) {
        return PlatformServer.envelope(PlatformServer.OK, "", data);
    }

    /** The SDK sends passwords as hex of their UTF-8 bytes XORed with the sign key. */
    private String decrypt(String hex) {
        if (hex == null) {
            return null;
        }
        try {
            byte[] key = signKey.getBytes("UTF-8");
            byte[] out = new byte[hex.length() / 2];
            for (int i = 0; i < out.length; i++) {
                out[i] = (byte) (Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16) ^ key[i % key.length]);
            }
            return new String(out, "UTF-8");
        } catch (Exception e) {
            return null;
        }
    }

    // --- the web pay page ---

    void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        Map<String, String> params = PlatformServer.parseForm(query == null ? "" : query);
        String html;
        synchronized (this) {
            Order order = orders.get(params.get("ordernum"));
            if (order == null) {
                html = "<html><body><p>订单不存在</p></body></html>";
            } else if (exchange.getRequestURI().getPath().endsWith("/result")) {
                html = "<html><body><p>" + (order.paid ? "支付成功" : "未支付") + "</p></body></html>";
            } else {
                html = "<html><body><p>订单 " + order.orderNum + "</p><p>" + order.subject + "</p><p>"
                        + order.charge + "</p><a href=\"" + baseUrl + "/pay/result?ordernum=" + order.orderNum
                        + "&status=" + (order.paid ? 1 : 0) + "\">完成</a></body></html>";
            }
        }
        byte[] bytes = html.getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }
}
