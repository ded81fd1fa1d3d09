package platformserver;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

/**
 * Stand-in for the platform server's accounts, in memory: each account's name, password, open id,
 * bound phone and current login token, and the SMS codes it "sends" (printed, not sent). A test
 * or the runner may seed an account with {@link #add}.
 *
 * <p>Requests (by "protocol" code, with the SDK's parameter names): 100003 login by username and
 * password; 100005 guest login (a new guest without username); 100002 register; 420004 login by
 * phone and code; 420003 login by login token (given with its phone or name); 420001 phone
 * register; 420002 set the first password and log in; 100015 send a code; 100014 check a code;
 * 100016 bind a phone; 100018 unbind a phone; 100019 reset a password; 100020 change a password;
 * 120029 check an account for finding its password; 100013 logout. Passwords arrive enciphered
 * with the app's sign key, as the SDK sends them.
 */
public class Accounts implements PlatformServer.Section {
    public static final int REFUSED = 4101;
    /** How long a sent code, or a checked one, stays good. */
    public static final long CODE_MILLIS = 5 * 60 * 1000L;

    public static class Account {
        public final String username;
        public String password;
        public final String openId;
        public String phone = "";
        public String token;
        public boolean guest;
        /** Set by a real-name verification (UserCentre): verified, and the birthday of the ID. */
        public boolean authenticated;
        public String birthday = "";

        Account(String username, String password, String openId) {
            this.username = username;
            this.password = password;
            this.openId = openId;
        }
    }

    private static class Code {
        final String code;
        final long expires;

        Code(String code, long expires) {
            this.code = code;
            this.expires = expires;
        }
    }

    private final Map<String, Account> byName = new LinkedHashMap<String, Account>();
    private final Map<String, Code> codes = new HashMap<String, Code>();
    private final Map<String, Long> checkedPhones = new HashMap<String, Long>();
    private final Random random = new Random();
    private final String signKey;
    private int guests;

    public Accounts(String signKey) {
        this.signKey = signKey;
    }

    /** Adds an account (or replaces its password) and returns it. */
    public synchronized Account add(String username, String password) {
        Account account = byName.get(username);
        if (account == null) {
            account = new Account(username, password, String.valueOf(100000 + byName.size() + 1));
            byName.put(username, account);
        }
        account.password = password;
        return account;
    }

    public synchronized Account byName(String username) {
        return byName.get(username);
    }

    /** The account that the token was issued to at its last login, or null. */
    public synchronized Account byToken(String token) {
        for (Account account : byName.values()) {
            if (token != null && token.equals(account.token)) {
                return account;
            }
        }
        return null;
    }

    public synchronized Account byPhone(String phone) {
        for (Account account : byName.values()) {
            if (!empty(phone) && phone.equals(account.phone)) {
                return account;
            }
        }
        return null;
    }

    /** The code last sent to the phone and still good, or null (for tests). */
    public synchronized String codeFor(String phone) {
        Code code = codes.get(phone);
        return code == null || code.expires < System.currentTimeMillis() ? null : code.code;
    }

    /** Makes the code sent to the phone expire now (for tests). */
    public synchronized void expireCode(String phone) {
        Code code = codes.get(phone);
        if (code != null) {
            codes.put(phone, new Code(code.code, 0));
        }
    }

    @Override
    public synchronized String handle(int protocol, Map<String, String> params) {
        switch (protocol) {
            case 100003: return login(params);
            case 100005: return guest(params);
            case 100002: return register(params);
            case 420004: return phoneLogin(params);
            case 420003: return tokenLogin(params);
            case 420001: return phoneRegister(params);
            case 420002: return setPassword(params);
            case 100015: return sendCode(params);
            case 100014: return checkCode(params);
            case 100016: return bindPhone(params);
            case 100018: return unbindPhone(params);
            case 100019: return resetPassword(params);
            case 100020: return changePassword(params);
            case 120029: return checkAccount(params);
            case 100013: return logout(params);
            default: return null;
        }
    }

    private String login(Map<String, String> params) {
        Account account = byName.get(params.get("username"));
        String password = password(params, "password");
        if (account == null || account.password == null || !account.password.equals(password)) {
            return refuse("wrong account or password");
        }
        return loggedIn(account, false);
    }

    private String guest(Map<String, String> params) {
        String name = params.get("username");
        if (!empty(name)) {
            Account account = byName.get(name);
            if (account == null || account.password == null || !account.password.equals(password(params, "password"))) {
                return refuse("wrong account or password");
            }
            return loggedIn(account, false);
        }
        String username;
        do {
            username = "guest" + (10000 + (++guests));
        } while (byName.containsKey(username));
        Account account = add(username, String.format("%08d", random.nextInt(100000000)));
        account.guest = true;
        return loggedIn(account, true);
    }

    private String register(Map<String, String> params) {
        String username = params.get("username");
        String password = password(params, "password");
        if (empty(username) || username.length() < 6) {
            return refuse("the account needs at least 6 characters");
        }
        if (byName.containsKey(username)) {
            return refuse("the account " + username + " already exists");
        }
        String rule = passwordRule(password);
        if (rule != null) {
            return refuse(rule);
        }
        return loggedIn(add(username, password), false);
    }

    private String phoneLogin(Map<String, String> params) {
        String phone = params.get("phone");
        String refusal = useCode(phone, params.get("validatecode"));
        if (refusal != null) {
            return refusal;
        }
        Account account = byPhone(phone);
        if (account == null) {
            return refuse("no account has the phone " + phone);
        }
        return loggedIn(account, false);
    }

    private String tokenLogin(Map<String, String> params) {
        Account account = byToken(params.get("logintoken"));
        String who = params.get("phone");
        if (account == null || empty(who) || !(who.equals(account.phone) || who.equals(account.username))) {
            return refuse("the login has expired, please log in again");
        }
        return loggedIn(account, false);
    }

    private String phoneRegister(Map<String, String> params) {
        String phone = params.get("phone");
        if (byPhone(phone) != null) {
            return refuse("the phone " + phone + " is already registered");
        }
        String refusal = useCode(phone, params.get("validatecode"));
        if (refusal != null) {
            return refusal;
        }
        Account account = add(byName.containsKey(phone) ? "m" + phone : phone, null);
        account.phone = phone;
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("username", account.username);
        data.put("lastlogintime", System.currentTimeMillis());
        return PlatformServer.envelope(PlatformServer.OK, "", data);
    }

    private String setPassword(Map<String, String> params) {
        Account account = byName.get(params.get("username"));
        if (account == null) {
            return refuse("no such account");
        }
        if (account.password != null) {
            return refuse("the account already has a password");
        }
        String password = password(params, "password");
        String rule = passwordRule(password);
        if (rule != null) {
            return refuse(rule);
        }
        account.password = password;
        return loggedIn(account, false);
    }

    private String sendCode(Map<String, String> params) {
        String phone = params.get("phone");
        if (empty(phone)) {
            // Finding a password by account name: the code goes to the phone bound to it.
            Account account = byName.get(params.get("username"));
            phone = account == null ? "" : account.phone;
        }
        if (!phone.matches("1\\d{10}")) {
            return refuse("not a phone number: " + phone);
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, new Code(code, System.currentTimeMillis() + CODE_MILLIS));
        System.out.println("server: sms code for " + phone + ": " + code);
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("token", Integer.toHexString(random.nextInt()));
        return PlatformServer.envelope(PlatformServer.OK, "", data);
    }

    private String checkCode(Map<String, String> params) {
        String phone = params.get("phone");
        String refusal = useCode(phone, params.get("validatecode"));
        if (refusal != null) {
            return refusal;
        }
        checkedPhones.put(phone, System.currentTimeMillis() + CODE_MILLIS);
        return ok();
    }

    private String bindPhone(Map<String, String> params) {
        Account account = byToken(params.get("logintoken"));
        if (account == null) {
            return refuse("please log in first");
        }
        String phone = params.get("phone");
        if (byPhone(phone) != null) {
            return refuse("the phone " + phone + " is already bound");
        }
        String refusal = useCode(phone, params.get("validatecode"));
        if (refusal != null) {
            return refusal;
        }
        account.phone = phone;
        return ok();
    }

    private String unbindPhone(Map<String, String> params) {
        Account account = byToken(params.get("logintoken"));
        if (account == null) {
            return refuse("please log in first");
        }
        String phone = params.get("phone");
        if (empty(phone) || !phone.equals(account.phone) || !useCheck(phone)) {
            return refuse("check the code sent to the bound phone first");
        }
        account.phone = "";
        return ok();
    }

    private String resetPassword(Map<String, String> params) {
        String phone = params.get("phone");
        Account account = byPhone(phone);
        if (account == null) {
            return refuse("no account has the phone " + phone);
        }
        String password = password(params, "newpassword");
        String rule = passwordRule(password);
        if (rule != null) {
            return refuse(rule);
        }
        if (!useCheck(phone)) {
            return refuse("check the code sent to the phone first");
        }
        account.password = password;
        return ok();
    }

    private String changePassword(Map<String, String> params) {
        Account account = byToken(params.get("logintoken"));
        if (account == null) {
            return refuse("please log in first");
        }
        if (account.password == null || !account.password.equals(password(params, "oldpassword"))) {
            return refuse("the old password is wrong");
        }
        String password = password(params, "newpassword");
        String rule = passwordRule(password);
        if (rule != null) {
            return refuse(rule);
        }
        account.password = password;
        return ok();
    }

    private String checkAccount(Map<String, String> params) {
        Account account = byName.get(params.get("username"));
        if (account == null) {
            return refuse("no such account");
        }
        if (empty(account.phone)) {
            return refuse("the account has no phone bound");
        }
        return ok();
    }

    private String logout(Map<String, String> params) {
        Account account = byToken(params.get("logintoken"));
        if (account == null) {
            return refuse("not logged in");
        }
        System.out.println("server: " + account.username + " logged out");
        return ok();
    }

    /** Issues a new login token and answers with the user. */
    private String loggedIn(Account account, boolean withPassword) {
        account.token = Long.toHexString(random.nextLong() & Long.MAX_VALUE);
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("openid", account.openId);
        data.put("username", account.username);
        data.put("logintoken", account.token);
        if (withPassword) {
            data.put("password", account.password);
        }
        data.put("phone", account.phone);
        data.put("state", account.password == null ? 1 : 0);
        data.put("authenticated", account.authenticated ? 1 : 0);
        data.put("birthday", account.birthday);
        return PlatformServer.envelope(PlatformServer.OK, "", data);
    }

    /** Null when the code is the one sent to the phone and still good (it is then used up). */
    private String useCode(String phone, String code) {
        Code sent = codes.get(phone);
        if (sent == null || empty(code) || !sent.code.equals(code)) {
            return refuse("wrong verification code");
        }
        if (sent.expires < System.currentTimeMillis()) {
            return refuse("the verification code has expired");
        }
        codes.remove(phone);
        return null;
    }

    /** Whether the phone had a code checked lately (the check is then used up). */
    private boolean useCheck(String phone) {
        Long until = checkedPhones.remove(phone);
        return until != null && until >= System.currentTimeMillis();
    }

    /** The rules the SDK's forms check: 6 to 20 characters, none above U+00FF. */
    private static String passwordRule(String password) {
        if (password == null || password.length() < 6 || password.length() > 20) {
            return "the password needs 6 to 20 characters";
        }
        for (char c : password.toCharArray()) {
            if (c > '\u00ff' || Character.isWhitespace(c)) {
                return "the password has a character that is not allowed";
            }
        }
        return null;
    }

    /** A password parameter, deciphered: hex of its UTF-8 bytes XORed with the sign key. */
    private String password(Map<String, String> params, String name) {
        String hex = params.get(name);
        if (empty(hex)) {
            return null;
        }
        try {
            byte[] key = signKey.getBytes("UTF-8");
            byte[] bytes = new byte[hex.length() / 2];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) (Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16) ^ key[i % key.length]);
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            return null;
        }
    }

    private static String ok() {
        return PlatformServer.envelope(PlatformServer.OK, "", null);
    }

    private static String refuse(String message) {
        return PlatformServer.envelope(REFUSED, message, null);
    }

    private static boolean empty(String text) {
        return text == null || text.isEmpty();
    }
}
