/*
 * Runnable that calls show on the held dialog; showDialog posts it to the UI thread.
 */
package com.cw.platform.core.view;

class CustomDialog$1 implements Runnable {

  final CustomDialog dialog;

  CustomDialog$1(CustomDialog dialog) {
    this.dialog = dialog;
  }

  public void run() {
    dialog.show();
  }
}
