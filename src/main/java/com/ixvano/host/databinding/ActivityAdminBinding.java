/*
 * Declares the typed handle for the activity_admin layout, exposing its coordinator, the admin
 * content frame and the nested scroll container, with mVm holding the AdminViewModel. The inflate
 * overloads create a new tree from R.layout.activity_admin, and the bind overloads wrap an
 * existing one. Both hand off to ViewDataBinding, which builds the concrete subclass that
 * implements setVm.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.ixvano.host.R;
import com.ixvano.host.admin.AdminViewModel;

public abstract class ActivityAdminBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout frameAdminContent;

  @NonNull
  public final NestedScrollView frameContainer;

  @Bindable
  protected AdminViewModel mVm;

  /**
   * Stores views already located by the subclass; _localFieldCount only sizes the observable slots
   * kept by ViewDataBinding.
   */
  public ActivityAdminBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinator, FrameLayout frameAdminContent,
      NestedScrollView frameContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.frameAdminContent = frameAdminContent;
    this.frameContainer = frameContainer;
  }

  public abstract void setVm(@Nullable AdminViewModel vm);

  @Nullable
  public AdminViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component sends the call through the deprecated overload, which performs the
    // inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdminBinding>inflateInternal(inflater, R.layout.activity_admin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is detached and gets no parent layout params.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // attachToRoot is fixed to false because there is no parent to attach to.
    return ViewDataBinding.<ActivityAdminBinding>inflateInternal(inflater, R.layout.activity_admin, null, false, component);
  }

  public static ActivityAdminBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityAdminBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_admin.
    return (ActivityAdminBinding)bind(component, view, R.layout.activity_admin);
  }
}
