/*
 * Declares the typed binding for the partial_kiosk_option_lisnr layout. It exposes the layout's
 * switch as a public field and keeps the fragment and view model variables that subclasses assign
 * through the abstract setters. It also offers static inflate and bind entry points, each of which
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and casts
 * the result to this type.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBinderMapperImpl;

import com.ixvano.host.R;
import com.ixvano.host.features.kiosk.KioskSettingsFragment;
import com.ixvano.host.features.kiosk.KioskViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class PartialKioskOptionLisnrBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat switchEnableLisnrCheckIn;

  /**
   * Backing field for getVc; only a subclass setter assigns it, so it is null until setVc runs.
   */
  protected KioskSettingsFragment mVc;

  protected KioskViewModel mVm;

  public PartialKioskOptionLisnrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat switchEnableLisnrCheckIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchEnableLisnrCheckIn = switchEnableLisnrCheckIn;
  }

  /**
   * Implementations decide whether assigning a variable marks dirty state and schedules a rebind;
   * the getters below only read the backing fields.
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
  public static PartialKioskOptionLisnrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static PartialKioskOptionLisnrBinding inflate(@NonNull LayoutInflater inflater) {
    // With two arguments this resolves to the (LayoutInflater, Object) overload, so the view is
    // inflated with no parent, is not attached, and gets a null component.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static PartialKioskOptionLisnrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartialKioskOptionLisnrBinding>inflateInternal(inflater, R.layout.partial_kiosk_option_lisnr, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PartialKioskOptionLisnrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartialKioskOptionLisnrBinding>inflateInternal(inflater, R.layout.partial_kiosk_option_lisnr, null, false, component);
  }

  @NonNull
  public static PartialKioskOptionLisnrBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static PartialKioskOptionLisnrBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which layout the view must come from, and the
    // binding it returns is cast to this type.
    return (PartialKioskOptionLisnrBinding)bind(component, view, R.layout.partial_kiosk_option_lisnr);
  }
}
