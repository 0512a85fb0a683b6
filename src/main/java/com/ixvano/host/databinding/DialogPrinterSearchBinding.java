/*
 * Binds the printer search dialog layout to a view model (vm) and a dialog controller (vc). It
 * holds the search header, list card, progress bar, divider and the cancel and retry buttons as
 * final view fields. The static inflate and bind methods turn the dialog_printer_search layout
 * into a binding of this type. The concrete subclass defines how vm and vc are stored and when the
 * views are refreshed. Callers read vm and vc back through getVm and getVc.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvano.host.R;
import com.ixvano.host.features.kiosk.printing.LisnrPrinterSearchDialog;
import com.ixvano.host.features.kiosk.printing.LisnrPrinterSearchViewModel;

import androidx.databinding.ViewDataBinding;

/**
 * Each view field is assigned once in the constructor and marked non-null, so callers can use it
 * without null checks for the life of the binding.
 */
@SuppressWarnings("unused")
public abstract class DialogPrinterSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonCancelPrintSearch;

  @NonNull
  public final AppCompatButton buttonRetryPrintSearch;

  @NonNull
  public final CardView cardPrinterSearchList;

  @NonNull
  public final LinearLayout linearPrintSearchCTAs;

  @NonNull
  public final LinearLayout linearPrinterSearchHeader;

  @NonNull
  public final RecyclerView listPrinterSearch;

  @NonNull
  public final ProgressBar progressPrinterSearch;

  @NonNull
  public final TextView textPrinterSearchTitle;

  @NonNull
  public final View viewPrintSearchDivider;

  /**
   * These hold the latest values passed to setVc and setVm. They are protected so the subclass
   * setters can write them and the getters here can read them. Both stay null until a setter runs.
   */
  protected LisnrPrinterSearchDialog mVc;

  protected LisnrPrinterSearchViewModel mVm;

  /**
   * The local field count goes to ViewDataBinding, which sizes its table of observed fields. The
   * view arguments must arrive in the order of the parameters, because each one is stored in the
   * field of the same name.
   */
  public DialogPrinterSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonCancelPrintSearch, AppCompatButton buttonRetryPrintSearch,
      CardView cardPrinterSearchList, LinearLayout linearPrintSearchCTAs,
      LinearLayout linearPrinterSearchHeader, RecyclerView listPrinterSearch,
      ProgressBar progressPrinterSearch, TextView textPrinterSearchTitle,
      View viewPrintSearchDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancelPrintSearch = buttonCancelPrintSearch;
    this.buttonRetryPrintSearch = buttonRetryPrintSearch;
    this.cardPrinterSearchList = cardPrinterSearchList;
    this.linearPrintSearchCTAs = linearPrintSearchCTAs;
    this.linearPrinterSearchHeader = linearPrinterSearchHeader;
    this.listPrinterSearch = listPrinterSearch;
    this.progressPrinterSearch = progressPrinterSearch;
    this.textPrinterSearchTitle = textPrinterSearchTitle;
    this.viewPrintSearchDivider = viewPrintSearchDivider;
  }

  /**
   * A subclass implements this to store the controller and schedule a rebind, as
   * DialogPrinterSearchBindingImpl does.
   */
  public abstract void setVc(@Nullable LisnrPrinterSearchDialog vc);

  @Nullable
  public LisnrPrinterSearchDialog getVc() {
    return mVc;
  }

  public abstract void setVm(@Nullable LisnrPrinterSearchViewModel vm);

  @Nullable
  public LisnrPrinterSearchViewModel getVm() {
    return mVm;
  }

  /**
   * Delegates to the four-argument overload with a null binding component.
   */
  @NonNull
  public static DialogPrinterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DialogPrinterSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  public static DialogPrinterSearchBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  /**
   * inflateInternal inflates the layout and returns the binding created for it. The cast throws
   * ClassCastException if that layout maps to another binding class.
   */
  @Deprecated
  @NonNull
  public static DialogPrinterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogPrinterSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_printer_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPrinterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach set to false, the inflated root stays detached until the caller
    // adds it.
    return (DialogPrinterSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_printer_search, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogPrinterSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogPrinterSearchBinding)bind(component, view, R.layout.dialog_printer_search);
  }
}
