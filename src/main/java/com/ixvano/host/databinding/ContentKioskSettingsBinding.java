/*
 * Declares the binding for the content_kiosk_settings layout. The launch button, a nested binding
 * for the included password option layout and the scroll view are public fields fixed at
 * construction. Three variables are carried: an EventNavViewModel, the KioskSettingsFragment and a
 * KioskViewModel, each with a getter here and an abstract setter for the subclass to fill. All
 * static inflate and bind overloads funnel into component-taking versions that hand
 * R.layout.content_kiosk_settings to ViewDataBinding, passing a null component when none is
 * supplied.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBinderMapperImpl;

import com.ixvano.host.R;
import com.ixvano.host.features.eventnav.EventNavViewModel;
import com.ixvano.host.features.kiosk.KioskSettingsFragment;
import com.ixvano.host.features.kiosk.KioskViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class ContentKioskSettingsBinding extends ViewDataBinding {
  public final AppCompatButton buttonLaunchKiosk;

  /**
   * A binding object, not a view: the included password option layout has its own binding, reached
   * through this field.
   */
  public final PartialKioskOptionPasswordBinding includeOptionPassword;

  public final ScrollView scrollViewKioskSettings;

  protected EventNavViewModel mEvm;

  /**
   * Fragment variable for the layout; like mEvm and mVm, it stays null until the subclass's setter
   * stores a value.
   */
  protected KioskSettingsFragment mVc;

  protected KioskViewModel mVm;

  public ContentKioskSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonLaunchKiosk, PartialKioskOptionPasswordBinding includeOptionPassword,
      ScrollView scrollViewKioskSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLaunchKiosk = buttonLaunchKiosk;
    this.includeOptionPassword = includeOptionPassword;
    this.scrollViewKioskSettings = scrollViewKioskSettings;
  }

  public abstract void setEvm(EventNavViewModel evm);

  public EventNavViewModel getEvm() {
    return mEvm;
  }

  public abstract void setVc(KioskSettingsFragment vc);

  public KioskSettingsFragment getVc() {
    return mVc;
  }

  public abstract void setVm(KioskViewModel vm);

  public KioskViewModel getVm() {
    return mVm;
  }

  public static ContentKioskSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ContentKioskSettingsBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller must add the returned root to a
    // view tree.
    return inflate(inflater, null);
  }

  public static ContentKioskSettingsBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ContentKioskSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.content_kiosk_settings, root, attachToRoot, component);
  }

  @Deprecated
  public static ContentKioskSettingsBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ContentKioskSettingsBinding>inflateInternal(inflater, R.layout.content_kiosk_settings, null, false, component);
  }

  @Deprecated
  public static ContentKioskSettingsBinding bind(View view, Object component) {
    // The cast holds only for a view inflated from content_kiosk_settings.
    return (ContentKioskSettingsBinding)bind(component, view, R.layout.content_kiosk_settings);
  }
}
