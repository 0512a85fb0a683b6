/*
 * Binds the guest list filters layout to a GuestListViewModel. It passes that vm to the app bar
 * and content includes, and forwards lifecycle, invalidation and pending-work checks to them.
 * setVm sets bit 0x4 and a full invalidation sets 0x8. executeBindings pushes the vm when either
 * bit is set, then runs both children.
 */
package com.ixvano.host.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.ViewDataBinding;

public class ActivityGuestListFiltersBindingImpl extends ActivityGuestListFiltersBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0 includes app_bar at 1 and content_guest_list_filters at 2.
        // The constructor's casts read them back from those positions.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar", "content_guest_list_filters"},
            new int[] {1, 2},
            new int[] {com.ixvano.host.R.layout.app_bar, com.ixvano.host.R.layout.content_guest_list_filters});
        sViewsWithIds = null;
    }
    /**
     * Root coordinator, held only so its layout tag can be cleared.
     */
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the two child bindings, matching the count passed to super. Other ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.ixvano.host.databinding.AppBarBinding) object, fieldId);
            case 1 :
                return onChangeContent((com.ixvano.host.databinding.ContentGuestListFiltersBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.ixvano.host.databinding.AppBarBinding AppBar, int fieldId) {
        // fieldId 0 sets bit 0x1 and returns true to request a rebind. Other field ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContent(com.ixvano.host.databinding.ContentGuestListFiltersBinding Content, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public ActivityGuestListFiltersBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityGuestListFiltersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.ixvano.host.databinding.AppBarBinding) bindings[1]
            , (com.ixvano.host.databinding.ContentGuestListFiltersBinding) bindings[2]
            );
        setContainedBinding(this.appBar);
        setContainedBinding(this.content);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is used here only because it lies inside the 0xc mask, so a full
                // invalidation re-sends the vm to both children.
                mDirtyFlags = 0x8L;
        }
        appBar.invalidateAll();
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // 11 is the vm id that is also passed to notifyPropertyChanged. Other ids are reported as
        // not handled.
        if (11 == variableId) {
            setVm((com.ixvano.host.features.guests.list.GuestListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(com.ixvano.host.features.guests.list.GuestListViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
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
        // Taken and cleared under the lock, so bits set during the pass trigger another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvano.host.features.guests.list.GuestListViewModel vm = mVm;

        // Example: setVm gives 0x4 and invalidateAll gives 0x8. Either one ANDed with 0xc is
        // nonzero, so both children receive the vm. A child change on its own (0x1 or 0x2) skips
        // this branch.
        if ((dirtyFlags & 0xcL) != 0) {

            this.appBar.setVm(vm);
            this.content.setVm(vm);
        }
        // Children run their own pending bindings after they have received the vm.
        executeBindingsOn(appBar);
        executeBindingsOn(content);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): content
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
