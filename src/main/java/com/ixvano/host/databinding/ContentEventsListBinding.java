/*
 * Declares the events list screen's binding: public handles to its list, swipe-to-refresh
 * container and empty-message text, a view-model slot, and static ways to inflate
 * content_events_list or bind an existing view of it.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixvano.host.R;
import com.ixvano.host.features.events.list.EventsListViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class ContentEventsListBinding extends ViewDataBinding {
  public final RecyclerView listEvents;

  public final SwipeRefreshLayout swipeRefreshEventsList;

  public final TextView textEventListEmptyMessage;

  /**
   * getVm returns this field as it is, and it is null until a model has been stored.
   */
  protected EventsListViewModel mVm;

  /**
   * Stores the views handed over by the implementing subclass; _localFieldCount is the number of
   * observed values the base class tracks.
   */
  public ContentEventsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listEvents, SwipeRefreshLayout swipeRefreshEventsList,
      TextView textEventListEmptyMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listEvents = listEvents;
    this.swipeRefreshEventsList = swipeRefreshEventsList;
    this.textEventListEmptyMessage = textEventListEmptyMessage;
  }

  public abstract void setVm(EventsListViewModel vm);

  public EventsListViewModel getVm() {
    return mVm;
  }

  /**
   * Passes a null component to the deprecated overload, which inflates content_events_list under
   * root.
   */
  public static ContentEventsListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates without a parent and without attaching, so the caller places the returned root view.
   */
  public static ContentEventsListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static ContentEventsListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ContentEventsListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_events_list, root, attachToRoot, component);
  }

  @Deprecated
  public static ContentEventsListBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ContentEventsListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_events_list, null, false, component);
  }

  /**
   * Binds an already inflated view, which must come from content_events_list.
   */
  public static ContentEventsListBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ContentEventsListBinding bind(View view, Object component) {
    return (ContentEventsListBinding)bind(component, view, R.layout.content_events_list);
  }
}
