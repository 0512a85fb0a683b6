/*
 * Abstract data-binding class for the bottom_sheet layout. It holds the root LinearLayout and the
 * account-info and logout text views, plus a @Bindable vm of type BottomDialogViewModelActions.
 * The static inflate and bind methods resolve R.layout.bottom_sheet through ViewDataBinding, which
 * creates the concrete subclass. setVm is abstract, and the subclass decides how a new vm affects
 * the views.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvano.host.R;
import com.ixvano.host.shared.bottomsheet.BottomDialogViewModelActions;

/**
 * Binding for R.layout.bottom_sheet, the events list's account sheet. Both items report their
 * click to the view model with the clicked view.
 */
public abstract class BottomSheetBinding extends ViewDataBinding {
  /**
   * The sheet's root view, which is also the binding's root.
   */
  @NonNull
  public final LinearLayout linearBottomSheet;

  @NonNull
  public final TextView textAccountInfo;

  @NonNull
  public final TextView textLogout;

  /**
   * Read at click time by the subclass's listeners, so it may be set after the views are bound.
   */
  @Bindable
  protected BottomDialogViewModelActions mVm;

  /**
   * The three views are passed in already located by the subclass's view mapping.
   */
  public BottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearBottomSheet, TextView textAccountInfo, TextView textLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearBottomSheet = linearBottomSheet;
    this.textAccountInfo = textAccountInfo;
    this.textLogout = textLogout;
  }

  public abstract void setVm(@Nullable BottomDialogViewModelActions vm);

  @Nullable
  public BottomDialogViewModelActions getVm() {
    return mVm;
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null binding component, so the default component is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class is created; it must match this type for the
    // generic return to hold.
    return ViewDataBinding.<BottomSheetBinding>inflateInternal(inflater, R.layout.bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds the root view itself.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetBinding>inflateInternal(inflater, R.layout.bottom_sheet, null, false, component);
  }

  public static BottomSheetBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static BottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from the bottom_sheet
    // layout.
    return (BottomSheetBinding)bind(component, view, R.layout.bottom_sheet);
  }
}
