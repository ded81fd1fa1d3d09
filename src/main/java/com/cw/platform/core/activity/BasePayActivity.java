/*
 * Base for the payment screens. initData takes the price, server id, order and description from
 * saved state or the launching intent. initViews wires the title bar and the pay-type list, and
 * loadData fills the list from cached global data or requests it through PayManager. Subclasses
 * choose the list's look with useDefaultAdapter and react in refreshPayList, which runs after each
 * load and each selection. Leaving asks first and reports the payment as cancelled; a failed load
 * offers retry or exit, and exit reports failure. The voucher list, voucher position and loading
 * flags are only held here, through public accessors.
 */
package com.cw.platform.core.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cw.platform.core.adapter.PayTypeAdapter;
import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.bean.PayListData;
import com.cw.platform.core.bean.PayType;
import com.cw.platform.core.bean.Voucher;
import com.cw.platform.core.data.DataManager;
import com.cw.platform.core.facade.PayManager;
import com.cw.platform.core.fragment.BaseFragment;
import com.cw.platform.core.util.DebounceUtils;
import com.cw.platform.core.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值的基类
 */
public abstract class BasePayActivity extends BaseFragmentActivity
        implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * KEY_PRICE, KEY_SERVER_ID, KEY_ORDER and KEY_DESC name both the intent extras read on a fresh
     * launch and the saved-state entries; KEY_POSITION and KEY_VOUCHER_POS are used only with the
     * saved-state bundle.
     */
    protected static final String KEY_POSITION = "position";
    protected static final String KEY_PRICE = "price";
    protected static final String KEY_SERVER_ID = "serverId";
    protected static final String KEY_ORDER = "order";
    protected static final String KEY_DESC = "desc";
    protected static final String KEY_VOUCHER_POS = "voucher_pos";

    /**
     * 标题
     */
    private TextView titleTv;
    /**
     * 返回按钮
     */
    private ImageView leftBtn;
    /**
     * 客服按钮
     */
    private ImageView rightBtn;
    /**
     * 支付列表
     */
    private ListView listView;
    /**
     * 充值所用的基本信息
     */
    protected int price;
    protected String serverId;
    protected String order;
    protected String desc;
    /**
     * 选中的充值类型位置
     */
    protected int selectedPosition;
    /**
     * 选中的代金券位置
     */
    protected int selectedVoucherPos;

    /**
     * 是否正在加载代金券列表
     */
    protected boolean vouchersLoading;

    /**
     * 代金券列表
     */
    protected List<Voucher> vouchers;
    /**
     * 是否正在加载充值类型
     */
    protected boolean payTypeLoading;
    /**
     * 充值支付列表
     */
    protected List<PayType> payTypes;

    protected PayTypeAdapter payAdapter;


    @Override
    protected void initData(Bundle savedInstanceState) {
        vouchers = new ArrayList<Voucher>();
        // Pay types come from the cached global data. None cached, or an empty list, makes loadData
        // request them instead.
        PayListData payListData = DataManager.getInstance().getGlobalData(this).getPayListData();
        payTypes = null == payListData ? null : payListData.getPayTypes();

        if (savedInstanceState != null) {
            price = savedInstanceState.getInt(KEY_PRICE);
            selectedPosition = savedInstanceState.getInt(KEY_POSITION);
            serverId = savedInstanceState.getString(KEY_SERVER_ID);
            order = savedInstanceState.getString(KEY_ORDER);
            desc = savedInstanceState.getString(KEY_DESC);
            // -1 when the key is absent marks that no voucher is chosen; a fresh launch starts
            // there too.
            selectedVoucherPos = savedInstanceState.getInt(KEY_VOUCHER_POS, -1);
        } else {
            // A fresh launch selects the first pay type, and the price is 0 when the intent
            // carries no price extra.
            selectedPosition = 0;
            price = getIntent().getIntExtra(KEY_PRICE, 0);
            serverId = getIntent().getStringExtra(KEY_SERVER_ID);
            order = getIntent().getStringExtra(KEY_ORDER);
            desc = getIntent().getStringExtra(KEY_DESC);
            selectedVoucherPos = -1;
        }
        // An empty or missing server id is replaced by "0" before loadData runs.
        if (StringUtils.isEmpty(serverId)) {
            serverId = "0";
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt(KEY_PRICE, price);
        outState.putInt(KEY_POSITION, selectedPosition);
        outState.putString(KEY_SERVER_ID, serverId);
        outState.putString(KEY_ORDER, order);
        outState.putString(KEY_DESC, desc);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void initViews() {
        // The title and the left button both lead to exit through onClick.
        titleTv = findViewByName("cw_title_bar_title_tv");
        titleTv.setText(getTitleText());
        titleTv.setOnClickListener(this);

        leftBtn = findViewByName("cw_title_bar_left_btn");
        adjustViewForScreen(leftBtn);
        leftBtn.setOnClickListener(this);

        rightBtn = findViewByName("cw_title_bar_right_btn");
        rightBtn.setImageResource(getSelectorRes("cw_call_customer_service_iv"));
        adjustViewForScreen(rightBtn);
        rightBtn.setOnClickListener(this);

        listView = findViewByName("cw_pay_list_view");
        listView.setOnItemClickListener(this);
    }

    @Override
    protected void loadData() {
        // Without a server id the user can only confirm, which reports failure to PayManager and
        // closes the screen.
        if (StringUtils.isEmpty(serverId)) {
            showSureDialog(getString("cw_server_id_null"), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    PayManager.notifyPayFailed(BasePayActivity.this);
                    finish();
                }
            });
            return;
        }
        // Cached non-empty pay types are used at once with the restored selectedPosition;
        // otherwise they are fetched.
        if (!hasPayTypes()) {
            requestPayList();
        } else {
            payAdapter = new PayTypeAdapter(this, useDefaultAdapter(), payTypes, selectedPosition);
            listView.setAdapter(payAdapter);
            refreshPayList();
        }
    }

    /**
     * 请求充值列表
     */
    protected void requestPayList() {
        // The loading dialog covers the request, and both callbacks close it before doing anything
        // else.
        showLoading();
        PayManager.loadPayList(this, new ResultCallback<PayListData>() {
            @Override
            public void onSuccess(PayListData payListData) {
                dismissLoading();
                // A successful response with a null or empty list is handled like an error, so the
                // user again gets retry or exit.
                payTypes = payListData.getPayTypes();
                if (!hasPayTypes()) {
                    showLoadErrorDialog();
                    return;
                }
                // The adapter receives the restored selectedPosition, so a re-created screen keeps
                // the chosen pay type.
                payAdapter = new PayTypeAdapter(BasePayActivity.this, useDefaultAdapter(), payTypes, selectedPosition);
                listView.setAdapter(payAdapter);
                refreshPayList();
            }

            @Override
            public void onError(int errorCode, String message) {
                dismissLoading();
                showLoadErrorDialog();
            }
        });
    }

    /**
     * Retry calls requestPayList again, which may show this dialog once more; exit reports failure
     * and finishes.
     */
    private void showLoadErrorDialog() {
        String content = getString("cw_get_pay_list_error_tip");
        String left = getString("cw_exit");
        String right = getString("cw_retry");
        showTwoButtonDialog(content, left, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                PayManager.notifyPayFailed(BasePayActivity.this);
                finish();
            }
        }, right, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                requestPayList();
            }
        });
    }

    protected boolean hasPayTypes() {
        return payTypes != null && !payTypes.isEmpty();
    }

    @Override
    public void onClick(View v) {
        // Clicks rejected by DebounceUtils are ignored.
        if (!DebounceUtils.isClickAllowed()) {
            return;
        }
        if (v.equals(titleTv) || v.equals(leftBtn)) {
            exit();
        } else if (v.equals(rightBtn)) {
            openHelp();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result to PayManager with the selected pay type's status and whether the
        // price is zero or below; getSelectedPayType needs the adapter, so this relies on the list
        // having loaded.
        PayManager.onPayActivityResult(this, requestCode, resultCode, data, getSelectedPayType().getStatus(), price <= 0);
    }

    protected void openHelp() {
        HelpActivity.start(this);
    }

    /**
     * 退出充值提示
     */
    protected void exit() {
        String title = getString("cw_exit_pay");
        String content = getString("cw_exit_pay_msg");
        String leftText = getString("cw_exit_pay_negative");
        String rightText = getString("cw_exit_pay_positive");

        showFullDialog(title, content, leftText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Leaving the pay screens gives up this payment.
                PayManager.notifyPayCancelled(BasePayActivity.this);
                finish();
            }
        }, rightText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Replaces BaseFragmentActivity's page-by-page back navigation: back always asks whether
        // to leave the payment.
        exit();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The position is kept for saving and for getSelectedPayType, the adapter marks it, and
        // the subclass then refreshes.
        selectedPosition = position;
        payAdapter.select(selectedPosition);
        refreshPayList();
    }

    protected abstract String getTitleText();

    protected abstract boolean useDefaultAdapter();

    protected abstract void refreshPayList();

    /**
     * 获取当前选中的充值方式
     */
    public PayType getSelectedPayType() {
        // Looks up selectedPosition in the current adapter, so it can only be used after loadData
        // or requestPayList has set the adapter.
        return payAdapter.getPayType(selectedPosition);
    }

    /**
     * 设置选中的代金券位置
     */
    public void setSelectedVoucherPos(int selectedVoucherPos) {
        this.selectedVoucherPos = selectedVoucherPos;
    }

    /**
     * 获取选中的代金券位置
     */
    public int getSelectedVoucherPos() {
        return selectedVoucherPos;
    }

    /**
     * 设置代金券列表
     */
    public void setVouchers(List<Voucher> vouchers) {
        this.vouchers = vouchers;
    }

    /**
     * 获取代金券列表
     */
    public List<Voucher> getVouchers() {
        return vouchers;
    }

    /**
     * 设置是否正在加载代金券
     */
    public synchronized void setVouchersLoading(boolean vouchersLoading) {
        // The loading flags are read and written under the activity's lock, so a value set on one
        // thread is seen on another.
        this.vouchersLoading = vouchersLoading;
    }

    /**
     * 判断是否正在加载代金券列表
     */
    public synchronized boolean isVouchersLoading() {
        return vouchersLoading;
    }

    /**
     * 设置是否正在加载充值列表
     */
    public synchronized void setPayTypeLoading(boolean payTypeLoading) {
        this.payTypeLoading = payTypeLoading;
    }

    /**
     * 判断是否正在加载充值列表
     */
    public synchronized boolean isPayTypeLoading() {
        return payTypeLoading;
    }

    public int getPrice() {
        return price;
    }

    public String getServerId() {
        return serverId;
    }

    public String getOrder() {
        return order;
    }

    public String getDesc() {
        return desc;
    }

    @Override
    protected String getContainerId() {
        // Resource names: BaseFragmentActivity resolves the container with getIdByName and the
        // layout with getLayoutRes.
        return "cw_pay_container";
    }

    @Override
    protected String getLayoutResName() {
        return "cw_activity_pay";
    }

    @Override
    protected abstract BaseFragment createFragment(String fragmentTag);

    @Override
    protected abstract String getDefaultFragmentTag();
}
