/*
 * Declares the binding for the partial_kiosk_option_confirm_guest layout, which exposes no view
 * fields and carries two variables: vc of type KioskSettingsFragment and vm of type
 * KioskViewModel. A concrete subclass implements setVc and setVm; the getters return the last
 * stored values, or null before any set. The static inflate and bind overloads forward to
 * ViewDataBinding with a null binding component, passing this layout id and casting the result.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.ixvano.host.R;
import com.ixvano.host.features.kiosk.KioskSettingsFragment;
import com.ixvano.host.features.kiosk.KioskViewModel;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PartialKioskOptionConfirmGuestBinding extends ViewDataBinding {
    protected KioskSettingsFragment mVc;
    protected KioskViewModel mVm;

    public PartialKioskOptionConfirmGuestBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // No views are passed up because none in this layout are exposed as fields; the subclass
        // keeps its own private references.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVc(KioskSettingsFragment vc);

    public KioskSettingsFragment getVc() {
        return mVc;
    }

    public abstract void setVm(KioskViewModel vm);

    public KioskViewModel getVm() {
        return mVm;
    }

    public static PartialKioskOptionConfirmGuestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    public static PartialKioskOptionConfirmGuestBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with a null binding component. attachToRoot
        // decides whether the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static PartialKioskOptionConfirmGuestBinding bind(View view) {
        return bind(view, null);
    }

    @Deprecated
    public static PartialKioskOptionConfirmGuestBinding inflate(LayoutInflater inflater,
        Object bindingComponent) {
        return (PartialKioskOptionConfirmGuestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.partial_kiosk_option_confirm_guest, null, false, bindingComponent);
    }

    @Deprecated
    public static PartialKioskOptionConfirmGuestBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (PartialKioskOptionConfirmGuestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.partial_kiosk_option_confirm_guest, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static PartialKioskOptionConfirmGuestBinding bind(View view,
        Object bindingComponent) {
        return (PartialKioskOptionConfirmGuestBinding)bind(bindingComponent, view, R.layout.partial_kiosk_option_confirm_guest);
    }
}
