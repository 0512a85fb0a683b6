/*
 * Declares the bound view and the variable of the admin option list row: one title text view and
 * an AdminMenuOption item. setItem is left to the subclass that updates the view. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with the
 * list_item_admin_option layout, and the overloads that take no component pass null.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import com.ixvano.host.R;
import com.ixvano.host.admin.AdminMenuOption;

import androidx.databinding.ViewDataBinding;

/**
 * Base class for layout and Binding class. Each of the layouts have
 * variables and views, which are bound together by this generated
 * class`.
 */
public abstract class ListItemAdminOptionBinding extends ViewDataBinding {
  // variables
  protected AdminMenuOption mItem;

  // views
  public final TextView textAdminOptionTitle;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the implementation
   * passes 0.
   */
  public ListItemAdminOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textAdminOptionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textAdminOptionTitle = textAdminOptionTitle;
  }

  public abstract void setItem(AdminMenuOption Item);

  public AdminMenuOption getItem() {
    return mItem;
  }

  public static ListItemAdminOptionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes a null component, so the layout is inflated with the default binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ListItemAdminOptionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ListItemAdminOptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_admin_option, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, through the component overload with a null
   * component.
   */
  public static ListItemAdminOptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static ListItemAdminOptionBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ListItemAdminOptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_admin_option, null, false, component);
  }

  /**
   * Casts the binding that the base class creates for an already-inflated list_item_admin_option
   * view.
   */
  public static ListItemAdminOptionBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ListItemAdminOptionBinding bind(View view, Object component) {
    return (ListItemAdminOptionBinding)bind(component, view, R.layout.list_item_admin_option);
  }
}
