/*
 * Declares the public shape of the status banner binding: two AppCompat buttons, the status
 * TextView, a GuestDetailsViewModel slot, and static helpers for the
 * partial_guest_details_status_banner layout. The short inflate and bind overloads pass a null
 * component to the deprecated variants. Those inflate or bind by layout id and cast the result.
 * Subclasses supply setVm.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBinderMapperImpl;

import com.ixvano.host.R;
import com.ixvano.host.features.guests.details.GuestDetailsViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class PartialGuestDetailsStatusBannerBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once in the constructor from views a subclass passes in, and are
   * final afterwards.
   */
  public final AppCompatButton buttonGuestDetailsCheckInCTA;

  public final AppCompatButton buttonGuestDetailsPrintBadge;

  public final TextView textGuestDetailsStatus;

  protected GuestDetailsViewModel mVm;

  public PartialGuestDetailsStatusBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton buttonGuestDetailsCheckInCTA,
      AppCompatButton buttonGuestDetailsPrintBadge, TextView textGuestDetailsStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGuestDetailsCheckInCTA = buttonGuestDetailsCheckInCTA;
    this.buttonGuestDetailsPrintBadge = buttonGuestDetailsPrintBadge;
    this.textGuestDetailsStatus = textGuestDetailsStatus;
  }

  public abstract void setVm(GuestDetailsViewModel vm);

  /**
   * Returns mVm as stored, which is null until a subclass assigns it.
   */
  public GuestDetailsViewModel getVm() {
    return mVm;
  }

  public static PartialGuestDetailsStatusBannerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  public static PartialGuestDetailsStatusBannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  public static PartialGuestDetailsStatusBannerBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static PartialGuestDetailsStatusBannerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated view is added to root; a non-null root can still
    // supply layout parameters when it is false.
    return (PartialGuestDetailsStatusBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.partial_guest_details_status_banner, root, attachToRoot, component);
  }

  @Deprecated
  public static PartialGuestDetailsStatusBannerBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent and no attachment.
    return (PartialGuestDetailsStatusBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.partial_guest_details_status_banner, null, false, component);
  }

  @Deprecated
  public static PartialGuestDetailsStatusBannerBinding bind(View view,
      Object component) {
    // Binds an already inflated view using this layout id; the cast assumes the view came from
    // that layout.
    return (PartialGuestDetailsStatusBannerBinding)bind(component, view, R.layout.partial_guest_details_status_banner);
  }
}
