/*
 * Declares the typed binding for the guest details content layout. Five public fields hold the
 * bindings of its included partial layouts, mVm holds the GuestDetailsViewModel, and subclasses
 * must implement setVm. The static inflate and bind helpers all resolve through ViewDataBinding
 * against R.layout.content_guest_details and cast the result to this type.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.ixvano.host.R;
import com.ixvano.host.features.guests.details.GuestDetailsViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class ContentGuestDetailsBinding extends ViewDataBinding {
  /**
   * Each include field is set once in the constructor and exposes the child binding, so callers
   * can reach that child's views.
   */
  public final PartialGuestDetailsHeaderBinding partialGuestDetailsHeader;

  public final PartialGuestDetailsNotesBinding partialGuestDetailsNotes;

  public final PartialGuestDetailsResponsesBinding partialGuestDetailsResponses;

  public final PartialGuestDetailsStatusBannerBinding partialGuestDetailsStatusBanner;

  public final PartialGuestDetailsTicketBinding partialGuestDetailsTicket;

  /**
   * Written by setVm in the implementation; getVm returns it, and it is null until set.
   */
  protected GuestDetailsViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass reserves; the five child
   * bindings arrive already created from the mapped layout.
   */
  public ContentGuestDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PartialGuestDetailsHeaderBinding partialGuestDetailsHeader,
      PartialGuestDetailsNotesBinding partialGuestDetailsNotes,
      PartialGuestDetailsResponsesBinding partialGuestDetailsResponses,
      PartialGuestDetailsStatusBannerBinding partialGuestDetailsStatusBanner,
      PartialGuestDetailsTicketBinding partialGuestDetailsTicket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.partialGuestDetailsHeader = partialGuestDetailsHeader;
    this.partialGuestDetailsNotes = partialGuestDetailsNotes;
    this.partialGuestDetailsResponses = partialGuestDetailsResponses;
    this.partialGuestDetailsStatusBanner = partialGuestDetailsStatusBanner;
    this.partialGuestDetailsTicket = partialGuestDetailsTicket;
  }

  public abstract void setVm(GuestDetailsViewModel vm);

  public GuestDetailsViewModel getVm() {
    return mVm;
  }

  /**
   * Delegates with a null component to the deprecated overload, which inflates under root and
   * attaches only if attachToRoot is true.
   */
  public static ContentGuestDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ContentGuestDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ContentGuestDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_guest_details, root, attachToRoot, component);
  }

  /**
   * With no parent, the returned root view is not attached anywhere.
   */
  public static ContentGuestDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static ContentGuestDetailsBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ContentGuestDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_guest_details, null, false, component);
  }

  /**
   * Binds a view already inflated from content_guest_details; the cast relies on that layout id
   * matching.
   */
  public static ContentGuestDetailsBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ContentGuestDetailsBinding bind(View view, Object component) {
    return (ContentGuestDetailsBinding) ViewDataBinding.bind(component, view, R.layout.content_guest_details);
  }
}
