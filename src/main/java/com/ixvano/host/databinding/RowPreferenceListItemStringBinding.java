/*
 * Abstract data-binding class for row_preference_list_item_string. It has a single @Bindable item
 * of type IPreferenceListItem and no public view fields, because the row's views are reached only
 * inside the subclass. The static inflate and bind methods resolve the layout through
 * ViewDataBinding, which creates the concrete subclass. setItem is abstract and getItem returns
 * the stored field.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvano.host.R;
import com.ixvano.host.preferences.listitems.IPreferenceListItem;

/**
 * Binding for row_preference_list_item_string, the row of the label and paper size preferences,
 * driven by an IPreferenceListItem.
 */
public abstract class RowPreferenceListItemStringBinding extends ViewDataBinding {
  /**
   * The row's data. The subclass reads its label and selected state in each binding pass.
   */
  @Bindable
  protected IPreferenceListItem mItem;

  /**
   * No view arguments: the layout exposes no id'd views to callers.
   */
  public RowPreferenceListItemStringBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable IPreferenceListItem item);

  @Nullable
  public IPreferenceListItem getItem() {
    return mItem;
  }

  @NonNull
  public static RowPreferenceListItemStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null binding component, so the default component is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static RowPreferenceListItemStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id determines the binding class that is created, so it must stay in step with
    // this type.
    return ViewDataBinding.<RowPreferenceListItemStringBinding>inflateInternal(inflater, R.layout.row_preference_list_item_string, root, attachToRoot, component);
  }

  @NonNull
  public static RowPreferenceListItemStringBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; a caller such as a list adapter adds the root itself.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static RowPreferenceListItemStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout with no parent; only the binding component is added.
    return ViewDataBinding.<RowPreferenceListItemStringBinding>inflateInternal(inflater, R.layout.row_preference_list_item_string, null, false, component);
  }

  public static RowPreferenceListItemStringBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static RowPreferenceListItemStringBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a row view that is already inflated; the cast assumes it came from this layout.
    return (RowPreferenceListItemStringBinding)bind(component, view, R.layout.row_preference_list_item_string);
  }
}
