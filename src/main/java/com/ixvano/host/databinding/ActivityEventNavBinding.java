/*
 * Declares the typed handle for the activity_event_nav layout. It exposes the included app bar
 * binding, the bottom navigation bar, a frame container and the coordinator, and mVm holds the
 * EventNavViewModel. The inflate overloads build a new tree from R.layout.activity_event_nav,
 * while the bind overloads wrap one that was already inflated. Both delegate to ViewDataBinding,
 * which creates the concrete subclass that implements setVm.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixvano.host.R;
import com.ixvano.host.features.eventnav.EventNavViewModel;

public abstract class ActivityEventNavBinding extends ViewDataBinding {
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final BottomNavigationView bottomNavBarEventNav;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CoordinatorLayout coordinator;

  @Bindable
  protected EventNavViewModel mVm;

  /**
   * The view and include arguments are stored unchanged; _localFieldCount reserves observable
   * slots in ViewDataBinding.
   */
  public ActivityEventNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBinding appBar, BottomNavigationView bottomNavBarEventNav, FrameLayout container,
      CoordinatorLayout coordinator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bottomNavBarEventNav = bottomNavBarEventNav;
    this.container = container;
    this.coordinator = coordinator;
  }

  /**
   * The implementation must keep the model in mVm and request a rebind so the bottom bar and the
   * app bar update.
   */
  public abstract void setVm(@Nullable EventNavViewModel vm);

  @Nullable
  public EventNavViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityEventNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component to the deprecated overload, which performs the inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityEventNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEventNavBinding>inflateInternal(inflater, R.layout.activity_event_nav, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEventNavBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityEventNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEventNavBinding>inflateInternal(inflater, R.layout.activity_event_nav, null, false, component);
  }

  public static ActivityEventNavBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityEventNavBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view must come from activity_event_nav.
    return (ActivityEventNavBinding)bind(component, view, R.layout.activity_event_nav);
  }
}
