/*
 * Logs in through the game with a fresh server account, opens the user centre, then checks what it
 * shows and what reaches the server: account details, phone binding and unbinding, real-name
 * checks, the message tab and the web bridge. The server is shared across tests in the JVM, so
 * usernames take a static counter and the phone number comes from the clock. Verification codes
 * are read from the server with codeFor. view and text look up widgets on the top activity by
 * resource name, and page fetches the text of a served page.
 */
package com.cw.platform.core.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.cw.platform.core.util.ResUtils;
import com.cw.platform.open.ETimeSDK;
import com.cw.platform.open.SimpleCallback;
import com.cw.platform.open.VerifyInfo;
import com.unity3d.player.HostRunner;
import com.zentavel.solitaire.ewan.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import platformserver.Accounts;
import platformserver.PlatformServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The user centre, logged in from the game: account, bind and unbind, real name, messages, web pages. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterTest {
    /**
     * Counts the accounts made by setUp so each test logs in under a new name: centre1, centre2
     * and so on.
     */
    private static int players;
    private final HostRunner host = new HostRunner();
    private PlatformServer server;
    private Accounts.Account player;
    /** A phone no other test has bound on the shared server. */
    private final String phone = String.format("136%08d", System.nanoTime() / 1000 % 100000000);

    @Before
    public void setUp() throws Exception {
        HostRunner.newProcess();
        server = HostRunner.startServer(MainActivity.APP_ID, MainActivity.SIGN_KEY);
        // The returned account is the server's record, so tests read its phone and token from it
        // afterwards.
        player = server.accounts.add("centre" + (++players), "secret1");
        host.startGame();
        host.run("call doSDKLogin Main");
        host.run("type cw_login_account_et " + player.username);
        host.run("type cw_login_password_et secret1");
        host.run("click cw_login_btn");
        host.run("sdk go2UserCenter");
    }

    private <T extends View> T view(String id) {
        return ResUtils.findViewById(host.top(), id);
    }

    private String text(String id) {
        return ((TextView) view(id)).getText().toString();
    }

    @Test
    public void showsTheAccountTheServerGaveAtLogin() throws Exception {
        assertTrue(host.top() instanceof UserCenterActivity);
        assertEquals(player.username, text("cw_center_account_name_tv"));
        assertEquals("绑定手机", text("cw_center_account_bind_btn"));
        assertEquals(View.GONE, view("cw_center_verify_id_tv").getVisibility());

        // Another account, bound and verified on the server, shows as such.
        Accounts.Account other = server.accounts.add("bound" + players, "secret2");
        // Keeps the last eight digits of this test's phone under a 137 prefix so the two do not
        // clash; for example, 13612345678 becomes 13712345678, shown masked as 137****5678.
        other.phone = "137" + phone.substring(3);
        other.authenticated = true;
        // Switching accounts: confirm on the dialog, turn off auto login so the login form shows,
        // then log in as the other account.
        host.run("click cw_center_account_switch_btn");
        host.run("click cw_dialog_right_btn");
        host.run("click cw_auto_login_switch_btn");
        host.run("type cw_login_account_et " + other.username);
        host.run("type cw_login_password_et secret2");
        host.run("click cw_login_btn");
        host.run("sdk go2UserCenter");
        assertEquals(other.username, text("cw_center_account_name_tv"));
        assertEquals("137****" + phone.substring(7), text("cw_center_account_phone_tv"));
        assertEquals("更换绑定", text("cw_center_account_bind_btn"));
        assertEquals(View.VISIBLE, view("cw_center_verify_id_tv").getVisibility());
    }

    @Test
    public void bindsAPhoneWithItsCodeThenUnbindsIt() throws Exception {
        host.run("click cw_center_account_bind_btn");
        host.run("type cw_bind_center_phone_et " + phone);
        host.run("click cw_bind_center_get_code_btn");
        // The server keeps the code it sent to the phone, and typing that code completes the bind.
        host.run("type cw_bind_center_code_et " + server.accounts.codeFor(phone));
        host.run("click cw_bind_center_bind_btn");
        host.run("click cw_dialog_left_btn");
        assertEquals(phone, player.phone);
        // The masked form keeps the first three and the last four digits.
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7), text("cw_bound_center_phone_tv"));

        host.run("click cw_bound_center_unbind_btn");
        host.run("click cw_dialog_right_btn");
        assertTrue(host.top() instanceof UnbindActivity);
        host.run("click cw_unbind_get_code_btn");
        host.run("type cw_unbind_code_et " + server.accounts.codeFor(phone));
        host.run("click cw_unbind_btn");
        // Unbinding leaves an empty string, the same value as an account with no phone.
        assertEquals("", player.phone);
        assertTrue(text("cw_unbind_success_btn").startsWith("解绑成功"));
    }

    @Test
    public void aWrongBindCodeIsRefused() throws Exception {
        host.run("click cw_center_account_bind_btn");
        host.run("type cw_bind_center_phone_et " + phone);
        host.run("click cw_bind_center_get_code_btn");
        // Chooses a code that cannot be the one sent, so the refusal does not depend on chance.
        String wrong = "000000".equals(server.accounts.codeFor(phone)) ? "111111" : "000000";
        host.run("type cw_bind_center_code_et " + wrong);
        host.run("click cw_bind_center_bind_btn");
        assertEquals("wrong verification code", ShadowToast.getTextOfLatestToast());
        assertEquals("", player.phone);
    }

    @Test
    public void realNameVerificationIsKeptAndShown() throws Exception {
        host.run("click cw_center_verify_id_btn");
        assertTrue(host.top() instanceof VerifyIdActivity);
        host.run("type cw_verify_id_name_et 张三");
        host.run("type cw_verify_id_et 11010519491231002x");
        host.run("click cw_verify_id_submit_btn");
        // Index 2 of what the server stored for the user is checked against the birth date.
        assertEquals("19491231", server.userCentre.verifiedAs(player.username)[2]);
        assertTrue(host.top() instanceof UserCenterActivity);
        assertEquals(View.VISIBLE, view("cw_center_verify_id_tv").getVisibility());
        // The game asks for the real-name state and hears the verified account.
        final VerifyInfo[] reported = new VerifyInfo[1];
        ETimeSDK.verify(host.top(), new SimpleCallback<VerifyInfo>() {
            @Override
            public void callback(VerifyInfo info) {
                reported[0] = info;
            }
        });
        host.run("screen");
        // The game's query returns the account's openId, birth date and auth flag, joined here
        // into one string.
        assertEquals(player.openId + " 19491231 true", reported[0].getOpenId() + " " + reported[0].getBirthday() + " " + reported[0].isAuth());
    }

    @Test
    public void idNumbersAreCheckedByTheirRules() throws Exception {
        host.run("click cw_center_verify_id_btn");
        host.run("type cw_verify_id_name_et 张三");
        // Static count of the requests the server has handled; if it is unchanged after submit, an
        // empty number was stopped on the device.
        int requests = PlatformServer.requests;
        host.run("click cw_verify_id_submit_btn");
        // No number: nothing is sent.
        assertEquals(requests, PlatformServer.requests);
        // This number differs from the accepted one only in its last character, which fails the
        // check-character rule.
        host.run("type cw_verify_id_et 110105194912310021");
        host.run("click cw_verify_id_submit_btn");
        assertEquals("the ID number's check character is wrong", ShadowToast.getTextOfLatestToast());
        assertNull(server.userCentre.verifiedAs(player.username));
        assertTrue(host.top() instanceof VerifyIdActivity);
    }

    @Test
    public void theMessageTabShowsTheUnreadCountThenTheMessages() throws Exception {
        View redPoints = view("cw_navigation_bar");
        // TAB_MESSAGE is the tab's index among the bar's children; its red point shows while
        // messages are unread.
        View messageTab = ((android.view.ViewGroup) redPoints).getChildAt(UserCenterActivity.TAB_MESSAGE);
        assertEquals(View.VISIBLE, ResUtils.findViewByName(messageTab, "cw_tab_red_point").getVisibility());
        messageTab.performClick();
        host.run("screen");
        WebView web = view("cw_web_webview");
        String url = shadowOf(web).getLastLoadedUrl();
        // The message page is loaded from the server with the app id and the login token as query
        // parameters.
        assertTrue(url, url.startsWith(server.url() + "/web/message?appid=" + MainActivity.APP_ID + "&token=" + player.token));
        assertTrue(page(url).contains("欢迎来到游戏"));
        // Read now: the page asks the SDK to clear the tab's red point, and the count is zero.
        Object bridge = shadowOf(web).getJavascriptInterface("SdkItemClickListener");
        // Calls the bridge's JS2And by reflection, as the page's script would, with an action name
        // and its argument.
        bridge.getClass().getMethod("JS2And", String.class, String.class).invoke(bridge, "setUnreadMsgCount", "0");
        host.run("screen");
        assertEquals(View.GONE, ResUtils.findViewByName(messageTab, "cw_tab_red_point").getVisibility());
    }

    @Test
    public void aWebPageCallsTheSdkThroughItsBridge() throws Exception {
        ((View) view("cw_navigation_bar")).findViewWithTag(UserCenterActivity.TAB_GIFT).performClick();
        host.run("screen");
        WebView web = view("cw_web_webview");
        assertTrue(page(shadowOf(web).getLastLoadedUrl()).contains("SdkItemClickListener.JS2And('clipText'"));
        Object bridge = shadowOf(web).getJavascriptInterface("SdkItemClickListener");
        // getUserInfo returns JSON that describes the logged-in user.
        String user = (String) bridge.getClass().getMethod("JS2And", String.class, String.class)
                .invoke(bridge, "getUserInfo", "");
        assertTrue(user, user.contains("\"username\":\"" + player.username + "\""));
        bridge.getClass().getMethod("JS2And", String.class, String.class).invoke(bridge, "toast", "{\"text\":\"hello\"}");
        host.run("screen");
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
    }

    private static String page(String url) throws Exception {
        InputStream in = new URL(url).openStream();
        try {
            // The \A delimiter makes the whole stream one token, and the stream is closed even if
            // reading fails.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        } finally {
            in.close();
        }
    }
}
