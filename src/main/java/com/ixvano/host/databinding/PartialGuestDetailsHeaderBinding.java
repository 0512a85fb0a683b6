/*
 * Declares the avatar wrapper view and the GuestDetailsViewModel variable of the guest details
 * header, and leaves setVm abstract for the implementing class. The static inflate and bind
 * methods pass the partial_guest_details_header layout id to ViewDataBinding and cast the binding
 * it returns.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.ixvano.host.R;
import com.ixvano.host.features.guests.details.GuestDetailsViewModel;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PartialGuestDetailsHeaderBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frameGuestAvatarWrap;

  /**
   * Holds the view model last given to setVm; getVm returns it as stored, and it may be null.
   */
  protected GuestDetailsViewModel mVm;

  public PartialGuestDetailsHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameGuestAvatarWrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameGuestAvatarWrap = frameGuestAvatarWrap;
  }

  public abstract void setVm(@Nullable GuestDetailsViewModel vm);

  @Nullable
  public GuestDetailsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static PartialGuestDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component overload with a null component and no parent, so the header comes back
    // detached.
    return inflate(inflater, null);
  }

  @NonNull
  public static PartialGuestDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static PartialGuestDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the root argument becomes the parent the header is added to.
    return ViewDataBinding.<PartialGuestDetailsHeaderBinding>inflateInternal(inflater, R.layout.partial_guest_details_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PartialGuestDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartialGuestDetailsHeaderBinding>inflateInternal(inflater, R.layout.partial_guest_details_header, null, false, component);
  }

  public static PartialGuestDetailsHeaderBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static PartialGuestDetailsHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must belong to the partial_guest_details_header layout for this cast to hold.
    return (PartialGuestDetailsHeaderBinding)bind(component, view, R.layout.partial_guest_details_header);
  }
}
