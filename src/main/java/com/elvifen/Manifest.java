/*
 * Holds a single permission name constant, JPUSH_MESSAGE, as a static string.
 */
package com.elvifen;

public final class Manifest {
    public Manifest() {
    }
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.syzl.sass.rental.permission.JPUSH_MESSAGE";
    }


}
