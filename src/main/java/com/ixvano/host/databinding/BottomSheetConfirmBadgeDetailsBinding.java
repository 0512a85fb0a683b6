/*
 * Abstract data-binding class for the bottom_sheet_confirm_badge_details layout. It exposes the
 * root LinearLayout and a @Bindable vm of type KioskLisnrViewModel. The static inflate and bind
 * methods resolve the layout through ViewDataBinding, which creates the concrete subclass. setVm
 * is abstract, so the subclass decides whether setting vm triggers a rebind, and getVm only
 * returns the stored field.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvano.host.R;
import com.ixvano.host.features.kiosk.KioskLisnrViewModel;

/**
 * Binding for R.layout.bottom_sheet_confirm_badge_details. The root LinearLayout is the sheet that
 * SharedBottomSheetDialogFragment looks up by id.
 */
public abstract class BottomSheetConfirmBadgeDetailsBinding extends ViewDataBinding {
  /**
   * The only view field here, set once in the constructor from the mapped view tree.
   */
  @NonNull
  public final LinearLayout linearBottomSheet;

  /**
   * Stored for the layout's expressions to read. It is null until setVm is called.
   */
  @Bindable
  protected KioskLisnrViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  public BottomSheetConfirmBadgeDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearBottomSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearBottomSheet = linearBottomSheet;
  }

  public abstract void setVm(@Nullable KioskLisnrViewModel vm);

  @Nullable
  public KioskLisnrViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static BottomSheetConfirmBadgeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null binding component, so the default component is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static BottomSheetConfirmBadgeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing this layout id is what makes the created binding match the generic return type.
    return ViewDataBinding.<BottomSheetConfirmBadgeDetailsBinding>inflateInternal(inflater, R.layout.bottom_sheet_confirm_badge_details, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetConfirmBadgeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places the root view.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static BottomSheetConfirmBadgeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout with no parent; only the binding component differs from the overload above.
    return ViewDataBinding.<BottomSheetConfirmBadgeDetailsBinding>inflateInternal(inflater, R.layout.bottom_sheet_confirm_badge_details, null, false, component);
  }

  public static BottomSheetConfirmBadgeDetailsBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static BottomSheetConfirmBadgeDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from this layout.
    return (BottomSheetConfirmBadgeDetailsBinding)bind(component, view, R.layout.bottom_sheet_confirm_badge_details);
  }
}
