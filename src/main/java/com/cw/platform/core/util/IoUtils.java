/*
 * Static stream helpers that cannot be instantiated; closeQuietly lets cleanup code in finally
 * blocks close several streams in one call.
 */
package com.cw.platform.core.util;

import java.io.Closeable;
import java.io.IOException;

/**
 * Stream helpers.
 */
public final class IoUtils {

    private IoUtils() {
        // Throwing here, not just hiding the constructor, also stops instantiation through
        // reflection.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Closes each one in turn; nulls are skipped and errors on close are ignored, so every
     * stream gets its close call.
     */
    public static void closeQuietly(Closeable... closeables) {
        for (Closeable closeable : closeables) {
            if (closeable == null) {
                continue;
            }
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
