/*
 * Base type for the admin home screen binding. It holds the options list, the info header and
 * three info text views, plus the bound view model, whose setter a subclass implements. The static
 * inflate and bind overloads all go through ViewDataBinding with the fragment_admin_home layout,
 * and those without a component pass null.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.ixvano.host.R;
import com.ixvano.host.admin.AdminViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentAdminHomeBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView listAdminHomeOptions;
    public final android.widget.RelativeLayout relativeAdminInfoHeader;
    public final android.widget.TextView textAdminAppInfoName;
    public final android.widget.TextView textAdminAppInfoNamespace;
    public final android.widget.TextView textAdminAppInfoVersion;
    protected AdminViewModel mVm;

    /**
     * The subclass locates every view and passes it here. _localFieldCount is the number of
     * observed field slots it uses.
     */
    public FragmentAdminHomeBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView listAdminHomeOptions, android.widget.RelativeLayout relativeAdminInfoHeader
        , android.widget.TextView textAdminAppInfoName, android.widget.TextView textAdminAppInfoNamespace
        , android.widget.TextView textAdminAppInfoVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listAdminHomeOptions = listAdminHomeOptions;
        this.relativeAdminInfoHeader = relativeAdminInfoHeader;
        this.textAdminAppInfoName = textAdminAppInfoName;
        this.textAdminAppInfoNamespace = textAdminAppInfoNamespace;
        this.textAdminAppInfoVersion = textAdminAppInfoVersion;
    }
    /**
     * Implementations store the view model and mark the binding dirty so the header texts are
     * refilled on the next pass.
     */
    public abstract void setVm(AdminViewModel vm);
    public AdminViewModel getVm() {
        return mVm;
    }

    public static FragmentAdminHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static FragmentAdminHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the inflated view is added to root. Otherwise root only supplies
        // layout parameters.
        return (FragmentAdminHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_admin_home, root, attachToRoot, component);
    }

    public static FragmentAdminHomeBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the result is detached and its root layout parameters are
        // not resolved against a container.
        return inflate(inflater, null);
    }
    @Deprecated
    public static FragmentAdminHomeBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentAdminHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_admin_home, null, false, component);
    }

    public static FragmentAdminHomeBinding bind(View view) {
        return bind(view, null);
    }
    @Deprecated
    public static FragmentAdminHomeBinding bind(View view, Object component) {
        // Wraps an already inflated fragment_admin_home view instead of inflating a new one.
        return (FragmentAdminHomeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_admin_home);
    }
}
