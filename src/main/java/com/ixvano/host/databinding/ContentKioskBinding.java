/*
 * Declares the kiosk screen's binding: a loading spinner and a web view held as public fields,
 * plus a kiosk view model variable whose setter is left to the subclass. The static inflate and
 * bind overloads all funnel into the component-taking versions, which pass R.layout.content_kiosk
 * to ViewDataBinding so that it returns the matching concrete binding.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.DataBinderMapperImpl;

import com.ixvano.host.R;
import com.ixvano.host.features.kiosk.KioskViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class ContentKioskBinding extends ViewDataBinding {
  public final ProgressBar loadingSpinner;

  public final WebView webviewKiosk;

  /**
   * Returned by getVm; it stays null until a subclass's setVm assigns it.
   */
  protected KioskViewModel mVm;

  public ContentKioskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loadingSpinner, WebView webviewKiosk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingSpinner = loadingSpinner;
    this.webviewKiosk = webviewKiosk;
  }

  public abstract void setVm(KioskViewModel vm);

  public KioskViewModel getVm() {
    return mVm;
  }

  public static ContentKioskBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ContentKioskBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return inflate(inflater, null);
  }

  public static ContentKioskBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ContentKioskBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.content_kiosk, root, attachToRoot, component);
  }

  @Deprecated
  public static ContentKioskBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ContentKioskBinding>inflateInternal(inflater, R.layout.content_kiosk, null, false, component);
  }

  @Deprecated
  public static ContentKioskBinding bind(View view, Object component) {
    // The view must have been inflated from content_kiosk for the cast to this type to hold.
    return (ContentKioskBinding)bind(component, view, R.layout.content_kiosk);
  }
}
