package com.cw.platform.core.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1611235744;

/**
 * Dialog with its own cancelable field, separate from Dialog's internal cancel state.
 */
public class SDKDialog extends Dialog {

  private boolean cancelable;

  public SDKDialog(Context context) {
    super(context);
  }

  public SDKDialog(Context context, int theme) {
    super(context, theme);
  }

  protected SDKDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
    super(context, cancelable, cancelListener);
  }

  /**
   * Only stores the flag in this class's field and does not call Dialog.setCancelable. The field
   * starts false.
   */
  public void setCancelableFlag(boolean cancelable) {
    this.cancelable = cancelable;
  }

  /**
   * Static helpers that take any Context and each build and show a dialog with the given texts and
   * listeners.
   */
  public static void showMessageDialog(Context context, String message,
      OnClickListener listener1, OnClickListener listener2) {
    JniLib1611235744.cV(context, message, listener1, listener2, 2319);
  }

  public static void showTitledDialog(Context context, String title, String message,
      OnClickListener listener) {
    JniLib1611235744.cV(context, title, message, listener, 2320);
  }

  public static void showTwoButtonDialog(Context context, String title, String left,
      OnClickListener leftListener, String right, OnClickListener rightListener) {
    JniLib1611235744.cV(context, title, left, leftListener, right, rightListener, 2321);
  }

  public static void showThreeTextDialog(Context context, String title, String message,
      String positiveText, OnClickListener positiveListener) {
    JniLib1611235744.cV(context, title, message, positiveText, positiveListener, 2322);
  }

  public static void showFullDialog(Context context, String title, String message,
      String positiveText, OnClickListener positiveListener, String negativeText,
      OnClickListener negativeListener) {
    JniLib1611235744.cV(context, title, message, positiveText, positiveListener, negativeText,
        negativeListener, 2323);
  }

  @Override
  public void show() {
    JniLib1611235744.cV(this, 2318);
  }

  /**
   * Collects texts, listeners and flags for create(). Unset texts are null, and both flags default
   * to false.
   */
  public static class Builder {

    private Context context;
    private OnClickListener positiveListener;
    private OnClickListener negativeListener;
    private String message;
    private String title;
    private String positiveText;
    private String negativeText;
    private boolean cancelable;
    private boolean canceledOnTouchOutside;

    public Builder(Context context) {
      this.context = context;
    }

    /**
     * The plain setters only store a value and return this for chaining. Button text and listener
     * go through setPositiveButton and setNegativeButton.
     */
    public Builder setTitle(String title) {
      this.title = title;
      return this;
    }

    public Builder setMessage(String message) {
      this.message = message;
      return this;
    }

    public Builder setCancelable(boolean cancelable) {
      this.cancelable = cancelable;
      return this;
    }

    public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
      this.canceledOnTouchOutside = canceledOnTouchOutside;
      return this;
    }

    public Builder setPositiveButton(String text, OnClickListener listener) {
      return (Builder) JniLib1611235744.cL(this, text, listener, 2315);
    }

    public Builder setNegativeButton(String text, OnClickListener listener) {
      return (Builder) JniLib1611235744.cL(this, text, listener, 2316);
    }

    public SDKDialog create() {
      return (SDKDialog) JniLib1611235744.cL(this, 2317);
    }
  }
}
