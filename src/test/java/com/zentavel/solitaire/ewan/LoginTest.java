/*
 * Plays the game's login flows as Unity's scripts run them, through HostRunner commands such as
 * typing into fields, clicking buttons, going back and calling SDK methods, and through direct
 * calls on MainActivity. setUp adds two accounts to the platform server, starts the game and
 * clears UnityPlayer.messages, so each test sees only the messages its own steps cause. messages()
 * flattens the messages sent to Unity into a string like "onLoginSuccess payload;onLoginCancel;",
 * and the tests compare that string, Toast texts and which activity is on top.
 */
package com.zentavel.solitaire.ewan;

import com.cw.platform.core.activity.AutoLoginActivity;
import com.cw.platform.core.activity.LoginActivity;
import com.cw.platform.open.ETimeSDK;
import com.unity3d.player.HostRunner;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigInteger;
import java.security.MessageDigest;

import platformserver.Accounts;
import platformserver.PlatformServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Log in, guest, auto login and switch account, run from the game as Unity's scripts run them. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private final HostRunner host = new HostRunner();
    private Accounts.Account player;
    private Accounts.Account other;

    @Before
    public void setUp() throws Exception {
        HostRunner.newProcess();
        PlatformServer server = HostRunner.startServer(MainActivity.APP_ID, MainActivity.SIGN_KEY);
        player = server.accounts.add("player1", "secret1");
        other = server.accounts.add("player2", "secret2");
        host.startGame();
        // Messages from starting the game are cleared, so the expected strings hold only what the
        // test's own steps produce.
        UnityPlayer.messages.clear();
    }

    private void logIn(String name, String password) throws Exception {
        host.run("type cw_login_account_et " + name);
        host.run("type cw_login_password_et " + password);
        host.run("click cw_login_btn");
    }

    private String messages() {
        StringBuilder out = new StringBuilder();
        for (String[] message : UnityPlayer.messages) {
            // Element 1 is the method name. Element 2 is the payload, and it is printed only for
            // names ending in "Success".
            out.append(message[1]).append(message[1].endsWith("Success") ? " " + message[2] : "").append(';');
        }
        return out.toString();
    }

    @Test
    public void accountLoginSendsOpenIdTokenAndSignToUnity() throws Exception {
        host.run("call doSDKLogin Main");
        logIn("player1", "secret1");
        // The sign is the MD5 of openId + token + SIGN_KEY in UTF-8, written in hex.
        String sign = new BigInteger(1, MessageDigest.getInstance("MD5").digest(
                (player.openId + player.token + MainActivity.SIGN_KEY).getBytes("UTF-8"))).toString(16);
        // BigInteger's hex drops leading zeros, so the sign is padded back to 32 characters. For
        // example, a digest starting with byte 0x0a would print as "a..." and is restored to
        // "0a...".
        assertEquals("onLoginSuccess " + player.openId + "|" + player.token + "|" + String.format("%32s", sign).replace(' ', '0') + ";", messages());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() throws Exception {
        host.run("call doSDKLogin Main");
        logIn("player1", "not-it1");
        assertEquals("wrong account or password", ShadowToast.getTextOfLatestToast());
        assertEquals("", messages());
        assertTrue(host.top() instanceof LoginActivity);
    }

    @Test
    public void anEmptyPasswordIsCaughtBeforeAnyRequest() throws Exception {
        host.run("call doSDKLogin Main");
        // A static count of server requests; if it is unchanged after the attempt, the empty
        // password was rejected before any request was sent.
        int requests = PlatformServer.requests;
        logIn("player1", "");
        assertEquals(requests, PlatformServer.requests);
        assertTrue(host.top() instanceof LoginActivity);
    }

    @Test
    public void guestLoginSucceedsAndKeepsItsAccount() throws Exception {
        host.run("call doSDKLogin Main");
        host.run("click cw_tourist_btn");
        host.run("click cw_tourist_ua_cb");
        host.run("click cw_submit_btn");
        String guest = messages();
        assertTrue(guest, guest.startsWith("onLoginSuccess "));
        UnityPlayer.messages.clear();
        host.run("sdk switchAccount");
        host.run("click cw_tourist_btn");
        host.run("click cw_tourist_ua_cb");
        host.run("click cw_submit_btn");
        // The same guest logs in again.
        assertEquals("onNoticeGameToSwitchAccount;onSwitchAccountSuccess " + guest.substring(guest.indexOf(' ') + 1, guest.indexOf('|')), messages().substring(0, messages().indexOf('|')));
    }

    @Test
    public void theSavedAccountLogsInByItselfNextTime() throws Exception {
        host.run("call doSDKLogin Main");
        logIn("player1", "secret1");
        UnityPlayer.messages.clear();
        // Destroying the SDK and starting the game again stands in for a new launch, so only the
        // saved account can lead to automatic login.
        ETimeSDK.destroy(host.top());
        host.startGame();
        host.run("call doSDKLogin Main");
        assertTrue(host.top() instanceof AutoLoginActivity);
        // Gives the automatic login time to finish on its own, with no input.
        host.pass(2000);
        assertTrue(messages(), messages().startsWith("onLoginSuccess " + player.openId + "|"));
    }

    @Test
    public void switchAccountTellsTheGameThenLogsInAnother() throws Exception {
        host.run("call doSDKLogin Main");
        logIn("player1", "secret1");
        UnityPlayer.messages.clear();
        host.run("sdk switchAccount");
        logIn("player2", "secret2");
        assertTrue(messages(), messages().startsWith("onNoticeGameToSwitchAccount;onSwitchAccountSuccess " + other.openId + "|"));
    }

    @Test
    public void afterASwitchTheLoginScreensWaitForThePlayer() throws Exception {
        host.run("call doSDKLogin Main");
        logIn("player1", "secret1");
        UnityPlayer.messages.clear();
        host.run("sdk switchAccount");
        // Even after time has passed, the login screen stays up, so no automatic login follows a
        // switch.
        host.pass(2500);
        assertTrue(host.top().getClass().getName(), host.top() instanceof LoginActivity);
        host.run("back");
        assertEquals("onNoticeGameToSwitchAccount;onLoginCancel;", messages());
    }

    @Test
    public void switchingOrBackingOutOfTheAutomaticLoginLeavesNobodyLoggedIn() throws Exception {
        host.run("call doSDKLogin Main");
        logIn("player1", "secret1");
        host.run("restart");
        UnityPlayer.messages.clear();
        host.run("call doSDKLogin Main");
        // Going back out of the automatic login screen and switching away from it both count as
        // cancels, so two cancels are expected.
        host.run("back");
        host.run("call doSDKLogin Main");
        host.run("click cw_auto_login_switch_btn");
        host.run("back");
        assertEquals("onLoginCancel;onLoginCancel;", messages());
        host.run("sdk go2UserCenter");
        // With nobody logged in, the user center is refused with a toast.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closingTheLoginScreenIsACancel() throws Exception {
        host.run("call doSDKLogin Main");
        host.run("back");
        assertEquals("onLoginCancel;", messages());
    }

    @Test
    public void aLoginFailureReachesUnityAsAFailure() throws Exception {
        MainActivity game = (MainActivity) host.top();
        // Called directly on the activity rather than through host.run, so the failure callback
        // arrives while the login is still pending.
        game.doSDKLogin("Main");
        game.onUnityLoginFail("refused");
        assertEquals("onLoginFail;", messages());
    }

    @Test
    public void aSecondLoginWhileOneRunsIsDropped() throws Exception {
        MainActivity game = (MainActivity) host.top();
        game.doSDKLogin("Main");
        // The second call comes while the first is running and must be dropped, so one back gives
        // one cancel and returns to the game.
        game.doSDKLogin("Main");
        host.run("screen");
        host.run("back");
        assertEquals("onLoginCancel;", messages());
        assertTrue(host.top() instanceof MainActivity);
    }

    @Test
    public void loginBeforeInitShowsTheNotInitialisedText() throws Exception {
        // After destroy, the SDK is no longer initialised, so login shows the toast and no login
        // screen opens.
        ETimeSDK.destroy(host.top());
        host.run("call doSDKLogin Main");
        assertEquals("SDK未初始化", ShadowToast.getTextOfLatestToast());
        assertTrue(host.top() instanceof MainActivity);
    }
}
