/*
 * Declares the typed binding for the kiosk password dialog layout. Its public final fields expose
 * the cancel and submit buttons, the password prompt container, the OTP entry view and the error
 * text. mVc and mVm hold the dialog controller and view model variables, and a concrete subclass
 * supplies their setters. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.dialog_kiosk_password, and the result is cast to this type.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;

import com.mukesh.OtpView;
import com.ixvano.host.R;
import com.ixvano.host.features.kiosk.register.KioskPasswordDialog;
import com.ixvano.host.features.kiosk.register.KioskPasswordViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class DialogKioskPasswordBinding extends ViewDataBinding {
  public final AppCompatButton buttonCancelExitKiosk;

  public final AppCompatButton buttonExitKioskSubmit;

  public final LinearLayout linearExitKioskDialogPasswordPrompt;

  public final OtpView otpKioskPassword;

  public final AppCompatTextView textKioskPasswordError;

  /**
   * Holds the controller variable. The concrete setVc marks it dirty and schedules a rebind, so
   * assign it through the setter rather than writing this field.
   */
  protected KioskPasswordDialog mVc;

  protected KioskPasswordViewModel mVm;

  /**
   * Receives views that have already been located from the layout. This class only stores them and
   * does no lookup itself.
   */
  public DialogKioskPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonCancelExitKiosk, AppCompatButton buttonExitKioskSubmit,
      LinearLayout linearExitKioskDialogPasswordPrompt, OtpView otpKioskPassword,
      AppCompatTextView textKioskPasswordError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancelExitKiosk = buttonCancelExitKiosk;
    this.buttonExitKioskSubmit = buttonExitKioskSubmit;
    this.linearExitKioskDialogPasswordPrompt = linearExitKioskDialogPasswordPrompt;
    this.otpKioskPassword = otpKioskPassword;
    this.textKioskPasswordError = textKioskPasswordError;
  }

  public abstract void setVc(KioskPasswordDialog vc);

  public KioskPasswordDialog getVc() {
    return mVc;
  }

  public abstract void setVm(KioskPasswordViewModel vm);

  public KioskPasswordViewModel getVm() {
    return mVm;
  }

  /**
   * Passes a null component to the four-argument form. With attachToRoot true, the inflated layout
   * is added to root.
   */
  public static DialogKioskPasswordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Calls inflate(inflater, null), which reaches inflateInternal with no parent and attachToRoot
   * false. The caller must place the returned root view itself.
   */
  public static DialogKioskPasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static DialogKioskPasswordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (DialogKioskPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_kiosk_password, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogKioskPasswordBinding inflate(LayoutInflater inflater,
      Object component) {
    return (DialogKioskPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_kiosk_password, null, false, component);
  }

  /**
   * Delegates with a null component. The view must be the root of a dialog_kiosk_password layout
   * for the cast to hold.
   */
  public static DialogKioskPasswordBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static DialogKioskPasswordBinding bind(View view, Object component) {
    return (DialogKioskPasswordBinding)bind(component, view, R.layout.dialog_kiosk_password);
  }
}
