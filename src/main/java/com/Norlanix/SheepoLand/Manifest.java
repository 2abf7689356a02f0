/*
 * Exposes one custom permission name as a compile-time string constant.
 */
package com.Norlanix.SheepoLand;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.Norlanix.SheepoLand.permission.C2D_MESSAGE";
    }
}
