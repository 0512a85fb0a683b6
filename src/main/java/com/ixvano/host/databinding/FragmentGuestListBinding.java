/*
 * Declares the guest list screen's binding: public fields for its views that have ids, including
 * content, which is itself a binding, and one observable variable, vm, of type GuestListViewModel.
 * Instances come from the static inflate methods for the fragment_guest_list layout, or from bind
 * on a view already inflated from that layout. setVm is abstract, so a subclass must supply how a
 * view model is stored and applied. The overloads without a component forward to the deprecated
 * ones, passing DataBindingUtil's default component.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvano.host.R;
import com.ixvano.host.features.guests.list.GuestListViewModel;

public abstract class FragmentGuestListBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton buttonLaunchQuickAdd;
    /**
     * Because content is itself a binding object, the views it covers are reached through it
     * rather than through fields of this class.
     */
    @NonNull
    public final com.ixvano.host.databinding.ContentGuestListBinding content;
    @NonNull
    public final android.widget.FrameLayout frameItemListSearchWrap;
    @NonNull
    public final android.widget.ImageView imageOfflineGuestSyncSpinner;
    @NonNull
    public final android.widget.FrameLayout layoutGuestCountWrap;
    @NonNull
    public final android.widget.RelativeLayout layoutGuestList;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View layoutSeparator1;
    @NonNull
    public final android.widget.LinearLayout linearGuestListBottomPanel;
    @NonNull
    public final android.widget.RelativeLayout relativeGuestListHeaderWrap;
    @NonNull
    public final android.widget.TextView textGuestCheckedInCount;
    @NonNull
    public final android.widget.TextView textViewOfflineGuestSyncLabel;
  // variables
  @Bindable
  protected GuestListViewModel mVm;

  /**
   * The eleven view arguments are stored unchanged in the matching public final fields;
   * _localFieldCount goes to the base class as the number of observable slots.
   */
  public FragmentGuestListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.floatingactionbutton.FloatingActionButton buttonLaunchQuickAdd,
      com.ixvano.host.databinding.ContentGuestListBinding content,
      android.widget.FrameLayout frameItemListSearchWrap,
      android.widget.ImageView imageOfflineGuestSyncSpinner,
      android.widget.FrameLayout layoutGuestCountWrap,
      android.widget.RelativeLayout layoutGuestList, View layoutSeparator1,
      android.widget.LinearLayout linearGuestListBottomPanel,
      android.widget.RelativeLayout relativeGuestListHeaderWrap,
      android.widget.TextView textGuestCheckedInCount,
      android.widget.TextView textViewOfflineGuestSyncLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLaunchQuickAdd = buttonLaunchQuickAdd;
    this.content = content;
    this.frameItemListSearchWrap = frameItemListSearchWrap;
    this.imageOfflineGuestSyncSpinner = imageOfflineGuestSyncSpinner;
    this.layoutGuestCountWrap = layoutGuestCountWrap;
    this.layoutGuestList = layoutGuestList;
    this.layoutSeparator1 = layoutSeparator1;
    this.linearGuestListBottomPanel = linearGuestListBottomPanel;
    this.relativeGuestListHeaderWrap = relativeGuestListHeaderWrap;
    this.textGuestCheckedInCount = textGuestCheckedInCount;
    this.textViewOfflineGuestSyncLabel = textViewOfflineGuestSyncLabel;
  }

  public abstract void setVm(@Nullable GuestListViewModel vm);

  @Nullable
  public GuestListViewModel getVm() {
    // Returns mVm as it stands, which is null while no view model has been stored.
    return mVm;
  }

  @NonNull
  public static FragmentGuestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentGuestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the layout is added to root; when it is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentGuestListBinding>inflateInternal(inflater, R.layout.fragment_guest_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentGuestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentGuestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the returned root view is detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<FragmentGuestListBinding>inflateInternal(inflater, R.layout.fragment_guest_list, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentGuestListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentGuestListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells the base bind which binding to build; the cast assumes the view was
    // inflated from fragment_guest_list.
    return (FragmentGuestListBinding)bind(bindingComponent, view, R.layout.fragment_guest_list);
  }
}
