package platformserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the platform server's user-centre requests, in memory: real-name verification
 * (400010, kept on the account), the unread message count (400007), the notice shown at init
 * (400004), and the small web pages the SDK's web screens load (GET /web/help, /web/gift,
 * /web/forum, /web/message, /web/notice; the query names the app and the user's login token).
 * Each account gets a welcome message the first time its messages are asked for; opening the
 * message page reads them all. The pages call the SDK's JavaScript bridge (SdkItemClickListener).
 */
public class UserCentre implements PlatformServer.Section, HttpHandler {

    public static final int REFUSED = 4201;

    /** One message to an account. */
    public static class Message {
        public final String title;
        public final String body;
        public boolean read;

        Message(String title, String body) {
            this.title = title;
            this.body = body;
        }
    }

    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECKS = "10X98765432";

    private final Accounts accounts;
    private final Map<String, List<Message>> messages = new HashMap<String, List<Message>>();
    /** The real-name results, by account name: name, ID number, birthday. */
    private final Map<String, String[]> verified = new HashMap<String, String[]>();
    private String noticePath;
    private String baseUrl = "";

    public UserCentre(Accounts accounts) {
        this.accounts = accounts;
    }

    /** Shows the page at the path (e.g. "/web/notice") as the notice at init; null for none. */
    public synchronized void setNotice(String path) {
        noticePath = path;
    }

    /** Adds an unread message for the account. */
    public synchronized void addMessage(String username, String title, String body) {
        messagesOf(username).add(new Message(title, body));
    }

    /** The name, ID number and birthday the account was verified with, or null. */
    public synchronized String[] verifiedAs(String username) {
        return verified.get(username);
    }

    @Override
    public synchronized String handle(int protocol, Map<String, String> params) {
        switch (protocol) {
            case 400010: return verify(params);
            case 400007: return unreadCount(params);
            case 400004: return notice(params);
            default: return null;
        }
    }

    private String verify(Map<String, String> params) {
        Accounts.Account account = accounts.byToken(params.get("logintoken"));
        if (account == null) {
            return refuse("please log in first");
        }
        if (verified.containsKey(account.username)) {
            return refuse("the account is already verified");
        }
        String name = params.get("realname");
        String id = params.get("idcard") == null ? "" : params.get("idcard").toUpperCase();
        if (name == null || !name.matches("[\\u4e00-\\u9fa5·]{2,15}|[A-Za-z][A-Za-z .]{1,39}")) {
            return refuse("the name is not a real name");
        }
        String rule = idRule(id);
        if (rule != null) {
            return refuse(rule);
        }
        String birthday = id.substring(6, 14);
        verified.put(account.username, new String[]{name, id, birthday});
        account.authenticated = true;
        account.birthday = birthday;
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("birthday", birthday);
        data.put("auth", 1);
        return PlatformServer.envelope(PlatformServer.OK, "", data);
    }

    /** The rules of an 18-character ID number: area and birth date digits, then its check character. */
    static String idRule(String id) {
        if (!id.matches("\\d{17}[\\dX]")) {
            return "the ID number needs 17 digits and a digit or X";
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        format.setLenient(false);
        try {
            if (format.parse(id.substring(6, 14)).getTime() > System.currentTimeMillis()) {
                return "the ID number has a birth date in the future";
            }
        } catch (ParseException e) {
            return "the ID number has no valid birth date";
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        if (ID_CHECKS.charAt(sum % 11) != id.charAt(17)) {
            return "the ID number's check character is wrong";
        }
        return null;
    }

    private String unreadCount(Map<String, String> params) {
        Accounts.Account account = accounts.byToken(params.get("logintoken"));
        if (account == null) {
            return refuse("please log in first");
        }
        int unread = 0;
        for (Message message : messagesOf(account.username)) {
            unread += message.read ? 0 : 1;
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("count", unread);
        return PlatformServer.envelope(PlatformServer.OK, "", data);
    }

    private String notice(Map<String, String> params) {
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("type", "0");
        data.put("url", noticePath == null ? "" : baseUrl + noticePath);
        data.put("body", "");
        data.put("enabled", noticePath == null ? 0 : 1);
        return PlatformServer.envelope(PlatformServer.OK, "", data);
    }

    /** The server's own address, for the notice page. */
    synchronized void setBaseUrl(String url) {
        baseUrl = url;
    }

    private List<Message> messagesOf(String username) {
        List<Message> list = messages.get(username);
        if (list == null) {
            list = new ArrayList<Message>();
            list.add(new Message("欢迎", "欢迎来到游戏，祝您玩得开心！"));
            messages.put(username, list);
        }
        return list;
    }

    /** The web pages. */
    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String page = exchange.getRequestURI().getPath().replaceFirst("^/web/?", "");
        Map<String, String> query = PlatformServer.parseForm(exchange.getRequestURI().getRawQuery() == null ? ""
                : exchange.getRequestURI().getRawQuery());
        String html;
        synchronized (this) {
            html = page(page, accounts.byToken(query.get("token")));
        }
        System.out.println("server: page /web/" + page);
        byte[] bytes = html.getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(html.startsWith("<!-- 404") ? 404 : 200, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private String page(String page, Accounts.Account account) {
        StringBuilder body = new StringBuilder();
        if ("message".equals(page)) {
            if (account == null) {
                body.append("<p>请先登录</p>");
            } else {
                for (Message message : messagesOf(account.username)) {
                    body.append("<h3>").append(message.title).append("</h3><p>").append(message.body).append("</p>");
                    message.read = true;
                }
            }
            body.append("<script>SdkItemClickListener.JS2And('setUnreadMsgCount', '0');</script>");
        } else if ("gift".equals(page)) {
            body.append("<h3>新手礼包</h3><p>礼包码 GIFT-2026</p>")
                    .append("<button onclick=\"SdkItemClickListener.JS2And('clipText', 'GIFT-2026')\">复制</button>");
        } else if ("help".equals(page)) {
            body.append("<h3>客服中心</h3><p>客服电话 400-000-0000</p>")
                    .append("<button onclick=\"SdkItemClickListener.JS2And('call', '4000000000')\">拨打</button>");
        } else if ("forum".equals(page)) {
            body.append("<h3>论坛</h3><p>暂无新帖</p>");
        } else if ("notice".equals(page)) {
            body.append("<h3>公告</h3><p>服务器维护已完成。</p>");
        } else {
            return "<!-- 404 --><p>no page " + page + "</p>";
        }
        body.append("<p id=\"user\"></p><script>document.getElementById('user').textContent = ")
                .append("SdkItemClickListener.JS2And('getUserInfo', '');")
                .append("SdkItemClickListener.JS2And('toast', '").append(page).append("');</script>");
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + page + "</title></head><body>"
                + body + "</body></html>";
    }

    private static String refuse(String message) {
        return PlatformServer.envelope(REFUSED, message, null);
    }
}
