package com.cw.platform.core.view;

import android.view.View;

import com.bangcle.andJni.JniLib1611235744;

/**
 * Keeps the builder and the dialog it belongs to referenced for as long as this listener stays
 * attached.
 */
class SDKDialog$Builder$2 implements View.OnClickListener {

  final SDKDialog.Builder builder;
  final SDKDialog dialog;

  SDKDialog$Builder$2(SDKDialog.Builder builder, SDKDialog dialog) {
    this.builder = builder;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    JniLib1611235744.cV(this, v, 2314);
  }
}
