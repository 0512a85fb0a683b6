/*
 * Binds activity_guest_stats to its two view models. mapBindings finds nine views and included
 * bindings, the constructor stores them and marks everything dirty, and executeBindings later
 * pushes values into them. Setters, LiveData callbacks and nested bindings each set one bit in
 * mDirtyFlags. executeBindings takes and clears those bits under a lock, then updates only the
 * views whose mask overlaps them. The warning text comes from vm.getWarningMessage(), which is
 * observed, so each new value sets a bit and schedules another pass.
 */
package com.ixvano.host.databinding;

import android.view.View;

import com.ixvano.host.R;
import com.ixvano.host.shared.databinding.DataBindingAdaptersKt;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

public class ActivityGuestStatsBindingImpl extends ActivityGuestStatsBinding implements com.ixvano.host.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine binding slots: 0 to 5 are views in this layout and 6 to 8 are included
        // layouts. Each setIncludes call names the parent slot (0, 3 or 4) and the slot where the
        // included binding lands.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar"},
            new int[] {6},
            new int[] {R.layout.app_bar});
        sIncludes.setIncludes(3, 
            new String[] {"partial_guest_sync_indicator"},
            new int[] {7},
            new int[] {R.layout.partial_guest_sync_indicator});
        sIncludes.setIncludes(4, 
            new String[] {"partial_guest_list_status_counts_content"},
            new int[] {8},
            new int[] {R.layout.partial_guest_list_status_counts_content});
        // No views are looked up by id; every slot is found through the layout's binding tags.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.TextView mboundView2;
    private final android.widget.FrameLayout mboundView3;
    private final com.ixvano.host.databinding.PartialGuestSyncIndicatorBinding mboundView31;
    private final android.widget.ScrollView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback45;

    public ActivityGuestStatsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the Object array in slot order before the private constructor casts
        // each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityGuestStatsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 3 reserves observable slots 0 to 2. These match the three cases in
        // onFieldChange: the app bar, the warning LiveData and the counts binding.
        super(bindingComponent, root, 3
            , (com.ixvano.host.databinding.AppBarBinding) bindings[6]
            , (android.widget.Button) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.ixvano.host.databinding.PartialGuestListStatusCountsContentBinding) bindings[8]
            );
        // Registering an included binding lets this parent run its pending bindings and pass on
        // its lifecycle owner.
        setContainedBinding(this.appBar);
        // Clearing the tag removes the marker that mapBindings used to find the view.
        this.buttonGuestCountsDismiss.setTag(null);
        this.cardGuestSyncIndicator.setTag(null);
        this.coordinator.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.ixvano.host.databinding.PartialGuestSyncIndicatorBinding) bindings[7];
        setContainedBinding(this.mboundView31);
        this.mboundView4 = (android.widget.ScrollView) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.partialGuestStatusCounts);
        setRootTag(root);
        // listeners
        mCallback45 = new com.ixvano.host.generated.callback.OnClickListener(this, 1);
        // The field starts with every bit set, but this call overwrites it with 0x20. That bit is
        // in every mask in executeBindings, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: other pending bits do not matter, because 0x20
                // alone passes every mask.
                mDirtyFlags = 0x20L;
        }
        // Included bindings are invalidated as well, since this class's flags do not cover their
        // state.
        appBar.invalidateAll();
        mboundView31.invalidateAll();
        partialGuestStatusCounts.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first; otherwise any nested binding with pending work counts as
            // pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (partialGuestStatusCounts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 11 and 12 are the variable ids for vm and vmGuestList. Any other id returns false, so
        // the caller knows this layout has no such variable.
        if (11 == variableId) {
            setVm((com.ixvano.host.features.guests.list.GuestStatsViewModel) variable);
        }
        else if (12 == variableId) {
            setVmGuestList((com.ixvano.host.features.guests.list.GuestListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(com.ixvano.host.features.guests.list.GuestStatsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 marks vm as changed. notifyPropertyChanged then tells observers of this binding
            // that variable 11 changed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setVmGuestList(com.ixvano.host.features.guests.list.GuestListViewModel VmGuestList) {
        this.mVmGuestList = VmGuestList;
        synchronized(this) {
            // 0x10 marks vmGuestList, which only the sync indicator include reads.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layouts get the same owner, so their LiveData observation follows the same
        // lifecycle.
        appBar.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        partialGuestStatusCounts.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given when the observable was registered. Each handler accepts
        // only fieldId 0 and returns true so that a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.ixvano.host.databinding.AppBarBinding) object, fieldId);
            case 1 :
                return onChangeVmWarningMessage((LiveData<String>) object, fieldId);
            case 2 :
                return onChangePartialGuestStatusCounts((com.ixvano.host.databinding.PartialGuestListStatusCountsContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.ixvano.host.databinding.AppBarBinding AppBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWarningMessage(LiveData<String> VmWarningMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePartialGuestStatusCounts(com.ixvano.host.databinding.PartialGuestListStatusCountsContentBinding PartialGuestStatusCounts, int fieldId) {
        if (fieldId == 0) {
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
            // The flags are read and reset under the lock, so changes arriving during the pass set
            // fresh bits and are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmWarningMessageGetValue = null;
        com.ixvano.host.features.guests.list.GuestStatsViewModel vm = mVm;
        MutableLiveData<String> vmWarningMessage = null;
        com.ixvano.host.features.guests.list.GuestListViewModel vmGuestList = mVmGuestList;

        // 0x2a combines 0x20, 0x8 and 0x2: the first pass, a new vm, or a new warning value. If vm
        // is null, vmWarningMessage stays null, and the registration below drops any earlier
        // observer.
        if ((dirtyFlags & 0x2aL) != 0) {

                if (vm != null) {
                    // read vm.warningMessage
                    vmWarningMessage = vm.getWarningMessage();
                }
                // Slot 1 now observes the current LiveData, replacing whichever one it watched
                // before.
                updateLiveDataRegistration(1, vmWarningMessage);

                if (vmWarningMessage != null) {
                    // read vm.warningMessage.getValue()
                    vmWarningMessageGetValue = vmWarningMessage.getValue();
                }
        }
        // Example: after setVm alone, dirtyFlags is 0x8. Both 0x8 & 0x2a and 0x8 & 0x28 are
        // nonzero, so the warning is reread and vm reaches both includes. 0x8 & 0x20 and 0x8 &
        // 0x30 are zero, so the listener and the sync indicator are left alone.
        if ((dirtyFlags & 0x28L) != 0) {

            this.appBar.setVm(vm);
            this.partialGuestStatusCounts.setVm(vm);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener is set only when 0x20 is set, on the first pass or after invalidateAll.
            // It reads mVm at click time, so a later vm needs no rebinding here.
            this.buttonGuestCountsDismiss.setOnClickListener(mCallback45);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // The card and the text view receive the same string read above. It is null when vm,
            // its LiveData or the LiveData's value is null.
            DataBindingAdaptersKt.goneWhenNull(this.cardGuestSyncIndicator, vmWarningMessageGetValue);
            TextViewBindingAdapter.setText(this.mboundView2, vmWarningMessageGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // 0x30 means the first pass or a new vmGuestList.
            this.mboundView31.setVm(vmGuestList);
        }
        // The nested bindings run their own pending updates after receiving the new variables
        // above.
        ViewDataBinding.executeBindingsOn(appBar);
        ViewDataBinding.executeBindingsOn(mboundView31);
        ViewDataBinding.executeBindingsOn(partialGuestStatusCounts);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked, because mCallback45 is the only callback routed to this method.
        com.ixvano.host.features.guests.list.GuestStatsViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        // A click before setVm, or after setVm(null), does nothing.
        if (vmJavaLangObjectNull) {

            vm.dismissCounts();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): vm.warningMessage
        flag 2 (0x4L): partialGuestStatusCounts
        flag 3 (0x8L): vm
        flag 4 (0x10L): vmGuestList
        flag 5 (0x20L): null
    flag mapping end*/
}
