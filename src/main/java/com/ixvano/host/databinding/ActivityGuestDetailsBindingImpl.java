/*
 * Binds the guest details layout to a GuestDetailsViewModel and passes it to the app bar and
 * content includes. setVm and child changes OR bits into mDirtyFlags under the lock.
 * executeBindings takes and clears those bits, pushes the vm when 0x4 or 0x8 is set, and sets
 * scrolling only on a full invalidation. It then runs both children. The closing invalidateAll in
 * the constructor starts the first pass.
 */
package com.ixvano.host.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.ViewDataBinding;

public class ActivityGuestDetailsBindingImpl extends ActivityGuestDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root coordinator at 0 and frameContainer at 1. The app_bar binding sits
        // at 2 and content_guest_details at 3, both included from the view at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar"},
            new int[] {2},
            new int[] {com.ixvano.host.R.layout.app_bar});
        sIncludes.setIncludes(1, 
            new String[] {"content_guest_details"},
            new int[] {3},
            new int[] {com.ixvano.host.R.layout.content_guest_details});
        sViewsWithIds = null;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the two child bindings, matching the count 2 passed to super. Unknown
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.ixvano.host.databinding.AppBarBinding) object, fieldId);
            case 1 :
                return onChangeContent((com.ixvano.host.databinding.ContentGuestDetailsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.ixvano.host.databinding.AppBarBinding AppBar, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true so that a rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContent(com.ixvano.host.databinding.ContentGuestDetailsBinding Content, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public ActivityGuestDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityGuestDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.ixvano.host.databinding.AppBarBinding) bindings[2]
            , (com.ixvano.host.databinding.ContentGuestDetailsBinding) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            );
        setContainedBinding(this.appBar);
        setContainedBinding(this.content);
        this.coordinator.setTag(null);
        this.frameContainer.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x8 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside the 0xc mask, so a full invalidation also re-pushes the
                // current vm.
                mDirtyFlags = 0x8L;
        }
        appBar.invalidateAll();
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any bit set or either child has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 11 is the vm, the same id setVm notifies. Anything else returns false.
        if (11 == variableId) {
            setVm((com.ixvano.host.features.guests.details.GuestDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(com.ixvano.host.features.guests.details.GuestDetailsViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Example: 0x4 & 0xc is nonzero, so the next pass hands on the vm. But 0x4 & 0x8 is
            // zero, so setEnableScrolling is skipped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during the pass start a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvano.host.features.guests.details.GuestDetailsViewModel vm = mVm;
        java.lang.Boolean enableScrollingAppBar = null;

        if ((dirtyFlags & 0xcL) != 0) {

                enableScrollingAppBar = true;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.appBar.setVm(vm);
            this.content.setVm(vm);
        }
        // Example after invalidateAll: flags 0x8 take both branches, so the children get the vm
        // and the app bar gets enableScrolling true.
        if ((dirtyFlags & 0x8L) != 0) {

            this.appBar.setEnableScrolling(enableScrollingAppBar);
        }
        // Bits 0x1 and 0x2 have no branch of their own. They only make this pass run so the
        // children can apply their own work.
        executeBindingsOn(appBar);
        executeBindingsOn(content);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): content
        flag 2 (0x4L): vm
        flag 3 (0x8L): enableScrollingAppBar
    flag mapping end*/
}
