/*
 * Declares the binding for the content_kiosk_lisnr layout. The ripple frame, the ripple pulse
 * layout, the error text, the two header texts and the instructions text are public fields set
 * once in the constructor. A KioskLisnrViewModel variable is exposed through getVm and an abstract
 * setter. Every static inflate and bind overload ends in a component-taking version that passes
 * the layout id to ViewDataBinding, with a null component when the caller gives none.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import com.ixvano.host.R;
import com.ixvano.host.features.kiosk.KioskLisnrViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class ContentKioskLisnrBinding extends ViewDataBinding {
  public final FrameLayout frameRippleLisnr;

  public final com.gauravbhola.ripplepulsebackground.RipplePulseLayout rippleLisnr;

  public final TextView textError;

  public final TextView textKioskHeader;

  public final TextView textKioskHeaderTitle;

  public final TextView textLisnrInstructions;

  /**
   * Null until a subclass's setVm stores a view model; getVm returns it unchanged.
   */
  protected KioskLisnrViewModel mVm;

  public ContentKioskLisnrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameRippleLisnr, com.gauravbhola.ripplepulsebackground.RipplePulseLayout rippleLisnr,
      TextView textError, TextView textKioskHeader, TextView textKioskHeaderTitle,
      TextView textLisnrInstructions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameRippleLisnr = frameRippleLisnr;
    this.rippleLisnr = rippleLisnr;
    this.textError = textError;
    this.textKioskHeader = textKioskHeader;
    this.textKioskHeaderTitle = textKioskHeaderTitle;
    this.textLisnrInstructions = textLisnrInstructions;
  }

  public abstract void setVm(KioskLisnrViewModel vm);

  public KioskLisnrViewModel getVm() {
    return mVm;
  }

  public static ContentKioskLisnrBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ContentKioskLisnrBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller must add the returned root to a
    // view tree.
    return inflate(inflater, null);
  }

  public static ContentKioskLisnrBinding bind(View view) {
    // Binds an existing view without a component; the view must come from the content_kiosk_lisnr
    // layout.
    return bind(view, null);
  }

  @Deprecated
  public static ContentKioskLisnrBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.content_kiosk_lisnr, root, attachToRoot, component);
  }

  @Deprecated
  public static ContentKioskLisnrBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ContentKioskLisnrBinding>inflateInternal(inflater, R.layout.content_kiosk_lisnr, null, false, component);
  }

  @Deprecated
  public static ContentKioskLisnrBinding bind(View view, Object component) {
    // bind looks up the binding by this layout id, and the result is cast to this type.
    return (ContentKioskLisnrBinding)bind(component, view, R.layout.content_kiosk_lisnr);
  }
}
