/*
 * Right-button click handler: dismisses the dialog, then calls the builder's negative listener, if
 * set, with BUTTON_NEGATIVE; the listener is read at click time.
 */
package com.cw.platform.core.view;

import android.content.DialogInterface;
import android.view.View;

class SDKDialog$Builder$2 implements View.OnClickListener {

  final SDKDialog.Builder builder;
  final SDKDialog dialog;

  SDKDialog$Builder$2(SDKDialog.Builder builder, SDKDialog dialog) {
    this.builder = builder;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
    if (builder.negativeListener != null) {
      builder.negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
    }
  }
}
