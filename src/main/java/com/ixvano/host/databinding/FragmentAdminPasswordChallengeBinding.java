/*
 * Declares the typed binding for the admin password challenge layout: the three views code can
 * reach, the vc and vm variables, and static factories that inflate or bind that layout.
 * Subclasses supply setVc and setVm, while the getters return the stored fields.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.ixvano.host.R;
import com.ixvano.host.admin.AdminActivity;
import com.ixvano.host.admin.AdminViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentAdminPasswordChallengeBinding extends ViewDataBinding {
  protected AdminActivity mVc;

  protected AdminViewModel mVm;

  @NonNull
  public final ImageButton buttonAdminPasswordChallenge;

  @NonNull
  public final ImageView imageSplashLogo;

  @NonNull
  public final EditText textAdminPasswordChallenge;

  /**
   * _localFieldCount is the number of LiveData slots the subclass observes, and the three views
   * arrive already located by the subclass.
   */
  public FragmentAdminPasswordChallengeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton buttonAdminPasswordChallenge, ImageView imageSplashLogo,
      EditText textAdminPasswordChallenge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAdminPasswordChallenge = buttonAdminPasswordChallenge;
    this.imageSplashLogo = imageSplashLogo;
    this.textAdminPasswordChallenge = textAdminPasswordChallenge;
  }

  public abstract void setVc(@Nullable AdminActivity Vc);

  @Nullable
  public AdminActivity getVc() {
    return mVc;
  }

  public abstract void setVm(@Nullable AdminViewModel Vm);

  @Nullable
  public AdminViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout params are not resolved
   * against any parent.
   */
  @NonNull
  public static FragmentAdminPasswordChallengeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * The overloads without a component pass null here.
   */
  @Deprecated
  @NonNull
  public static FragmentAdminPasswordChallengeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
    return (FragmentAdminPasswordChallengeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_admin_password_challenge, null, false, dataBindingComponent);
  }

  @NonNull
  public static FragmentAdminPasswordChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static FragmentAdminPasswordChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object dataBindingComponent) {
    // The cast holds because inflateInternal is asked for this layout; attachToParent decides
    // whether the root is added to parent.
    return (FragmentAdminPasswordChallengeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_admin_password_challenge, parent, attachToParent, dataBindingComponent);
  }

  public static FragmentAdminPasswordChallengeBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentAdminPasswordChallengeBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // Wraps a view already inflated from fragment_admin_password_challenge; the cast expects the
    // binding for that layout.
    return (FragmentAdminPasswordChallengeBinding)ViewDataBinding.bind(dataBindingComponent, view, R.layout.fragment_admin_password_challenge);
  }
}
