/*
 * Typed holder for the guest list filters layout. It exposes the app bar and content child
 * bindings and keeps the GuestListViewModel in mVm. Static inflate and bind methods pass the
 * activity_guest_list_filters layout id to the library and cast the result. The subclass supplies
 * setVm.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.ixvano.host.features.guests.list.GuestListViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityGuestListFiltersBinding extends ViewDataBinding {

    protected GuestListViewModel mVm;
    public final AppBarBinding appBar;
    public final ContentGuestListFiltersBinding content;

    public ActivityGuestListFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarBinding appBar
        , ContentGuestListFiltersBinding content
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.content = content;
    }


    /**
     * The implementation stores the vm, sets a dirty bit and requests a rebind that hands the vm
     * to both children.
     */
    public abstract void setVm(GuestListViewModel vm);

    public GuestListViewModel getVm() {
        return mVm;
    }

    /**
     * A null binding component means the default one is used.
     */
    public static ActivityGuestListFiltersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }


    @Deprecated
    public static ActivityGuestListFiltersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return (ActivityGuestListFiltersBinding)ViewDataBinding.inflateInternal(inflater, com.ixvano.host.R.layout.activity_guest_list_filters, root, attachToRoot, _bindingComponent);
    }

    /**
     * No parent is given, so the returned root is not attached.
     */
    public static ActivityGuestListFiltersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @Deprecated
    public static ActivityGuestListFiltersBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        return (ActivityGuestListFiltersBinding)ViewDataBinding.inflateInternal(inflater, com.ixvano.host.R.layout.activity_guest_list_filters, null, false, _bindingComponent);
    }

    /**
     * The view must come from activity_guest_list_filters.
     */
    public static ActivityGuestListFiltersBinding bind(View view) {
        return bind(view, null);
    }

    @Deprecated
    public static ActivityGuestListFiltersBinding bind(View view, Object _bindingComponent) {
        return (ActivityGuestListFiltersBinding)bind(_bindingComponent, view, com.ixvano.host.R.layout.activity_guest_list_filters);
    }
}
