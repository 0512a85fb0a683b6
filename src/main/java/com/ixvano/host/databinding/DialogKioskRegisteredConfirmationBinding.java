/*
 * Declares the typed binding for the kiosk registration confirmation layout, exposing its
 * confirmation image and title text along with the mVc and mVm variables whose setters a subclass
 * supplies. Each inflate and bind overload resolves to inflateInternal or bind with
 * R.layout.dialog_kiosk_registered_confirmation and casts the result to this type.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;

import com.ixvano.host.R;
import com.ixvano.host.features.kiosk.register.KioskRegisteredConfirmationDialog;
import com.ixvano.host.features.kiosk.register.KioskRegisteredConfirmationViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class DialogKioskRegisteredConfirmationBinding extends ViewDataBinding {
  public final AppCompatImageView imageViewKioskConfirmation;

  public final TextView textTitle;

  /**
   * Holds the controller variable, assigned by the concrete setVc.
   */
  protected KioskRegisteredConfirmationDialog mVc;

  protected KioskRegisteredConfirmationViewModel mVm;

  /**
   * Only stores views that the caller has already located; no lookup happens here.
   */
  public DialogKioskRegisteredConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageViewKioskConfirmation, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewKioskConfirmation = imageViewKioskConfirmation;
    this.textTitle = textTitle;
  }

  public abstract void setVc(KioskRegisteredConfirmationDialog vc);

  public KioskRegisteredConfirmationDialog getVc() {
    return mVc;
  }

  public abstract void setVm(KioskRegisteredConfirmationViewModel vm);

  public KioskRegisteredConfirmationViewModel getVm() {
    return mVm;
  }

  /**
   * Passes a null component on to the deprecated four-argument form.
   */
  public static DialogKioskRegisteredConfirmationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Calls inflate(inflater, null), so the root is built with no parent and is not attached. The
   * caller must add it to a window or container.
   */
  public static DialogKioskRegisteredConfirmationBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static DialogKioskRegisteredConfirmationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (DialogKioskRegisteredConfirmationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_kiosk_registered_confirmation, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogKioskRegisteredConfirmationBinding inflate(LayoutInflater inflater,
      Object component) {
    return (DialogKioskRegisteredConfirmationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_kiosk_registered_confirmation, null, false, component);
  }

  /**
   * Delegates with a null component. The view must be the root of this layout for the cast to
   * succeed.
   */
  public static DialogKioskRegisteredConfirmationBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static DialogKioskRegisteredConfirmationBinding bind(View view,
      Object component) {
    return (DialogKioskRegisteredConfirmationBinding)bind(component, view, R.layout.dialog_kiosk_registered_confirmation);
  }
}
