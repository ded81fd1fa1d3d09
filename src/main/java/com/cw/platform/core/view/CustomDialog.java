package com.cw.platform.core.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1611235744;

/**
 * Dialog whose title, message, button texts, icon and cancel flags are first stored through the
 * chained setters below. Every field starts at its Java default: null texts, icon 0, and both
 * cancel flags false.
 */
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
  private int iconRes;
  private boolean cancelable;
  private boolean canceledOnTouchOutside;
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

  /**
   * This overload takes a String, so a String argument binds here rather than to
   * Dialog.setTitle(CharSequence). It only stores the text and does not touch the window title.
   */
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

  /**
   * Named apart from Dialog.setCancelable(boolean), because a method with that signature returning
   * CustomDialog would not compile. It only records the flag.
   */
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

  /**
   * Static entry point taking an Activity, unlike the constructors, which accept any Context.
   */
  public static CustomDialog obtain(Activity activity) {
    return (CustomDialog) JniLib1611235744.cL(activity, 2285);
  }

  private void initTitle() {
    JniLib1611235744.cV(this, 2286);
  }

  private void initButtons() {
    JniLib1611235744.cV(this, 2287);
  }

  @Override
  public void onLeftClick() {
    JniLib1611235744.cV(this, 2279);
  }

  @Override
  public void onRightClick() {
    JniLib1611235744.cV(this, 2280);
  }

  @Override
  public void onBackPressed() {
    JniLib1611235744.cV(this, 2281);
  }

  @Override
  public void onClick(View v) {
    JniLib1611235744.cV(this, v, 2282);
  }

  @Override
  public void show() {
    JniLib1611235744.cV(this, 2283);
  }

  public void showDialog() {
    JniLib1611235744.cV(this, 2284);
  }
}
