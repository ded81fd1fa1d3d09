/*
 * Fetches a PlayerInfo through VoucherBalanceParser. A success is cast to PlayerInfo in
 * notifySuccess and handed to handleBalance, which passes it on to BaseApi, so a subclass can hook
 * the balance by overriding handleBalance alone.
 */
package com.cw.platform.core.api2;

import android.content.Context;

import com.cw.platform.core.api.ResultCallback;
import com.cw.platform.core.parser.BaseParser;
import com.cw.platform.core.bean.PlayerInfo;
import com.cw.platform.core.util.Logger;
import com.cw.platform.core.parser.VoucherBalanceParser;

import java.util.Map;

/**
 * 级别/代金券/余额/用户信息
 */
public class VoucherBalanceApi extends BaseApi {

    private final static String TAG = Logger.formatTag("VoucherBalanceApi");

    public VoucherBalanceApi(Context context, int type, ResultCallback callback) {
        super(context, type, callback);
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    /**
     * These two overrides only delegate and keep BaseApi's behaviour.
     */
    @Override
    public BaseApi setForceRefresh(boolean forceRefresh) {
        return super.setForceRefresh(forceRefresh);
    }

    @Override
    public void execute(Map param) {
        super.execute(param);
    }

    @Override
    protected void notifySuccess(Object result) {
        handleBalance((PlayerInfo) result);
    }

    /**
     * This calls super.notifySuccess rather than this.notifySuccess, because the override would
     * cast and call handleBalance again without end.
     */
    protected void handleBalance(PlayerInfo playerInfo) {
        super.notifySuccess(playerInfo);
    }

    @Override
    protected BaseParser<PlayerInfo> getResponseParser() {
        return new VoucherBalanceParser(context, type, new VoucherBalanceApi$1(this));
    }
}
