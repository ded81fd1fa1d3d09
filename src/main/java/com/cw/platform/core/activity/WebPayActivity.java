/*
 * Hosts a web payment page for one order. The type picks a TenPay, UnionPay or AliPay fragment,
 * and the order, title, URL, request method, parameters, result callback and close flag are handed
 * to it as arguments. The values come from the start extras or, after a restart, from the saved
 * state, both under the same keys. So start, onSaveInstanceState, initData and
 * createFragmentByType share one set of keys, and any new value must be added to all four.
 * createFragment ignores the tag it is given and always builds the fragment for the type.
 */
package com.cw.platform.core.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cw.platform.core.fragment.AliPayFragment;
import com.cw.platform.core.fragment.BaseFragment;
import com.cw.platform.core.fragment.TenPayFragment;
import com.cw.platform.core.fragment.UnionPayFragment;
import com.cw.platform.core.helper.SdkHelper;
import com.cw.platform.core.util.StringUtils;

/**
 * 网页支付页面
 */
public class WebPayActivity extends BaseFragmentActivity {

    /**
     * Any other type falls back to AliPay in both createFragmentByType and getDefaultFragmentTag.
     */
    public static final int TYPE_ALIPAY = 0;
    public static final int TYPE_TENPAY = 1;
    public static final int TYPE_UNIONPAY = 2;


    private static final String TYPE_KEY = "type";
    /**
     * 订单号
     */
    public static final String ORDER_KEY = "order";

    public static final String URL_KEY = "url";
    public static final String TITLE_KEY = "title";
    public static final String ON_RESULT_KEY = "onResult";
    /**
     * 请求方式
     */
    public static final String METHOD_KEY = "method";
    public static final String PARAM_KEY = "param";
    public static final String ECOIN_CHARGE_KEY = "ecoin_charge";
    protected int type;
    /**
     * 订单号
     */
    protected String orderNo;
    protected String pageTitle;
    protected boolean closeOnResult;
    protected String payUrl;
    protected String resultCallback;
    /**
     * 请求参数
     */
    protected String param;

    /**
     * 请求方式
     */
    protected String method;

    public static void start(Context context, int type, String orderNo, String pageTitle, String payUrl, String param, String resultCallback, String method, boolean closeOnResult) {
        Intent intent = new Intent(context, WebPayActivity.class);
        intent.putExtra(TYPE_KEY, type);
        intent.putExtra(ORDER_KEY, orderNo);
        intent.putExtra(TITLE_KEY, pageTitle);
        intent.putExtra(URL_KEY, payUrl);
        intent.putExtra(PARAM_KEY, param);
        intent.putExtra(ON_RESULT_KEY, resultCallback);
        intent.putExtra(METHOD_KEY, method);
        intent.putExtra(ECOIN_CHARGE_KEY, closeOnResult);
        SdkHelper.startIntent(context, intent);
    }

    @Override
    protected String getContainerId() {
        return "cw_common_web_container";
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saved under the start keys, so initData reads a restarted page the same way as a new
        // one.
        outState.putInt(TYPE_KEY, type);
        outState.putString(ORDER_KEY, orderNo);
        outState.putString(TITLE_KEY, pageTitle);
        outState.putString(URL_KEY, payUrl);
        outState.putString(PARAM_KEY, param);
        outState.putString(ON_RESULT_KEY, resultCallback);
        outState.putString(METHOD_KEY, method);
        outState.putBoolean(ECOIN_CHARGE_KEY, closeOnResult);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Bundle state = null != savedInstanceState ? savedInstanceState : getIntent().getExtras();
        if (null == state) {
            // With neither bundle, an empty one gives the defaults: AliPay, null strings and
            // false.
            state = new Bundle();
        }
        type = state.getInt(TYPE_KEY, TYPE_ALIPAY);
        orderNo = state.getString(ORDER_KEY);
        pageTitle = state.getString(TITLE_KEY);
        payUrl = state.getString(URL_KEY);
        param = state.getString(PARAM_KEY);
        resultCallback = state.getString(ON_RESULT_KEY);
        method = state.getString(METHOD_KEY);
        closeOnResult = state.getBoolean(ECOIN_CHARGE_KEY);
    }

    @Override
    protected void initViews() {
        // The page and its title bar are the fragment's.
        setTitle(pageTitle);
    }

    @Override
    protected void loadData() {
        if (StringUtils.isEmpty(payUrl)) {
            // An empty URL falls back to getUrlByType.
            payUrl = getUrlByType(type);
        }
    }

    /**
     * Protected, so a subclass can supply a URL for each type; here it returns the URL extra of
     * the start intent.
     */
    protected String getUrlByType(int type) {
        // The order's own page: each channel's page is handed out by the server with the order.
        return getIntent().getStringExtra(URL_KEY);
    }

    protected BaseFragment createFragmentByType(int type) {
        BaseFragment fragment;
        switch (type) {
            case TYPE_TENPAY:
                fragment = new TenPayFragment();
                break;
            case TYPE_UNIONPAY:
                fragment = new UnionPayFragment();
                break;
            default:
                fragment = new AliPayFragment();
                break;
        }
        // Example: type 2 builds a UnionPayFragment whose arguments carry the same seven values
        // that this page keeps.
        Bundle args = new Bundle();
        args.putString(TITLE_KEY, pageTitle);
        args.putString(URL_KEY, payUrl);
        args.putString(PARAM_KEY, param);
        args.putString(ON_RESULT_KEY, resultCallback);
        args.putString(ORDER_KEY, orderNo);
        args.putString(METHOD_KEY, method);
        args.putBoolean(ECOIN_CHARGE_KEY, closeOnResult);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getLayoutResName() {
        return "cw_activity_common_web";
    }

    @Override
    protected BaseFragment createFragment(String className) {
        // The tag is not used, because the page always follows the type.
        return createFragmentByType(type);
    }

    @Override
    protected String getDefaultFragmentTag() {
        // Must agree with createFragmentByType; type 1, for example, gives TenPayFragment's tag
        // and a TenPayFragment.
        switch (type) {
            case TYPE_TENPAY:
                return TenPayFragment.FRAGMENT_TAG;
            case TYPE_UNIONPAY:
                return UnionPayFragment.FRAGMENT_TAG;
            default:
                return AliPayFragment.FRAGMENT_TAG;
        }
    }
}
