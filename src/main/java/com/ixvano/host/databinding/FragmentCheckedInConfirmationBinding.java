/*
 * Declares the binding for the fragment_checked_in_confirmation layout, which exposes no view
 * fields and only two bindable variables: mVc of type CheckedInConfirmationFragment and mVm of
 * type KioskLisnrViewModel. The inflate and bind overloads pass that layout id to
 * ViewDataBinding.inflateInternal or bind, with DataBindingUtil's default component unless one is
 * given, and setVc and setVm are left abstract for a subclass.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvano.host.R;
import com.ixvano.host.features.kiosk.KioskLisnrViewModel;
import com.ixvano.host.features.kiosk.checkin.screens.CheckedInConfirmationFragment;

public abstract class FragmentCheckedInConfirmationBinding extends ViewDataBinding {
  protected CheckedInConfirmationFragment mVc;

  protected KioskLisnrViewModel mVm;

  /**
   * Takes no view arguments because the layout gives this class no view fields; _localFieldCount
   * is how many observable fields the subclass tracks.
   */
  public FragmentCheckedInConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVc(CheckedInConfirmationFragment Vc);

  /**
   * Returns whatever setVc last stored in mVc, or null if it was never set.
   */
  public CheckedInConfirmationFragment getVc() {
    return mVc;
  }

  public abstract void setVm(KioskLisnrViewModel Vm);

  public KioskLisnrViewModel getVm() {
    return mVm;
  }

  public static FragmentCheckedInConfirmationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCheckedInConfirmationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckedInConfirmationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentCheckedInConfirmationBinding>inflateInternal(inflater, R.layout.fragment_checked_in_confirmation, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentCheckedInConfirmationBinding inflate(LayoutInflater inflater,
      Object component) {
    // Uses a null parent and attachToRoot false, so the root view is not attached anywhere.
    return ViewDataBinding.<FragmentCheckedInConfirmationBinding>inflateInternal(inflater, R.layout.fragment_checked_in_confirmation, null, false, component);
  }

  public static FragmentCheckedInConfirmationBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckedInConfirmationBinding bind(View view,
      Object component) {
    return (FragmentCheckedInConfirmationBinding)bind(component, view, R.layout.fragment_checked_in_confirmation);
  }
}
