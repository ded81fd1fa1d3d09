/*
 * UI-thread runnable that hands the init data, unchanged, to the callback held by its
 * InitDataCallback.
 */
package com.cw.platform.core.facade;

import com.cw.platform.core.bean.InitData;

class InitDataSuccess implements Runnable {
    final InitDataCallback outer;
    final InitData data;

    InitDataSuccess(InitDataCallback outer, InitData data) {
        this.outer = outer;
        this.data = data;
    }

    @Override
    public void run() {
        outer.callback.onSuccess(data);
    }
}
