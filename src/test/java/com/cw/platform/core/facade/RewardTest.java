/*
 * Runs the bind-reward check end to end. Each test adds an account on the platform server and logs
 * it in through the game's login screen using scripted host commands. It then calls
 * ETimeSDK.checkBindReward and lets simulated time pass. The listener records every callback in
 * order into heard, so comparing the whole list catches both a missing callback and an extra one.
 * Whether the account has a phone decides the result: a bound account gets a recorded reward, and
 * an unbound one gets the server's refusal text.
 */
package com.cw.platform.core.facade;

import com.cw.platform.open.ETimeSDK;
import com.cw.platform.open.RewardListener;
import com.unity3d.player.HostRunner;
import com.zentavel.solitaire.ewan.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import platformserver.Accounts;
import platformserver.PlatformServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The bind reward check, from a game logged in through its own login. */
@RunWith(RobolectricTestRunner.class)
public class RewardTest {
    private final HostRunner host = new HostRunner();
    /**
     * A new list for each test, since JUnit builds a fresh instance for each test method.
     */
    private final List<String> heard = new ArrayList<String>();
    private final RewardListener listener = new RewardListener() {
        @Override
        public void onCompleted() {
            heard.add("onCompleted");
        }

        @Override
        public void onFail(String msg) {
            heard.add("onFail " + msg);
        }
    };
    private PlatformServer server;

    @Before
    public void setUp() throws Exception {
        HostRunner.newProcess();
        // The server is keyed with the same app id and sign key the game uses, so the game's
        // signed requests are accepted.
        server = HostRunner.startServer(MainActivity.APP_ID, MainActivity.SIGN_KEY);
    }

    /** Logs the account in through the game's login screen. */
    private void logIn(String name, String phone) throws Exception {
        Accounts.Account account = server.accounts.add(name, "secret1");
        // The phone is set after the account is added. The unbound test passes an empty phone, and
        // the server then refuses the reward.
        account.phone = phone;
        host.startGame();
        // The login screen must be open before its fields can be typed into, so the game's login
        // call comes first.
        host.run("call doSDKLogin Main");
        host.run("type cw_login_account_et " + name);
        host.run("type cw_login_password_et secret1");
        host.run("click cw_login_btn");
    }

    @Test
    public void aBoundAccountGetsTheBindReward() throws Exception {
        logIn("bound1", "13800000001");
        ETimeSDK.checkBindReward(host.top(), "token-1", "code-1", "user-1", listener);
        // The check answers asynchronously, so time is advanced before the callbacks are read.
        host.pass(1000);
        assertEquals(Arrays.asList("onCompleted"), heard);
        // The reward is recorded as an entry joining the account name and the user id passed to
        // the check.
        assertTrue(server.extras.rewards.contains("bound1:1:user-1"));
    }

    @Test
    public void anUnboundAccountIsRefusedWithTheServersMessage() throws Exception {
        logIn("unbound1", "");
        ETimeSDK.checkBindReward(host.top(), "token-1", "code-1", "user-1", listener);
        host.pass(1000);
        assertEquals(Arrays.asList("onFail the account has no phone bound"), heard);
        assertFalse(server.extras.rewards.contains("unbound1:1:user-1"));
    }
}
