/*
 * Declares the typed binding for the events-list toolbar layout. It holds the layout's five views
 * and the bound EventsListViewModel, and offers static inflate and bind entry points. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.toolbar_events_list_content, and the bind overloads end in ViewDataBinding.bind with
 * that same layout. When no component is passed, DataBindingUtil's default component is used. The
 * concrete subclass implements setVm and keeps the views up to date.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvano.host.R;
import com.ixvano.host.features.events.list.EventsListViewModel;

/**
 * The view fields are final and assigned once in the constructor, so a binding always points at
 * the views it was built with; subclasses must implement setVm.
 */
public abstract class ToolbarEventsListContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonListViewMode;

  @NonNull
  public final ImageButton buttonSearchEvents;

  @NonNull
  public final AppCompatButton buttonToolbarHeader;

  @NonNull
  public final FrameLayout frameEventsListToolbarContent;

  @NonNull
  public final ImageView imageAvatar;

  /**
   * Read by getVm and, in the shown subclass, written only by setVm, so it stays null until a
   * model is set.
   */
  @Bindable
  protected EventsListViewModel mVm;

  /**
   * _localFieldCount is the number of observed slots the base class reserves; the shown subclass
   * passes 3, one per LiveData it watches.
   */
  public ToolbarEventsListContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonListViewMode, ImageButton buttonSearchEvents,
      AppCompatButton buttonToolbarHeader, FrameLayout frameEventsListToolbarContent,
      ImageView imageAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonListViewMode = buttonListViewMode;
    this.buttonSearchEvents = buttonSearchEvents;
    this.buttonToolbarHeader = buttonToolbarHeader;
    this.frameEventsListToolbarContent = frameEventsListToolbarContent;
    this.imageAvatar = imageAvatar;
  }

  public abstract void setVm(@Nullable EventsListViewModel vm);

  @Nullable
  public EventsListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ToolbarEventsListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarEventsListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarEventsListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarEventsListContentBinding>inflateInternal(inflater, R.layout.toolbar_events_list_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ToolbarEventsListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarEventsListContentBinding>inflateInternal(inflater, R.layout.toolbar_events_list_content, null, false, component);
  }

  /**
   * The result of the base bind is cast to this type, so the view should be the root of a
   * toolbar_events_list_content layout.
   */
  public static ToolbarEventsListContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarEventsListContentBinding bind(@NonNull View view, @Nullable Object component
      ) {
    return (ToolbarEventsListContentBinding)bind(component, view, R.layout.toolbar_events_list_content);
  }
}
