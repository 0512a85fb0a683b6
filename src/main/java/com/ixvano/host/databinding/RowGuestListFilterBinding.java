/*
 * Declares the check box and name text of the row_guest_list_filter layout and a nullable
 * GuestListFilter item whose setter is left to RowGuestListFilterBindingImpl. Every static inflate
 * and bind overload funnels into ViewDataBinding with R.layout.row_guest_list_filter. Overloads
 * without a component pass null, and the one-argument inflate passes no parent and does not
 * attach.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;

import com.ixvano.host.R;
import com.ixvano.host.features.guests.list.filters.GuestListFilter;

import androidx.databinding.ViewDataBinding;

public abstract class RowGuestListFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkGuestListFilter;

  @NonNull
  public final TextView textGuestListFilterName;

  /**
   * Filter last passed to setItem; null until then, and returned as is by getItem.
   */
  @Bindable
  protected GuestListFilter mItem;

  public RowGuestListFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkGuestListFilter, TextView textGuestListFilterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkGuestListFilter = checkGuestListFilter;
    this.textGuestListFilterName = textGuestListFilterName;
  }

  /**
   * RowGuestListFilterBindingImpl records the filter and schedules a rebind instead of updating
   * the views at once.
   */
  public abstract void setItem(@Nullable GuestListFilter item);

  @Nullable
  public GuestListFilter getItem() {
    return mItem;
  }

  @NonNull
  public static RowGuestListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload with a null component, so no parent is used and
    // nothing is attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static RowGuestListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, null);
  }

  public static RowGuestListFilterBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static RowGuestListFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding class from the layout id, so the cast is valid only for a
    // view inflated from row_guest_list_filter.
    return (RowGuestListFilterBinding) ViewDataBinding.bind(component, view, R.layout.row_guest_list_filter);
  }

  @Deprecated
  public static RowGuestListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passes parent and attachToParent straight to the library, which inflates the layout, maps
    // its tagged views and builds the binding.
    return (RowGuestListFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_guest_list_filter, parent, attachToParent, component);
  }

  @Deprecated
  public static RowGuestListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RowGuestListFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_guest_list_filter, null, false, component);
  }
}
