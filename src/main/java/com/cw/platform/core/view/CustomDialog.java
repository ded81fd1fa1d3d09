/*
 * Dialog whose setters only store values and return the dialog for chaining. Nothing reaches the
 * screen until show sets the layout cw_dialog_custom, fills the title bar, icon, title, message,
 * tip and button from those values, applies the cancel flags and shows. obtain creates one with
 * style cw_style_dialog and stores the activity, which the title bar is attached to and showDialog
 * posts to. The button dismisses and reports onDialogDismiss; the back key and both title bar
 * actions cancel and report onDialogCancel, but only when the cancelable flag is set. A set
 * listener also hears onDialogShow after each show.
 */
package com.cw.platform.core.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cw.platform.core.util.ResUtils;

public class CustomDialog extends Dialog implements View.OnClickListener, SmallTitleBar.OnTitleBarActionListener {

  private String titleText;
  private String messageText;
  private String positiveText;
  private String negativeText;
  private SmallTitleBar titleBar;
  private ImageView titleIcon;
  private Button positiveButton;
  private TextView titleView;
  private TextView messageView;
  /**
   * Zero means no icon, and initTitle then hides the logo view.
   */
  private int iconRes;
  /**
   * Defaults to false, so back and the title bar actions do nothing and the close text stays
   * hidden until setDialogCancelable(true) is called.
   */
  private boolean cancelable;
  private boolean canceledOnTouchOutside;
  /**
   * Set by obtain or setActivity; while it is null, showDialog returns at once.
   */
  private Activity activity;
  private DialogListener listener;

  public interface DialogListener {
    void onDialogShow(Dialog dialog);

    void onDialogDismiss(Dialog dialog);

    void onDialogCancel(Dialog dialog);
  }

  public void setActivity(Activity activity) {
    this.activity = activity;
  }

  public CustomDialog setTitle(String title) {
    titleText = title;
    return this;
  }

  public CustomDialog setMessage(String message) {
    messageText = message;
    return this;
  }

  public CustomDialog setPositiveText(String positiveText) {
    this.positiveText = positiveText;
    return this;
  }

  public CustomDialog setNegativeText(String negativeText) {
    this.negativeText = negativeText;
    return this;
  }

  public CustomDialog setIconRes(int iconRes) {
    this.iconRes = iconRes;
    return this;
  }

  public CustomDialog setDialogCancelable(boolean cancelable) {
    this.cancelable = cancelable;
    return this;
  }

  public CustomDialog setListener(DialogListener listener) {
    this.listener = listener;
    return this;
  }

  public CustomDialog setDialogCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
    this.canceledOnTouchOutside = canceledOnTouchOutside;
    return this;
  }

  public CustomDialog(Context context) {
    super(context);
  }

  public CustomDialog(Context context, int theme) {
    super(context, theme);
  }

  protected CustomDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
    super(context, cancelable, cancelListener);
  }

  public static CustomDialog obtain(Activity activity) {
    CustomDialog dialog = new CustomDialog(activity, ResUtils.getStyleId(activity, "cw_style_dialog"));
    dialog.setActivity(activity);
    return dialog;
  }

  /**
   * The small title bar carries only the close text, shown when the dialog may be cancelled; the
   * icon and the title sit under it, each hidden when unset.
   */
  private void initTitle() {
    titleBar = ResUtils.findViewByName(getWindow().getDecorView(), "cw_title_bar");
    titleBar.attach(activity, this);
    titleBar.reset().setRightText(ResUtils.getStringByName(getContext(), "cw_close")).setRightTextVisible(cancelable);
    titleIcon = ResUtils.findViewByName(getWindow().getDecorView(), "cw_logo_iv");
    if (iconRes != 0) {
      titleIcon.setImageResource(iconRes);
    }
    titleIcon.setVisibility(iconRes != 0 ? View.VISIBLE : View.GONE);
    titleView = ResUtils.findViewByName(getWindow().getDecorView(), "cw_content_title_tv");
    titleView.setText(titleText);
    titleView.setVisibility(TextUtils.isEmpty(titleText) ? View.GONE : View.VISIBLE);
  }

  /**
   * The callers hand their text line over as the positive text and the button's label as the
   * negative text: the one button closes the dialog, so the listener hears only dismiss and
   * cancel.
   */
  private void initButtons() {
    messageView = ResUtils.findViewByName(getWindow().getDecorView(), "cw_content_tv");
    messageView.setText(messageText);
    messageView.setVisibility(TextUtils.isEmpty(messageText) ? View.GONE : View.VISIBLE);
    TextView tipView = ResUtils.findViewByName(getWindow().getDecorView(), "cw_tip_tv");
    tipView.setText(positiveText);
    tipView.setVisibility(TextUtils.isEmpty(positiveText) ? View.GONE : View.VISIBLE);
    positiveButton = ResUtils.findViewByName(getWindow().getDecorView(), "cw_right_btn");
    positiveButton.setText(negativeText);
    positiveButton.setOnClickListener(this);
  }

  @Override
  public void onLeftClick() {
    onBackPressed();
  }

  @Override
  public void onRightClick() {
    onBackPressed();
  }

  @Override
  public void onBackPressed() {
    // Returning here skips both cancel and the listener, so a non-cancelable dialog ignores back
    // and the title bar actions.
    if (!cancelable) {
      return;
    }
    cancel();
    if (listener != null) {
      listener.onDialogCancel(this);
    }
  }

  @Override
  public void onClick(View v) {
    // Only positiveButton is given this listener, so other views never pass the check.
    if (v == positiveButton) {
      dismiss();
      if (listener != null) {
        listener.onDialogDismiss(this);
      }
    }
  }

  @Override
  public void show() {
    // The layout is set again on every show, so views from an earlier show are replaced, and the
    // two init calls must follow this line to find the new ones.
    setContentView(ResUtils.getLayoutId(getContext(), "cw_dialog_custom"));
    initTitle();
    initButtons();
    // Applied from the fields just before super.show, so setter calls made before each show take
    // effect.
    setCancelable(cancelable);
    setCanceledOnTouchOutside(canceledOnTouchOutside);
    super.show();
    if (listener != null) {
      listener.onDialogShow(this);
    }
  }

  /**
   * Shows the dialog on the activity's UI thread, unless the activity is finishing.
   */
  public void showDialog() {
    if (activity == null || activity.isFinishing()) {
      return;
    }
    // The Runnable only calls show, which builds the views, so all view work happens on the UI
    // thread.
    activity.runOnUiThread(new CustomDialog$1(this));
  }
}
