/*
 * Declares the public shape of the quick-add activity's data binding: the included app bar
 * binding, the container and coordinator views, and a QuickAddViewModel variable whose setter is
 * left to the implementing subclass. The static inflate and bind overloads all end in
 * inflateInternal or bind with the activity_quick_add layout id and a null or given component. The
 * returned object is whatever subclass the library maps to that layout.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapperImpl;

import com.ixvano.host.R;
import com.ixvano.host.features.quickadd.QuickAddViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityQuickAddBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setVm and read back by getVm.
   */
  protected QuickAddViewModel mVm;

  public final AppBarBinding appBar;

  public final FrameLayout container;

  public final CoordinatorLayout coordinator;

  public ActivityQuickAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBinding appBar, FrameLayout container, CoordinatorLayout coordinator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.container = container;
    this.coordinator = coordinator;
  }

  public abstract void setVm(QuickAddViewModel vm);

  public QuickAddViewModel getVm() {
    return mVm;
  }

  public static ActivityQuickAddBinding inflate(LayoutInflater inflater) {
    // Resolves to the Object component overload, so the call passes a null component with no
    // parent and no attachment.
    return inflate(inflater, null);
  }

  public static ActivityQuickAddBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityQuickAddBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityQuickAddBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_quick_add, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityQuickAddBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityQuickAddBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_quick_add, null, false, component);
  }

  public static ActivityQuickAddBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityQuickAddBinding bind(View view, Object component) {
    // The cast assumes that the library maps the activity_quick_add layout to this binding type.
    return (ActivityQuickAddBinding)bind(component, view, R.layout.activity_quick_add);
  }
}
