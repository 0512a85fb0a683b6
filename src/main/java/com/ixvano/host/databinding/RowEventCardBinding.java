/*
 * Declares the view handles and the bound Event for the row_event_card layout, leaving setItem to
 * a subclass that also refreshes the views. The static inflate and bind overloads fill in the
 * default DataBindingComponent when none is given. They then pass the layout id to
 * ViewDataBinding, which builds the concrete binding from the inflated views.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvano.host.R;
import com.ixvano.host.models.events.Event;

public abstract class RowEventCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardEventCard;

  @NonNull
  public final ImageView imageEventCard;

  @NonNull
  public final TextView textEventDetails;

  @NonNull
  public final TextView textEventTitle;

  /**
   * Holds whatever setItem last stored; getItem returns null before the first call.
   */
  @Bindable
  protected Event mItem;

  /**
   * _localFieldCount is the number of observable slots the subclass reserves; the four views
   * arrive already resolved from the layout.
   */
  public RowEventCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardEventCard, ImageView imageEventCard, TextView textEventDetails,
      TextView textEventTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardEventCard = cardEventCard;
    this.imageEventCard = imageEventCard;
    this.textEventDetails = textEventDetails;
    this.textEventTitle = textEventTitle;
  }

  /**
   * RowEventCardBindingImpl stores the item, sets dirty bit 0x1 and requests a rebind.
   */
  public abstract void setItem(@Nullable Event item);

  @Nullable
  public Event getItem() {
    return mItem;
  }

  @NonNull
  public static RowEventCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so all inflate overloads behave the same.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowEventCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowEventCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<RowEventCardBinding>inflateInternal(inflater, R.layout.row_event_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowEventCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the row comes back detached.
    return ViewDataBinding.<RowEventCardBinding>inflateInternal(inflater, R.layout.row_event_card, null, false, component);
  }

  public static RowEventCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowEventCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding return the binding for a view already inflated from
    // row_event_card.
    return (RowEventCardBinding)bind(component, view, R.layout.row_event_card);
  }
}
