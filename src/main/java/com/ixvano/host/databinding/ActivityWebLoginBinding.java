/*
 * Declares the web login screen's data binding, which exposes the web view, the splash progress
 * bar and its LinearLayout holder, the region button and the URL text view, with no data
 * variables. Its inflate and bind overloads all pass the activity_web_login layout id to the
 * library's inflateInternal or bind, with a null component unless one is given. Each overload
 * casts the result to this type.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBinderMapperImpl;

import com.ixvano.host.R;
import com.ixvano.host.customViews.SplashProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebLoginBinding extends ViewDataBinding {
  public final WebView loginWebView;

  public final SplashProgressBar progressBar;

  public final LinearLayout progressLinearLayout;

  public final AppCompatButton regionButton;

  public final TextView urlTextView;

  /**
   * Subclasses pass in views already found in the inflated layout. The local field count is the
   * number of observed fields the subclass tracks.
   */
  public ActivityWebLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView loginWebView, SplashProgressBar progressBar, LinearLayout progressLinearLayout,
      AppCompatButton regionButton, TextView urlTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginWebView = loginWebView;
    this.progressBar = progressBar;
    this.progressLinearLayout = progressLinearLayout;
    this.regionButton = regionButton;
    this.urlTextView = urlTextView;
  }

  public static ActivityWebLoginBinding inflate(LayoutInflater inflater) {
    // Goes through the component overload with a null component, inflating without a parent.
    return inflate(inflater, null);
  }

  public static ActivityWebLoginBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityWebLoginBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityWebLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_login, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityWebLoginBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityWebLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_login, null, false, component);
  }

  public static ActivityWebLoginBinding bind(View view) {
    // Binds an already inflated view with no binding component.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityWebLoginBinding bind(View view, Object component) {
    // The cast assumes that the library maps the activity_web_login layout to this binding type.
    return (ActivityWebLoginBinding)bind(component, view, R.layout.activity_web_login);
  }
}
