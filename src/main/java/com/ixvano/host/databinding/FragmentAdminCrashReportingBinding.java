/*
 * Binds the fragment_admin_crash_reporting layout to an AdminViewModel while exposing no view
 * fields. Its only state is the model set through the abstract setVm and read back with getVm. The
 * static inflate and bind methods create a binding of this type from a layout inflater or an
 * existing view, with an optional binding component.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.ixvano.host.R;
import com.ixvano.host.admin.AdminViewModel;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class FragmentAdminCrashReportingBinding extends ViewDataBinding {
  /**
   * Holds the value last passed to setVm. It stays null until the subclass setter stores one.
   */
  protected AdminViewModel mVm;

  /**
   * Only the observed field count is passed on, since this layout has no views held as fields.
   */
  public FragmentAdminCrashReportingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable AdminViewModel vm);

  @Nullable
  public AdminViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAdminCrashReportingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentAdminCrashReportingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentAdminCrashReportingBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  /**
   * Inflates fragment_admin_crash_reporting and casts the result. The cast throws
   * ClassCastException if that layout maps to another binding class.
   */
  @Deprecated
  @NonNull
  public static FragmentAdminCrashReportingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAdminCrashReportingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_admin_crash_reporting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAdminCrashReportingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentAdminCrashReportingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_admin_crash_reporting, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAdminCrashReportingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAdminCrashReportingBinding)bind(component, view, R.layout.fragment_admin_crash_reporting);
  }
}
