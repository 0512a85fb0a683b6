/*
 * Declares the binding for the events-list toolbar frame. It exposes the root frame and the
 * included content binding as public final fields, the vm variable with its getter, and static
 * inflate and bind helpers keyed to R.layout.toolbar_events_list. The implementation supplies
 * setVm, which stores the value in mVm for the next binding pass.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvano.host.R;
import com.ixvano.host.features.events.list.EventsListViewModel;

/**
 * Binding for R.layout.toolbar_events_list, the frame that the events list puts into its toolbar.
 * It holds the included toolbar_events_list_content binding and hands vm on to it.
 */
public abstract class ToolbarEventsListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameEventsListToolbar;

  /**
   * This is a binding object, not a view: the included layout's own binding, which owns that
   * layout's views.
   */
  @NonNull
  public final ToolbarEventsListContentBinding toolbarEventsListContent;

  @Bindable
  protected EventsListViewModel mVm;

  public ToolbarEventsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameEventsListToolbar, ToolbarEventsListContentBinding toolbarEventsListContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameEventsListToolbar = frameEventsListToolbar;
    this.toolbarEventsListContent = toolbarEventsListContent;
  }

  public abstract void setVm(@Nullable EventsListViewModel vm);

  @Nullable
  public EventsListViewModel getVm() {
    // Returns the last value passed to setVm, or null before any call.
    return mVm;
  }

  @NonNull
  public static ToolbarEventsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ToolbarEventsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarEventsListBinding>inflateInternal(inflater, R.layout.toolbar_events_list, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarEventsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ToolbarEventsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the one-argument inflate: no parent and not attached.
    return ViewDataBinding.<ToolbarEventsListBinding>inflateInternal(inflater, R.layout.toolbar_events_list, null, false, component);
  }

  public static ToolbarEventsListBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ToolbarEventsListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a toolbar_events_list layout for the cast to hold.
    return (ToolbarEventsListBinding)bind(component, view, R.layout.toolbar_events_list);
  }
}
