/*
 * An immutable pair of a permission name and whether it was granted when request checked it.
 */
package com.cw.platform.core.util.permission;

/**
 * The outcome of requesting one permission.
 */
public class PermissionResult {
    private final String permission;
    private final boolean granted;

    public PermissionResult(String permission, boolean granted) {
        this.permission = permission;
        this.granted = granted;
    }

    public String getPermission() {
        return permission;
    }

    public boolean isGranted() {
        return granted;
    }
}
