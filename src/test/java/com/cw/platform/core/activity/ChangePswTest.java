/*
 * Drives the password screens through the HostRunner script commands. Each test starts a server
 * and the game, logs in as a tourist through the login screen, binds a known phone on both the
 * server account and the local UserData, and opens ChangePswActivity. The tests then click and
 * type by view id, and check the result on the server: the stored pay password through
 * server.orders, and the login password on the Accounts.Account object. Verification codes are
 * read from the server for PHONE after the get-code click, so that click must come first.
 */
package com.cw.platform.core.activity;

import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.data.DataManager;
import com.unity3d.player.HostRunner;
import com.zentavel.solitaire.ewan.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import platformserver.Accounts;
import platformserver.PlatformServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The pay password set with a phone code and changed; the login password changed. */
@RunWith(RobolectricTestRunner.class)
public class ChangePswTest {
    /**
     * The phone bound in setUp, and the key used to read the code the server sent.
     */
    private static final String PHONE = "13800001234";
    private final HostRunner host = new HostRunner();
    private PlatformServer server;
    private Accounts.Account account;
    private UserData user;

    @Before
    public void setUp() throws Exception {
        HostRunner.newProcess();
        server = HostRunner.startServer(MainActivity.APP_ID, MainActivity.SIGN_KEY);
        host.startGame();
        // Opens the login screen, chooses the tourist path, ticks cw_tourist_ua_cb and submits,
        // which leaves a logged-in tourist account.
        host.run("call doSDKLogin Main");
        host.run("click cw_tourist_btn");
        host.run("click cw_tourist_ua_cb");
        host.run("click cw_submit_btn");
        // Read after login so that the username names the account the server just made.
        user = DataManager.getInstance().getUserData(host.top());
        account = server.accounts.byName(user.getUsername());
        // The account has a bound phone, where the codes go.
        account.phone = PHONE;
        // The local copy gets the same phone as the server account, so both sides agree on where
        // the code goes.
        user.setPhone(PHONE);
        ChangePswActivity.start(host.top());
        host.run("screen");
    }

    @Test
    public void thePayPasswordIsSetWithTheCodeThenChanged() throws Exception {
        host.run("click cw_change_pay_password_btn");
        host.run("click cw_change_pay_psw_enabling_get_code_btn");
        // The code is read only after the get-code click, which is what has the server send it to
        // PHONE.
        host.run("type cw_change_pay_psw_enabling_code_et " + server.accounts.codeFor(PHONE));
        host.run("type cw_change_pay_psw_enabling_psw_et 654321");
        host.run("type cw_change_pay_psw_enabling_confirm_et 654321");
        host.run("click cw_change_pay_psw_enabling_enable_btn");
        // Enabling stores the pay password on the server side; the test reads it back by username.
        assertEquals("654321", server.orders.payPassword(user.getUsername()));

        // Once a pay password exists, the screen shows the old/new/confirm form, so the second
        // change needs 654321 as the old one.
        host.run("type cw_change_pay_psw_enabled_old_et 654321");
        host.run("type cw_change_pay_psw_enabled_new_et 123456");
        host.run("type cw_change_pay_psw_enabled_confirm_et 123456");
        host.run("click cw_change_pay_psw_enabled_change_btn");
        assertEquals("123456", server.orders.payPassword(user.getUsername()));
        // After the change, the game's MainActivity is on top again, so the SDK screens have
        // closed.
        assertTrue(host.top() instanceof MainActivity);
    }

    @Test
    public void aMismatchedConfirmationSetsNothing() throws Exception {
        host.run("click cw_change_pay_password_btn");
        host.run("click cw_change_pay_psw_enabling_get_code_btn");
        host.run("type cw_change_pay_psw_enabling_code_et " + server.accounts.codeFor(PHONE));
        host.run("type cw_change_pay_psw_enabling_psw_et 654321");
        host.run("type cw_change_pay_psw_enabling_confirm_et 654320");
        host.run("click cw_change_pay_psw_enabling_enable_btn");
        // The confirmation differs in its last digit, so no pay password is stored and the lookup
        // gives null.
        assertEquals(null, server.orders.payPassword(user.getUsername()));
    }

    @Test
    public void theLoginPasswordChangesWhenTheOldOneIsRight() throws Exception {
        // The tourist account's password comes from the server, so it is read from the account,
        // not written in the test.
        String old = account.password;
        host.run("type cw_change_login_psw_old_et " + old);
        host.run("type cw_change_login_psw_new_et newpass1");
        host.run("type cw_change_login_psw_confirm_et newpass1");
        host.run("click cw_change_login_psw_btn");
        assertEquals("newpass1", account.password);
        // The next automatic login uses the new password.
        host.run("restart");
        host.run("call doSDKLogin Main");
        host.pass(2000);
        assertTrue(DataManager.getInstance().isLoggedIn(host.top()));
    }

    @Test
    public void aWrongOldLoginPasswordIsRefused() throws Exception {
        String old = account.password;
        host.run("type cw_change_login_psw_old_et wrong-one1");
        host.run("type cw_change_login_psw_new_et newpass1");
        host.run("type cw_change_login_psw_confirm_et newpass1");
        host.run("click cw_change_login_psw_btn");
        // The server refuses, the refusal shows as this toast, and the account keeps its old
        // password.
        assertEquals("the old password is wrong", ShadowToast.getTextOfLatestToast());
        assertEquals(old, account.password);
    }

    @Test
    public void aForgottenPayPasswordIsSetAgainWithTheCode() throws Exception {
        // A pay password already exists, so the find flow has one to replace.
        server.orders.setPayPassword(user.getUsername(), "654321");
        FindPayPswActivity.start(host.top(), true);
        host.run("screen");
        host.run("click cw_find_pay_psw_get_code_btn");
        host.run("type cw_find_pay_psw_code_et " + server.accounts.codeFor(PHONE));
        host.run("click cw_find_pay_psw_next_step_btn");
        host.run("type cw_find_pay_psw_new_et 777777");
        host.run("type cw_find_pay_psw_confirm_et 777777");
        host.run("click cw_find_pay_psw_verify_btn");
        // Reset by code, without the old pay password, 777777 replaces 654321 on the server.
        assertEquals("777777", server.orders.payPassword(user.getUsername()));
        host.run("click cw_find_pay_psw_done_btn");
        // Done returns to ChangePswActivity, which stayed underneath the find screens.
        assertTrue(host.top() instanceof ChangePswActivity);
    }
}
