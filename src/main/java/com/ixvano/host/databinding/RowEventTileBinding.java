/*
 * Declares the image, date and title views and the bound Event for the row_event_tile layout,
 * leaving setItem to a subclass. The static inflate and bind overloads fill in the default
 * DataBindingComponent when none is given. They then pass this layout's id to ViewDataBinding,
 * which builds the concrete binding.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvano.host.R;
import com.ixvano.host.models.events.Event;

public abstract class RowEventTileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageEventCard;

  @NonNull
  public final TextView textEventDate;

  @NonNull
  public final TextView textEventTitle;

  /**
   * Holds whatever setItem last stored; getItem returns null before the first call.
   */
  @Bindable
  protected Event mItem;

  /**
   * _localFieldCount is the number of observable slots the subclass reserves; the three views
   * arrive already resolved.
   */
  public RowEventTileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageEventCard, TextView textEventDate, TextView textEventTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageEventCard = imageEventCard;
    this.textEventDate = textEventDate;
    this.textEventTitle = textEventTitle;
  }

  /**
   * RowEventTileBindingImpl stores the item, sets bit 0x1 and requests a rebind.
   */
  public abstract void setItem(@Nullable Event item);

  @Nullable
  public Event getItem() {
    return mItem;
  }

  @NonNull
  public static RowEventTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so all inflate overloads behave the same.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowEventTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowEventTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<RowEventTileBinding>inflateInternal(inflater, R.layout.row_event_tile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowEventTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tile comes back detached.
    return ViewDataBinding.<RowEventTileBinding>inflateInternal(inflater, R.layout.row_event_tile, null, false, component);
  }

  public static RowEventTileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowEventTileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding return the binding for a view already inflated from
    // row_event_tile.
    return (RowEventTileBinding)bind(component, view, R.layout.row_event_tile);
  }
}
