/*
 * Abstract binding for the content_scanner layout. It holds the try-again button, the scanner
 * frame and the ScannerViewModel variable, while an implementing class supplies setVm and the
 * actual binding work. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.content_scanner, and both bind overloads end in ViewDataBinding.bind, each casting the
 * result to this type.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBinderMapperImpl;

import com.ixvano.host.R;
import com.ixvano.host.features.scanner.ScannerViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class ContentScannerBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton buttonCameraPermissionsTryAgain;
    @NonNull
    public final FrameLayout frameScanner;

    /**
     * Written by the implementing class in setVm; getVm returns it, and it is null until a view
     * model is set.
     */
    protected ScannerViewModel mVm;

    public ContentScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    AppCompatButton buttonCameraPermissionsTryAgain,
                                    FrameLayout frameScanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonCameraPermissionsTryAgain = buttonCameraPermissionsTryAgain;
        this.frameScanner = frameScanner;
    }

    public abstract void setVm(@Nullable ScannerViewModel Vm);

    @Nullable
    public ScannerViewModel getVm() {
        return mVm;
    }

    public static ContentScannerBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup ignoredParent,
                                                boolean attachToParent) {
        // Forwards with a null component, so the default binding component is used.
        return inflate(inflater, ignoredParent, attachToParent, null);
    }

    @Deprecated
    public static ContentScannerBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup ignoredParent,
                                                boolean attachToParent,
                                                @Nullable Object component) {
        // The component argument is passed through unchanged, and the cast relies on the layout's
        // binding being a ContentScannerBinding.
        return (ContentScannerBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.content_scanner,
                ignoredParent,
                attachToParent,
                component);
    }

    @NonNull
    public static ContentScannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the two-argument overload that takes a component, so the view is inflated
        // with no parent and is not attached.
        return inflate(inflater, null);
    }

    @Deprecated
    public static ContentScannerBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    public static ContentScannerBinding bind(@NonNull View root) {
        return bind(root, null);
    }

    @Deprecated
    public static ContentScannerBinding bind(@NonNull View root, @Nullable Object component) {
        return (ContentScannerBinding) ViewDataBinding.bind(component, root, R.layout.content_scanner);
    }
}
