/*
 * Declares the binding for the fragment_admin_misc_options layout. It holds the variables vc,
 * typed as AdminInfoFragment, and vm, an AdminViewModel, plus static factories that inflate or
 * bind that layout. No view fields are exposed, and setVc and setVm are left abstract, so what
 * each variable does depends on the implementing subclass.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvano.host.R;
import com.ixvano.host.admin.AdminViewModel;
import com.ixvano.host.admin.screens.AdminInfoFragment;

public abstract class FragmentAdminMiscOptionsBinding extends ViewDataBinding {
  @Bindable
  protected AdminInfoFragment mVc;

  @Bindable
  protected AdminViewModel mVm;

  /**
   * The subclass supplies the number of observable fields it tracks.
   */
  public FragmentAdminMiscOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * vc takes the same AdminInfoFragment type that the info screen binding uses for its vc.
   */
  public abstract void setVc(@Nullable AdminInfoFragment vc);

  @Nullable
  public AdminInfoFragment getVc() {
    return mVc;
  }

  public abstract void setVm(@Nullable AdminViewModel vm);

  @Nullable
  public AdminViewModel getVm() {
    return mVm;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload, which
   * calls inflateInternal with R.layout.fragment_admin_misc_options.
   */
  @NonNull
  public static FragmentAdminMiscOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root view
   * itself.
   */
  @NonNull
  public static FragmentAdminMiscOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id R.layout.fragment_admin_misc_options, passed in the deprecated overload, selects
   * the binding built for an already inflated view.
   */
  @NonNull
  public static FragmentAdminMiscOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAdminMiscOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAdminMiscOptionsBinding>inflateInternal(inflater, R.layout.fragment_admin_misc_options, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAdminMiscOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAdminMiscOptionsBinding>inflateInternal(inflater, R.layout.fragment_admin_misc_options, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from fragment_admin_misc_options, with the
   * component given explicitly.
   */
  @Deprecated
  public static FragmentAdminMiscOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAdminMiscOptionsBinding)bind(component, view, R.layout.fragment_admin_misc_options);
  }
}
