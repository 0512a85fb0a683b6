/*
 * Declares the binding for the activity_kiosk layout, exposing the included content_kiosk binding
 * and a FrameLayout container, and holding the KioskViewModel the layout reads. setVm is left to
 * the subclass and getVm returns the stored field. Every static factory resolves through the
 * library with the activity_kiosk resource.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapperImpl;

import com.ixvano.host.R;
import com.ixvano.host.features.kiosk.KioskViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityKioskBinding extends ViewDataBinding {
  /**
   * This is a nested binding with its own variables and pending work, not a plain view.
   */
  public final ContentKioskBinding content;

  public final FrameLayout fragmentContainer;

  /**
   * Null until the subclass's setter stores a model.
   */
  protected KioskViewModel mVm;

  public ActivityKioskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentKioskBinding content, FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.fragmentContainer = fragmentContainer;
  }

  public abstract void setVm(KioskViewModel vm);

  public KioskViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true, the inflated root is added to root; with false, root is used only for
   * layout params.
   */
  public static ActivityKioskBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityKioskBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityKioskBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_kiosk, root, attachToRoot, component);
  }

  /**
   * Goes through the component overload with no parent, so nothing is attached.
   */
  public static ActivityKioskBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityKioskBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityKioskBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_kiosk, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_kiosk layout.
   */
  public static ActivityKioskBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityKioskBinding bind(View view, Object component) {
    return (ActivityKioskBinding)bind(component, view, R.layout.activity_kiosk);
  }
}
