/*
 * Exposes the activity_sso_login layout as a typed binding that holds the included app bar's
 * binding, the coordinator root, the web view and a LoginViewModel variable. All inflate and bind
 * overloads end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_sso_login and cast the result to this type. setVm is left to a subclass that
 * writes mVm.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.ixvano.host.R;
import com.ixvano.host.features.auth.LoginViewModel;

public abstract class ActivitySsoLoginBinding extends ViewDataBinding {
  /**
   * A nested binding, not a view; the subclass passes it the same view model through its setVm.
   */
  public final AppBarBinding appBar;

  public final CoordinatorLayout coordinator;

  public final WebView webviewSSOLogin;

  /**
   * Null until setVm runs; getVm returns it unchanged.
   */
  public LoginViewModel mVm;

  public ActivitySsoLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBinding appBar, CoordinatorLayout coordinator, WebView webviewSSOLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.webviewSSOLogin = webviewSSOLogin;
  }

  public abstract void setVm(LoginViewModel vm);

  public LoginViewModel getVm() {
    return mVm;
  }

  public static ActivitySsoLoginBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The trailing null selects the component overload with no binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivitySsoLoginBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivitySsoLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sso_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the returned root is not added to any
   * container.
   */
  public static ActivitySsoLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivitySsoLoginBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivitySsoLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sso_login, null, false, component);
  }

  /**
   * Binds an already inflated view through ViewDataBinding.bind with this layout id and no
   * component.
   */
  public static ActivitySsoLoginBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivitySsoLoginBinding bind(View view, Object component) {
    return (ActivitySsoLoginBinding)bind(component, view, R.layout.activity_sso_login);
  }
}
