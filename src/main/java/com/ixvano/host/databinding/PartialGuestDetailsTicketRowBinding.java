/*
 * Abstract binding for one ticket row layout. It exposes the name TextView and two variables,
 * isAddOnTicket and name, whose setters a subclass supplies. The static inflate and bind overloads
 * all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.partial_guest_details_ticket_row.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import com.ixvano.host.R;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PartialGuestDetailsTicketRowBinding extends ViewDataBinding {
  public final TextView textName;

  /**
   * Boxed, so it can be null until set; a subclass setter writes it.
   */
  protected Boolean mIsAddOnTicket;

  protected String mName;

  public PartialGuestDetailsTicketRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textName = textName;
  }

  /**
   * Abstract because the subclass must also mark the binding dirty and request a rebind, not just
   * store the value.
   */
  public abstract void setIsAddOnTicket(Boolean isAddOnTicket);

  public Boolean getIsAddOnTicket() {
    return mIsAddOnTicket;
  }

  public abstract void setName(String name);

  public String getName() {
    return mName;
  }

  public static PartialGuestDetailsTicketRowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes a null binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static PartialGuestDetailsTicketRowBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the deprecated two-argument
    // overload.
    return inflate(inflater, null);
  }

  @Deprecated
  public static PartialGuestDetailsTicketRowBinding inflate(LayoutInflater inflater,
      Object dataBindingComponent) {
    return (PartialGuestDetailsTicketRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.partial_guest_details_ticket_row, null, false, dataBindingComponent);
  }

  @Deprecated
  public static PartialGuestDetailsTicketRowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object dataBindingComponent) {
    return (PartialGuestDetailsTicketRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.partial_guest_details_ticket_row, root, attachToRoot, dataBindingComponent);
  }

  public static PartialGuestDetailsTicketRowBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static PartialGuestDetailsTicketRowBinding bind(View view,
      Object component) {
    // The cast fails if the view was inflated from a different layout.
    return (PartialGuestDetailsTicketRowBinding)bind(component, view, R.layout.partial_guest_details_ticket_row);
  }
}
