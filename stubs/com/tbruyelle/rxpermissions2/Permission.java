/*
 * Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions, not served): a permission's state.
 */
package com.tbruyelle.rxpermissions2;

public class Permission {
    public final String name;
    /**
     * Unlike RxPermissions, there is no shouldShowRequestPermissionRationale field.
     */
    public final boolean granted;

    public Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }
}
