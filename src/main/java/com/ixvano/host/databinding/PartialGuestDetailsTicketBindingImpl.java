/*
 * Shows the ticket card only for ticketed events and the add-on ticket block only when the view
 * model reports add-on tickets. It watches two LiveData values from GuestDetailsViewModel: event
 * in slot 0 and hasAddonTickets in slot 1. Changes set bits in mDirtyFlags through onFieldChange.
 * executeBindings then takes the bits, re-reads the affected values and applies goneUnless to the
 * card root and the add-on container. The two ticket lists are looked up by id and left to other
 * code to fill.
 */
package com.ixvano.host.databinding;

import android.view.View;

import com.ixvano.host.R;
import com.ixvano.host.models.events.Event;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.ViewDataBinding;

public class PartialGuestDetailsTicketBindingImpl extends PartialGuestDetailsTicketBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the two ticket containers' ids to slots 2 and 3. The constructor relies on this
        // order, passing slot 3 as linearAddonTickets and slot 2 as linearTickets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearTickets, 2);
        sViewsWithIds.put(R.id.linearAddonTickets, 3);
    }
    /**
     * Starts with every bit set, so bindings count as pending until the first pass. See the flag
     * mapping at the end for each bit.
     */
    private long mDirtyFlags = -1L;
    // views
    private final com.ixvano.host.shared.ui.ExpandableCardView mboundView0;
    private final android.widget.LinearLayout mboundView1;

    public PartialGuestDetailsTicketBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count of 4 covers the card root 0, add-on wrapper 1 and the two mapped
        // containers 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PartialGuestDetailsTicketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData slots, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (com.ixvano.host.shared.ui.ExpandableCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in both view masks (0xd and 0xe), so a full invalidate refreshes
                // both visibilities.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 11 is the binding id of the "vm" variable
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
        synchronized(this) {
            // Bit 0x4 is part of both masks, so a new view model re-reads both LiveData and moves
            // their observers to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Casts to LiveData rather than MutableLiveData, since the view model exposes
                // event only as LiveData.
                return onChangeVmEvent((LiveData<Event>) object, fieldId);
            case 1 :
                return onChangeVmHasAddonTickets((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEvent(LiveData<Event> VmEvent, int fieldId) {
        // fieldId 0 means the LiveData value changed; other ids are ignored and no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasAddonTickets(MutableLiveData<Boolean> VmHasAddonTickets, int fieldId) {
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
        // The flags are taken and cleared in one locked step, so a change made during the pass
        // schedules a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Event> vmEvent = null;
        Event vmEventGetValue = null;
        LiveData<Boolean> vmHasAddonTickets = null;
        java.lang.Boolean vmHasAddonTicketsGetValue = null;
        com.ixvano.host.features.guests.details.GuestDetailsViewModel vm = mVm;
        // Defaults to false, so a missing vm, event LiveData or event value all hide the ticket
        // card.
        boolean vmEventTicketedEvent = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is event 0x1 plus vm 0x4 plus invalidateAll 0x8. A change to hasAddonTickets
            // alone (0x2) gives 0x2 & 0xd = 0, which skips this block.
            if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    // read vm.event
                    vmEvent = vm.getEvent();
                }
                // A null LiveData clears slot 0's observer; a non-null one routes its changes back
                // to onFieldChange case 0.
                updateLiveDataRegistration(0, vmEvent);

                if (vmEvent != null) {
                    // read vm.event.getValue()
                    vmEventGetValue = vmEvent.getValue();
                }
                if (vmEventGetValue != null) {
                    // read vm.event.getValue().isTicketedEvent()
                    vmEventTicketedEvent = vmEventGetValue.isTicketedEvent();
                }
            }
            // 0xe is hasAddonTickets 0x2 plus vm 0x4 plus invalidateAll 0x8.
            if ((dirtyFlags & 0xeL) != 0) {
                if (vm != null) {
                    // read vm.hasAddonTickets
                    vmHasAddonTickets = vm.getHasAddonTickets();
                }
                updateLiveDataRegistration(1, vmHasAddonTickets);

                if (vmHasAddonTickets != null) {
                    // read vm.hasAddonTickets.getValue()
                    vmHasAddonTicketsGetValue = vmHasAddonTickets.getValue();
                }
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // The card root is shown or removed based on isTicketedEvent of the current event.
            com.ixvano.host.shared.databinding.DataBindingAdaptersKt.goneUnless(this.mboundView0, vmEventTicketedEvent);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Receives the boxed Boolean, which can still be null when the vm or its LiveData is
            // missing.
            com.ixvano.host.shared.databinding.DataBindingAdaptersKt.goneUnless(this.mboundView1, vmHasAddonTicketsGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.event
        flag 1 (0x2L): vm.hasAddonTickets
        flag 2 (0x4L): vm
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
