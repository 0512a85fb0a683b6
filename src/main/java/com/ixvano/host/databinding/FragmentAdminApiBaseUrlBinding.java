/*
 * Binds the fragment_admin_api_base_url layout to an AdminViewModel, exposing the region spinner
 * and the API base URL spinner as final view fields. The abstract setVm is left to the concrete
 * subclass, which stores the model and refreshes the views. The static inflate and bind methods
 * create a binding of this type from a layout inflater or an existing view, optionally with a
 * binding component.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBinderMapperImpl;

import com.ixvano.host.R;
import com.ixvano.host.admin.AdminViewModel;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class FragmentAdminApiBaseUrlBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatSpinner spinnerAdminApiBaseUrl;

    @NonNull
    public final AppCompatSpinner spinnerAdminRegion;

    /**
     * Holds the value last passed to setVm. It stays null until then and is returned by getVm.
     */
    protected AdminViewModel mVm;

    /**
     * The two spinners are stored in parameter order. Swapping the arguments would swap the
     * fields.
     */
    public FragmentAdminApiBaseUrlBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatSpinner spinnerAdminApiBaseUrl,
            AppCompatSpinner spinnerAdminRegion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spinnerAdminApiBaseUrl = spinnerAdminApiBaseUrl;
        this.spinnerAdminRegion = spinnerAdminRegion;
    }

    public abstract void setVm(@Nullable AdminViewModel vm);
    @Nullable
    public AdminViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentAdminApiBaseUrlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static FragmentAdminApiBaseUrlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }
    @NonNull
    public static FragmentAdminApiBaseUrlBinding bind(@NonNull View view) {
        return bind(view, null);
    }
    /**
     * The component-taking overloads pass the component through to ViewDataBinding. The
     * non-deprecated versions call them with null.
     */
    @Deprecated
    @NonNull
    public static FragmentAdminApiBaseUrlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (FragmentAdminApiBaseUrlBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_admin_api_base_url, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentAdminApiBaseUrlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (FragmentAdminApiBaseUrlBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_admin_api_base_url, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentAdminApiBaseUrlBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (FragmentAdminApiBaseUrlBinding)bind(bindingComponent, view, R.layout.fragment_admin_api_base_url);
    }
}
