/*
 * Declares the linearPrinterInfo container of row_preference_list_item and a nullable
 * IPreferenceListItem item whose setter lives in RowPreferenceListItemBindingImpl. All static
 * inflate and bind overloads go to ViewDataBinding with R.layout.row_preference_list_item, which
 * builds the matching binding; the short forms supply a null parent, no attaching or a null
 * component.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;

import com.ixvano.host.R;
import com.ixvano.host.preferences.listitems.IPreferenceListItem;

import androidx.databinding.ViewDataBinding;

public abstract class RowPreferenceListItemBinding extends ViewDataBinding {
  /**
   * Container found by plain id; it has no binding expressions of its own.
   */
  @NonNull
  public final LinearLayout linearPrinterInfo;

  /**
   * Item last passed to setItem; null until then.
   */
  @Bindable
  protected IPreferenceListItem mItem;

  public RowPreferenceListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearPrinterInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearPrinterInfo = linearPrinterInfo;
  }

  /**
   * RowPreferenceListItemBindingImpl stores the item and schedules the view update rather than
   * writing the views at once.
   */
  public abstract void setItem(@Nullable IPreferenceListItem item);

  @Nullable
  public IPreferenceListItem getItem() {
    return mItem;
  }

  @NonNull
  public static RowPreferenceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  public static RowPreferenceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, null);
  }

  public static RowPreferenceListItemBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static RowPreferenceListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from row_preference_list_item, since the library
    // picks the binding by layout id.
    return (RowPreferenceListItemBinding) ViewDataBinding.bind(component, view, R.layout.row_preference_list_item);
  }

  @Deprecated
  public static RowPreferenceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (RowPreferenceListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_preference_list_item, parent, attachToParent, component);
  }

  @Deprecated
  public static RowPreferenceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RowPreferenceListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_preference_list_item, null, false, component);
  }
}
