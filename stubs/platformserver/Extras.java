package platformserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the platform server's other requests, in memory: the game update offered in the
 * init answer, the update and app files (served over HTTP at /download/NAME, with byte ranges),
 * app download info, the activation code, and the logs the SDK uploads.
 *
 * <p>Requests (by "protocol" code): 510001 app download info by "linkid"; 900011 whether this
 * device must enter an activation code; 900012 check the code in "activationCodeNum"; 400002
 * upload a log ("errortype", "errmsg"); 400003 set the log level ("level", "flag"); 400005 the
 * game's role data of the logged-in account ("rolename", "roleid"); 400006 a reward claim of the
 * logged-in account ("type" 1: bind, granted to an account with a phone bound; 2: verify, granted
 * to one verified with its real name). A test or the runner sets {@link #offerUpdate},
 * {@link #addApp} or {@link #activationCode}; by default no update is offered and no code is
 * asked for.
 */
public class Extras implements PlatformServer.Section, HttpHandler {
    public static final int REFUSED = 4201;
    public static final int NO_APP = 4202;
    public static final int NO_REWARD = 4203;

    /** Role data the game sent for an account. */
    public static class Role {
        public final String username;
        public final String roleName;
        public final String roleId;

        Role(String username, String roleName, String roleId) {
            this.username = username;
            this.roleName = roleName;
            this.roleId = roleId;
        }
    }

    /** A log the SDK sent: its type (0 crash, 1 network) and text. */
    public static class Log {
        public final int type;
        public final String text;

        Log(int type, String text) {
            this.type = type;
            this.text = text;
        }
    }

    private static class App {
        final String name;
        final String packetName;
        final String file;

        App(String name, String packetName, String file) {
            this.name = name;
            this.packetName = packetName;
            this.file = file;
        }
    }

    /** The code a device must enter before play, or null when none is asked for. */
    public volatile String activationCode;
    public final List<Log> logs = new ArrayList<Log>();
    public final List<Role> roles = new ArrayList<Role>();
    /** The rewards granted, as "username:type:code". */
    public final List<String> rewards = new ArrayList<String>();
    private final Accounts accounts;
    public volatile int logLevel = -1;
    private final Map<String, byte[]> files = new LinkedHashMap<String, byte[]>();
    private final Map<String, App> apps = new LinkedHashMap<String, App>();
    private final Set<String> activated = new HashSet<String>();
    private String updateVersion;
    private String updateFile;
    private boolean forceUpdate;
    private String baseUrl;

    public Extras(Accounts accounts) {
        this.accounts = accounts;
    }

    void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * From now on the init answer offers this version, downloadable as the given bytes; a null
     * version offers none again.
     */
    public synchronized void offerUpdate(String versionName, boolean force, byte[] apk) {
        updateVersion = versionName;
        if (versionName == null) {
            return;
        }
        forceUpdate = force;
        updateFile = "game-" + versionName + ".apk";
        files.put(updateFile, apk);
    }

    /** An app the SDK may offer for download under the link id. */
    public synchronized void addApp(int linkId, String name, String packetName, byte[] apk) {
        String file = packetName + ".apk";
        apps.put(String.valueOf(linkId), new App(name, packetName, file));
        files.put(file, apk);
    }

    /** Puts the offered update, if any, into the init answer. */
    synchronized void putUpdate(Map<String, Object> initData) {
        if (updateVersion == null) {
            return;
        }
        initData.put("updateurl", baseUrl + "/download/" + updateFile);
        initData.put("updatesize", files.get(updateFile).length);
        initData.put("updateversion", updateVersion);
        initData.put("forceupdate", forceUpdate ? 1 : 0);
    }

    @Override
    public synchronized String handle(int protocol, Map<String, String> params) {
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        switch (protocol) {
            case 510001: {
                App app = apps.get(params.get("linkid"));
                if (app == null) {
                    return PlatformServer.envelope(NO_APP, "no app " + params.get("linkid"), null);
                }
                data.put("linkid", Integer.parseInt(params.get("linkid")));
                data.put("appname", app.name);
                data.put("packetname", app.packetName);
                data.put("url", baseUrl + "/download/" + app.file);
                return PlatformServer.envelope(PlatformServer.OK, "", data);
            }
            case 900011: {
                boolean needed = activationCode != null && !activated.contains(params.get("devicecode"));
                data.put("activation", needed ? 1 : 0);
                if (needed) {
                    data.put("tips", "Enter your activation code to play.");
                    data.put("firsttitle", "Where to get a code");
                    data.put("firstcontent", "Codes are handed out in the game's community.");
                    data.put("secondtitle", "Community");
                    data.put("secondcontent", "community-42");
                }
                return PlatformServer.envelope(PlatformServer.OK, "", data);
            }
            case 900012:
                if (activationCode == null || !activationCode.equals(params.get("activationCodeNum"))) {
                    return PlatformServer.envelope(REFUSED, "wrong activation code", null);
                }
                activated.add(params.get("devicecode"));
                return PlatformServer.envelope(PlatformServer.OK, "", data);
            case 400002: {
                int type = Integer.parseInt(params.get("errortype"));
                logs.add(new Log(type, params.get("errmsg")));
                System.out.println("server: log of type " + type + " received");
                return PlatformServer.envelope(PlatformServer.OK, "", data);
            }
            case 400003:
                logLevel = "1".equals(params.get("flag")) ? Integer.parseInt(params.get("level")) : -1;
                return PlatformServer.envelope(PlatformServer.OK, "", data);
            case 400005: {
                Accounts.Account account = accounts.byToken(params.get("logintoken"));
                if (account == null) {
                    return PlatformServer.envelope(Orders.NOT_LOGGED_IN, "请先登录", null);
                }
                roles.add(new Role(account.username, params.get("rolename"), params.get("roleid")));
                System.out.println("server: role " + params.get("rolename") + " of " + account.username + " received");
                return PlatformServer.envelope(PlatformServer.OK, "", data);
            }
            case 400006: {
                Accounts.Account account = accounts.byToken(params.get("logintoken"));
                if (account == null) {
                    return PlatformServer.envelope(Orders.NOT_LOGGED_IN, "请先登录", null);
                }
                boolean bind = "1".equals(params.get("type"));
                if (bind ? account.phone == null || account.phone.isEmpty() : !account.authenticated) {
                    return PlatformServer.envelope(NO_REWARD, bind ? "the account has no phone bound"
                            : "the account is not verified", null);
                }
                rewards.add(account.username + ":" + params.get("type") + ":" + params.get("cid"));
                return PlatformServer.envelope(PlatformServer.OK, "", data);
            }
            default:
                return null;
        }
    }

    /** GET /download/NAME, whole or from the "Range: bytes=N-" offset. */
    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/download/".length());
        byte[] file;
        synchronized (this) {
            file = files.get(name);
        }
        if (file == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        int from = 0;
        String range = exchange.getRequestHeaders().getFirst("Range");
        if (range != null && range.startsWith("bytes=")) {
            String start = range.substring("bytes=".length(), range.indexOf('-'));
            from = Math.min(Integer.parseInt(start), file.length);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        if (from > 0) {
            exchange.getResponseHeaders().set("Content-Range",
                    "bytes " + from + "-" + (file.length - 1) + "/" + file.length);
        }
        exchange.sendResponseHeaders(from > 0 ? 206 : 200, file.length > from ? file.length - from : -1);
        OutputStream out = exchange.getResponseBody();
        out.write(file, from, file.length - from);
        out.close();
    }
}
