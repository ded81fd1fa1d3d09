/*
 * Most request methods pass the caller's callback to SdkApi inside a relay callback; cancelPayment
 * passes it bare. The relays post each result to the main thread with SdkHelper.runOnUiThread.
 * payWithOrder picks a channel from the pay type's status: an external app opened by URL, the
 * Alipay SDK on a pool thread, or WebPayActivity. Channel outcomes converge on openPayFinish,
 * notifyPayCancelled and notifyPayFailed, and the two notify methods go through notifyGame.
 * notifyGame clears PlatformSdk.paying and tells the game's listener once per payment, using the
 * pay_no_callback preference as the one-shot switch.
 */
package com.cw.platform.core.facade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cw.platform.core.activity.PayFinishActivity;
import com.cw.platform.core.activity.WebPayActivity;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.api.SdkApi;
import com.cw.platform.core.bean.PayListData;
import com.cw.platform.core.bean.VoucherGroup;
import com.cw.platform.core.codes.ResultCodes;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.data.Constants.PrefKeys;
import com.cw.platform.core.helper.SdkHelper;
import com.cw.platform.core.helper.SharedPrefsUtil;
import com.cw.platform.core.util.Logger;
import com.cw.platform.core.util.ThreadPoolManager;

/**
 * Static entry points for the payment flow: the server requests through SdkApi, each answer
 * handed to the caller's callback on the main thread, the channels that take the payment, and
 * the outcome that the game's PayListener hears.
 */
public class PayManager {
    /**
     * Shared with AliPayTask, whose log lines carry the same tag.
     */
    static final String TAG = Logger.formatTag("PayManager");

    /**
     * Request code that startPayOrder passes for the external pay app; onPayActivityResult ignores
     * every other code.
     */
    public static final int REQUEST_CODE_PAY = 0x29a;

    /**
     * Only opens the finish screen with checkFlag; it does not notify the game itself.
     */
    public static void openPayFinish(final Context context, final boolean checkFlag) {
        PayFinishActivity.startWithFlag(context, checkFlag);
    }

    public static void notifyPayCancelled(final Context context) {
        notifyGame(context, ResultCodes.CODE_PAY_CANCEL);
    }

    public static void notifyPayFailed(final Context context) {
        notifyGame(context, ResultCodes.CODE_PAY_FAIL);
    }

    /**
     * Acts only on REQUEST_CODE_PAY. RESULT_CANCELED with a null Intent counts as a cancel. Any
     * other pair opens the finish screen, for example RESULT_CANCELED with a non-null Intent. The
     * activity is finished in both cases.
     */
    public static void onPayActivityResult(final Activity activity, final int requestCode,
            final int resultCode, final Intent data, final int payType,
            final boolean checkFlag) {
        if (REQUEST_CODE_PAY != requestCode) {
            return;
        }
        // The app or page the order was opened in has closed. Coming back without cancelling means
        // the order is paid or still being confirmed, which the finish screen shows.
        if (Activity.RESULT_CANCELED == resultCode && null == data) {
            notifyPayCancelled(activity);
        } else {
            openPayFinish(activity, checkFlag);
        }
        activity.finish();
    }

    public static void startPayOrder(final Activity activity, final String orderInfo) {
        startPayOrderForResult(activity, orderInfo, REQUEST_CODE_PAY);
    }

    /**
     * orderInfo is used as the URL to open. The task starts an activity or shows a dialog, so it
     * is posted to the activity's UI thread.
     */
    public static void startPayOrderForResult(final Activity activity, final String orderInfo, final int requestCode) {
        activity.runOnUiThread(new WeChatPayTask(orderInfo, activity, requestCode));
    }

    public static void startAliPaySdk(final Activity activity, final String orderInfo,
            final boolean checkFlag) {
        // The Alipay SDK waits for the user, so it runs off the main thread.
        ThreadPoolManager.runDelayed(new AliPayTask(orderInfo, activity, checkFlag), 0, false);
    }

    /**
     * amount is passed through to SdkApi.queryById, and the answer reaches the caller via
     * VoucherListCallback.
     */
    public static void fetchVoucherList(final Context context, final int amount,
            final ResultCallback<com.cw.platform.core.bean.VoucherList> callback) {
        SdkApi.queryById(context, amount, new VoucherListCallback(callback, context));
    }

    /**
     * requestCode here carries a WebPayActivity type constant from payWithOrder, not an activity
     * request code. The extra, URL, body, sign and method all come from the server's
     * RequestParams.
     */
    public static void submitPayOrderById(final Context context, final int requestCode,
            final com.cw.platform.core.bean.PayOrder payOrder,
            final com.cw.platform.core.bean.RequestParams params, final boolean checkFlag) {
        // The order's page opens in the web pay screen: 0 Alipay, 1 TenPay, 2 UnionPay.
        WebPayActivity.start(context, requestCode, params.getExtra(), null, params.getUrl(),
                params.getRequestBody(), params.getSign(), params.getMethod(), checkFlag);
    }

    /**
     * Submits the order, and the server's RequestParams come back through PayOrderCallback on the
     * main thread.
     */
    public static void requestPayOrder(final Context context, final com.cw.platform.core.bean.PayOrder payOrder,
            final ResultCallback<com.cw.platform.core.bean.RequestParams> callback) {
        SdkApi.submitOrder(context, payOrder, new PayOrderCallback(callback, context));
    }

    public static void submitPayment(final Context context, final com.cw.platform.core.bean.PayOrder payOrder,
            final com.cw.platform.core.bean.RequestParams params, final boolean checkFlag) {
        payWithOrder(context, payOrder, params, checkFlag);
    }

    /**
     * Two server calls chain here. submitOrder first opens the order; then PayWithChannelCallback
     * sets its number and pays it with queryByNameTriplet, passing channelId in the password
     * position. The caller gets the second call's SessionData, or the error of whichever call
     * failed.
     */
    public static void requestPayWithChannel(final Context context, final com.cw.platform.core.bean.PayOrder payOrder,
            final String channelId, final ResultCallback<com.cw.platform.core.bean.SessionData> callback) {
        SdkApi.submitOrder(context, payOrder, new PayWithChannelCallback(context, channelId, payOrder, callback));
    }

    /**
     * True when at least one installed activity resolves the intent. WeChatPayTask checks this
     * before startActivityForResult, which would otherwise throw ActivityNotFoundException.
     */
    static boolean canHandleIntent(final Context context, final Intent intent) {
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    /**
     * On success, PayOrderSubmitCallback stores the server's order number in payOrder and wraps it
     * with the RequestParams in a PayData. PayChannelCallback then posts that PayData to the main
     * thread.
     */
    public static void queryPayChannels(final Context context, final com.cw.platform.core.bean.PayOrder payOrder,
            final ResultCallback<com.cw.platform.core.bean.PayData> callback) {
        SdkApi.submitOrder(context, payOrder, new PayOrderSubmitCallback(context, payOrder,
                new PayChannelCallback(callback, context)));
    }

    /**
     * Logs the server extra and opens the finish screen; payOrder and the rest of params are not
     * read.
     */
    public static void confirmPayment(final Context context, final com.cw.platform.core.bean.PayOrder payOrder,
            final com.cw.platform.core.bean.RequestParams params, final boolean checkFlag) {
        // The web pay page reached its result: the order is paid, or the server is confirming it.
        Logger.writeDebug(TAG, "confirmPayment: %s", params.getExtra());
        openPayFinish(context, checkFlag);
    }

    /**
     * Reads the pay records through queryProfile and delivers the PayRecordGroup on the main
     * thread.
     */
    public static void fetchPayInfo(final Context context, final ResultCallback<com.cw.platform.core.bean.PayRecordGroup> callback) {
        SdkApi.queryProfile(context, new PayInfoCallback(callback, context));
    }

    /**
     * context must be an Activity, or the cast throws ClassCastException. Statuses 34, 36 and 38
     * open params.getSign() as a URL, and 21 gives it to the Alipay SDK. Statuses 1, 2 and 35 open
     * WebPayActivity; for example, 35 opens it with TYPE_UNIONPAY.
     */
    public static void payWithOrder(final Context context, final com.cw.platform.core.bean.PayOrder payOrder,
            final com.cw.platform.core.bean.RequestParams params, final boolean checkFlag) {
        // The order is open on the server; the channel it was made for takes the payment.
        Activity activity = (Activity) context;
        switch (payOrder.getPayType().getStatus()) {
            case 34:
            case 36:
            case 38:
                startPayOrder(activity, params.getSign());
                return;
            case 21:
                startAliPaySdk(activity, params.getSign(), checkFlag);
                return;
            case 1:
                submitPayOrderById(context, WebPayActivity.TYPE_ALIPAY, payOrder, params, checkFlag);
                return;
            case 2:
                submitPayOrderById(context, WebPayActivity.TYPE_TENPAY, payOrder, params, checkFlag);
                return;
            case 35:
                submitPayOrderById(context, WebPayActivity.TYPE_UNIONPAY, payOrder, params, checkFlag);
                return;
            // Any status not listed above reports failure to the game at once, without opening any
            // screen.
            default:
                notifyPayFailed(context);
        }
    }

    /**
     * callback is passed to SdkApi without a main-thread relay.
     */
    public static void cancelPayment(final Context context, final String orderId, final ResultCallback<Void> callback) {
        // The logged-in user drops the unpaid order on the server.
        SdkApi.queryByNameAndType(context, DataManager.getInstance().getUserData(context).getOpenId(), orderId, ResultCodes.CODE_PAY_CANCEL, callback);
    }

    public static void reportPayment(final Context context, final String orderId, final String flag) {
        Logger.writeDebug(TAG, "reportPayment: order = %s, view = %s", orderId, flag);
        // Only a flag equal to the text of PayFinishActivity.VIEW_FAILED reports failure. Any
        // other flag, including null, reports success.
        notifyGame(context, String.valueOf(PayFinishActivity.VIEW_FAILED).equals(flag) ? ResultCodes.CODE_PAY_FAIL : ResultCodes.CODE_PAY_OK);
    }

    public static void requestPayWithExtras(final Context context, final String orderId,
            final String voucherId, final String password,
            final ResultCallback<com.cw.platform.core.bean.SessionData> callback) {
        // The answer comes back through PayResultCallback on the main thread.
        SdkApi.queryByNameTriplet(context, orderId, voucherId, password, new PayResultCallback(callback, context));
    }

    public static void queryPayDetail(final Context context, final ResultCallback<com.cw.platform.core.bean.SessionData> callback) {
        // Fetches the SessionData through queryStatus and delivers it on the main thread via
        // PayDetailCallback.
        SdkApi.queryStatus(context, new PayDetailCallback(callback, context));
    }

    public static void queryVoucherGroup(final Context context, final ResultCallback<VoucherGroup> callback) {
        // Fetches the VoucherGroup through queryConfig, relayed by VoucherGroupCallback.
        SdkApi.queryConfig(context, new VoucherGroupCallback(callback, context));
    }

    public static void loadPayChannels(final Context context, final ResultCallback<com.cw.platform.core.bean.PlayerInfo> callback) {
        // Fetches PlayerInfo through queryBalance, relayed by PlayerInfoCallback.
        SdkApi.queryBalance(context, new PlayerInfoCallback(callback, context));
    }

    public static void loadPayList(final Context context, final ResultCallback<PayListData> callback) {
        // Fetches the PayListData through queryPayList and delivers it on the main thread via
        // PayListCallback.
        SdkApi.queryPayList(context, new PayListCallback(callback, context));
    }

    private static void queryPayRecords(final Context context, final String phone,
            final String token, final ResultCallback<com.cw.platform.core.bean.PlayerInfo> callback) {
        // phone and token go to queryBalanceByName, and the PlayerInfo answer is relayed by
        // PlayerInfoCallback.
        SdkApi.queryBalanceByName(context, phone, token, new PlayerInfoCallback(callback, context));
    }

    /**
     * Tells the game the outcome of the payment it asked for through PlatformSdk.pay, once a payment (it
     * clears pay_no_callback when it starts one), and releases the pay guard.
     */
    private static void notifyGame(final Context context, final int code) {
        PlatformSdk sdk = PlatformSdk.getInstance();
        // Cleared before the listener check, so the pay guard is released even when no callback is
        // sent.
        sdk.paying = false;
        SharedPrefsUtil prefs = SharedPrefsUtil.getInstance(context);
        // With a default of true, a key that was never written suppresses the callback, as does a
        // missing listener.
        if (null == sdk.payListener || prefs.getBoolean(PrefKeys.PAY_NO_CALLBACK_KEY, true)) {
            return;
        }
        // Set back to true before posting, so a second outcome for the same payment is dropped
        // here.
        prefs.putBoolean(PrefKeys.PAY_NO_CALLBACK_KEY, true);
        // CODE_PAY_OK and CODE_PAY_CANCEL each post their own PlatformSdk task. CODE_PAY_FAIL and
        // every other code take the third task, which also receives the listener.
        switch (code) {
            case ResultCodes.CODE_PAY_OK:
                SdkHelper.runOnUiThread(new PlatformSdk$17(sdk));
                break;
            case ResultCodes.CODE_PAY_CANCEL:
                SdkHelper.runOnUiThread(new PlatformSdk$18(sdk));
                break;
            default:
                SdkHelper.runOnUiThread(new PlatformSdk$19(sdk, sdk.payListener));
                break;
        }
    }
}
