/*
 * Abstract binding for the offline guest-sync indicator layout. It keeps references to the spinner
 * ImageView and the label TextView, plus a GuestListViewModel field that a subclass assigns
 * through setVm. Its static inflate and bind factories hand off to ViewDataBinding with
 * R.layout.partial_guest_sync_indicator, and the cast in each factory depends on that layout
 * mapping to this binding type.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.ixvano.host.R;
import com.ixvano.host.features.guests.list.GuestListViewModel;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PartialGuestSyncIndicatorBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageOfflineGuestSyncSpinner;
    @NonNull
    public final TextView textViewOfflineGuestSyncLabel;
    /**
     * Returned by getVm; it stays null until a subclass's setVm assigns it.
     */
    protected GuestListViewModel mVm;

    /**
     * The two views come from the subclass's mapped bindings array, and _localFieldCount is the
     * number of observed fields it tracks.
     */
    public PartialGuestSyncIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageOfflineGuestSyncSpinner
        , TextView textViewOfflineGuestSyncLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageOfflineGuestSyncSpinner = imageOfflineGuestSyncSpinner;
        this.textViewOfflineGuestSyncLabel = textViewOfflineGuestSyncLabel;
    }

    /**
     * Left to the subclass, which decides how setting the view model updates the two views.
     */
    public abstract void setVm(@Nullable GuestListViewModel Vm);

    @Nullable
    public GuestListViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static PartialGuestSyncIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes a null binding component to the four-argument overload, which is marked
        // deprecated.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static PartialGuestSyncIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the (LayoutInflater, Object) overload, so the view has no parent, is not
        // attached, and gets a null component.
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static PartialGuestSyncIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true and root is not null, the inflated view is added to root.
        return (PartialGuestSyncIndicatorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.partial_guest_sync_indicator, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static PartialGuestSyncIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (PartialGuestSyncIndicatorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.partial_guest_sync_indicator, null, false, bindingComponent);
    }
    @NonNull
    public static PartialGuestSyncIndicatorBinding bind(@NonNull View view) {
        // Binds an existing view of this layout with a null component, without inflating.
        return bind(view, null);
    }
    @Deprecated
    @NonNull
    public static PartialGuestSyncIndicatorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // This fails at the cast if the view was inflated from a different layout.
        return (PartialGuestSyncIndicatorBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.partial_guest_sync_indicator);
    }
}
