/*
 * Ties the responses card's visibility to the Boolean in vm.showCustomQuestionCard through the
 * goneUnless adapter. setVm and changes to that LiveData set bits in mDirtyFlags and request a
 * rebind. executeBindings then reads and clears the bits, re-registers the LiveData observer and
 * applies the value. The two inner LinearLayouts are located but never bound.
 */
package com.ixvano.host.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ixvano.host.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PartialGuestDetailsResponsesBindingImpl extends PartialGuestDetailsResponsesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The containers have ids but no expressions, so they are listed here to land in slots 1
        // and 2; the root card is slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearGuestResponsesContainer, 1);
        sViewsWithIds.put(R.id.linearGuestResponsesWrap, 2);
    }
    /**
     * Bit 0x1 marks a showCustomQuestionCard change, 0x2 a replaced view model and 0x4 a full
     * invalidation. The constructor's invalidateAll replaces the initial all-ones value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public PartialGuestDetailsResponsesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PartialGuestDetailsResponsesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.ixvano.host.shared.ui.ExpandableCardView) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Only the root card's tag is cleared; the containers were found by id, not by tag.
        this.expandableCardResponses.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 11 is the id of the vm variable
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowCustomQuestionCard((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowCustomQuestionCard(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowCustomQuestionCard, int fieldId) {
        // Field id 0 means the LiveData's value changed; other ids are ignored and return false.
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
        // Snapshot and clear under the lock, so a change made during this pass schedules another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> androidxLifecycleMutableLiveDataShowCustomQuestionCard = null;
        com.ixvano.host.features.guests.details.GuestDetailsViewModel vm = mVm;
        java.lang.Boolean vmShowCustomQuestionCardValue = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.showCustomQuestionCard
                    androidxLifecycleMutableLiveDataShowCustomQuestionCard = vm.getShowCustomQuestionCard();
                }
                // Observes the current view model's LiveData in slot 0, or stops observing when
                // there is none, so a replaced view model no longer toggles the card.
                updateLiveDataRegistration(0, androidxLifecycleMutableLiveDataShowCustomQuestionCard);


                if (androidxLifecycleMutableLiveDataShowCustomQuestionCard != null) {
                    // read vm.showCustomQuestionCard.getValue()
                    vmShowCustomQuestionCardValue = androidxLifecycleMutableLiveDataShowCustomQuestionCard.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The Boolean is null when the view model, its LiveData or that LiveData's value is
            // null, and it is passed to goneUnless as is.
            com.ixvano.host.shared.databinding.DataBindingAdaptersKt.goneUnless(this.expandableCardResponses, vmShowCustomQuestionCardValue);
        }
    }
}
