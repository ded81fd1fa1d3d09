/*
 * Builds lists of Android permission names from flags and asks PermissionHelper to request them.
 * queryFlags and queryFlagsExt take the flags as arguments. They reduce the answer to one Boolean
 * through PermissionListForwarder, true while any permission asked for is missing.
 * loadPermissionList reads its flags from SdkConfigs and passes the full result list on.
 */
package com.cw.platform.core.facade;

import android.Manifest;
import android.content.Context;

import com.cw.platform.core.util.permission.PermissionHelper;
import com.cw.platform.core.util.permission.PermissionResult;
import com.cw.platform.open.SimpleCallback;

import java.util.ArrayList;
import java.util.List;

public class PermissionManager {

    public static void queryFlags(Context context, boolean includeCamera, boolean includeLocation,
                                  SimpleCallback<Boolean> shouldCheck) {
        // Phone state is never asked for through this shorter form.
        queryFlagsExt(context, includeCamera, includeLocation, false, shouldCheck);
    }

    public static void queryFlagsExt(Context context, boolean includeCamera,
                                     boolean includeLocation, boolean includePhoneState,
                                     SimpleCallback<Boolean> shouldCheck) {
        // The list follows the flags in order: camera, fine location, phone state. With all three
        // false the list is empty, and if the helper then answers with an empty result list, the
        // forwarder reports false.
        List<String> permissions = new ArrayList<String>();
        if (includeCamera) {
            permissions.add(Manifest.permission.CAMERA);
        }
        if (includeLocation) {
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (includePhoneState) {
            permissions.add(Manifest.permission.READ_PHONE_STATE);
        }
        PermissionHelper.request(context, permissions, new PermissionListForwarder(shouldCheck));
    }

    private static <T> void notifyResult(SimpleCallback<T> callback, T result) {
        if (callback != null) {
            callback.callback(result);
        }
    }

    public static void loadPermissionList(Context context,
                                          SimpleCallback<List<PermissionResult>> resultCallback) {
        // The manifest flags say which permissions the game wants asked for at init.
        SdkConfigs configs = SdkConfigs.load(context);
        List<String> permissions = new ArrayList<String>();
        if (configs.isRequestRwPermission()) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (configs.isRequestReadPhoneState()) {
            permissions.add(Manifest.permission.READ_PHONE_STATE);
        }
        PermissionHelper.request(context, permissions, new PermissionListCallback(resultCallback));
    }
}
