/*
 * Declares the views and the variable of the badge print template: a FrameLayout badge container,
 * a LinearLayout of fields, two text views and a BadgePrintData value. setData is abstract and
 * left to the implementing class, and getData returns the mData field as it stands. Every inflate
 * and bind overload resolves to the partial_badge_print_template layout through ViewDataBinding,
 * with a null component when none is given.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;

import com.ixvano.host.R;
import com.ixvano.host.features.badgeprinting.BadgePrintData;

import androidx.databinding.ViewDataBinding;

/**
 * Base class for layout and Binding class. Each of the layouts have
 * variables and views, which are bound together by this generated
 * class`.
 */
public abstract class PartialBadgePrintTemplateBinding extends ViewDataBinding {
  // variables
  protected BadgePrintData mData;

  // views
  public final FrameLayout frameLayoutBadge;

  public final LinearLayout linearBadgeFields;

  public final AppCompatTextView textFirstField;

  public final AppCompatTextView textSecondField;

  /**
   * The views arrive already found by the caller. This constructor stores them after the base
   * class has recorded the root and the observable slot count.
   */
  public PartialBadgePrintTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayoutBadge, LinearLayout linearBadgeFields,
      AppCompatTextView textFirstField, AppCompatTextView textSecondField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayoutBadge = frameLayoutBadge;
    this.linearBadgeFields = linearBadgeFields;
    this.textFirstField = textFirstField;
    this.textSecondField = textSecondField;
  }

  public abstract void setData(BadgePrintData Data);

  public BadgePrintData getData() {
    return mData;
  }

  public static PartialBadgePrintTemplateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static PartialBadgePrintTemplateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (PartialBadgePrintTemplateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.partial_badge_print_template, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching: the inflated view stands alone until the caller adds it.
   */
  public static PartialBadgePrintTemplateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static PartialBadgePrintTemplateBinding inflate(LayoutInflater inflater,
      Object component) {
    return (PartialBadgePrintTemplateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.partial_badge_print_template, null, false, component);
  }

  /**
   * Binds an already-inflated view of this layout, with a null component.
   */
  public static PartialBadgePrintTemplateBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static PartialBadgePrintTemplateBinding bind(View view,
      Object component) {
    return (PartialBadgePrintTemplateBinding)bind(component, view, R.layout.partial_badge_print_template);
  }
}
