/*
 * Covers money on a logged-in tourist account: charging e-coins through the PayTask stub, paying
 * an order from the balance and then reading the pay records, and choosing a voucher for an order.
 * setUp logs in through the login screen, keeps the username as payer for the server lookups, and
 * marks the local user as authenticated. Results are checked on the server through server.orders:
 * the last order, its charge and voucher, and the balance.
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

import java.util.ArrayList;
import java.util.List;

import platformserver.Orders;
import platformserver.PlatformServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** E-coin charge, the pay records and the vouchers of a logged-in account. */
@RunWith(RobolectricTestRunner.class)
public class EcoinChargeTest {
    private final HostRunner host = new HostRunner();
    private PlatformServer server;
    private String payer;

    @Before
    public void setUp() throws Exception {
        HostRunner.newProcess();
        server = HostRunner.startServer(MainActivity.APP_ID, MainActivity.SIGN_KEY);
        host.startGame();
        host.run("call doSDKLogin Main");
        host.run("click cw_tourist_btn");
        host.run("click cw_tourist_ua_cb");
        host.run("click cw_submit_btn");
        UserData user = DataManager.getInstance().getUserData(host.top());
        payer = user.getUsername();
        // Set on the local UserData before any pay screen opens, so those screens see the account
        // as authenticated.
        user.setAuthenticated(true);
    }

    @After
    public void tearDown() {
        // setResultStatus is a static call, so the status would outlive this test; it is set back
        // after each one.
        PayTask.setResultStatus("6001");
    }

    @Test
    public void aChargePaidThroughAlipayAddsToTheBalance() throws Exception {
        // Set before the charge button, since PayTask reports this status when the charge is paid.
        PayTask.setResultStatus("9000");
        EcoinChargeActivity.start(host.top());
        host.run("screen");
        host.run("type cw_ecoin_charge_amount_et 50");
        host.run("click cw_ecoin_charge_charge_btn");
        // On failure the message names the activity that is on top instead.
        assertTrue(host.top().getClass().getName(), host.top() instanceof PayFinishActivity);
        Orders.Order order = server.orders.lastOrder();
        assertTrue(order.isCharge());
        assertEquals(50, order.charge);
        // The server adds the e-coins once the payment is confirmed.
        server.orders.markPaid(order.orderNum);
        // A new tourist starts at 0, so after markPaid the balance equals the 50 charged.
        assertEquals(50, server.orders.balance(payer));
    }

    @Test
    public void theRecordsListThePaymentsOfThisAccount() throws Exception {
        // 1000 e-coins cover the 600 order, and the pay password is what cw_pay_psw_et is checked
        // against.
        server.orders.setBalance(payer, 1000);
        server.orders.setPayPassword(payer, "654321");
        // The listener does nothing here; this test checks only the records.
        ETimeSDK.pay(host.top(), 1, "ORDER42", "600", "gems", new PayListener() {
            public void onCancel() {
            }

            public void onFail() {
            }

            public void onSuccess() {
            }
        });
        host.run("screen");
        host.run("click cw_pay_center_normal_charge_btn");
        // The dialog's right button confirms paying from the balance, which leads to the pay
        // password screen.
        host.run("click cw_dialog_right_btn");
        host.run("type cw_pay_psw_et 654321");
        host.run("click cw_pay_psw_submit_btn");
        host.run("click cw_pay_finish_query_btn");
        assertTrue(host.top().getClass().getName(), host.top() instanceof QueryPayActivity);
        // No charges yet: the no-record page.
        host.run("screen");
        host.run("click cw_query_consume_btn");
        android.widget.ListView list = host.top().findViewById(host.top().getResources()
                .getIdentifier("cw_query_record_lv", "id", host.top().getPackageName()));
        // The consume list holds exactly one entry: the 600 payment just made.
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void aChosenVoucherLowersTheAmountToPay() throws Exception {
        // One voucher for payer; the order amount below is 600, so the 10 off brings it to 590.
        server.orders.addVoucher(payer, new Orders.Voucher("V1", "满100减10", 1, 10, 0, 100));
        final List<String> heard = new ArrayList<String>();
        ETimeSDK.pay(host.top(), 1, "ORDER43", "600", "gems", new PayListener() {
            public void onCancel() {
                heard.add("cancel");
            }

            public void onFail() {
                heard.add("fail");
            }

            public void onSuccess() {
                heard.add("success");
            }
        });
        host.run("screen");
        // The first voucher is chosen for the order; the voucher list keeps it.
        host.run("click cw_pay_voucher_btn");
        host.run("click cw_voucher_list_ok_btn");
        host.run("screen");
        host.run("click cw_pay_center_normal_charge_btn");
        // The order is created at 600 minus the voucher's 10, which gives 590.
        assertEquals(590, server.orders.lastOrder().charge);
        assertEquals("V1", server.orders.lastOrder().voucher);
        // Only a cancel reached the game's listener, with no success or fail.
        assertEquals("[cancel]", heard.toString());
    }
}
