/*
 * Binds the events-list screen layout to an EventsListViewModel and passes it on to four included
 * child bindings. Changes come in through setVm, and through onFieldChange for the children and
 * for the vm's searchIsOpen LiveData. Each change ORs a bit into mDirtyFlags under the object
 * lock. executeBindings then takes and clears those bits in one step and runs only the branches
 * whose bits are set. After that it runs each child's pending bindings. The constructor ends with
 * invalidateAll, so the first pass sets scrolling and pushes the vm.
 */
package com.ixvano.host.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.ViewDataBinding;

public class ActivityEventsListBindingImpl extends ActivityEventsListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One slot per view index that mapBindings collects, 8 in all. The view at index 0 hosts
        // app_bar at 4, index 1 hosts bottom_sheet at 7, index 2 hosts content_events_list at 5,
        // and index 3 hosts partial_item_list_search at 6. The constructor's casts of bindings[4]
        // to bindings[7] depend on these positions.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar"},
            new int[] {4},
            new int[] {com.ixvano.host.R.layout.app_bar});
        sIncludes.setIncludes(1, 
            new String[] {"bottom_sheet"},
            new int[] {7},
            new int[] {com.ixvano.host.R.layout.bottom_sheet});
        sIncludes.setIncludes(2, 
            new String[] {"content_events_list"},
            new int[] {5},
            new int[] {com.ixvano.host.R.layout.content_events_list});
        sIncludes.setIncludes(3, 
            new String[] {"partial_item_list_search"},
            new int[] {6},
            new int[] {com.ixvano.host.R.layout.partial_item_list_search});
        sViewsWithIds = null;
    }
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Binding of the search partial. Only this class forwards the vm (through setSvm), the
     * lifecycle owner, invalidation and pending checks to it.
     */
    private final com.ixvano.host.databinding.PartialItemListSearchBinding mboundView3;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the casts below: 0 app bar, 1 content, 2 bottom sheet, 3
        // vm.searchIsOpen (registered with id 3 in executeBindings). That makes four, the count
        // passed to super. Any other id returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.ixvano.host.databinding.AppBarBinding) object, fieldId);
            case 1 :
                return onChangeContent((com.ixvano.host.databinding.ContentEventsListBinding) object, fieldId);
            case 2 :
                return onChangeBottomSheet((com.ixvano.host.databinding.BottomSheetBinding) object, fieldId);
            case 3 :
                return onChangeVmSearchIsOpen((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the child dirty. Returning true lets the base class schedule a rebind,
     * while other field ids return false and change nothing.
     */
    private boolean onChangeAppBar(com.ixvano.host.databinding.AppBarBinding AppBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContent(com.ixvano.host.databinding.ContentEventsListBinding Content, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomSheet(com.ixvano.host.databinding.BottomSheetBinding BottomSheet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 makes the next pass re-read searchIsOpen and re-apply visibility to
     * frameItemListSearchWrap, without touching the children.
     */
    private boolean onChangeVmSearchIsOpen(MutableLiveData<java.lang.Boolean> vmSearchIsOpen, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public ActivityEventsListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityEventsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of locally observed fields handled in onFieldChange.
        super(bindingComponent, root, 4
            , (com.ixvano.host.databinding.AppBarBinding) bindings[4]
            , (com.ixvano.host.databinding.BottomSheetBinding) bindings[7]
            , (com.ixvano.host.databinding.ContentEventsListBinding) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        setContainedBinding(this.appBar);
        setContainedBinding(this.bottomSheet);
        setContainedBinding(this.content);
        // Clears the layout tags that mapBindings used to find these views.
        this.coordinator.setTag(null);
        this.frameContainer.setTag(null);
        this.frameItemListSearchWrap.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.ixvano.host.databinding.PartialItemListSearchBinding) bindings[6];
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        // Schedules the first pass. mDirtyFlags starts as all ones, but invalidateAll replaces it
        // with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, leaving only bit 0x20. That bit lies in both the 0x38 and 0x30
        // masks, so the next pass re-reads searchIsOpen, pushes the vm and sets scrolling.
        // Children are invalidated separately because they keep their own flags.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        appBar.invalidateAll();
        content.invalidateAll();
        mboundView3.invalidateAll();
        bottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while this binding has any bit set, or while any child still has work.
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
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (bottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 11 is the vm id, the same one setVm notifies. Any other id is reported as not set.
        if (11 == variableId) {
            setVm((com.ixvano.host.features.events.list.EventsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(com.ixvano.host.features.events.list.EventsListViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Example: bit 0x10 ANDed with 0x38 or with 0x30 is nonzero, so the next pass re-reads
            // searchIsOpen from the new vm and pushes the vm to the children. ANDed with 0x20 it
            // is zero, so setEnableScrolling is not called again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Every child gets the same owner, which LiveData observed through data binding needs.
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        bottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear the bits in one locked step. Changes that arrive while binding runs then
        // set fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmSearchIsOpenGetValue = null;
        LiveData<java.lang.Boolean> vmSearchIsOpen = null;

        com.ixvano.host.features.events.list.EventsListViewModel vm = mVm;
        java.lang.Boolean enableScrollingAppBar = null;

        // 0x38 covers searchIsOpen, vm and scrolling. With a null vm, vmSearchIsOpen stays null,
        // the registration at id 3 is dropped, and goneUnless receives null.
        if ((dirtyFlags & 0x38L) != 0) {

                if (vm != null) {
                    // read vm.searchIsOpen
                    vmSearchIsOpen = vm.getSearchIsOpen();
                }
                // Moves the observer at local id 3 onto the current LiveData, so later value
                // changes reach onChangeVmSearchIsOpen.
                updateLiveDataRegistration(3, vmSearchIsOpen);


                if (vmSearchIsOpen != null) {
                    // read vm.searchIsOpen.getValue()
                    vmSearchIsOpenGetValue = vmSearchIsOpen.getValue();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

                enableScrollingAppBar = true;
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.appBar.setVm(vm);
            this.bottomSheet.setVm(vm);
            this.content.setVm(vm);
            this.mboundView3.setSvm(vm);
        }
        // Scrolling is applied only on a full invalidation, meaning bit 0x20.
        if ((dirtyFlags & 0x20L) != 0) {

            this.appBar.setEnableScrolling(enableScrollingAppBar);
        }
        // A searchIsOpen change on its own (0x8) reaches this branch and neither of the 0x30 ones.
        if ((dirtyFlags & 0x38L) != 0) {

            com.ixvano.host.shared.databinding.DataBindingAdaptersKt.goneUnless(this.frameItemListSearchWrap, vmSearchIsOpenGetValue);
        }
        // Children run their own pending work after the vm has been pushed to them. Bits 0x1, 0x2
        // and 0x4 have no branch here and only cause this pass to run.
        executeBindingsOn(appBar);
        executeBindingsOn(content);
        executeBindingsOn(mboundView3);
        executeBindingsOn(bottomSheet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): content
        flag 2 (0x4L): bottomSheet
        flag 3 (0x8L): vm.searchIsOpen
        flag 4 (0x10L): vm
        flag 5 (0x20L): enableScrollingAppBar
    flag mapping end*/
}
