/*
 * Typed holder for the guest details layout. It exposes the included app bar and content bindings
 * and two container views as public fields, and keeps the GuestDetailsViewModel in mVm. The static
 * entry points inflate or bind the layout by handing the activity_guest_details layout id to the
 * library and casting the result. The concrete subclass must implement setVm.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapperImpl;

import com.ixvano.host.features.guests.details.GuestDetailsViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityGuestDetailsBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setVm and returned by getVm. It is null until set.
     */
    protected GuestDetailsViewModel mVm;
    public final AppBarBinding appBar;
    public final ContentGuestDetailsBinding content;
    public final CoordinatorLayout coordinator;
    public final NestedScrollView frameContainer;

    /**
     * _localFieldCount is the number of observed fields that the subclass tracks in onFieldChange.
     */
    public ActivityGuestDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarBinding appBar
        , ContentGuestDetailsBinding content
        , CoordinatorLayout coordinator
        , NestedScrollView frameContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.content = content;
        this.coordinator = coordinator;
        this.frameContainer = frameContainer;
    }


    public abstract void setVm(GuestDetailsViewModel vm);

    public GuestDetailsViewModel getVm() {
        return mVm;
    }

    /**
     * A null component means the default binding component is used.
     */
    public static ActivityGuestDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }


    @Deprecated
    public static ActivityGuestDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return (ActivityGuestDetailsBinding)ViewDataBinding.inflateInternal(inflater, com.ixvano.host.R.layout.activity_guest_details, root, attachToRoot, _bindingComponent);
    }

    /**
     * Inflates without a parent, so the returned root is not attached to anything.
     */
    public static ActivityGuestDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @Deprecated
    public static ActivityGuestDetailsBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        return (ActivityGuestDetailsBinding)ViewDataBinding.inflateInternal(inflater, com.ixvano.host.R.layout.activity_guest_details, null, false, _bindingComponent);
    }

    /**
     * The view must already have been inflated from activity_guest_details.
     */
    public static ActivityGuestDetailsBinding bind(View view) {
        return bind(view, null);
    }

    @Deprecated
    public static ActivityGuestDetailsBinding bind(View view, Object _bindingComponent) {
        return (ActivityGuestDetailsBinding)bind(_bindingComponent, view, com.ixvano.host.R.layout.activity_guest_details);
    }
}
