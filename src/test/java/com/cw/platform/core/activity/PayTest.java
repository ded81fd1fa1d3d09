/*
 * Drives the SDK's payment flow from a game screen against a local platform server, then checks
 * what the game hears and what the server keeps. Each test starts a fresh process and server, logs
 * in a tourist whose name becomes the payer, and marks that user as real-name verified. The pay
 * helper opens the pay center for order ORDER42, and every result reaches the shared listener,
 * which adds one word to heard per callback. The tests read or set server orders, balances and the
 * stubbed Alipay result status directly.
 */
package com.cw.platform.core.activity;

import com.alipay.sdk.app.PayTask;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.open.ETimeSDK;
import com.cw.platform.open.PayListener;
import com.unity3d.player.HostRunner;
import com.zentavel.solitaire.ewan.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import platformserver.Orders;
import platformserver.PlatformServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Paying an order from the game: the pay center, Alipay, e-coin with the pay password. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {
    private final HostRunner host = new HostRunner();
    /**
     * Callback words in the order they arrived; its toString gives the "[cancel]"-style strings
     * the tests compare, and "[]" means no callback came.
     */
    private final List<String> heard = new ArrayList<String>();
    private final PayListener listener = new PayListener() {
        @Override
        public void onCancel() {
            heard.add("cancel");
        }

        @Override
        public void onFail() {
            heard.add("fail");
        }

        @Override
        public void onSuccess() {
            heard.add("success");
        }
    };
    private PlatformServer server;
    /**
     * Username of the tourist logged in by setUp; the server keys balances and pay passwords by
     * it.
     */
    private String payer;

    @Before
    public void setUp() throws Exception {
        HostRunner.newProcess();
        server = HostRunner.startServer(MainActivity.APP_ID, MainActivity.SIGN_KEY);
        host.startGame();
        // Tourist login: pick the tourist entry, tick the agreement box, then submit; the
        // logged-in user is then read from the top activity.
        host.run("call doSDKLogin Main");
        host.run("click cw_tourist_btn");
        host.run("click cw_tourist_ua_cb");
        host.run("click cw_submit_btn");
        UserData user = DataManager.getInstance().getUserData(host.top());
        payer = user.getUsername();
        // The account has verified its real name, so paying needs no verification first.
        user.setAuthenticated(true);
    }

    @After
    public void tearDown() {
        // Puts the static Alipay stub back to the status the other tests rely on, under which an
        // Alipay payment ends unpaid and is reported as cancel.
        PayTask.setResultStatus("6001");
    }

    private void pay(int amount) throws Exception {
        // The amount goes in as a string, while 1 and "gems" are passed as they stand; the host's
        // screen step then runs, so top() is the screen the pay call opened.
        ETimeSDK.pay(host.top(), 1, "ORDER42", String.valueOf(amount), "gems", listener);
        host.run("screen");
    }

    /** An e-coin payment of 600 from a balance of 1000, up to the pay-password screen. */
    private void toPayPassword() throws Exception {
        // A balance of 1000 less the 600 paid gives the 400 the success test expects; a refused or
        // abandoned payment must leave 1000.
        server.orders.setBalance(payer, 1000);
        server.orders.setPayPassword(payer, "654321");
        pay(600);
        host.run("click cw_pay_center_normal_charge_btn");
        host.run("click cw_dialog_right_btn");
    }

    @Test
    public void alipayAnswersUnpaidSoTheGameHearsCancel() throws Exception {
        pay(600);
        assertTrue(host.top().getClass().getName(), host.top() instanceof PayCenterActivity);
        host.run("click cw_pay_center_normal_charge_btn");
        assertEquals("[cancel]", heard.toString());
        // The server holds the order the pay center created, with the game's bill number and the
        // charge, still unpaid.
        Orders.Order order = server.orders.lastOrder();
        assertEquals("ORDER42", order.gameBill);
        assertEquals(600, order.charge);
        assertTrue(!order.paid);
        assertTrue(host.top() instanceof MainActivity);
    }

    @Test
    public void theVoucherRequestIsOverOnceThePayCenterShowsItsAnswer() throws Exception {
        pay(600);
        // The flag is read right after pay(), so it shows the voucher request ended within the
        // same screen step that showed the pay center.
        assertTrue(!((PayCenterActivity) host.top()).isVouchersLoading());
    }

    @Test
    public void alipaySuccessShowsTheFinishScreenAndTellsTheGame() throws Exception {
        // This status makes the Alipay stub report a finished payment.
        PayTask.setResultStatus("9000");
        pay(600);
        host.run("click cw_pay_center_normal_charge_btn");
        assertEquals("[success]", heard.toString());
        assertTrue(host.top().getClass().getName(), host.top() instanceof PayFinishActivity);
    }

    @Test
    public void ecoinPayWithThePayPasswordTakesTheBalance() throws Exception {
        toPayPassword();
        assertTrue(host.top().getClass().getName(), host.top() instanceof CheckPayPswActivity);
        host.run("type cw_pay_psw_et 654321");
        host.run("click cw_pay_psw_submit_btn");
        assertTrue(host.top().getClass().getName(), host.top() instanceof PayFinishActivity);
        assertEquals("[success]", heard.toString());
        assertEquals(400, server.orders.balance(payer));
        assertTrue(server.orders.lastOrder().paid);
    }

    @Test
    public void givingUpAtThePayPasswordDropsTheOrderOnTheServer() throws Exception {
        toPayPassword();
        // Kept before backing out so the loop below can check that this order number is no longer
        // listed.
        String orderNum = server.orders.lastOrder().orderNum;
        // Back on the password screen asks for confirmation, and the left dialog button gives up.
        host.run("back");
        host.run("click cw_dialog_left_btn");
        assertEquals("[cancel]", heard.toString());
        assertTrue(host.top() instanceof MainActivity);
        for (Orders.Order order : server.orders.orders()) {
            assertTrue(!order.orderNum.equals(orderNum));
        }
        assertEquals(1000, server.orders.balance(payer));
    }

    @Test
    public void aWrongPayPasswordIsRefused() throws Exception {
        toPayPassword();
        host.run("type cw_pay_psw_et 111111");
        host.run("click cw_pay_psw_submit_btn");
        // The pay-password error toast appears while the screen stays open for another try, no
        // money moves and the game hears nothing.
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(host.top() instanceof CheckPayPswActivity);
        assertEquals(1000, server.orders.balance(payer));
        assertEquals("[]", heard.toString());
    }

    @Test
    public void aChosenChannelIsNamedOnThePayCenterAndTakesTheOrder() throws Exception {
        pay(600);
        // Picks a channel from the pay list with the host's indexed click; the tip then names that
        // channel, and the charge goes through a web page.
        host.run("click cw_pay_type_name_tv#4");
        android.widget.TextView tip = host.top().findViewById(host.top().getResources()
                .getIdentifier("cw_pay_center_tip_tv", "id", host.top().getPackageName()));
        assertEquals("财付通", tip.getText().toString());
        host.run("click cw_pay_center_normal_charge_btn");
        assertTrue(host.top().getClass().getName(), host.top() instanceof WebPayActivity);
    }

    @Test
    public void aSecondPayInTheSameRunShowsItsPayCenterAndTakesItsOrder() throws Exception {
        pay(600);
        host.run("click cw_pay_center_normal_charge_btn");
        // The stub cancelled the first payment, so clearing leaves only the second payment's
        // callbacks.
        heard.clear();
        pay(300);
        android.widget.TextView price = host.top().findViewById(host.top().getResources()
                .getIdentifier("cw_pay_center_normal_need_tv", "id", host.top().getPackageName()));
        // The price shown and the order charged are the second call's 300, not the first call's
        // 600.
        assertEquals("300", price.getText().toString());
        host.run("click cw_pay_center_normal_charge_btn");
        assertEquals("[cancel]", heard.toString());
        assertEquals(300, server.orders.lastOrder().charge);
    }

    @Test
    public void aWebPayEndsAtTheServersResultPage() throws Exception {
        pay(600);
        android.widget.ListView channels = host.top().findViewById(host.top().getResources()
                .getIdentifier("cw_pay_list_view", "id", host.top().getPackageName()));
        // The third channel: Alipay's web page.
        channels.performItemClick(null, 2, 2);
        host.run("click cw_pay_center_normal_charge_btn");
        assertTrue(host.top().getClass().getName(), host.top() instanceof WebPayActivity);
        Orders.Order order = server.orders.lastOrder();
        // The test's own call pays the order; the page's link then carries its status.
        server.orders.markPaid(order.orderNum);
        com.cw.platform.core.fragment.AliPayFragment page = (com.cw.platform.core.fragment.AliPayFragment)
                host.top().getFragmentManager().findFragmentByTag("AliPayFragment");
        // Hands the page the server's result URL, as a loaded link would, carrying ordernum and
        // status=1; the SDK reads it and moves to the finish screen.
        page.shouldOverrideUrlLoading(null, server.url() + "/pay/result?ordernum=" + order.orderNum + "&status=1");
        host.run("screen");
        assertTrue(host.top().getClass().getName(), host.top() instanceof PayFinishActivity);
        assertEquals("[success]", heard.toString());
    }

    @Test
    public void aSecondPayWhileOneRunsIsRefused() throws Exception {
        pay(600);
        // A separate list keeps the second call's callbacks out of heard.
        final List<String> second = new ArrayList<String>();
        ETimeSDK.pay(host.top(), 1, "ORDER43", "100", "gold", new PayListener() {
            public void onCancel() {
                second.add("cancel");
            }

            public void onFail() {
                second.add("fail");
            }

            public void onSuccess() {
                second.add("success");
            }
        });
        host.run("screen");
        // The second call fails at once while the first pay center is still open, and the first
        // payment hears nothing.
        assertEquals("[fail]", second.toString());
        assertEquals("[]", heard.toString());
    }

    @Test
    public void payBeforeLoginFails() throws Exception {
        // A fresh process and host with no login; the shared listener is still used, so its fail
        // lands in heard.
        HostRunner.newProcess();
        HostRunner fresh = new HostRunner();
        fresh.startGame();
        ETimeSDK.pay(fresh.top(), 1, "ORDER42", "600", "gems", listener);
        fresh.run("screen");
        assertEquals("[fail]", heard.toString());
        assertTrue(fresh.top() instanceof MainActivity);
    }

    @Test
    public void payBeforeInitFails() throws Exception {
        // Destroying the SDK before pay() makes the call fail without leaving the game screen.
        ETimeSDK.destroy(host.top());
        pay(600);
        assertEquals("[fail]", heard.toString());
        assertTrue(host.top() instanceof MainActivity);
    }
}
