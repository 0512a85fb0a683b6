/*
 * Abstract binding for the status-counts content layout. It keeps a reference to allGuestsLayout
 * and a GuestStatsViewModel field that a subclass sets through setVm. Its static inflate and bind
 * factories hand off to ViewDataBinding for R.layout.partial_guest_list_status_counts_content.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.ixvano.host.R;
import com.ixvano.host.features.guests.list.GuestStatsViewModel;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PartialGuestListStatusCountsContentBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout allGuestsLayout;
    /**
     * Assigned by the subclass's setVm and returned by getVm; it is null until set.
     */
    protected GuestStatsViewModel mVm;

    /**
     * The subclass passes 1 as _localFieldCount, for the one observed LiveData.
     */
    public PartialGuestListStatusCountsContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout allGuestsLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allGuestsLayout = allGuestsLayout;
    }

    public abstract void setVm(@Nullable GuestStatsViewModel Vm);

    @Nullable
    public GuestStatsViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static PartialGuestListStatusCountsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes a null binding component through the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static PartialGuestListStatusCountsContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the (LayoutInflater, Object) overload, so there is no parent and the
        // component is null.
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static PartialGuestListStatusCountsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast depends on this layout id mapping to this binding type.
        return (PartialGuestListStatusCountsContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.partial_guest_list_status_counts_content, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static PartialGuestListStatusCountsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (PartialGuestListStatusCountsContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.partial_guest_list_status_counts_content, null, false, bindingComponent);
    }
    @NonNull
    public static PartialGuestListStatusCountsContentBinding bind(@NonNull View view) {
        // Binds an already inflated view with a null component.
        return bind(view, null);
    }
    @Deprecated
    @NonNull
    public static PartialGuestListStatusCountsContentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (PartialGuestListStatusCountsContentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.partial_guest_list_status_counts_content);
    }
}
