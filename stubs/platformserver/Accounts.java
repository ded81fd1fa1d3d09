package platformserver;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the platform server's accounts, in memory: each account's name, password, open id,
 * bound phone and current login token. A test or the runner may seed one with {@link #add}.
 */
public class Accounts implements PlatformServer.Section {

    public static class Account {
        public final String username;
        public String password;
        public final String openId;
        public String phone = "";
        public String token;

        Account(String username, String password, String openId) {
            this.username = username;
            this.password = password;
            this.openId = openId;
        }
    }

    private final Map<String, Account> byName = new LinkedHashMap<String, Account>();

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

    @Override
    public String handle(int protocol, Map<String, String> params) {
        return null;
    }
}
