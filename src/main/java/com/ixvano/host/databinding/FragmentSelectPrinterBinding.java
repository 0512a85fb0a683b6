/*
 * Abstract binding for fragment_select_printer that exposes three views from the layout (a support
 * button, a RecyclerView and a ProgressBar) and holds a SelectPrinterPreferenceViewModel in mVm.
 * Only the concrete subclass writes mVm, through setVm; getVm just reads it back. Inflation goes
 * through ViewDataBinding.inflateInternal with R.layout.fragment_select_printer, either under a
 * given parent with attachToRoot deciding attachment or with no parent at all. bind wraps a view
 * already inflated from that layout. The overloads that accept a component object are deprecated;
 * the rest pass null for it.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvano.host.R;
import com.ixvano.host.features.badgeprinting.SelectPrinterPreferenceViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentSelectPrinterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonPrinterSearchSupport;

  @NonNull
  public final RecyclerView listPreferenceItems;

  @NonNull
  public final ProgressBar progress;

  /**
   * Protected so the subclass's setVm can store into it; it stays null until then.
   */
  protected SelectPrinterPreferenceViewModel mVm;

  public FragmentSelectPrinterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton buttonPrinterSearchSupport,
      RecyclerView listPreferenceItems, ProgressBar progress) {
    // The subclass passes in the views it mapped from the layout; this constructor only stores
    // them in the final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPrinterSearchSupport = buttonPrinterSearchSupport;
    this.listPreferenceItems = listPreferenceItems;
    this.progress = progress;
  }

  public abstract void setVm(@Nullable SelectPrinterPreferenceViewModel vm);

  @Nullable
  public SelectPrinterPreferenceViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSelectPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component means the default binding component; attachToRoot decides whether the view
    // is added to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentSelectPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectPrinterBinding>inflateInternal(inflater, R.layout.fragment_select_printer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and leaves it unattached for the caller to place.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentSelectPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectPrinterBinding>inflateInternal(inflater, R.layout.fragment_select_printer, null, false, component);
  }

  public static FragmentSelectPrinterBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentSelectPrinterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create for view before the cast.
    return (FragmentSelectPrinterBinding)bind(component, view, R.layout.fragment_select_printer);
  }
}
