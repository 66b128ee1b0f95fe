/*
 * Carries a permission value as an unparsed, package-private string; toString puts the superclass
 * text before it.
 */
package com.cydara.entity;

/**
 * 修改权限返回结构
 */
public class ModifyPermissionResult extends HttpResult {
    String Permission;

    public String getPermission() {
        return Permission;
    }

    public void setPermission(String permission) {
        Permission = permission;
    }

    @Override
    public String toString() {
        return "ModifyPermissionResult{" +
                super.toString()+
                "Permission='" + Permission + '\'' +
                '}';
    }
}
