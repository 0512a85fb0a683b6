/*
 * Abstract binding for the guest ticket section layout. It exposes the two ticket LinearLayouts
 * and a GuestDetailsViewModel variable whose setter a subclass supplies. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.partial_guest_details_ticket.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;

import com.ixvano.host.R;
import com.ixvano.host.features.guests.details.GuestDetailsViewModel;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PartialGuestDetailsTicketBinding extends ViewDataBinding {
  /**
   * Container for add-on ticket rows, filled by the subclass constructor from a mapped view slot.
   */
  public final LinearLayout linearAddonTickets;

  public final LinearLayout linearTickets;

  /**
   * Set only through the subclass's setVm, and read back by getVm and by the binding pass.
   */
  protected GuestDetailsViewModel mVm;

  public PartialGuestDetailsTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearAddonTickets, LinearLayout linearTickets) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearAddonTickets = linearAddonTickets;
    this.linearTickets = linearTickets;
  }

  public abstract void setVm(GuestDetailsViewModel vm);

  public GuestDetailsViewModel getVm() {
    return mVm;
  }

  public static PartialGuestDetailsTicketBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes a null binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static PartialGuestDetailsTicketBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attachment, by way of the deprecated two-argument overload.
    return inflate(inflater, null);
  }

  @Deprecated
  public static PartialGuestDetailsTicketBinding inflate(LayoutInflater inflater,
      Object dataBindingComponent) {
    return (PartialGuestDetailsTicketBinding)ViewDataBinding.inflateInternal(inflater, R.layout.partial_guest_details_ticket, null, false, dataBindingComponent);
  }

  @Deprecated
  public static PartialGuestDetailsTicketBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object dataBindingComponent) {
    return (PartialGuestDetailsTicketBinding)ViewDataBinding.inflateInternal(inflater, R.layout.partial_guest_details_ticket, root, attachToRoot, dataBindingComponent);
  }

  public static PartialGuestDetailsTicketBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static PartialGuestDetailsTicketBinding bind(View view, Object component) {
    // Looks up the binding for an existing view against this layout id; the cast fails if the view
    // belongs to a different layout.
    return (PartialGuestDetailsTicketBinding)bind(component, view, R.layout.partial_guest_details_ticket);
  }
}
