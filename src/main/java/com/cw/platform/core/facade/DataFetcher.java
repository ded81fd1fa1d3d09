package com.cw.platform.core.facade;

import android.content.Context;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.bean.PayParams;
import com.cw.platform.open.SimpleCallback;

public class DataFetcher {

    /**
     * Package-private, so only classes in this package can call it.
     */
    static void loadFeature(Context context, SimpleCallback<PayParams> payCallback) {
        JniLib1611235744.cV(context, payCallback, 818);
    }
}
