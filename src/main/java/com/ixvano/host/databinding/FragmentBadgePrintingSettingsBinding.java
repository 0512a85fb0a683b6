/*
 * Declares the binding for the fragment_badge_printing_settings layout: eight views as public
 * final fields plus two bindable variables, mVc of type BadgePrintingSettingsFragment and mVm of
 * type BadgePrintingViewModel. The static inflate and bind overloads pass the layout id to
 * ViewDataBinding.inflateInternal or bind, using DataBindingUtil's default component unless one is
 * given. setVc and setVm are abstract; FragmentBadgePrintingSettingsBindingImpl supplies them by
 * storing the variable and scheduling a rebind.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvano.host.R;
import com.ixvano.host.features.badgeprinting.BadgePrintingSettingsFragment;
import com.ixvano.host.features.badgeprinting.BadgePrintingViewModel;

public abstract class FragmentBadgePrintingSettingsBinding extends ViewDataBinding {
  public final AppCompatButton buttonConnectToPrinter;

  public final LinearLayout linearItemPaperSize;

  public final LinearLayout linearItemPrimaryLabel;

  public final LinearLayout linearItemSecondaryLabel;

  public final SwitchCompat switchAutoPrintOnCheckIn;

  public final AppCompatTextView textPaperSizeSelection;

  public final AppCompatTextView textPrimaryLabelSelection;

  public final AppCompatTextView textSecondaryLabelSelection;

  protected BadgePrintingSettingsFragment mVc;

  protected BadgePrintingViewModel mVm;

  /**
   * _localFieldCount sizes how many observable fields the binding tracks;
   * FragmentBadgePrintingSettingsBindingImpl passes 6, one per LiveData it registers, together
   * with the views it picks out of its binding array.
   */
  public FragmentBadgePrintingSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton buttonConnectToPrinter, LinearLayout linearItemPaperSize,
      LinearLayout linearItemPrimaryLabel, LinearLayout linearItemSecondaryLabel,
      SwitchCompat switchAutoPrintOnCheckIn, AppCompatTextView textPaperSizeSelection,
      AppCompatTextView textPrimaryLabelSelection, AppCompatTextView textSecondaryLabelSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConnectToPrinter = buttonConnectToPrinter;
    this.linearItemPaperSize = linearItemPaperSize;
    this.linearItemPrimaryLabel = linearItemPrimaryLabel;
    this.linearItemSecondaryLabel = linearItemSecondaryLabel;
    this.switchAutoPrintOnCheckIn = switchAutoPrintOnCheckIn;
    this.textPaperSizeSelection = textPaperSizeSelection;
    this.textPrimaryLabelSelection = textPrimaryLabelSelection;
    this.textSecondaryLabelSelection = textSecondaryLabelSelection;
  }

  public abstract void setVc(BadgePrintingSettingsFragment Vc);

  /**
   * Returns the value last given to setVc, or null before any call.
   */
  public BadgePrintingSettingsFragment getVc() {
    return mVc;
  }

  public abstract void setVm(BadgePrintingViewModel Vm);

  public BadgePrintingViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters and the caller adds the view.
   */
  public static FragmentBadgePrintingSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the view is neither attached nor given parent layout parameters.
   */
  public static FragmentBadgePrintingSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBadgePrintingSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentBadgePrintingSettingsBinding>inflateInternal(inflater, R.layout.fragment_badge_printing_settings, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentBadgePrintingSettingsBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentBadgePrintingSettingsBinding>inflateInternal(inflater, R.layout.fragment_badge_printing_settings, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_badge_printing_settings; the cast in the
   * two-argument overload expects a binding for that layout.
   */
  public static FragmentBadgePrintingSettingsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBadgePrintingSettingsBinding bind(View view,
      Object component) {
    return (FragmentBadgePrintingSettingsBinding)bind(component, view, R.layout.fragment_badge_printing_settings);
  }
}
