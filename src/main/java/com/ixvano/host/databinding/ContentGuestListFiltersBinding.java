/*
 * Holds the views and the view model variable for the guest list filters layout, and offers static
 * ways to inflate or bind it. Every inflate and bind overload ends in one of the component-taking
 * versions, which pass a null component when the caller gives none. Those versions hand
 * R.layout.content_guest_list_filters to ViewDataBinding, which returns the matching concrete
 * binding. The ordering radio group and the filter list are assigned once in the constructor and
 * stay fixed after that.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvano.host.R;
import com.ixvano.host.features.guests.list.GuestListViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class ContentGuestListFiltersBinding extends ViewDataBinding {
  public final RecyclerView listGuestListFilters;

  public final RadioGroup radioGroupGuestListOrdering;

  /**
   * setVm is abstract, so storing a value in this field is left to the subclass; getVm returns
   * null until it does.
   */
  protected GuestListViewModel mVm;

  public ContentGuestListFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listGuestListFilters, RadioGroup radioGroupGuestListOrdering) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listGuestListFilters = listGuestListFilters;
    this.radioGroupGuestListOrdering = radioGroupGuestListOrdering;
  }

  public abstract void setVm(GuestListViewModel vm);

  public GuestListViewModel getVm() {
    return mVm;
  }

  public static ContentGuestListFiltersBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ContentGuestListFiltersBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree itself.
    return inflate(inflater, null);
  }

  public static ContentGuestListFiltersBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ContentGuestListFiltersBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.content_guest_list_filters, root, attachToRoot, component);
  }

  @Deprecated
  public static ContentGuestListFiltersBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ContentGuestListFiltersBinding>inflateInternal(inflater, R.layout.content_guest_list_filters, null, false, component);
  }

  @Deprecated
  public static ContentGuestListFiltersBinding bind(View view, Object component) {
    // The result of bind is cast to this type, so the view must come from the
    // content_guest_list_filters layout.
    return (ContentGuestListFiltersBinding)bind(component, view, R.layout.content_guest_list_filters);
  }
}
