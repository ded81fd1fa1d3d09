/*
 * Exit callback with two no-argument hooks, exitByCp and exitBySDK.
 */
package com.cw.platform.open;

public interface ExitListener {
    void exitByCp();

    void exitBySDK();
}
