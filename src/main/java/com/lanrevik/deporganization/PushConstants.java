/*
 * Holds a single permission name string constant inside a nested holder class.
 */
package com.lanrevik.deporganization;

public final class PushConstants {
    public static final class GetuiPermission {
        public static final String PERMISSION = "getui.permission.GetuiService.com.dep.deporganization";
    }

}
