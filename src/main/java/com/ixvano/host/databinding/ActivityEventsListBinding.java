/*
 * Declares the typed handle for the activity_events_list layout. It exposes three included
 * bindings (app bar, bottom sheet and list content), the coordinator and two frame views, and mVm
 * holds the EventsListViewModel. The inflate overloads create a new tree from
 * R.layout.activity_events_list, and the bind overloads wrap an existing one. ViewDataBinding
 * builds the concrete subclass in both cases, and that subclass implements setVm.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.ixvano.host.R;
import com.ixvano.host.features.events.list.EventsListViewModel;

public abstract class ActivityEventsListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final BottomSheetBinding bottomSheet;

  @NonNull
  public final ContentEventsListBinding content;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final FrameLayout frameItemListSearchWrap;

  @Bindable
  protected EventsListViewModel mVm;

  /**
   * The includes and views arrive already located and are stored as given; _localFieldCount
   * reserves observable slots in ViewDataBinding.
   */
  public ActivityEventsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBinding appBar, BottomSheetBinding bottomSheet, ContentEventsListBinding content,
      CoordinatorLayout coordinator, FrameLayout frameContainer,
      FrameLayout frameItemListSearchWrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bottomSheet = bottomSheet;
    this.content = content;
    this.coordinator = coordinator;
    this.frameContainer = frameContainer;
    this.frameItemListSearchWrap = frameItemListSearchWrap;
  }

  /**
   * Implemented by the concrete subclass; getVm returns whatever was last stored in mVm, or null
   * before any model is set.
   */
  public abstract void setVm(@Nullable EventsListViewModel vm);

  @Nullable
  public EventsListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityEventsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component routes through the deprecated overload, which performs the inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityEventsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEventsListBinding>inflateInternal(inflater, R.layout.activity_events_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEventsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityEventsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and must be added to a
    // hierarchy by the caller.
    return ViewDataBinding.<ActivityEventsListBinding>inflateInternal(inflater, R.layout.activity_events_list, null, false, component);
  }

  public static ActivityEventsListBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityEventsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to have been inflated from activity_events_list.
    return (ActivityEventsListBinding)bind(component, view, R.layout.activity_events_list);
  }
}
