/*
 * Abstract binding for the guest-list header layout. It keeps final references to five of the
 * layout's views and the GuestListViewModel field. Its static inflate and bind factories hand off
 * to ViewDataBinding, which returns the concrete binding registered for
 * R.layout.partial_guest_list_header. A subclass supplies setVm and the rebinding logic.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.ixvano.host.R;
import com.ixvano.host.features.guests.list.GuestListViewModel;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PartialGuestListHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton buttonGuestsHeaderMore;
    @NonNull
    public final FrameLayout frameFiltersButton;
    @NonNull
    public final RelativeLayout layoutGuestCount;
    @NonNull
    public final LinearLayout linearGuestTotals;
    @NonNull
    public final TextView textViewGuestCount;
    /**
     * Written by the subclass's setVm and returned by getVm; it is null until a view model is set.
     */
    protected GuestListViewModel mVm;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks; the view arguments
     * come from the subclass's mapped bindings array.
     */
    public PartialGuestListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton buttonGuestsHeaderMore
        , FrameLayout frameFiltersButton
        , RelativeLayout layoutGuestCount
        , LinearLayout linearGuestTotals
        , TextView textViewGuestCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonGuestsHeaderMore = buttonGuestsHeaderMore;
        this.frameFiltersButton = frameFiltersButton;
        this.layoutGuestCount = layoutGuestCount;
        this.linearGuestTotals = linearGuestTotals;
        this.textViewGuestCount = textViewGuestCount;
    }

    /**
     * The implementation stores the value in mVm, marks it dirty and schedules a rebind.
     */
    public abstract void setVm(@Nullable GuestListViewModel Vm);

    @Nullable
    public GuestListViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static PartialGuestListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default binding component registered with DataBindingUtil is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Resolves to the (LayoutInflater, Object) overload with a null binding component, so the
     * inflated view gets no parent and does not use the default component that the three-argument
     * form passes.
     */
    @NonNull
    public static PartialGuestListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static PartialGuestListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and binds it; the cast depends on this layout id
        // mapping to a PartialGuestListHeaderBinding.
        return (PartialGuestListHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.partial_guest_list_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static PartialGuestListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (PartialGuestListHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.partial_guest_list_header, null, false, bindingComponent);
    }
    /**
     * Passes a null binding component to the two-argument form.
     */
    @NonNull
    public static PartialGuestListHeaderBinding bind(@NonNull View view) {
        return bind(view, null);
    }
    @Deprecated
    @NonNull
    public static PartialGuestListHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated from this layout rather than inflating a new one.
        return (PartialGuestListHeaderBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.partial_guest_list_header);
    }
}
