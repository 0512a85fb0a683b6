/*
 * Declares the public shape of the scanner activity's data binding: its app bar and toolbar views,
 * the coordinator used as root, the included content binding and a ScannerViewModel variable whose
 * setter each subclass supplies. Every inflate and bind overload funnels into the library's
 * inflateInternal or bind with the activity_scanner layout id. Callers get back the subclass the
 * library registers for that layout.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.appbar.AppBarLayout;
import com.ixvano.host.R;
import com.ixvano.host.features.scanner.ScannerViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityScannerBinding extends ViewDataBinding {
  protected ScannerViewModel mVm;

  public final AppBarLayout appBar;

  /**
   * Binding of the included content layout, which receives the vm from the implementing class.
   */
  public final ContentScannerBinding content;

  public final CoordinatorLayout rootLayout;

  public final Toolbar toolbar;

  public ActivityScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ContentScannerBinding content, CoordinatorLayout rootLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.content = content;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  public abstract void setVm(ScannerViewModel vm);

  public ScannerViewModel getVm() {
    return mVm;
  }

  public static ActivityScannerBinding inflate(LayoutInflater inflater) {
    // Resolves to the component overload with a null component, so the view is inflated without a
    // parent.
    return inflate(inflater, null);
  }

  public static ActivityScannerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityScannerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityScannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_scanner, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityScannerBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityScannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_scanner, null, false, component);
  }

  public static ActivityScannerBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityScannerBinding bind(View view, Object component) {
    // The cast assumes that the library maps the activity_scanner layout to this binding type.
    return (ActivityScannerBinding)bind(component, view, R.layout.activity_scanner);
  }
}
