/*
 * Argument checks that turn a false condition into an IllegalArgumentException carrying the given
 * message.
 */
package com.cw.platform.core.util.reflect;

/**
 * Argument checks for Reflector.
 */
final class ReflectChecks {

    private ReflectChecks() {
    }

    static void checkTrue(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }
}
