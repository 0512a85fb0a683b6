/*
 * Declares the views and variables of the confirm-badge-details screen's binding and gives static
 * ways to obtain one. It can inflate the fragment_confirm_badge_details layout or bind a view that
 * was already inflated from it. The setters for vc and vm are abstract and must come from a
 * subclass, and the getters return the stored fields as they stand. The overloads without a
 * component argument forward to the deprecated ones, passing DataBindingUtil's default component.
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

public abstract class FragmentConfirmBadgeDetailsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout linearConfirmDetailsForm;
    @NonNull
    public final android.widget.ProgressBar progressPrintMyBadge;
    @NonNull
    public final android.widget.RelativeLayout relativeConfirmBadgeDetailsWrap;
    @NonNull
    public final android.webkit.WebView webviewKiosk;
  // variables
  @Bindable
  protected com.ixvano.host.features.kiosk.checkin.screens.ConfirmBadgeDetailsFragment mVc;
  /**
   * Both variables are null until a setter stores a value, and the getters below return them
   * without checks.
   */
  @Bindable
  protected com.ixvano.host.features.kiosk.KioskLisnrViewModel mVm;

  /**
   * _localFieldCount goes to the base class as the number of observable slots; the four view
   * arguments are stored unchanged in the public final fields.
   */
  public FragmentConfirmBadgeDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.LinearLayout linearConfirmDetailsForm,
      android.widget.ProgressBar progressPrintMyBadge,
      android.widget.RelativeLayout relativeConfirmBadgeDetailsWrap,
      android.webkit.WebView webviewKiosk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearConfirmDetailsForm = linearConfirmDetailsForm;
    this.progressPrintMyBadge = progressPrintMyBadge;
    this.relativeConfirmBadgeDetailsWrap = relativeConfirmBadgeDetailsWrap;
    this.webviewKiosk = webviewKiosk;
  }

  public abstract void setVc(@Nullable com.ixvano.host.features.kiosk.checkin.screens.ConfirmBadgeDetailsFragment vc);

  @Nullable
  public com.ixvano.host.features.kiosk.checkin.screens.ConfirmBadgeDetailsFragment getVc() {
    return mVc;
  }

  public abstract void setVm(@Nullable com.ixvano.host.features.kiosk.KioskLisnrViewModel vm);

  @Nullable
  public com.ixvano.host.features.kiosk.KioskLisnrViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentConfirmBadgeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentConfirmBadgeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentConfirmBadgeDetailsBinding>inflateInternal(inflater, R.layout.fragment_confirm_badge_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentConfirmBadgeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentConfirmBadgeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the returned root view is detached, and the caller must add it to a
    // container.
    return ViewDataBinding.<FragmentConfirmBadgeDetailsBinding>inflateInternal(inflater, R.layout.fragment_confirm_badge_details, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentConfirmBadgeDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentConfirmBadgeDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the base bind which binding to build for the view, and the cast assumes
    // the view comes from this layout.
    return (FragmentConfirmBadgeDetailsBinding)bind(bindingComponent, view, R.layout.fragment_confirm_badge_details);
  }
}
