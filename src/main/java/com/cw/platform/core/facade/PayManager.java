package com.cw.platform.core.facade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.activity.PayFinishActivity;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.PayListData;
import com.cw.platform.core.bean.VoucherGroup;
import com.cw.platform.core.util.Logger;

/**
 * Static entry points for the payment flow. Except openPayFinish, each body is one call into
 * JniLib1611235744, and the arguments are passed in declaration order. Changing a signature's
 * parameters, types or order changes what that call receives.
 */
public class PayManager {
    /**
     * Package-private so AliPayTask logs under the same tag as this class.
     */
    static final String TAG = Logger.formatTag("PayManager");

    /**
     * Request code for pay results. 0x29a is 666 in decimal, which is the value an
     * onActivityResult check compares against.
     */
    public static final int REQUEST_CODE_PAY = 0x29a;

    /**
     * Reached from AliPayTask when the SDK returns resultStatus 9000. checkFlag goes unchanged to
     * PayFinishActivity.startWithFlag.
     */
    public static void openPayFinish(final Context context, final boolean checkFlag) {
        PayFinishActivity.startWithFlag(context, checkFlag);
    }

    /**
     * Reached from AliPayTask when resultStatus is 6001.
     */
    public static void notifyPayCancelled(final Context context) {
        JniLib1611235744.cV(context, 846);
    }

    /**
     * Reached from AliPayTask for any other resultStatus, and when the result map is null or
     * empty.
     */
    public static void notifyPayFailed(final Context context) {
        JniLib1611235744.cV(context, 847);
    }

    public static void startActivityForPayResult(final Activity activity, final int result,
            final int flag, final Intent data, final int newFlag,
            final boolean managed) {
        JniLib1611235744.cV(activity, result, flag, data, newFlag, managed, 848);
    }

    public static void startPayOrder(final Activity activity, final String orderInfo) {
        JniLib1611235744.cV(activity, orderInfo, 849);
    }

    public static void startPayOrderForResult(final Activity activity, final String orderInfo, final int requestCode) {
        JniLib1611235744.cV(activity, orderInfo, requestCode, 850);
    }

    public static void startAliPaySdk(final Activity activity, final String orderInfo,
            final boolean checkFlag) {
        JniLib1611235744.cV(activity, orderInfo, checkFlag, 851);
    }

    public static void fetchPayStatus(final Context context, final int limit,
            final ResultCallback<com.cw.platform.core.bean.VoucherList> callback) {
        JniLib1611235744.cV(context, limit, callback, 852);
    }

    public static void submitPayOrderById(final Context context, final int requestCode,
            final com.cw.platform.core.bean.PayOrder2 payOrder,
            final com.cw.platform.core.bean.RequestParams params, final boolean checkFlag) {
        JniLib1611235744.cV(context, requestCode, payOrder, params, checkFlag, 853);
    }

    public static void requestPayOrder(final Context context, final com.cw.platform.core.bean.PayOrder2 payOrder,
            final ResultCallback<com.cw.platform.core.bean.RequestParams> callback) {
        JniLib1611235744.cV(context, payOrder, callback, 854);
    }

    public static void submitPayment(final Context context, final com.cw.platform.core.bean.PayOrder2 payOrder,
            final com.cw.platform.core.bean.RequestParams params, final boolean checkFlag) {
        JniLib1611235744.cV(context, payOrder, params, checkFlag, 855);
    }

    public static void requestPayWithChannel(final Context context, final com.cw.platform.core.bean.PayOrder2 payOrder,
            final String channelId, final ResultCallback<com.cw.platform.core.bean.SessionData> callback) {
        JniLib1611235744.cV(context, payOrder, channelId, callback, 856);
    }

    /**
     * Package-private for WeChatPayTask. Check before startActivityForResult, because that call
     * throws ActivityNotFoundException when nothing can handle the intent.
     */
    static boolean canHandleIntent(final Context context, final Intent intent) {
        return JniLib1611235744.cZ(context, intent, 857);
    }

    public static void queryPayChannels(final Context context, final com.cw.platform.core.bean.PayOrder2 payOrder,
            final ResultCallback<com.cw.platform.core.bean.PlayerInfo> callback) {
        JniLib1611235744.cV(context, payOrder, callback, 858);
    }

    public static void confirmPayment(final Context context, final com.cw.platform.core.bean.PayOrder2 payOrder,
            final com.cw.platform.core.bean.RequestParams params, final boolean checkFlag) {
        JniLib1611235744.cV(context, payOrder, params, checkFlag, 859);
    }

    public static void fetchPayInfo(final Context context, final ResultCallback<com.cw.platform.core.bean.PayRecordGroup> callback) {
        JniLib1611235744.cV(context, callback, 860);
    }

    public static void payWithOrder(final Context context, final com.cw.platform.core.bean.PayOrder2 payOrder,
            final com.cw.platform.core.bean.RequestParams params, final boolean checkFlag) {
        JniLib1611235744.cV(context, payOrder, params, checkFlag, 861);
    }

    public static void cancelPayment(final Context context, final String orderId, final ResultCallback<Void> callback) {
        JniLib1611235744.cV(context, orderId, callback, 862);
    }

    public static void reportPayment(final Context context, final String orderId, final String flag) {
        JniLib1611235744.cV(context, orderId, flag, 863);
    }

    public static void requestPayWithExtras(final Context context, final String orderId,
            final String flag, final String extras,
            final ResultCallback<com.cw.platform.core.bean.SessionData> callback) {
        JniLib1611235744.cV(context, orderId, flag, extras, callback, 864);
    }

    public static void queryPayDetail(final Context context, final ResultCallback<com.cw.platform.core.bean.SessionData> callback) {
        JniLib1611235744.cV(context, callback, 865);
    }

    public static void queryVoucherGroup(final Context context, final ResultCallback<VoucherGroup> callback) {
        JniLib1611235744.cV(context, callback, 866);
    }

    public static void loadPayChannels(final Context context, final ResultCallback<com.cw.platform.core.bean.PlayerInfo> callback) {
        JniLib1611235744.cV(context, callback, 867);
    }

    public static void loadPayList(final Context context, final ResultCallback<PayListData> callback) {
        JniLib1611235744.cV(context, callback, 868);
    }

    private static void queryPayRecords(final Context context, final String phone,
            final String token, final ResultCallback<com.cw.platform.core.bean.PlayerInfo> callback) {
        JniLib1611235744.cV(context, phone, token, callback, 869);
    }
}
