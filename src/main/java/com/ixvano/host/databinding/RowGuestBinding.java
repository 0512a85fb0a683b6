/*
 * Declares the typed view fields of the row_guest layout and a nullable Guest item, and leaves
 * setItem to RowGuestBindingImpl, which pushes the item into the views. Every static inflate and
 * bind overload ends in ViewDataBinding with R.layout.row_guest, where the library picks the
 * binding class for that layout id. The shorter overloads only fill in null for parent and
 * component and false for attaching.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;

import com.ixvano.host.R;
import com.ixvano.host.models.guests.Guest;

import androidx.databinding.ViewDataBinding;

public abstract class RowGuestBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameGuestAvatarWrap;

  @NonNull
  public final TextView textGuestName;

  @NonNull
  public final TextView textGuestStatus;

  /**
   * Last Guest passed to setItem; null until then, and read back through getItem.
   */
  @Bindable
  protected Guest mItem;

  public RowGuestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameGuestAvatarWrap, TextView textGuestName, TextView textGuestStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameGuestAvatarWrap = frameGuestAvatarWrap;
    this.textGuestName = textGuestName;
    this.textGuestStatus = textGuestStatus;
  }

  /**
   * RowGuestBindingImpl stores the item, marks it dirty and schedules a rebind instead of writing
   * the views at once.
   */
  public abstract void setItem(@Nullable Guest item);

  @Nullable
  public Guest getItem() {
    return mItem;
  }

  @NonNull
  public static RowGuestBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload with a null component, so the row has no parent and is
    // not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static RowGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, null);
  }

  public static RowGuestBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static RowGuestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a row_guest layout, since the library chooses
    // the binding by layout id.
    return (RowGuestBinding) ViewDataBinding.bind(component, view, R.layout.row_guest);
  }

  @Deprecated
  public static RowGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (RowGuestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_guest, parent, attachToParent, component);
  }

  @Deprecated
  public static RowGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RowGuestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_guest, null, false, component);
  }
}
