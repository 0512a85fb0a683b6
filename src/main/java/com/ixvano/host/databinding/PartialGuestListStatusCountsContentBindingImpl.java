/*
 * Fills eight TextViews from one LiveData map of status names to count strings, supplied by
 * GuestStatsViewModel.statusCounts. A change to the map, a new view model or a full invalidate
 * causes every count to be read again and every view to be written again. Dirty bits are 0x1 for
 * statusCounts, 0x2 for vm and 0x4 for a full refresh, and executeBindings takes and clears them
 * under the lock.
 */
package com.ixvano.host.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvano.host.R;
import com.ixvano.host.features.guests.list.GuestStatsViewModel;

import java.util.Map;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MediatorLiveData;

public class PartialGuestListStatusCountsContentBindingImpl extends PartialGuestListStatusCountsContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // all_guests_layout has an id but no expression, so it goes in slot 9, which makes ten
        // slots counting 0 to 8.
        sViewsWithIds.put(R.id.all_guests_layout, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;

    public PartialGuestListStatusCountsContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PartialGuestListStatusCountsContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the statusCounts LiveData in slot 0.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of mask 0x7, so the first pass writes all eight counts.
                mDirtyFlags = 0x4L;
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
        // 11 is the vm id; for any other id it returns false.
        if (11 == variableId) {
            setVm((GuestStatsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable GuestStatsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Setting vm marks bit 0x2, which also makes executeBindings observe the new view
            // model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; any other slot id returns false.
                return onChangeVmStatusCounts((MediatorLiveData<Map<java.lang.String, java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmStatusCounts(MediatorLiveData<Map<java.lang.String, java.lang.String>> VmStatusCounts, int fieldId) {
        // Only fieldId 0 marks the map as dirty and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Copies and clears the flags atomically, so updates made during this pass are not
            // lost.
            mDirtyFlags = 0;
        }
        com.ixvano.host.features.guests.list.GuestStatsViewModel vm = mVm;
        Map<java.lang.String, java.lang.String> vmStatusCountsGetValue = null;
        java.lang.String allGuestsCount = null;
        java.lang.String rsvpYesCount = null;
        java.lang.String checkinYesCount = null;
        java.lang.String checkinNoCount = null;
        java.lang.String invitedCount = null;
        java.lang.String rsvpNoCount = null;
        java.lang.String waitlistedCount = null;
        java.lang.String addedCount = null;
        LiveData vmStatusCounts = null;

        // 0x7 matches any bit, so any single change refreshes all eight counts together.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.statusCounts
                    vmStatusCounts = vm.getStatusCounts();
                }
                // Registering null when vm is absent stops watching the previous LiveData.
                updateLiveDataRegistration(0, vmStatusCounts);


                if (vmStatusCounts != null) {
                    // read vm.statusCounts.getValue()
                    vmStatusCountsGetValue = (Map<java.lang.String, java.lang.String>) vmStatusCounts.getValue();
                }


                // A null map leaves every count null, and a missing key gives null for that count
                // alone; for example, {ALL_GUESTS=12, rsvp_yes=5} sets the first view to "12", the
                // second to "5" and the other six to null.
                if (vmStatusCountsGetValue != null) {
                    waitlistedCount = vmStatusCountsGetValue.get("waitlisted");
                    allGuestsCount = vmStatusCountsGetValue.get("ALL_GUESTS");
                    checkinYesCount = vmStatusCountsGetValue.get("checkin_yes");
                    invitedCount = vmStatusCountsGetValue.get("invited");
                    addedCount = vmStatusCountsGetValue.get("added");
                    rsvpYesCount = vmStatusCountsGetValue.get("rsvp_yes");
                    checkinNoCount = vmStatusCountsGetValue.get("checkin_no");
                    rsvpNoCount = vmStatusCountsGetValue.get("rsvp_no");
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The views follow a fixed key order: 1 is ALL_GUESTS, 2 rsvp_yes, 3 checkin_yes, 4
            // checkin_no, 5 invited, 6 rsvp_no, 7 waitlisted and 8 added.
            TextViewBindingAdapter.setText(this.mboundView1, allGuestsCount);
            TextViewBindingAdapter.setText(this.mboundView2, rsvpYesCount);
            TextViewBindingAdapter.setText(this.mboundView3, checkinYesCount);
            TextViewBindingAdapter.setText(this.mboundView4, checkinNoCount);
            TextViewBindingAdapter.setText(this.mboundView5, invitedCount);
            TextViewBindingAdapter.setText(this.mboundView6, rsvpNoCount);
            TextViewBindingAdapter.setText(this.mboundView7, waitlistedCount);
            TextViewBindingAdapter.setText(this.mboundView8, addedCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.statusCounts
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
