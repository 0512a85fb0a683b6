/*
 * Binds a guest details header to a GuestDetailsViewModel: the guest LiveData's full name and
 * email go into two text views, and the guest object goes to an included avatar binding. setVm and
 * guest changes only set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits, re-reads vm.getGuest() and pushes the values out. The avatar binding is a
 * child of this one: invalidation, pending checks, the lifecycle owner and each binding pass are
 * passed down to it.
 */
package com.ixvano.host.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ixvano.host.R;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.ViewDataBinding;

public class PartialGuestDetailsHeaderBindingImpl extends PartialGuestDetailsHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots. Slot 1, the avatar frame, includes partial_guest_avatar, whose
        // binding lands in slot 4. The root is in slot 0 and the two text views are in slots 2 and
        // 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"partial_guest_avatar"},
            new int[] {4},
            new int[] {R.layout.partial_guest_avatar});
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 marks a guest LiveData change, 0x2 a new view model and 0x4 a full invalidation. The
     * starting all-ones value is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final com.ixvano.host.databinding.PartialGuestAvatarBinding mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;

    public PartialGuestDetailsHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PartialGuestDetailsHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views.
        this.frameGuestAvatarWrap.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ixvano.host.databinding.PartialGuestAvatarBinding) bindings[4];
        // Makes the avatar binding send its rebind requests through this binding.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full refresh also redraws the avatar.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The avatar's pending work counts here because it is flushed only from this binding's
        // executeBindings.
        if (mboundView1.hasPendingBindings()) {
            return true;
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
            // Only the view-model bit is set; the guest LiveData is fetched again from the new
            // view model during executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Lets the avatar binding observe its own LiveData under the same lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmGuest((androidx.lifecycle.LiveData<com.ixvano.host.models.guests.Guest>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmGuest(androidx.lifecycle.LiveData<com.ixvano.host.models.guests.Guest> VmGuest, int fieldId) {
        // Field id 0 means the observed value as a whole changed; any other id leaves the flags
        // alone and returns false.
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
        // Reading and clearing under the lock means a change arriving mid-pass sets new bits and
        // gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmGuestEmailAddress = null;
        androidx.lifecycle.LiveData<com.ixvano.host.models.guests.Guest> androidxLifecycleMutableLiveDataGuest = null;
        com.ixvano.host.features.guests.details.GuestDetailsViewModel vm = mVm;
        com.ixvano.host.models.guests.Guest vmGuestValue = null;
        java.lang.String vmGuestFullName = null;

        // Any of the three bits triggers a full re-read. With a null view model or null guest
        // value, every local stays null, so both texts and the avatar item become null.
        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.guest
                    androidxLifecycleMutableLiveDataGuest = vm.getGuest();
                }
                // Moves observation slot 0 to the current view model's guest LiveData, or drops it
                // when null, so a replaced view model stops driving this layout.
                updateLiveDataRegistration(0, androidxLifecycleMutableLiveDataGuest);


                if (androidxLifecycleMutableLiveDataGuest != null) {
                    // read vm.guest.getValue()
                    vmGuestValue = androidxLifecycleMutableLiveDataGuest.getValue();
                }


                if (vmGuestValue != null) {
                    // read vm.guest.emailAddress
                    vmGuestEmailAddress = vmGuestValue.getEmailAddress();
                    // read vm.guest.fullName
                    vmGuestFullName = vmGuestValue.getFullName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setItem(vmGuestValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmGuestFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmGuestEmailAddress);
        }
        // Runs the avatar's pending pass now, so it picks up the item set above.
        executeBindingsOn(mboundView1);
    }
}
