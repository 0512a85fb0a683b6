/*
 * Abstract binding for the fragment_preference_list layout that exposes the layout's RecyclerView
 * as a final field and keeps a PreferenceListFragment reference in mVc for the concrete subclass
 * to fill through setVc. Every static inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.fragment_preference_list. The bind overloads attach a binding to a view already
 * inflated from that layout, so callers get a concrete instance without naming its class. The
 * overloads taking a component object are deprecated, and the others pass null for it.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvano.host.R;
import com.ixvano.host.preferences.PreferenceListFragment;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentPreferenceListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listPreferenceItems;

  /**
   * Protected so the subclass's setVc can write it; getVc only reads it back and returns null
   * until setVc has run.
   */
  protected PreferenceListFragment mVc;

  public FragmentPreferenceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView listPreferenceItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listPreferenceItems = listPreferenceItems;
  }

  public abstract void setVc(@Nullable PreferenceListFragment vc);

  @Nullable
  public PreferenceListFragment getVc() {
    return mVc;
  }

  @NonNull
  public static FragmentPreferenceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component means the default binding component; whether the new view is added to root
    // follows attachToRoot.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentPreferenceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPreferenceListBinding>inflateInternal(inflater, R.layout.fragment_preference_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreferenceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentPreferenceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPreferenceListBinding>inflateInternal(inflater, R.layout.fragment_preference_list, null, false, component);
  }

  public static FragmentPreferenceListBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentPreferenceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding class for this view; the result is then
    // cast to this type.
    return (FragmentPreferenceListBinding)bind(component, view, R.layout.fragment_preference_list);
  }
}
