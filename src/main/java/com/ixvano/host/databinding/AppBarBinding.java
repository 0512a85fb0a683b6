/*
 * Abstract data-binding class for the app_bar layout. It exposes the toolbar view and the two
 * @Bindable variables, vm and enableScrolling. Each static inflate or bind call goes through
 * ViewDataBinding with R.layout.app_bar, and ViewDataBinding returns the concrete subclass. The
 * setters are abstract, so the subclass decides which changes trigger a rebind, and the getters
 * only return the stored fields.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvano.host.R;
import com.ixvano.host.shared.viewmodels.StatefulBaseViewModel;

/**
 * Binding for R.layout.app_bar, the AppBarLayout that activities include as appBar. The toolbar
 * inside it takes the enableScrolling flag.
 */
public abstract class AppBarBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view mapped for this layout.
   */
  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected StatefulBaseViewModel mVm;

  @Bindable
  protected Boolean mEnableScrolling;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; toolbar arrives
   * already found in the inflated view tree.
   */
  public AppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable StatefulBaseViewModel vm);

  @Nullable
  public StatefulBaseViewModel getVm() {
    return mVm;
  }

  public abstract void setEnableScrolling(@Nullable Boolean enableScrolling);

  @Nullable
  public Boolean getEnableScrolling() {
    return mEnableScrolling;
  }

  @NonNull
  public static AppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with a null binding component, so the default component is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static AppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class inflateInternal creates, so it must stay
    // R.layout.app_bar for the cast to hold.
    return ViewDataBinding.<AppBarBinding>inflateInternal(inflater, R.layout.app_bar, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static AppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppBarBinding>inflateInternal(inflater, R.layout.app_bar, null, false, component);
  }

  public static AppBarBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static AppBarBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view that is already inflated: the result is cast to this type, which assumes the view
    // came from app_bar.
    return (AppBarBinding)bind(component, view, R.layout.app_bar);
  }
}
