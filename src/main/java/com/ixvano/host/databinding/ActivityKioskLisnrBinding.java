/*
 * Declares the binding for activity_kiosk_lisnr. It exposes the included content_kiosk_lisnr
 * binding and two FrameLayouts, fragmentContainer and haulerView, and holds a KioskLisnrViewModel.
 * setVm is abstract and getVm returns the stored field. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the activity_kiosk_lisnr resource, so every entry
 * point yields the subclass the library maps to that layout.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapperImpl;

import com.ixvano.host.R;
import com.ixvano.host.features.kiosk.KioskLisnrViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityKioskLisnrBinding extends ViewDataBinding {
  /**
   * Nested binding of the included layout, with its own variables and pending bindings.
   */
  public final ContentKioskLisnrBinding content;

  public final FrameLayout fragmentContainer;

  public final FrameLayout haulerView;

  /**
   * Stays null until the subclass's setVm runs.
   */
  protected KioskLisnrViewModel mVm;

  public ActivityKioskLisnrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentKioskLisnrBinding content, FrameLayout fragmentContainer, FrameLayout haulerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.fragmentContainer = fragmentContainer;
    this.haulerView = haulerView;
  }

  public abstract void setVm(KioskLisnrViewModel vm);

  public KioskLisnrViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, root only supplies layout params.
   */
  public static ActivityKioskLisnrBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityKioskLisnrBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityKioskLisnrBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_kiosk_lisnr, root, attachToRoot, component);
  }

  /**
   * The same as inflate(inflater, null, false): no parent, and nothing is attached.
   */
  public static ActivityKioskLisnrBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityKioskLisnrBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityKioskLisnrBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_kiosk_lisnr, null, false, component);
  }

  public static ActivityKioskLisnrBinding bind(View view) {
    return bind(view, null);
  }

  /**
   * Casts the library result; the view must be the root of an inflated activity_kiosk_lisnr
   * layout.
   */
  @Deprecated
  public static ActivityKioskLisnrBinding bind(View view, Object component) {
    return (ActivityKioskLisnrBinding)bind(component, view, R.layout.activity_kiosk_lisnr);
  }
}
