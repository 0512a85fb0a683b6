/*
 * Declares the typed handle for the activity_account layout. Its public fields expose the included
 * app bar and content bindings, plus the coordinator and fragment container views, and mVm holds
 * the AccountViewModel that a subclass pushes into the layout. The inflate overloads build a new
 * view tree from R.layout.activity_account, and the bind overloads wrap a tree that already
 * exists. Both routes end in ViewDataBinding, which builds the concrete subclass, and that
 * subclass implements setVm.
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

import com.ixvano.host.R;
import com.ixvano.host.features.user.account.AccountViewModel;

public abstract class ActivityAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final ContentAccountBinding content;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout fragmentContainer;

  @Bindable
  protected AccountViewModel mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve; the views and
   * include bindings arrive already located and are stored unchanged.
   */
  public ActivityAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBinding appBar, ContentAccountBinding content, CoordinatorLayout coordinator,
      FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.content = content;
    this.coordinator = coordinator;
    this.fragmentContainer = fragmentContainer;
  }

  /**
   * The implementation must keep the model in mVm and request a rebind so the included layouts
   * receive it.
   */
  public abstract void setVm(@Nullable AccountViewModel vm);

  @Nullable
  public AccountViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a null component routes the call to the deprecated overload, which does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, null, false, component);
  }

  public static ActivityAccountBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an existing hierarchy from the layout id; the cast holds only if the
    // view was inflated from activity_account.
    return (ActivityAccountBinding)bind(component, view, R.layout.activity_account);
  }
}
