/*
 * Declares the typed view handle for the fragment_admin_info layout. It holds nine TextView fields
 * and two binding variables: vc, an AdminInfoFragment, and vm, an AdminViewModel. Static factories
 * inflate or bind that layout. FragmentAdminInfoBindingImpl fills in the abstract setters; it
 * writes vm's build info into the TextViews and routes long clicks on them to vc. Callers get an
 * instance from inflate or bind, then call setVm and setVc; until vm is set, the texts stay blank.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvano.host.R;
import com.ixvano.host.admin.AdminViewModel;
import com.ixvano.host.admin.screens.AdminInfoFragment;

public abstract class FragmentAdminInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView textAndroidVersion;

  @NonNull
  public final TextView textAppBuildNumber;

  @NonNull
  public final TextView textAppVersion;

  @NonNull
  public final TextView textBaseUrl;

  @NonNull
  public final TextView textBaseUrlLoaded;

  @NonNull
  public final TextView textBuildType;

  @NonNull
  public final TextView textLocale;

  @NonNull
  public final TextView textPhoneInfo;

  @NonNull
  public final TextView textRegion;

  /**
   * Nothing here reads vc when texts are written. The subclass reads it only when a TextView is
   * long-clicked, so vc must be set for copying to happen.
   */
  @Bindable
  protected AdminInfoFragment mVc;

  @Bindable
  protected AdminViewModel mVm;

  /**
   * The subclass passes each TextView already cast from its bindings array. _localFieldCount is
   * the number of observable fields the binding tracks, and the subclass passes 0 for this layout.
   */
  public FragmentAdminInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textAndroidVersion, TextView textAppBuildNumber, TextView textAppVersion,
      TextView textBaseUrl, TextView textBaseUrlLoaded, TextView textBuildType,
      TextView textLocale, TextView textPhoneInfo, TextView textRegion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textAndroidVersion = textAndroidVersion;
    this.textAppBuildNumber = textAppBuildNumber;
    this.textAppVersion = textAppVersion;
    this.textBaseUrl = textBaseUrl;
    this.textBaseUrlLoaded = textBaseUrlLoaded;
    this.textBuildType = textBuildType;
    this.textLocale = textLocale;
    this.textPhoneInfo = textPhoneInfo;
    this.textRegion = textRegion;
  }

  /**
   * The subclass stores vc and requests a rebind. A null vc makes every long click return false
   * without acting.
   */
  public abstract void setVc(@Nullable AdminInfoFragment vc);

  @Nullable
  public AdminInfoFragment getVc() {
    return mVc;
  }

  /**
   * Setting vm makes the next binding pass reread vm.getBuildInfo() and rewrite all nine texts. A
   * null vm blanks them.
   */
  public abstract void setVm(@Nullable AdminViewModel vm);

  @Nullable
  public AdminViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAdminInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentAdminInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAdminInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the binding component explicitly. The other factories delegate
   * here, passing DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static FragmentAdminInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAdminInfoBinding>inflateInternal(inflater, R.layout.fragment_admin_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAdminInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAdminInfoBinding>inflateInternal(inflater, R.layout.fragment_admin_info, null, false, component);
  }

  @Deprecated
  public static FragmentAdminInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAdminInfoBinding)bind(component, view, R.layout.fragment_admin_info);
  }
}
