package com.cw.platform.core.facade;

import android.content.Context;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.util.permission.PermissionResult;
import com.cw.platform.open.SimpleCallback;

import java.util.List;

public class PermissionManager {

    /**
     * Both flags are passed on as given. The answer is delivered through shouldCheck as a Boolean.
     */
    public static void queryFlags(Context context, boolean includeCamera, boolean includeLocation,
                                  SimpleCallback<Boolean> shouldCheck) {
        JniLib1611235744.cV(context, includeCamera, includeLocation, shouldCheck, 872);
    }

    /**
     * Same as queryFlags, with a third flag passed alongside the first two.
     */
    public static void queryFlagsExt(Context context, boolean includeCamera,
                                     boolean includeLocation, boolean includeExtra,
                                     SimpleCallback<Boolean> shouldCheck) {
        JniLib1611235744.cV(context, includeCamera, includeLocation, includeExtra, shouldCheck, 873);
    }

    /**
     * Generic, so the result must match the callback's type parameter at compile time.
     */
    private static <T> void notifyResult(SimpleCallback<T> callback, T result) {
        JniLib1611235744.cV(callback, result, 874);
    }

    public static void loadPermissionList(Context context,
                                          SimpleCallback<List<PermissionResult>> resultCallback) {
        JniLib1611235744.cV(context, resultCallback, 875);
    }
}
