/*
 * Public shape of the guest responses card binding: the expandable card at the layout root, two
 * inner LinearLayouts, a view model slot, and static helpers to inflate or bind
 * partial_guest_details_responses. The short overloads pass a null component to the deprecated
 * ones. Those inflate or bind by layout id and cast the result to this type.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;

import com.ixvano.host.R;
import com.ixvano.host.features.guests.details.GuestDetailsViewModel;
import com.ixvano.host.shared.ui.ExpandableCardView;

import androidx.databinding.ViewDataBinding;

public abstract class PartialGuestDetailsResponsesBinding extends ViewDataBinding {
  /**
   * The implementation ties this card's visibility to vm.showCustomQuestionCard.
   */
  public final ExpandableCardView expandableCardResponses;

  /**
   * The implementation sets no values on either container; they are only exposed through these
   * fields.
   */
  public final LinearLayout linearGuestResponsesContainer;

  public final LinearLayout linearGuestResponsesWrap;

  /**
   * getVm returns this field unchanged; it is written by the implementation's setVm.
   */
  protected GuestDetailsViewModel mVm;

  public PartialGuestDetailsResponsesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandableCardView expandableCardResponses,
      LinearLayout linearGuestResponsesContainer, LinearLayout linearGuestResponsesWrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableCardResponses = expandableCardResponses;
    this.linearGuestResponsesContainer = linearGuestResponsesContainer;
    this.linearGuestResponsesWrap = linearGuestResponsesWrap;
  }

  public abstract void setVm(GuestDetailsViewModel vm);

  public GuestDetailsViewModel getVm() {
    return mVm;
  }

  public static PartialGuestDetailsResponsesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Null parent, so the root is returned unattached.
   */
  public static PartialGuestDetailsResponsesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  public static PartialGuestDetailsResponsesBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static PartialGuestDetailsResponsesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (PartialGuestDetailsResponsesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.partial_guest_details_responses, root, attachToRoot, component);
  }

  @Deprecated
  public static PartialGuestDetailsResponsesBinding inflate(LayoutInflater inflater,
      Object component) {
    return (PartialGuestDetailsResponsesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.partial_guest_details_responses, null, false, component);
  }

  @Deprecated
  public static PartialGuestDetailsResponsesBinding bind(View view,
      Object component) {
    // Binds an existing view by layout id; the cast assumes the view was inflated from that
    // layout.
    return (PartialGuestDetailsResponsesBinding)bind(component, view, R.layout.partial_guest_details_responses);
  }
}
