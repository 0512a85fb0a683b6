/*
 * Declares the binding for activity_kiosk_checkin, exposing the root CoordinatorLayout and a
 * FrameLayout for check-in content, and keeping the KioskViewModel. The subclass supplies setVm
 * and getVm returns the field. Every inflate and bind overload resolves through the library with
 * the activity_kiosk_checkin resource.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapperImpl;

import com.ixvano.host.R;
import com.ixvano.host.features.kiosk.KioskViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityKioskCheckinBinding extends ViewDataBinding {
  /**
   * Root of the layout; it is slot 0 in the subclass's mapping.
   */
  public final CoordinatorLayout coordinator;

  /**
   * Found through its view id rather than a binding tag.
   */
  public final FrameLayout frameKioskCheckInContent;

  /**
   * Null until the subclass's setVm stores a model.
   */
  protected KioskViewModel mVm;

  public ActivityKioskCheckinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinator, FrameLayout frameKioskCheckInContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.frameKioskCheckInContent = frameKioskCheckInContent;
  }

  public abstract void setVm(KioskViewModel vm);

  public KioskViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the result is not added to it.
   */
  public static ActivityKioskCheckinBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityKioskCheckinBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityKioskCheckinBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_kiosk_checkin, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, the same as inflate(inflater, null, false).
   */
  public static ActivityKioskCheckinBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityKioskCheckinBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityKioskCheckinBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_kiosk_checkin, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_kiosk_checkin layout.
   */
  public static ActivityKioskCheckinBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityKioskCheckinBinding bind(View view, Object component) {
    return (ActivityKioskCheckinBinding)bind(component, view, R.layout.activity_kiosk_checkin);
  }
}
