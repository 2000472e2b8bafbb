/*
 * Holds the C2D_MESSAGE permission name as a string constant for code.
 */
package com.DrabeVia;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.DrabeVia.permission.C2D_MESSAGE";
    }
}
