/*
 * Declares the notice text view and the bound Event for the row_event_temp_load_more_notice
 * layout, leaving setItem to a subclass. The static inflate and bind overloads fill in the default
 * DataBindingComponent when none is given. They then pass this layout's id to ViewDataBinding,
 * which produces the concrete binding.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvano.host.R;
import com.ixvano.host.models.events.Event;

public abstract class RowEventTempLoadMoreNoticeBinding extends ViewDataBinding {
  @NonNull
  public final TextView textTempLoadMoreNotice;

  /**
   * Holds whatever setItem last stored; getItem returns null before the first call.
   */
  @Bindable
  protected Event mItem;

  /**
   * _localFieldCount is the number of observable slots the subclass reserves.
   */
  public RowEventTempLoadMoreNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textTempLoadMoreNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTempLoadMoreNotice = textTempLoadMoreNotice;
  }

  /**
   * RowEventTempLoadMoreNoticeBindingImpl only stores the item.
   */
  public abstract void setItem(@Nullable Event item);

  @Nullable
  public Event getItem() {
    return mItem;
  }

  @NonNull
  public static RowEventTempLoadMoreNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so all inflate overloads behave the same.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowEventTempLoadMoreNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowEventTempLoadMoreNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<RowEventTempLoadMoreNoticeBinding>inflateInternal(inflater, R.layout.row_event_temp_load_more_notice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowEventTempLoadMoreNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowEventTempLoadMoreNoticeBinding>inflateInternal(inflater, R.layout.row_event_temp_load_more_notice, null, false, component);
  }

  public static RowEventTempLoadMoreNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowEventTempLoadMoreNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding return the binding for a view already inflated from this
    // layout.
    return (RowEventTempLoadMoreNoticeBinding)bind(component, view, R.layout.row_event_temp_load_more_notice);
  }
}
