/*
 * Static helpers for runtime permissions: hasStoragePermission checks storage access, and request
 * checks a list of permissions, then asks for the missing ones from an Activity. Both use
 * isGranted, which checks this process's own pid and uid. The results never wait for the user's
 * answer, because request calls the callback synchronously.
 */
package com.cw.platform.core.util.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission checks.
 */
public final class PermissionHelper {
    /**
     * The code requestPermissions passes along, which the Activity gets back in
     * onRequestPermissionsResult to tell this request apart from its others.
     */
    public static final int REQUEST_CODE = 1024;


    private PermissionHelper() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * True when both reading and writing external storage are granted. Below Marshmallow the
     * manifest grants them at install, so this is always true there.
     */
    public static boolean hasStoragePermission(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return isGranted(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                && isGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Reports each permission as granted or not; from an Activity, those not yet granted are
     * asked for (the answer comes to the Activity's onRequestPermissionsResult).
     */
    public static void request(Context context, List<String> permissions, ResultCallback callback) {
        List<PermissionResult> results = new ArrayList<PermissionResult>();
        List<String> missing = new ArrayList<String>();
        for (String permission : permissions) {
            boolean granted = isGranted(context, permission);
            results.add(new PermissionResult(permission, granted));
            if (!granted) {
                missing.add(permission);
            }
        }
        // requestPermissions exists on Activity only from Marshmallow, and a plain Context cannot
        // show the dialog, so in those cases nothing is asked.
        if (!missing.isEmpty() && context instanceof Activity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ((Activity) context).requestPermissions(missing.toArray(new String[missing.size()]), REQUEST_CODE);
        }
        // The callback runs at once with the state from before asking. Example: with CAMERA
        // granted and STORAGE not, results are [CAMERA true, STORAGE false], even if the user then
        // grants STORAGE.
        callback.onPermissionsResult(results);
    }

    private static boolean isGranted(Context context, String permission) {
        // checkPermission with this process's own pid and uid gives the same answer as checking
        // the app itself.
        return context.checkPermission(permission, Process.myPid(), Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
    }
}
