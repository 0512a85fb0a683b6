/*
 * Binds the guest list layout to a GuestListViewModel, whose isEmpty LiveData decides the list's
 * visibility. setVm and the LiveData callback set bits in mDirtyFlags and request a rebind.
 * executeBindings takes the bits under the lock, re-reads and re-observes isEmpty, and passes its
 * value to goneWhen for the RecyclerView. The SwipeRefreshLayout is only tagged here and gets no
 * bound property.
 */
package com.ixvano.host.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixvano.host.features.guests.list.GuestListViewModel;
import com.ixvano.host.shared.databinding.DataBindingAdaptersKt;

import androidx.lifecycle.LiveData;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContentGuestListBindingImpl extends ContentGuestListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // Bit 0 marks a changed isEmpty, bit 1 a new vm and bit 2 a full rebind.
    private long mDirtyFlags = -1L;

    public ContentGuestListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ContentGuestListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for isEmpty; bindings[0] is the swipe layout and bindings[1]
        // the list.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            , (SwipeRefreshLayout) bindings[0]
            );
        this.listGuests.setTag(null);
        this.swipeRefreshGuestsList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask, so the next pass re-reads isEmpty.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 11 is the vm variable; anything else returns false.
        if (11 == variableId) {
            setVm((GuestListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(GuestListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Slot 0 is isEmpty; only a value change (fieldId 0) sets bit 0x1 and returns true.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsEmpty((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsEmpty(LiveData<Boolean> VmIsEmpty, int fieldId) {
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        GuestListViewModel vm = mVm;
        // Stays null when vm or its isEmpty LiveData is null, and that null is what goneWhen then
        // receives.
        Boolean vmIsEmptyGetValue = null;

        // Any of the three bits leads to the same work. With a new vm, the LiveData registered in
        // slot 0 is replaced by the new model's isEmpty.
        if ((dirtyFlags & 0x7L) != 0) {
                LiveData vmIsEmpty;
                if (vm != null) {
                    vmIsEmpty = vm.isEmpty();
                } else {
                    vmIsEmpty = null;
                }
                updateLiveDataRegistration(0, vmIsEmpty);

                if (vmIsEmpty != null) {
                    vmIsEmptyGetValue = (Boolean) vmIsEmpty.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            DataBindingAdaptersKt.goneWhen(this.listGuests, vmIsEmptyGetValue);
        }
    }
}
