/*
 * Binds the guest-list header to a GuestListViewModel. The guest count text and the filter icon
 * come from two observed LiveData fields. The status label and the filters-button visibility are
 * plain getters that are read again only when the view model changes or everything is invalidated.
 * Four click listeners send clicks through OnClickListener back to _internalCallbackOnClick, which
 * reads mVm at click time and calls the view model. Dirty bits are 0x1 for the header text, 0x2
 * for the filter drawable, 0x4 for vm and 0x8 for a full refresh. Setters and LiveData callbacks
 * set these bits, and executeBindings consumes them.
 */
package com.ixvano.host.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvano.host.R;
import com.ixvano.host.features.guests.list.GuestListViewModel;
import com.ixvano.host.generated.callback.OnClickListener;
import com.ixvano.host.shared.databinding.DataBindingAdaptersKt;
import com.ixvano.host.shared.databinding.ImageBindingAdaptersKt;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MediatorLiveData;

public class PartialGuestListHeaderBindingImpl extends PartialGuestListHeaderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // linearGuestTotals has an id but no binding expression, so it goes in slot 7, after the
        // tagged views in slots 0 to 6.
        sViewsWithIds.put(R.id.linearGuestTotals, 7);
    }
    // views
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageButton mboundView3;
    @NonNull
    private final ImageView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public PartialGuestListHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, covering bindings[0] through bindings[7].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PartialGuestListHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching the LiveData slots 0 and 1 used with
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (ImageButton) bindings[5]
            , (FrameLayout) bindings[4]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[1]
            );
        // Clears the tags that were used to locate views while mapping the bindings array.
        this.buttonGuestsHeaderMore.setTag(null);
        this.frameFiltersButton.setTag(null);
        this.layoutGuestCount.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.textViewGuestCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.ixvano.host.generated.callback.OnClickListener(this, 2);
        mCallback48 = new com.ixvano.host.generated.callback.OnClickListener(this, 1);
        mCallback50 = new com.ixvano.host.generated.callback.OnClickListener(this, 3);
        mCallback51 = new com.ixvano.host.generated.callback.OnClickListener(this, 4);
        // Runs last, so every final field is assigned before the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is set only here; it is the only bit that attaches the click listeners, and
                // it is part of every mask in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the vm variable id, the same id that setVm reports through notifyPropertyChanged.
        if (11 == variableId) {
            setVm((GuestListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable GuestListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The vm bit is part of masks 0xd, 0xe and 0xc, so replacing vm refreshes all bound
            // values; listeners are not reattached because they read mVm only when clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for guestCountHeader
        // and 1 for filtersCountDrawable.
        switch (localFieldId) {
            case 0 :
                return onChangeVmGuestCountHeader((MediatorLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmFiltersCountDrawable((MediatorLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmGuestCountHeader(MediatorLiveData<java.lang.String> VmGuestCountHeader, int fieldId) {
        // Only fieldId 0 marks the bit; the return value tells the caller whether a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFiltersCountDrawable(MediatorLiveData<java.lang.Integer> VmFiltersCountDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so changes made during this pass
            // are kept for the next one.
            mDirtyFlags = 0;
        }
        LiveData vmGuestCountHeader = null;
        java.lang.String vmGuestCountHeaderGetValue = null;
        LiveData vmFiltersCountDrawable = null;
        java.lang.Integer vmFiltersCountDrawableGetValue = null;
        com.ixvano.host.features.guests.list.GuestListViewModel vm = mVm;
        int vmGuestDisplayedStatusesLabel = 0;
        boolean vmFiltersEnabled = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 or 0x8: the header value changed, vm was replaced, or a full refresh
            // was requested.
            if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    // read vm.guestCountHeader
                    vmGuestCountHeader = vm.getGuestCountHeader();
                }
                // Also called with null, so when vm is cleared, slot 0 no longer watches the old
                // LiveData.
                updateLiveDataRegistration(0, vmGuestCountHeader);


                if (vmGuestCountHeader != null) {
                    // read vm.guestCountHeader.getValue()
                    vmGuestCountHeaderGetValue = (java.lang.String) vmGuestCountHeader.getValue();
                }
            }
            // 0xe is 0x2, 0x4 or 0x8, the same rule for the filter drawable.
            if ((dirtyFlags & 0xeL) != 0) {
                if (vm != null) {
                    // read vm.filtersCountDrawable
                    vmFiltersCountDrawable = vm.getFiltersCountDrawable();
                }
                updateLiveDataRegistration(1, vmFiltersCountDrawable);


                if (vmFiltersCountDrawable != null) {
                    // read vm.filtersCountDrawable.getValue()
                    vmFiltersCountDrawableGetValue = (java.lang.Integer) vmFiltersCountDrawable.getValue();
                }
            }
            // These getters are not observed, so they refresh only on the vm bit or a full
            // refresh; with vm null they stay at 0 and false.
            if ((dirtyFlags & 0xcL) != 0 && vm != null) {

                    // read vm.guestDisplayedStatusesLabel
                    vmGuestDisplayedStatusesLabel = vm.getGuestDisplayedStatusesLabel();
                    // read vm.filtersEnabled
                    vmFiltersEnabled = vm.getFiltersEnabled();
            }
        }
        // The listener objects never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.buttonGuestsHeaderMore.setOnClickListener(mCallback50);
            this.frameFiltersButton.setOnClickListener(mCallback49);
            this.mboundView3.setOnClickListener(mCallback48);
            this.mboundView6.setOnClickListener(mCallback51);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The filters frame's visibility follows vm.getFiltersEnabled, and the label is passed
            // as an int to TextView.setText.
            DataBindingAdaptersKt.goneUnless(this.frameFiltersButton, vmFiltersEnabled);
            this.mboundView2.setText(vmGuestDisplayedStatusesLabel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The Integer is null when vm, the LiveData or its value is null, and it is passed
            // through as is.
            ImageBindingAdaptersKt.setImageResourceSafe(this.mboundView6, vmFiltersCountDrawableGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The count text is the header LiveData's current value, or null when there is none.
            TextViewBindingAdapter.setText(this.textViewGuestCount, vmGuestCountHeaderGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Source 1 (mboundView3) opens the status counts; sources 2, 3 and 4 (filter frame, more
        // button, filter icon) all call showFilters. If vm is null at click time, nothing happens.
        switch(sourceId) {
            case 2: {
                com.ixvano.host.features.guests.list.GuestListViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.showFilters();
                }
                break;
            }
            case 1: {
                com.ixvano.host.features.guests.list.GuestListViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.showStatusCountsActivity();
                }
                break;
            }
            case 3: {
                com.ixvano.host.features.guests.list.GuestListViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.showFilters();
                }
                break;
            }
            case 4: {
                com.ixvano.host.features.guests.list.GuestListViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.showFilters();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.guestCountHeader
        flag 1 (0x2L): vm.filtersCountDrawable
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
