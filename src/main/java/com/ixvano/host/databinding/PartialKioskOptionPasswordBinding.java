/*
 * Declares the typed binding for the partial_kiosk_option_password layout. It exposes an OtpView
 * for the password and a switch as public fields, keeps the fragment and view model variables
 * behind abstract setters, and offers static inflate and bind entry points. Each entry point
 * passes this layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind and casts the
 * result to this type.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBinderMapperImpl;

import com.mukesh.OtpView;
import com.ixvano.host.R;
import com.ixvano.host.features.kiosk.KioskSettingsFragment;
import com.ixvano.host.features.kiosk.KioskViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class PartialKioskOptionPasswordBinding extends ViewDataBinding {
  @NonNull
  public final OtpView otpKioskPassword;

  @NonNull
  public final SwitchCompat switchRequireKioskPassword;

  /**
   * Backing fields for the getters; only subclass setters write them, so both are null until
   * assigned.
   */
  protected KioskSettingsFragment mVc;

  protected KioskViewModel mVm;

  public PartialKioskOptionPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OtpView otpKioskPassword, SwitchCompat switchRequireKioskPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.otpKioskPassword = otpKioskPassword;
    this.switchRequireKioskPassword = switchRequireKioskPassword;
  }

  /**
   * Whether assigning a variable triggers a rebind is up to each implementation; the getters only
   * return the stored references.
   */
  public abstract void setVc(@Nullable KioskSettingsFragment vc);

  public abstract void setVm(@Nullable KioskViewModel vm);

  @Nullable
  public KioskSettingsFragment getVc() {
    return mVc;
  }

  @Nullable
  public KioskViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static PartialKioskOptionPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static PartialKioskOptionPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument call resolves to the (LayoutInflater, Object) overload, so inflation has no
    // parent, no attachment and a null component.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static PartialKioskOptionPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartialKioskOptionPasswordBinding>inflateInternal(inflater, R.layout.partial_kiosk_option_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PartialKioskOptionPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same as the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<PartialKioskOptionPasswordBinding>inflateInternal(inflater, R.layout.partial_kiosk_option_password, null, false, component);
  }

  @NonNull
  public static PartialKioskOptionPasswordBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static PartialKioskOptionPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind receives this layout id for the given view, and the binding it returns
    // is cast to this type.
    return (PartialKioskOptionPasswordBinding)bind(component, view, R.layout.partial_kiosk_option_password);
  }
}
