/*
 * Binds the events-list toolbar views to an EventsListViewModel. setVm stores the model and marks
 * it dirty, and LiveData changes set their own dirty bits through onFieldChange. executeBindings
 * then clears mDirtyFlags, re-reads only the values whose bits are set and pushes them into the
 * views. Four OnClickListener objects, tagged with source ids 1 to 4, send clicks to
 * _internalCallbackOnClick, which forwards them to the model when one is bound. After
 * construction, mDirtyFlags is read and changed only inside synchronized(this).
 */
package com.ixvano.host.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.MediatorLiveData;

public class ToolbarEventsListContentBindingImpl extends ToolbarEventsListContentBinding implements com.ixvano.host.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings receives no include or view-id tables.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ToolbarEventsListContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 5 slots, one per bound view, and the private constructor
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ToolbarEventsListContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed LiveData slots (0, 1 and 2 in onFieldChange); binding indexes
        // map 0 to the root frame, 1 to the avatar, 2 to the header, 3 to the list-mode button and
        // 4 to the search button.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        // The tags that mapBindings used to find the views are cleared once the views are held in
        // fields; setRootTag then tags the root so this binding can be found from it later.
        this.buttonListViewMode.setTag(null);
        this.buttonSearchEvents.setTag(null);
        this.buttonToolbarHeader.setTag(null);
        this.frameEventsListToolbarContent.setTag(null);
        this.imageAvatar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new com.ixvano.host.generated.callback.OnClickListener(this, 1);
        mCallback39 = new com.ixvano.host.generated.callback.OnClickListener(this, 2);
        mCallback41 = new com.ixvano.host.generated.callback.OnClickListener(this, 4);
        mCallback40 = new com.ixvano.host.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 4 (0x10), and every mask in executeBindings contains 0x10, so
                // this one bit refreshes all bindings; for example, 0x10 & 0x19 is nonzero, so the
                // image resource is re-read.
                mDirtyFlags = 0x10L;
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
        // 11 is the vm variable id, the same one notifyPropertyChanged uses in setVm; any other id
        // returns false so the caller knows nothing was set.
        if (11 == variableId) {
            setVm((com.ixvano.host.features.events.list.EventsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ixvano.host.features.events.list.EventsListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 3 (0x8) is in masks 0x18, 0x19, 0x1a and 0x1c, so a new model re-reads every
            // property and re-registers each LiveData observer.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 image
        // resource, 1 filter label, 2 search state; true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmListViewModeImageRes((MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmCurrentFilterLabel((MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmSearchIsOpen((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmListViewModeImageRes(MediatorLiveData<java.lang.Integer> VmListViewModeImageRes, int fieldId) {
        // Only the whole-object change id sets a bit; for example, a new image resource sets 0x1,
        // so the next pass runs just the blocks masked with 0x19 (plus the 0x1f guard).
        if (fieldId == com.ixvano.host.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentFilterLabel(MediatorLiveData<java.lang.Integer> VmCurrentFilterLabel, int fieldId) {
        if (fieldId == com.ixvano.host.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchIsOpen(MutableLiveData<java.lang.Boolean> VmSearchIsOpen, int fieldId) {
        if (fieldId == com.ixvano.host.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change that arrives during this
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vmListViewModeImageResGetValue = null;
        boolean vmListViewTogglerEnabled = false;
        // mVm is read once so the whole pass works on one model even if setVm runs at the same
        // time.
        com.ixvano.host.features.events.list.EventsListViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmSearchIsOpen = null;
        java.lang.Boolean vmSearchIsOpenGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmCurrentFilterLabel = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmListViewModeImageRes = null;
        java.lang.Integer vmCurrentFilterLabelGetValue = null;
        int vmCurrentFilterLabelGetValueSafeUnbox = 0;

        // 0x1f covers all five flags; when none is set, none of the reads below run.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The toggler flag is a plain value, not LiveData, so it is re-read only when the
            // model or everything changed and has no observer slot.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (vm != null) {
                        // read vm.listViewTogglerEnabled
                        vmListViewTogglerEnabled = vm.getListViewTogglerEnabled();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.listViewModeImageRes
                        vmListViewModeImageRes = vm.getListViewModeImageRes();
                    }
                    // Registers slot 0 on the current LiveData, or drops the old observer when it
                    // is null, so a replaced model stops sending updates here.
                    updateLiveDataRegistration(0, vmListViewModeImageRes);


                    if (vmListViewModeImageRes != null) {
                        // read vm.listViewModeImageRes.getValue()
                        vmListViewModeImageResGetValue = vmListViewModeImageRes.getValue();
                    }
            }
            // safeUnbox turns a missing model or a null label value into 0 before it reaches
            // setText.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.currentFilterLabel
                        vmCurrentFilterLabel = vm.getCurrentFilterLabel();
                    }
                    updateLiveDataRegistration(1, vmCurrentFilterLabel);


                    if (vmCurrentFilterLabel != null) {
                        // read vm.currentFilterLabel.getValue()
                        vmCurrentFilterLabelGetValue = vmCurrentFilterLabel.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.currentFilterLabel.getValue())
                    vmCurrentFilterLabelGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmCurrentFilterLabelGetValue);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.searchIsOpen
                        vmSearchIsOpen = vm.getSearchIsOpen();
                    }
                    // Slot 2 follows the same rule as slots 0 and 1: a null LiveData drops the
                    // previous observer.
                    updateLiveDataRegistration(2, vmSearchIsOpen);


                    if (vmSearchIsOpen != null) {
                        // read vm.searchIsOpen.getValue()
                        vmSearchIsOpenGetValue = vmSearchIsOpen.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Receives the boxed value, which is null when there is no model or the LiveData holds
            // no value.
            com.ixvano.host.shared.databinding.ImageBindingAdaptersKt.setImageResourceSafe(this.buttonListViewMode, vmListViewModeImageResGetValue);
        }
        // Only a full invalidation sets 0x10, so the listeners are attached on the first pass and
        // after invalidateAll, not on each LiveData change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.buttonListViewMode.setOnClickListener(mCallback40);
            this.buttonSearchEvents.setOnClickListener(mCallback41);
            this.buttonToolbarHeader.setOnClickListener(mCallback39);
            this.imageAvatar.setOnClickListener(mCallback38);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Receives false when no model is bound, since vmListViewTogglerEnabled starts as
            // false.
            com.ixvano.host.shared.databinding.DataBindingAdaptersKt.goneUnless(this.buttonListViewMode, vmListViewTogglerEnabled);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.buttonToolbarHeader.setText(vmCurrentFilterLabelGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Receives null when no model is bound or the search state has no value yet.
            com.ixvano.host.shared.databinding.DataBindingAdaptersKt.goneWhen(this.frameEventsListToolbarContent, vmSearchIsOpenGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mVm at click time, so a click before setVm, or after setVm(null), does
        // nothing.
        switch(sourceId) {
            case 1: {
                // avatar: open the account screen
                com.ixvano.host.features.events.list.EventsListViewModel vm = mVm;
                if (vm != null) {
                    vm.navigateToAccount();
                }
                break;
            }
            case 2: {
                // toolbar header: show or hide the filters popup
                com.ixvano.host.features.events.list.EventsListViewModel vm = mVm;
                if (vm != null) {
                    vm.toggleFiltersPopup();
                }
                break;
            }
            case 3: {
                // list view mode button
                com.ixvano.host.features.events.list.EventsListViewModel vm = mVm;
                if (vm != null) {
                    vm.toggleListViewMode();
                }
                break;
            }
            case 4: {
                // search button
                com.ixvano.host.features.events.list.EventsListViewModel vm = mVm;
                if (vm != null) {
                    vm.openSearch();
                }
                break;
            }
        }
    }
    /**
     * Created once in the constructor; their source ids are 1 for mCallback38, 2 for mCallback39,
     * 3 for mCallback40 and 4 for mCallback41.
     */
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback41;
    private final android.view.View.OnClickListener mCallback39;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.listViewModeImageRes
        flag 1 (0x2L): vm.currentFilterLabel
        flag 2 (0x4L): vm.searchIsOpen
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
