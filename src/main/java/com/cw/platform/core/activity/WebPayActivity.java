package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.fragment.BaseFragment;

/**
 * 网页支付页面
 */
public class WebPayActivity extends BaseFragmentActivity {

    /**
     * Page types 0 to 2, used by getUrlByType and createFragmentByType.
     */
    public static final int TYPE_PAY = 0;
    public static final int TYPE_ECOIN = 1;
    public static final int TYPE_OTHER = 2;


    /**
     * The only private key here. The other keys are public.
     */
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
    /**
     * Fields are protected, so subclasses can read them directly.
     */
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

    /**
     * Six of the arguments are Strings sitting side by side. Swapping two of them still compiles,
     * so keep the order: orderNo, pageTitle, payUrl, param, resultCallback, method.
     */
    public static void start(Context context, int type, String orderNo, String pageTitle, String payUrl, String param, String resultCallback, String method, boolean closeOnResult) {
        JniLib1611235744.cV(context, type, orderNo, pageTitle, payUrl, param, resultCallback, method, closeOnResult, 428);
    }

    @Override
    protected String getContainerId() {
        return (String) JniLib1611235744.cL(this, 418);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        JniLib1611235744.cV(this, outState, 425);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        JniLib1611235744.cV(this, savedInstanceState, 419);
    }

    @Override
    protected void initViews() {
        JniLib1611235744.cV(this, 420);
    }

    @Override
    protected void loadData() {
        JniLib1611235744.cV(this, 421);
    }

    /**
     * Picks the URL for a page type, 0 to 2.
     */
    protected String getUrlByType(int type) {
        return (String)JniLib1611235744.cL(this, type, 422);
    }

    protected BaseFragment createFragmentByType(int type) {
        return (BaseFragment)JniLib1611235744.cL(this, type, 423);
    }

    @Override
    protected String getLayoutResName() {
        return (String) JniLib1611235744.cL(this, 424);
    }

    @Override
    protected BaseFragment createFragment(String className) {
        return (BaseFragment) JniLib1611235744.cL(this, className, 426);
    }

    @Override
    protected String getDefaultFragmentTag() {
        return (String) JniLib1611235744.cL(this, 427);
    }
}
