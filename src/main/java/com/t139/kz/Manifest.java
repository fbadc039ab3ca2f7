/*
 * Declares one custom permission name constant under this package's namespace.
 */
package com.t139.kz;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.t139.kz.permission.JPUSH_MESSAGE";
    }
}
