/*
 * Exposes the partial_login_form layout as a typed binding: the email and password fields, the
 * login button, the error and forgot-password texts, and a LoginViewModel variable. The inflate
 * and bind overloads end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.partial_login_form and cast the result. The login activity's binding passes its own
 * view model into this one through setVm, which a subclass implements by writing mVm.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.ixvano.host.R;
import com.ixvano.host.features.auth.LoginViewModel;

public abstract class PartialLoginFormBinding extends ViewDataBinding {
  public final AppCompatButton buttonLogin;

  public final AppCompatEditText textEmail;

  public final TextView textError;

  public final TextView textForgotPassword;

  public final AppCompatEditText textPassword;

  /**
   * Stays null until setVm runs; the containing login binding forwards its vm here whenever its
   * own vm changes or it is fully invalidated.
   */
  public LoginViewModel mVm;

  /**
   * The view arguments are kept in final fields, so they always refer to the views found when this
   * form was inflated or bound.
   */
  public PartialLoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonLogin, AppCompatEditText textEmail, TextView textError,
      TextView textForgotPassword, AppCompatEditText textPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLogin = buttonLogin;
    this.textEmail = textEmail;
    this.textError = textError;
    this.textForgotPassword = textForgotPassword;
    this.textPassword = textPassword;
  }

  public abstract void setVm(LoginViewModel vm);

  public LoginViewModel getVm() {
    return mVm;
  }

  public static PartialLoginFormBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The trailing null selects the component overload with no binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static PartialLoginFormBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (PartialLoginFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.partial_login_form, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the returned root is not added to any
   * container.
   */
  public static PartialLoginFormBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static PartialLoginFormBinding inflate(LayoutInflater inflater,
      Object component) {
    return (PartialLoginFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.partial_login_form, null, false, component);
  }

  /**
   * Binds an already inflated form view through ViewDataBinding.bind with this layout id and no
   * component.
   */
  public static PartialLoginFormBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static PartialLoginFormBinding bind(View view, Object component) {
    return (PartialLoginFormBinding)bind(component, view, R.layout.partial_login_form);
  }
}
