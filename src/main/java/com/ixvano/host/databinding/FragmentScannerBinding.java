/*
 * Abstract binding for fragment_scanner that exposes the layout's CameraView and holds a
 * ScannerViewModel in mVm, which only the concrete subclass's setVm writes. The inflate overloads
 * build the layout through ViewDataBinding.inflateInternal with R.layout.fragment_scanner. The
 * bind overloads attach a binding to a view already inflated from that layout. The forms taking a
 * component object are deprecated, and the others pass null.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.ixvano.host.R;
import com.ixvano.host.features.scanner.ScannerViewModel;

import de.markusfisch.android.cameraview.widget.CameraView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentScannerBinding extends ViewDataBinding {
  @NonNull
  public final CameraView cameraView;

  /**
   * Null until setVm runs; getVm returns it unchanged.
   */
  protected ScannerViewModel mVm;

  public FragmentScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraView cameraView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraView = cameraView;
  }

  public abstract void setVm(@Nullable ScannerViewModel vm);

  @Nullable
  public ScannerViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component means the default binding component; attachToRoot decides whether the view
    // joins root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScannerBinding>inflateInternal(inflater, R.layout.fragment_scanner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent and leaves it unattached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScannerBinding>inflateInternal(inflater, R.layout.fragment_scanner, null, false, component);
  }

  public static FragmentScannerBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentScannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create before the cast.
    return (FragmentScannerBinding)bind(component, view, R.layout.fragment_scanner);
  }
}
