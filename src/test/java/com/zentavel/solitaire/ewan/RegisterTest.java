package com.zentavel.solitaire.ewan;

import android.widget.Button;

import com.cw.platform.core.activity.FindPswActivity;
import com.cw.platform.core.activity.LoginActivity;
import com.cw.platform.core.activity.RegisterActivity;
import com.cw.platform.core.util.SingleManager;
import com.unity3d.player.HostRunner;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import platformserver.Accounts;
import platformserver.PlatformServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Register, phone login and finding the password, run from the game's login as a player runs them. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    private final HostRunner host = new HostRunner();
    private PlatformServer server;
    private Accounts.Account phoneUser;

    @Before
    public void setUp() throws Exception {
        // newProcess must come first, so that an earlier test's SDK singletons and stored files
        // are gone before this game starts.
        HostRunner.newProcess();
        server = HostRunner.startServer(MainActivity.APP_ID, MainActivity.SIGN_KEY);
        server.accounts.add("player1", "secret1");
        phoneUser = server.accounts.add("phoneuser", "secret1");
        phoneUser.phone = "13900000001";
        host.startGame();
        // Cleared after the start, so the init answers don't count and only what the login
        // produces is checked.
        UnityPlayer.messages.clear();
        host.run("call doSDKLogin Main");
    }

    /**
     * Joins the method names with ';' and adds the text after any name that ends in Success, e.g.
     * "onLoginSuccess ID|TOKEN|...;". The tests match only the start, so extra text or later
     * messages don't fail them.
     */
    private String messages() {
        StringBuilder out = new StringBuilder();
        for (String[] message : UnityPlayer.messages) {
            out.append(message[1]).append(message[1].endsWith("Success") ? " " + message[2] : "").append(';');
        }
        return out.toString();
    }

    private void register(String account, String password) throws Exception {
        host.run("click cw_goto_register_btn");
        host.run("type cw_account_register_account_et " + account);
        host.run("type cw_account_register_psw_et " + password);
        // This ticks the agreement box; passwordRulesAreCheckedBeforeAnyRequest relies on it
        // staying ticked through the invalid tries.
        host.run("click cw_account_register_ua_cb");
        host.run("click cw_account_register_btn");
    }

    private void sendPhoneLoginCode(String phone) throws Exception {
        host.run("click cw_goto_phone_login_btn");
        host.run("type cw_phone_login_phone_et " + phone);
        host.run("click cw_phone_login_get_code_btn");
    }

    @Test
    public void anAccountRegisteredLogsInAsTheNewAccount() throws Exception {
        register("newplayer", "secret2");
        Accounts.Account account = server.accounts.byName("newplayer");
        assertNotNull(account);
        // The new account's openId and token, read back from the server, must lead the login
        // answer, so the game is logged in as this account and not as a seeded one.
        assertTrue(messages(), messages().startsWith("onLoginSuccess " + account.openId + "|" + account.token + "|"));
    }

    @Test
    public void phoneLoginWithTheCodeTheServerSent() throws Exception {
        sendPhoneLoginCode(phoneUser.phone);
        // The code is taken from the server, which issued it on the click above.
        host.run("type cw_phone_login_code_et " + server.accounts.codeFor(phoneUser.phone));
        host.run("click cw_phone_login_btn");
        assertTrue(messages(), messages().startsWith("onLoginSuccess " + phoneUser.openId + "|" + phoneUser.token + "|"));
    }

    @Test
    public void aPhoneRegisteredGetsItsPasswordThenLogsIn() throws Exception {
        // Phone registration goes through the phone tab of the register screen and then a
        // set-password screen; the server must end up holding the password chosen there.
        host.run("click cw_goto_register_btn");
        host.run("click cw_goto_phone_login_btn");
        host.run("type cw_register_phone_et 13900000002");
        host.run("click cw_register_get_code_btn");
        host.run("type cw_register_code_et " + server.accounts.codeFor("13900000002"));
        host.run("click cw_register_phone_ua_cb");
        host.run("click cw_phone_register_btn");
        host.run("type cw_set_password_et secret3");
        host.run("click cw_set_psw_submit_btn");
        Accounts.Account account = server.accounts.byPhone("13900000002");
        assertEquals("secret3", account.password);
        assertTrue(messages(), messages().startsWith("onLoginSuccess " + account.openId + "|"));
    }

    /**
     * The whole find-password flow for phoneUser: a code sent to the phone, verified, then the new
     * password typed twice.
     */
    private void resetPassword(String password) throws Exception {
        host.run("click cw_forget_password_btn");
        host.run("type cw_find_psw_phone_et " + phoneUser.phone);
        host.run("click cw_find_psw_get_code_btn");
        host.run("type cw_find_psw_code_et " + server.accounts.codeFor(phoneUser.phone));
        host.run("click cw_find_psw_verify_btn");
        host.run("type cw_find_psw_change_new_et " + password);
        host.run("type cw_find_psw_change_confirm_et " + password);
        host.run("click cw_find_psw_change_submit_btn");
    }

    @Test
    public void aPasswordResetByCodeLogsInAfterwards() throws Exception {
        resetPassword("newsecret");
        // After the reset the SDK is back on its login screen, where the new password has to work.
        assertTrue(host.top() instanceof LoginActivity);
        host.run("type cw_login_account_et phoneuser");
        host.run("type cw_login_password_et newsecret");
        host.run("click cw_login_btn");
        assertTrue(messages(), messages().startsWith("onLoginSuccess " + phoneUser.openId + "|"));
    }

    @Test
    public void theNextAutomaticLoginUsesAResetPassword() throws Exception {
        // Logs in once with the old password, switches away, resets the password and restarts the
        // game; the automatic login after the restart must still log phoneuser in.
        host.run("type cw_login_account_et phoneuser");
        host.run("type cw_login_password_et secret1");
        host.run("click cw_login_btn");
        host.run("sdk switchAccount");
        resetPassword("newsecret");
        host.run("back");
        host.run("restart");
        UnityPlayer.messages.clear();
        host.run("call doSDKLogin Main");
        // The automatic login can take several turns, so the host runs for two seconds before the
        // messages are read.
        host.pass(2000);
        assertTrue(messages(), messages().startsWith("onLoginSuccess " + phoneUser.openId + "|"));
    }

    @Test
    public void anAccountThatExistsIsRefused() throws Exception {
        register("player1", "secret2");
        // A name already taken is refused with a toast, no login reaches the game and the register
        // screen stays on top.
        assertEquals("the account player1 already exists", ShadowToast.getTextOfLatestToast());
        assertEquals("", messages());
        assertTrue(host.top() instanceof RegisterActivity);
    }

    @Test
    public void aWrongCodeIsRefused() throws Exception {
        sendPhoneLoginCode(phoneUser.phone);
        // Picks a code sure to differ from the issued one: 000000, or 111111 when 000000 is the
        // issued code.
        String wrong = "000000".equals(server.accounts.codeFor(phoneUser.phone)) ? "111111" : "000000";
        host.run("type cw_phone_login_code_et " + wrong);
        host.run("click cw_phone_login_btn");
        assertEquals("wrong verification code", ShadowToast.getTextOfLatestToast());
        assertEquals("", messages());
    }

    @Test
    public void theCodeButtonComesBackWhenTheCountdownEnds() throws Exception {
        sendPhoneLoginCode(phoneUser.phone);
        Button button = host.top().findViewById(host.top().getResources().getIdentifier("cw_phone_login_get_code_btn", "id", host.top().getPackageName()));
        // While the countdown runs, the button stays disabled.
        assertFalse(button.isEnabled());
        // Ending the countdown early takes the same way out as its last second.
        SingleManager.getInstance().cancel();
        // Running a command lets the looper settle, so the cancelled countdown's end reaches the
        // button.
        host.run("screen");
        assertTrue(button.isEnabled());
        assertEquals("获取验证码", button.getText().toString());
    }

    @Test
    public void passwordRulesAreCheckedBeforeAnyRequest() throws Exception {
        // Counts server requests beforehand; every invalid try below must be refused on the
        // device, so the count must not change.
        int requests = PlatformServer.requests;
        // The short password, then Chinese characters, then a space, are each refused with the
        // agreement still ticked.
        register("newplayer", "short");
        host.run("type cw_account_register_psw_et 密码密码密码");
        host.run("click cw_account_register_btn");
        host.run("type cw_account_register_psw_et with space");
        host.run("click cw_account_register_btn");
        // Unticked, the agreement is pointed at instead.
        host.run("type cw_account_register_psw_et secret2");
        host.run("click cw_account_register_ua_cb");
        host.run("click cw_account_register_btn");
        assertEquals("请先阅读并同意用户协议", ShadowToast.getTextOfLatestToast());
        // Back on the login screen, the forget-password entry is used with a phone of only four
        // digits, which must be refused before any code is sent.
        host.run("back");
        host.run("click cw_forget_password_btn");
        host.run("type cw_find_psw_phone_et 1234");
        host.run("click cw_find_psw_get_code_btn");
        assertTrue(host.top() instanceof FindPswActivity);
        assertEquals(requests, PlatformServer.requests);
    }
}
