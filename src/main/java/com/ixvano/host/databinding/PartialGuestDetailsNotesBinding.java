/*
 * Declares the notes card binding's public shape: the notes EditText, the view model slot read
 * through getVm, and static helpers that inflate or bind the partial_guest_details_notes layout.
 * The short overloads pass a null component to the deprecated ones. Those call inflateInternal or
 * bind with the layout id and cast the result to this type.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBinderMapperImpl;

import com.ixvano.host.R;
import com.ixvano.host.features.guests.details.GuestDetailsViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class PartialGuestDetailsNotesBinding extends ViewDataBinding {
  public final EditText editTextGuestDetailsNotes;

  /**
   * getVm returns this field as is, so it holds only what a subclass stored here.
   */
  protected GuestDetailsViewModel mVm;

  public PartialGuestDetailsNotesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editTextGuestDetailsNotes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextGuestDetailsNotes = editTextGuestDetailsNotes;
  }

  public abstract void setVm(GuestDetailsViewModel vm);

  public GuestDetailsViewModel getVm() {
    return mVm;
  }

  public static PartialGuestDetailsNotesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Passes a null parent, so the inflated view is returned unattached.
   */
  public static PartialGuestDetailsNotesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  public static PartialGuestDetailsNotesBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static PartialGuestDetailsNotesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (PartialGuestDetailsNotesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.partial_guest_details_notes, root, attachToRoot, component);
  }

  @Deprecated
  public static PartialGuestDetailsNotesBinding inflate(LayoutInflater inflater,
      Object component) {
    return (PartialGuestDetailsNotesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.partial_guest_details_notes, null, false, component);
  }

  @Deprecated
  public static PartialGuestDetailsNotesBinding bind(View view, Object component) {
    // Binds an already inflated view; the cast assumes that view came from this layout.
    return (PartialGuestDetailsNotesBinding)bind(component, view, R.layout.partial_guest_details_notes);
  }
}
