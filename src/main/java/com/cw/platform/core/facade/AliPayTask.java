/*
 * Runs one Alipay payment on a worker thread. It hands orderInfo to the Alipay SDK's PayTask and
 * reads resultStatus from the returned map. Status "9000" opens the finish screen, "6001" reports
 * a cancel, and any other status or an empty or null map reports failure. The activity is finished
 * after every outcome.
 */
package com.cw.platform.core.facade;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.cw.platform.core.util.Logger;

import java.util.Map;

final class AliPayTask implements Runnable {

    final String orderInfo;

    final Activity activity;

    final boolean finishFlag;

    AliPayTask(String orderInfo, Activity activity, boolean finishFlag) {
        this.orderInfo = orderInfo;
        this.activity = activity;
        this.finishFlag = finishFlag;
    }

    @Override
    public void run() {
        Logger.writeDebug(PayManager.TAG, "doAliPay_SDK: orderInfo = %s", orderInfo);

        PayTask aliPay = new PayTask(activity);
        Logger.writeDebug(PayManager.TAG, "doAliPay_SDK: alipay_version = %s",
                aliPay.getVersion());

        // payV2 blocks until the user leaves the Alipay screen, which is why PayManager runs this
        // task off the main thread.
        Map<String, String> result = aliPay.payV2(orderInfo, true);
        Logger.writeDebug(PayManager.TAG, "doAliPay_SDK: result = %s", result);

        if (result != null && result.size() > 0) {
            String code = result.get("resultStatus");

            if (code.equals("9000")) {
                PayManager.openPayFinish(activity.getApplicationContext(), finishFlag);
            } else if (code.equals("6001")) {
                PayManager.notifyPayCancelled(activity.getApplicationContext());
            } else {
                PayManager.notifyPayFailed(activity.getApplicationContext());
            }

        } else {
            PayManager.notifyPayFailed(activity.getApplicationContext());
        }

        // Reached after every branch, so the host activity closes whatever the outcome.
        activity.finish();
    }

}
