/*
 * Permission-request listener that forwards the full list of permission results, unchanged, to a
 * SimpleCallback; loadPermissionList uses it.
 */
package com.cw.platform.core.facade;

import com.cw.platform.core.util.permission.PermissionResult;
import com.cw.platform.core.util.permission.ResultCallback;
import com.cw.platform.open.SimpleCallback;

import java.util.List;

final class PermissionListCallback implements ResultCallback {
    final SimpleCallback callback;

    PermissionListCallback(SimpleCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onPermissionsResult(List<PermissionResult> data) {
        // A null callback throws NullPointerException here, since there is no check.
        callback.callback(data);
    }
}
