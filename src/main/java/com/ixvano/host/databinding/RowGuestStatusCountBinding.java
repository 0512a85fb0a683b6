/*
 * Exposes the count and label TextViews of the row_guest_status_count layout as typed fields; this
 * layout declares no data variable, so there is no item or setter. The static inflate and bind
 * overloads all resolve through ViewDataBinding with R.layout.row_guest_status_count, the shorter
 * ones filling in null for parent and component and false for attaching.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.ixvano.host.R;

import androidx.databinding.ViewDataBinding;

public abstract class RowGuestStatusCountBinding extends ViewDataBinding {
  @NonNull
  public final TextView textGuestStatusCount;

  @NonNull
  public final TextView textGuestStatusLabel;

  public RowGuestStatusCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textGuestStatusCount, TextView textGuestStatusLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textGuestStatusCount = textGuestStatusCount;
    this.textGuestStatusLabel = textGuestStatusLabel;
  }

  @NonNull
  public static RowGuestStatusCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, so the row is inflated with no parent and is not
    // attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static RowGuestStatusCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, null);
  }

  public static RowGuestStatusCountBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static RowGuestStatusCountBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the library builds for this layout id; the cast holds only for a view
    // inflated from row_guest_status_count.
    return (RowGuestStatusCountBinding) ViewDataBinding.bind(component, view, R.layout.row_guest_status_count);
  }

  @Deprecated
  public static RowGuestStatusCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passes parent and attachToParent straight to the library's inflate, which also maps the
    // views and builds the binding.
    return (RowGuestStatusCountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_guest_status_count, parent, attachToParent, component);
  }

  @Deprecated
  public static RowGuestStatusCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RowGuestStatusCountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_guest_status_count, null, false, component);
  }
}
