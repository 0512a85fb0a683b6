/*
 * Declares the binding for the activity_guest_stats layout, giving callers typed access to its
 * dismiss button, sync-indicator card, coordinator, and the two included layouts (app bar and
 * status counts). It also holds the two view models the layout reads, a GuestStatsViewModel and a
 * GuestListViewModel. Their setters are left to the subclass, so it can mark them dirty and
 * schedule a rebind. Each static factory ends in ViewDataBinding.inflateInternal or bind with the
 * same layout resource, so the returned object is whichever subclass the library maps to that
 * layout.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapperImpl;

import com.ixvano.host.R;
import com.ixvano.host.features.guests.list.GuestListViewModel;
import com.ixvano.host.features.guests.list.GuestStatsViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityGuestStatsBinding extends ViewDataBinding {
  /**
   * This is the binding of the included app_bar layout, not a plain view, so it has its own
   * pending bindings and lifecycle owner.
   */
  public final AppBarBinding appBar;

  public final Button buttonGuestCountsDismiss;

  public final CardView cardGuestSyncIndicator;

  public final CoordinatorLayout coordinator;

  public final PartialGuestListStatusCountsContentBinding partialGuestStatusCounts;

  /**
   * It is protected so the subclass's setter and binding pass can read it. It stays null until
   * setVm runs, and getVm returns it as it stands.
   */
  protected GuestStatsViewModel mVm;

  protected GuestListViewModel mVmGuestList;

  /**
   * Receives views that the subclass has already located. _localFieldCount is the number of
   * observable slots the base class reserves for change tracking.
   */
  public ActivityGuestStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBinding appBar, Button buttonGuestCountsDismiss, CardView cardGuestSyncIndicator,
      CoordinatorLayout coordinator, PartialGuestListStatusCountsContentBinding partialGuestStatusCounts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.buttonGuestCountsDismiss = buttonGuestCountsDismiss;
    this.cardGuestSyncIndicator = cardGuestSyncIndicator;
    this.coordinator = coordinator;
    this.partialGuestStatusCounts = partialGuestStatusCounts;
  }

  public abstract void setVm(GuestStatsViewModel vm);

  public GuestStatsViewModel getVm() {
    return mVm;
  }

  public abstract void setVmGuestList(GuestListViewModel vmGuestList);

  public GuestListViewModel getVmGuestList() {
    return mVmGuestList;
  }

  /**
   * A null component leaves the library on its default binding component.
   */
  public static ActivityGuestStatsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityGuestStatsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityGuestStatsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_guest_stats, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the root takes no layout params from a container and is not attached
   * anywhere.
   */
  public static ActivityGuestStatsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityGuestStatsBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityGuestStatsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_guest_stats, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_guest_stats layout, because the lookup is
   * keyed on that resource.
   */
  public static ActivityGuestStatsBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityGuestStatsBinding bind(View view, Object component) {
    return (ActivityGuestStatsBinding)bind(component, view, R.layout.activity_guest_stats);
  }
}
