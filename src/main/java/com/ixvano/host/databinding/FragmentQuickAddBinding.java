/*
 * Abstract binding for fragment_quick_add, whose root RelativeLayout holds an included
 * content_quick_add layout exposed as its own ContentQuickAddBinding rather than as a plain view.
 * It carries two variables: the QuickAddFragment in mVc and the QuickAddViewModel in mVm. Both are
 * written only through the subclass's setters, which mark them dirty. The static inflate and bind
 * overloads go through ViewDataBinding with R.layout.fragment_quick_add; those taking a component
 * object are deprecated and the others pass null.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.ixvano.host.R;
import com.ixvano.host.features.quickadd.QuickAddFragment;
import com.ixvano.host.features.quickadd.QuickAddViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentQuickAddBinding extends ViewDataBinding {
  @NonNull
  public final ContentQuickAddBinding contentQuickAdd;

  @NonNull
  public final RelativeLayout layoutQuickAdd;

  protected QuickAddFragment mVc;

  /**
   * Null until setVm runs; getVm returns whatever was last set.
   */
  protected QuickAddViewModel mVm;

  public FragmentQuickAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentQuickAddBinding contentQuickAdd, RelativeLayout layoutQuickAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentQuickAdd = contentQuickAdd;
    this.layoutQuickAdd = layoutQuickAdd;
  }

  public abstract void setVc(@Nullable QuickAddFragment vc);

  @Nullable
  public QuickAddFragment getVc() {
    return mVc;
  }

  public abstract void setVm(@Nullable QuickAddViewModel vm);

  @Nullable
  public QuickAddViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentQuickAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component means the default binding component; attachToRoot decides whether the view
    // joins root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentQuickAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuickAddBinding>inflateInternal(inflater, R.layout.fragment_quick_add, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuickAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds the root view itself.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentQuickAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQuickAddBinding>inflateInternal(inflater, R.layout.fragment_quick_add, null, false, component);
  }

  public static FragmentQuickAddBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentQuickAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for view before the cast.
    return (FragmentQuickAddBinding)bind(component, view, R.layout.fragment_quick_add);
  }
}
