/*
 * Implements the guest details content binding as a container for five included partial layouts.
 * It binds no views of its own besides the root LinearLayout and forwards its work to the
 * children. A new vm is pushed into every child during executeBindings. Invalidation,
 * pending-binding checks and the lifecycle owner are fanned out to all five, so each child stays
 * in step with the parent. Each pass ends by running every child's bindings in a fixed order.
 */
package com.ixvano.host.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.ixvano.host.R;
import com.ixvano.host.features.guests.details.GuestDetailsViewModel;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContentGuestDetailsBindingImpl extends ContentGuestDetailsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: slot 0 is the root layout, and its includes fill slots 1-5, paired by
        // position with the include names and layout ids. That gives header 1, status banner 2,
        // ticket 3, responses 4 and notes 5, so the three arrays must stay in the same order.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"partial_guest_details_header", "partial_guest_details_status_banner", "partial_guest_details_ticket", "partial_guest_details_responses", "partial_guest_details_notes"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {R.layout.partial_guest_details_header,
                R.layout.partial_guest_details_status_banner,
                R.layout.partial_guest_details_ticket,
                R.layout.partial_guest_details_responses,
                R.layout.partial_guest_details_notes});
        sViewsWithIds = null;
    }
    // Bits 0-4 mark changed included bindings, bit 5 a new vm and bit 6 a full rebind.
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public ContentGuestDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a six-element array using sIncludes, and the private constructor
        // unpacks it by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ContentGuestDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots are reserved for the child bindings. The arguments follow the base
        // constructor's parameter order, not the slot order, so slot 5 (notes) is passed second.
        super(bindingComponent, root, 5
            , (PartialGuestDetailsHeaderBinding) bindings[1]
            , (PartialGuestDetailsNotesBinding) bindings[5]
            , (PartialGuestDetailsResponsesBinding) bindings[4]
            , (PartialGuestDetailsStatusBannerBinding) bindings[2]
            , (PartialGuestDetailsTicketBinding) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each child is registered as a contained binding of this one before the first full bind
        // is requested.
        setContainedBinding(this.partialGuestDetailsHeader);
        setContainedBinding(this.partialGuestDetailsNotes);
        setContainedBinding(this.partialGuestDetailsResponses);
        setContainedBinding(this.partialGuestDetailsStatusBanner);
        setContainedBinding(this.partialGuestDetailsTicket);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x40 falls inside the 0x60 test in executeBindings, so the children receive vm again.
     * Each child is also invalidated so its own views are recomputed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        this.partialGuestDetailsHeader.invalidateAll();
        this.partialGuestDetailsStatusBanner.invalidateAll();
        this.partialGuestDetailsTicket.invalidateAll();
        this.partialGuestDetailsResponses.invalidateAll();
        this.partialGuestDetailsNotes.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work here or in any child counts; the checks stop at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (partialGuestDetailsHeader.hasPendingBindings()) {
            return true;
        }
        if (partialGuestDetailsStatusBanner.hasPendingBindings()) {
            return true;
        }
        if (partialGuestDetailsTicket.hasPendingBindings()) {
            return true;
        }
        if (partialGuestDetailsResponses.hasPendingBindings()) {
            return true;
        }
        if (partialGuestDetailsNotes.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 11, used for vm, is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setVm((GuestDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 makes the next pass hand the new model, possibly null, to all five children.
     */
    @Override
    public void setVm(GuestDetailsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Children get the same lifecycle owner, so their LiveData observation follows the parent's
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.partialGuestDetailsHeader.setLifecycleOwner(lifecycleOwner);
        this.partialGuestDetailsStatusBanner.setLifecycleOwner(lifecycleOwner);
        this.partialGuestDetailsTicket.setLifecycleOwner(lifecycleOwner);
        this.partialGuestDetailsResponses.setLifecycleOwner(lifecycleOwner);
        this.partialGuestDetailsNotes.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * These slot numbers differ from the include slots: 0 ticket, 1 header, 2 responses, 3 notes,
     * 4 status banner. Only a whole-binding change (fieldId 0) sets the matching bit among
     * 0x1-0x10.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePartialGuestDetailsTicket((PartialGuestDetailsTicketBinding) object, fieldId);
            case 1 :
                return onChangePartialGuestDetailsHeader((PartialGuestDetailsHeaderBinding) object, fieldId);
            case 2 :
                return onChangePartialGuestDetailsResponses((PartialGuestDetailsResponsesBinding) object, fieldId);
            case 3 :
                return onChangePartialGuestDetailsNotes((PartialGuestDetailsNotesBinding) object, fieldId);
            case 4 :
                return onChangePartialGuestDetailsStatusBanner((PartialGuestDetailsStatusBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePartialGuestDetailsTicket(PartialGuestDetailsTicketBinding PartialGuestDetailsTicket, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePartialGuestDetailsHeader(PartialGuestDetailsHeaderBinding PartialGuestDetailsHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePartialGuestDetailsResponses(PartialGuestDetailsResponsesBinding PartialGuestDetailsResponses, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePartialGuestDetailsNotes(PartialGuestDetailsNotesBinding PartialGuestDetailsNotes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePartialGuestDetailsStatusBanner(PartialGuestDetailsStatusBannerBinding PartialGuestDetailsStatusBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits 0x1-0x10 are not tested here; a pass caused by a child change only runs the
        // children's bindings at the end.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        GuestDetailsViewModel vm = mVm;

        // 0x60 is vm or full rebind. For example, after invalidateAll the flags are 0x40, so every
        // child gets the current vm even when it is null.
        if ((dirtyFlags & 0x60L) != 0) {
            this.partialGuestDetailsHeader.setVm(vm);
            this.partialGuestDetailsNotes.setVm(vm);
            this.partialGuestDetailsResponses.setVm(vm);
            this.partialGuestDetailsStatusBanner.setVm(vm);
            this.partialGuestDetailsTicket.setVm(vm);
        }
        // These run on every pass, whatever flags were set, in header, status banner, ticket,
        // responses, notes order.
        executeBindingsOn(partialGuestDetailsHeader);
        executeBindingsOn(partialGuestDetailsStatusBanner);
        executeBindingsOn(partialGuestDetailsTicket);
        executeBindingsOn(partialGuestDetailsResponses);
        executeBindingsOn(partialGuestDetailsNotes);
    }
}
