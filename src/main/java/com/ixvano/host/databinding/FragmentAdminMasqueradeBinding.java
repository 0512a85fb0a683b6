/*
 * Declares the binding for the fragment_admin_masquerade layout. It exposes no view fields, only
 * the variables vc, an AdminMasqueradeFragment, and vm, an AdminViewModel, plus static factories
 * that inflate or bind the layout. FragmentAdminMasqueradeBindingImpl supplies the setters. It
 * ties the layout's EditText to vm.masqueradeTargetEmail in both directions and sends the Button's
 * click to vm.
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
import com.ixvano.host.admin.screens.AdminMasqueradeFragment;

public abstract class FragmentAdminMasqueradeBinding extends ViewDataBinding {
  @Bindable
  protected AdminMasqueradeFragment mVc;

  @Bindable
  protected AdminViewModel mVm;

  /**
   * _localFieldCount comes from the subclass, which passes 1 for the observed
   * masqueradeTargetEmail LiveData.
   */
  public FragmentAdminMasqueradeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation only stores vc and does not schedule a rebind.
   */
  public abstract void setVc(@Nullable AdminMasqueradeFragment vc);

  @Nullable
  public AdminMasqueradeFragment getVc() {
    return mVc;
  }

  /**
   * A new vm makes the next pass move the LiveData observation to the new vm and rewrite the
   * EditText.
   */
  public abstract void setVm(@Nullable AdminViewModel vm);

  @Nullable
  public AdminViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAdminMasqueradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view itself.
   */
  @NonNull
  public static FragmentAdminMasqueradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAdminMasqueradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAdminMasqueradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAdminMasqueradeBinding>inflateInternal(inflater, R.layout.fragment_admin_masquerade, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAdminMasqueradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAdminMasqueradeBinding>inflateInternal(inflater, R.layout.fragment_admin_masquerade, null, false, component);
  }

  /**
   * The deprecated overloads take the component explicitly. The other factories pass
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  public static FragmentAdminMasqueradeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAdminMasqueradeBinding)bind(component, view, R.layout.fragment_admin_masquerade);
  }
}
