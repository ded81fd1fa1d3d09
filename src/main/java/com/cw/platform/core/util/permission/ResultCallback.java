/*
 * Implemented by callers of PermissionHelper.request; data follows the order of the requested
 * list.
 */
package com.cw.platform.core.util.permission;

import java.util.List;

/**
 * Receives the results of one permission request, one entry per requested permission.
 */
public interface ResultCallback {
    void onPermissionsResult(List<PermissionResult> data);
}
