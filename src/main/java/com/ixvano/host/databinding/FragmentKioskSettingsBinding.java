/*
 * Declares the typed binding for the kiosk settings layout: it exposes the included content
 * binding and stores three variables, the event-nav view model, the kiosk settings fragment and
 * the kiosk view model. The setters are abstract, so the implementing class marks its dirty bits
 * and schedules rebinds. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_kiosk_settings.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.ixvano.host.R;
import com.ixvano.host.features.eventnav.EventNavViewModel;
import com.ixvano.host.features.kiosk.KioskSettingsFragment;
import com.ixvano.host.features.kiosk.KioskViewModel;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class FragmentKioskSettingsBinding extends ViewDataBinding {
    /**
     * Binding of the layout included in this one, passed in by the implementing class's
     * constructor.
     */
    public final ContentKioskSettingsBinding content;
    protected EventNavViewModel mEvm;
    protected KioskSettingsFragment mVc;
    protected KioskViewModel mVm;
    public FragmentKioskSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ContentKioskSettingsBinding content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
    }
    /**
     * Each getter just returns the stored field, while each setter is left to the subclass so it
     * can also request a rebind.
     */
    public abstract void setEvm(EventNavViewModel Evm);
    public EventNavViewModel getEvm() {
        return mEvm;
    }
    public abstract void setVc(KioskSettingsFragment Vc);
    public KioskSettingsFragment getVc() {
        return mVc;
    }
    public abstract void setVm(KioskViewModel Vm);
    public KioskViewModel getVm() {
        return mVm;
    }
    /**
     * The shorter overloads pass a null component to the deprecated forms, and inflate(inflater)
     * also uses no parent and does not attach.
     */
    public static FragmentKioskSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }
    public static FragmentKioskSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null);
    }
    @Deprecated
    public static FragmentKioskSettingsBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentKioskSettingsBinding>inflateInternal(inflater, R.layout.fragment_kiosk_settings, root, attachToRoot, component);
    }
    @Deprecated
    public static FragmentKioskSettingsBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<FragmentKioskSettingsBinding>inflateInternal(inflater, R.layout.fragment_kiosk_settings, null, false, component);
    }
    public static FragmentKioskSettingsBinding bind(View view) {
        return bind(view, null);
    }
    @Deprecated
    public static FragmentKioskSettingsBinding bind(View view, Object component) {
        // The result of ViewDataBinding.bind is cast to this type for the kiosk settings layout
        // id.
        return (FragmentKioskSettingsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_kiosk_settings);
    }
}
