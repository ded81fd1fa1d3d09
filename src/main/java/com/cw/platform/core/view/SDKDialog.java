/*
 * Message dialog with a title, a message and up to two buttons, assembled by Builder.create from
 * layout cw_dialog with style cw_style_dialog; the static helpers build and show one in a single
 * call. The builder's listeners are package-visible so the two click handler classes can read them
 * when a button is pressed. The cancel flag is held in a field and applied only in show. It
 * defaults to false, so the back key closes a dialog only if the builder's setCancelable(true) was
 * used.
 */
package com.cw.platform.core.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cw.platform.core.util.ResUtils;

public class SDKDialog extends Dialog {

  /**
   * Separate from Dialog's own flag: show copies it in with setCancelable, so a direct
   * setCancelable call made before show is overwritten.
   */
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

  public void setCancelableFlag(boolean cancelable) {
    this.cancelable = cancelable;
  }

  public static void showMessageDialog(Context context, String message,
      OnClickListener confirmListener, OnClickListener cancelListener) {
    // The first listener is the confirming one, on the right; the second cancels, on the left.
    showFullDialog(context, null, message, ResUtils.getStringByName(context, "cw_cancel"), cancelListener,
        ResUtils.getStringByName(context, "cw_sure"), confirmListener);
  }

  /**
   * No title and no right button appear; the single left button closes the dialog and calls
   * listener with BUTTON_POSITIVE.
   */
  public static void showTitledDialog(Context context, String title, String message,
      OnClickListener listener) {
    // Callers pass the text to show first and the button's text second.
    showThreeTextDialog(context, null, title, message, listener);
  }

  /**
   * No message line; the left button reports BUTTON_POSITIVE and the right one BUTTON_NEGATIVE.
   */
  public static void showTwoButtonDialog(Context context, String title, String left,
      OnClickListener leftListener, String right, OnClickListener rightListener) {
    showFullDialog(context, title, null, left, leftListener, right, rightListener);
  }

  /**
   * No negative text is set, so the right button is hidden.
   */
  public static void showThreeTextDialog(Context context, String title, String message,
      String positiveText, OnClickListener positiveListener) {
    new Builder(context).setTitle(title).setMessage(message)
        .setPositiveButton(positiveText, positiveListener).create().show();
  }

  public static void showFullDialog(Context context, String title, String message,
      String positiveText, OnClickListener positiveListener, String negativeText,
      OnClickListener negativeListener) {
    // Empty or null texts hide their view, so passing null for title or message drops that line.
    new Builder(context).setTitle(title).setMessage(message)
        .setPositiveButton(positiveText, positiveListener)
        .setNegativeButton(negativeText, negativeListener).create().show();
  }

  @Override
  public void show() {
    // The stored flag takes effect here. A dialog whose activity is finishing is not shown.
    setCancelable(cancelable);
    // The flag is applied even when showing is skipped.
    if (getOwnerActivity() != null && getOwnerActivity().isFinishing()) {
      return;
    }
    super.show();
  }

  public static class Builder {

    private Context context;
    /**
     * Package-visible so the click handlers read the current listener when a button is pressed.
     */
    OnClickListener positiveListener;
    OnClickListener negativeListener;
    private String message;
    private String title;
    private String positiveText;
    private String negativeText;
    /**
     * Defaults to false; copied to the dialog through setCancelableFlag rather than applied
     * directly.
     */
    private boolean cancelable;
    /**
     * Applied to the dialog directly in create.
     */
    private boolean canceledOnTouchOutside;

    public Builder(Context context) {
      this.context = context;
    }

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
      this.positiveText = text;
      this.positiveListener = listener;
      return this;
    }

    public Builder setNegativeButton(String text, OnClickListener listener) {
      this.negativeText = text;
      this.negativeListener = listener;
      return this;
    }

    /**
     * Builds the dialog on layout cw_dialog. The positive button is the left one and the negative
     * the right one; an empty title, message or button is hidden, and each button closes the
     * dialog before its listener is told.
     */
    public SDKDialog create() {
      SDKDialog dialog = new SDKDialog(context, ResUtils.getStyleId(context, "cw_style_dialog"));
      View root = ResUtils.inflateLayout(context, "cw_dialog", null);
      TextView titleView = ResUtils.findViewByName(root, "cw_dialog_title");
      TextView messageView = ResUtils.findViewByName(root, "cw_dialog_message");
      Button leftButton = ResUtils.findViewByName(root, "cw_dialog_left_btn");
      Button rightButton = ResUtils.findViewByName(root, "cw_dialog_right_btn");
      titleView.setText(title);
      titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
      messageView.setText(message);
      messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
      leftButton.setText(positiveText);
      leftButton.setVisibility(TextUtils.isEmpty(positiveText) ? View.GONE : View.VISIBLE);
      // The handlers hold this builder, not a copy of its listeners, so listeners set after create
      // still apply.
      leftButton.setOnClickListener(new SDKDialog$Builder$1(this, dialog));
      rightButton.setText(negativeText);
      rightButton.setVisibility(TextUtils.isEmpty(negativeText) ? View.GONE : View.VISIBLE);
      rightButton.setOnClickListener(new SDKDialog$Builder$2(this, dialog));
      dialog.setContentView(root);
      dialog.setCancelableFlag(cancelable);
      dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
      return dialog;
    }
  }
}
