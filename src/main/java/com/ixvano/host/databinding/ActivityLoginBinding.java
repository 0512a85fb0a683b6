/*
 * Exposes the activity_login layout's views and its LoginViewModel variable through one typed
 * binding object. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.activity_login, and they cast the result to this type, so
 * the concrete binding returned for that layout must extend it. A subclass supplies setVm, which
 * writes mVm, and getVm reads that field back.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.ixvano.host.R;
import com.ixvano.host.features.auth.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  public final AppCompatButton buttonLocaleToggle;

  public final FrameLayout frameLoginHeader;

  public final LinearLayout linearLocaleToggleWrap;

  public final RelativeLayout relativeLoginHeader;

  public final RelativeLayout relativeLoginWrap;

  /**
   * Written by the subclass's setVm and null until a view model is assigned; getVm returns it
   * unchanged.
   */
  public LoginViewModel mVm;

  /**
   * Each view argument is stored in a final field, so the fields keep pointing at the views found
   * when the layout was inflated or bound.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonLocaleToggle, FrameLayout frameLoginHeader,
      LinearLayout linearLocaleToggleWrap, RelativeLayout relativeLoginHeader,
      RelativeLayout relativeLoginWrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLocaleToggle = buttonLocaleToggle;
    this.frameLoginHeader = frameLoginHeader;
    this.linearLocaleToggleWrap = linearLocaleToggleWrap;
    this.relativeLoginHeader = relativeLoginHeader;
    this.relativeLoginWrap = relativeLoginWrap;
  }

  public abstract void setVm(LoginViewModel vm);

  public LoginViewModel getVm() {
    return mVm;
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The trailing null selects the component overload with no binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityLoginBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view takes no layout params from a container and is not
   * attached to one.
   */
  public static ActivityLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityLoginBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Binds an already inflated view; the null component makes it go through ViewDataBinding.bind
   * with this layout id.
   */
  public static ActivityLoginBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityLoginBinding bind(View view, Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
