/*
 * Declares the typed binding for the guest list content layout. It exposes the guest RecyclerView
 * and its SwipeRefreshLayout, holds the GuestListViewModel in mVm, and leaves setVm to the
 * implementation. The static inflate and bind helpers resolve through ViewDataBinding against
 * R.layout.content_guest_list and cast the result to this type.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixvano.host.R;
import com.ixvano.host.features.guests.list.GuestListViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class ContentGuestListBinding extends ViewDataBinding {
  /**
   * Both view fields are assigned once from the mapped layout and are final.
   */
  public final RecyclerView listGuests;

  public final SwipeRefreshLayout swipeRefreshGuestsList;

  protected GuestListViewModel mVm;

  /**
   * The views arrive already found in the inflated layout; _localFieldCount sets how many
   * observable slots the subclass reserves.
   */
  public ContentGuestListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listGuests, SwipeRefreshLayout swipeRefreshGuestsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listGuests = listGuests;
    this.swipeRefreshGuestsList = swipeRefreshGuestsList;
  }

  public abstract void setVm(GuestListViewModel vm);

  public GuestListViewModel getVm() {
    return mVm;
  }

  public static ContentGuestListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ContentGuestListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds because inflateInternal is given this class's own layout id.
    return (ContentGuestListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_guest_list, root, attachToRoot, component);
  }

  public static ContentGuestListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static ContentGuestListBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and with attachToRoot false.
    return (ContentGuestListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_guest_list, null, false, component);
  }

  public static ContentGuestListBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ContentGuestListBinding bind(View view, Object component) {
    return (ContentGuestListBinding) ViewDataBinding.bind(component, view, R.layout.content_guest_list);
  }
}
