package com.fastaccess.permission.base.callback;

/**
 * Stand-in for fastaccess PermissionHelper's callback (com.fastaccess.permission, not served): the
 * interface the v1 location screen implements.
 */
public interface OnPermissionCallback {
    void onPermissionGranted(String[] permissionName);

    void onPermissionDeclined(String[] permissionName);

    void onPermissionPreGranted(String permissionsName);

    void onPermissionNeedExplanation(String permissionName);

    void onPermissionReallyDeclined(String permissionName);

    void onNoPermissionNeeded();
}
