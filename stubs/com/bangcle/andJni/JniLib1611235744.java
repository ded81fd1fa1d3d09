package com.bangcle.andJni;

/**
 * Interim stand-in for the packer's native dispatcher, whose library the project does not have.
 * Each method fails loudly with the number of the body that is not restored yet; the change that
 * restores the last call deletes this file.
 */
public final class JniLib1611235744 {
    private JniLib1611235744() {
    }

    private static UnsupportedOperationException missing(Object[] args) {
        return new UnsupportedOperationException("body " + args[args.length - 1] + " is not restored");
    }

    public static void cV(Object... args) {
        throw missing(args);
    }

    public static Object cL(Object... args) {
        throw missing(args);
    }

    public static int cI(Object... args) {
        throw missing(args);
    }

    public static boolean cZ(Object... args) {
        throw missing(args);
    }

    public static long cJ(Object... args) {
        throw missing(args);
    }

    public static float cF(Object... args) {
        throw missing(args);
    }
}
