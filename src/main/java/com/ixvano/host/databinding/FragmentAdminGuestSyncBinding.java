/*
 * Base type for the guest-sync admin screen binding. It exposes the events spinner and holds two
 * bound variables, the fragment (vc) and the view model (vm); a subclass implements their setters.
 * The static inflate and bind helpers all resolve the fragment_admin_guest_sync layout through
 * ViewDataBinding, and the overloads without a component pass null.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.ixvano.host.R;
import com.ixvano.host.admin.AdminViewModel;
import com.ixvano.host.admin.screens.AdminGuestSyncFragment;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentAdminGuestSyncBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatSpinner spinnerGuestSyncEvents;
    protected AdminGuestSyncFragment mVc;
    protected AdminViewModel mVm;

    /**
     * _localFieldCount is the number of observed field slots the subclass uses. The spinner is
     * passed in after the subclass has already located it in the inflated views.
     */
    public FragmentAdminGuestSyncBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatSpinner spinnerGuestSyncEvents) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spinnerGuestSyncEvents = spinnerGuestSyncEvents;
    }
    /**
     * Implementations store the fragment and also mark the binding dirty so the next pass
     * re-points listeners at it.
     */
    public abstract void setVc(AdminGuestSyncFragment vc);
    public AdminGuestSyncFragment getVc() {
        return mVc;
    }

    public abstract void setVm(AdminViewModel vm);
    public AdminViewModel getVm() {
        return mVm;
    }

    public static FragmentAdminGuestSyncBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static FragmentAdminGuestSyncBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the inflated view is added to root. When it is false, root only
        // supplies layout parameters and may be null.
        return (FragmentAdminGuestSyncBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_admin_guest_sync, root, attachToRoot, component);
    }

    public static FragmentAdminGuestSyncBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null);
    }
    @Deprecated
    public static FragmentAdminGuestSyncBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent, so the layout's root parameters are not resolved against a
        // container.
        return (FragmentAdminGuestSyncBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_admin_guest_sync, null, false, component);
    }

    public static FragmentAdminGuestSyncBinding bind(View view) {
        return bind(view, null);
    }
    @Deprecated
    public static FragmentAdminGuestSyncBinding bind(View view, Object component) {
        // Wraps an already inflated view of this layout instead of inflating a new one.
        return (FragmentAdminGuestSyncBinding)ViewDataBinding.bind(component, view, R.layout.fragment_admin_guest_sync);
    }
}
