package platformserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the platform server, on a loopback port, in memory. It answers the SDK's form
 * posts at the paths of the SDK's fixed addresses (/weplay for init and every other request,
 * told apart by the "protocol" code; /activation for device activation). Each request must name
 * an app that it knows and carry the signature the SDK computes: md5 of the values in key order,
 * each followed by '|', then the app's sign key. Answers are
 * {"status": 200 or an error code, "message": text, "data": {...}}.
 */
public class PlatformServer {
    public static final int OK = 200;
    public static final int UNKNOWN_APP = 4001;
    public static final int BAD_SIGN = 4002;
    public static final int UNSUPPORTED = 4004;

    /** One part of the server's requests: answers a protocol it handles, or null. */
    interface Section {
        String handle(int protocol, Map<String, String> params);
    }

    private final Map<String, String> signKeys = new HashMap<String, String>();
    private final Set<String> activatedDevices = new HashSet<String>();
    private final List<Section> sections = new ArrayList<Section>();
    public final Accounts accounts;
    public final Orders orders;
    public final Extras extras;
    public final UserCentre userCentre;
    private HttpServer http;
    /** How many requests the server has been sent. */
    public static volatile int requests;

    public PlatformServer(String appId, String signKey) {
        signKeys.put(appId, signKey);
        accounts = new Accounts(signKey);
        sections.add(accounts);
        // Ahead of the accounts, so that it sees the phone codes checked for a pay password.
        sections.add(0, orders = new Orders(accounts, signKey));
        sections.add(extras = new Extras(accounts));
        sections.add(userCentre = new UserCentre(accounts));
    }

    /** Starts on a free loopback port and returns the base address, e.g. http://127.0.0.1:4711. */
    public String start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/weplay", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answer(exchange, false);
            }
        });
        http.createContext("/activation", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answer(exchange, true);
            }
        });
        http.createContext("/pay", orders);
        http.start();
        orders.setBaseUrl(url());
        http.createContext("/download", extras);
        extras.setBaseUrl(url());
        http.createContext("/web", userCentre);
        userCentre.setBaseUrl(url());
        return url();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public synchronized boolean isActivated(String deviceCode) {
        return activatedDevices.contains(deviceCode);
    }

    private void answer(HttpExchange exchange, boolean activation) throws IOException {
        requests++;
        String reply;
        try {
            Map<String, String> params = parseForm(read(exchange.getRequestBody()));
            reply = handle(params, activation);
            System.out.println("server: " + exchange.getRequestURI().getPath() + " protocol="
                    + params.get("protocol") + " -> " + reply);
        } catch (RuntimeException e) {
            reply = envelope(UNSUPPORTED, "bad request: " + e.getMessage(), null);
        }
        byte[] bytes = reply.getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    synchronized String handle(Map<String, String> params, boolean activation) {
        String key = signKeys.get(params.get("appid"));
        if (key == null) {
            return envelope(UNKNOWN_APP, "unknown app: " + params.get("appid"), null);
        }
        Map<String, String> unsigned = new HashMap<String, String>(params);
        String sign = unsigned.remove("sign");
        if (sign == null || !sign.equals(sign(unsigned, key))) {
            return envelope(BAD_SIGN, "sign error", null);
        }
        int protocol = Integer.parseInt(params.get("protocol"));
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        if (activation && protocol == 100001) {
            activatedDevices.add(params.get("devicecode"));
            data.put("apppackagename", "");
            return envelope(OK, "", data);
        }
        if (activation) {
            return envelope(UNSUPPORTED, "unsupported request " + protocol, null);
        }
        switch (protocol) {
            case 400008: // init
                data.put("screendensity", 1);
                data.put("voucheropen", 1);
                data.put("apppackagename", "");
                extras.putUpdate(data);
                return envelope(OK, "", data);
            default:
                for (Section section : sections) {
                    String reply = section.handle(protocol, params);
                    if (reply != null) {
                        return reply;
                    }
                }
                return envelope(UNSUPPORTED, "unsupported request " + protocol, null);
        }
    }

    /** The SDK's request signature (see the class comment). */
    public static String sign(Map<String, String> params, String key) {
        List<String> names = new ArrayList<String>(params.keySet());
        Collections.sort(names);
        StringBuilder text = new StringBuilder();
        for (String name : names) {
            String value = params.get(name);
            text.append(value == null ? "" : value).append('|');
        }
        text.append(key);
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.toString().getBytes())) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static Map<String, String> parseForm(String body) throws UnsupportedEncodingException {
        Map<String, String> params = new HashMap<String, String>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    static String envelope(int status, String message, Map<String, Object> data) {
        StringBuilder json = new StringBuilder("{\"status\":").append(status)
                .append(",\"message\":").append(quote(message));
        if (data != null) {
            json.append(",\"data\":").append(toJson(data));
        }
        return json.append('}').toString();
    }

    /** JSON text of a String, number, boolean, Map (object) or List (array). */
    static String toJson(Object value) {
        if (value instanceof String) {
            return quote((String) value);
        }
        StringBuilder json = new StringBuilder();
        if (value instanceof Map) {
            json.append('{');
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                json.append(json.length() > 1 ? "," : "").append(quote(String.valueOf(entry.getKey())))
                        .append(':').append(toJson(entry.getValue()));
            }
            return json.append('}').toString();
        }
        if (value instanceof List) {
            json.append('[');
            for (Object item : (List<?>) value) {
                json.append(json.length() > 1 ? "," : "").append(toJson(item));
            }
            return json.append(']').toString();
        }
        return String.valueOf(value);
    }

    private static String quote(String text) {
        StringBuilder out = new StringBuilder("\"");
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < 0x20) {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.append('"').toString();
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toString("UTF-8");
    }
}
