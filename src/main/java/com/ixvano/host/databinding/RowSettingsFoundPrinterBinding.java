/*
 * Abstract data-binding class for row_settings_found_printer, with only static inflate and bind
 * methods. These resolve the layout through ViewDataBinding, which creates the concrete subclass.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvano.host.R;

/**
 * Binding for R.layout.row_settings_found_printer. The layout declares no variables and no
 * id'd views.
 */
public abstract class RowSettingsFoundPrinterBinding extends ViewDataBinding {
  /**
   * There are no view or variable arguments; the subclass only passes the root and the count
   * along.
   */
  public RowSettingsFoundPrinterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RowSettingsFoundPrinterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with a null binding component, so the default component is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static RowSettingsFoundPrinterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSettingsFoundPrinterBinding>inflateInternal(inflater, R.layout.row_settings_found_printer, root, attachToRoot, component);
  }

  @NonNull
  public static RowSettingsFoundPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds the returned root view where it belongs.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static RowSettingsFoundPrinterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowSettingsFoundPrinterBinding>inflateInternal(inflater, R.layout.row_settings_found_printer, null, false, component);
  }

  public static RowSettingsFoundPrinterBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static RowSettingsFoundPrinterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from this layout.
    return (RowSettingsFoundPrinterBinding)bind(component, view, R.layout.row_settings_found_printer);
  }
}
