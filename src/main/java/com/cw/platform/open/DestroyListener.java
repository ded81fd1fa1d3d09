/*
 * Single-method callback interface whose onFinish takes no arguments.
 */
package com.cw.platform.open;

public interface DestroyListener {
    void onFinish();
}
