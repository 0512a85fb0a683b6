/*
 * Declares the view fields and the Guest item of the guest avatar layout, and leaves setItem
 * abstract so the implementing class stores the item and schedules a rebind. The static inflate
 * and bind methods all pass the partial_guest_avatar layout id to ViewDataBinding and cast the
 * binding it returns to this type.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapperImpl;

import com.ixvano.host.R;
import com.ixvano.host.models.guests.Guest;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PartialGuestAvatarBinding extends ViewDataBinding {

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final FrameLayout frameGuestAvatarWrapInner;

  @NonNull
  public final AppCompatImageView imageGuestAvatar;

  @NonNull
  public final AppCompatImageView imageGuestAvatarDefault;

  @NonNull
  public final AppCompatImageView imageVipBadge;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final RelativeLayout relativeGuestAvatarWrap;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Holds the last Guest passed to setItem; getItem returns it as stored, and it may be null.
   */
  protected Guest mItem;

  /**
   * _localFieldCount is handed to ViewDataBinding, which sizes its tracking of observable fields
   * from it.
   */
  public PartialGuestAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bottomGuideline, FrameLayout frameGuestAvatarWrapInner,
      AppCompatImageView imageGuestAvatar, AppCompatImageView imageGuestAvatarDefault,
      AppCompatImageView imageVipBadge, Guideline leftGuideline,
      RelativeLayout relativeGuestAvatarWrap, Guideline rightGuideline,
      Guideline topGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuideline = bottomGuideline;
    this.frameGuestAvatarWrapInner = frameGuestAvatarWrapInner;
    this.imageGuestAvatar = imageGuestAvatar;
    this.imageGuestAvatarDefault = imageGuestAvatarDefault;
    this.imageVipBadge = imageVipBadge;
    this.leftGuideline = leftGuideline;
    this.relativeGuestAvatarWrap = relativeGuestAvatarWrap;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
  }

  public abstract void setItem(@Nullable Guest item);

  @Nullable
  public Guest getItem() {
    return mItem;
  }

  @NonNull
  public static PartialGuestAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the overload that takes a component, with a null component and no parent, so the
    // avatar view is created detached.
    return inflate(inflater, null);
  }

  @NonNull
  public static PartialGuestAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component is passed on as null, and root and attachToRoot go straight through to the
    // inflater.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static PartialGuestAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id is fixed, so inflateInternal always builds the partial_guest_avatar layout and
    // the result is cast to this type.
    return ViewDataBinding.<PartialGuestAvatarBinding>inflateInternal(inflater, R.layout.partial_guest_avatar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PartialGuestAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartialGuestAvatarBinding>inflateInternal(inflater, R.layout.partial_guest_avatar, null, false, component);
  }

  public static PartialGuestAvatarBinding bind(@NonNull View view) {
    // The view must come from the partial_guest_avatar layout, because the layout id handed to the
    // mapper is fixed and the result is cast to this type.
    return bind(view, null);
  }

  @Deprecated
  public static PartialGuestAvatarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PartialGuestAvatarBinding)bind(component, view, R.layout.partial_guest_avatar);
  }
}
