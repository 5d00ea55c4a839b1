/*
 * Holds the custom messaging permission name as a string constant.
 */
package com.melvelor.jpush;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="com.melvelor.jpush.permission.JPUSH_MESSAGE";
    }
}
