/*
 * Keeps the card holding the lisnr switch in step with a KioskViewModel and a
 * KioskSettingsFragment through dirty bits. Setters and the LiveData callback set bits in
 * mDirtyFlags and schedule a rebind, and executeBindings snapshots and clears those bits under the
 * lock. It then reapplies only the views whose masks match. The switch's checked state comes from
 * vm.lisnrEnabled and the card's visibility from vc.getLisnrFlowEnabled, while a listener attached
 * once writes user toggles back into vm.lisnrEnabled.
 */
package com.ixvano.host.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import com.ixvano.host.features.kiosk.KioskSettingsFragment;
import com.ixvano.host.features.kiosk.KioskViewModel;
import com.ixvano.host.shared.databinding.DataBindingAdaptersKt;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.ViewDataBinding;

public class PartialKioskOptionLisnrBindingImpl extends PartialKioskOptionLisnrBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final CardView mboundView0;
    // listeners
    private InverseBindingListener switchEnableLisnrCheckInandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.lisnrEnabled.getValue()
            //         is vm.lisnrEnabled.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = switchEnableLisnrCheckIn.isChecked();
            // vm
            KioskViewModel vm = mVm;
            // vm.lisnrEnabled
            MutableLiveData<java.lang.Boolean> vmLisnrEnabled = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.lisnrEnabled != null
            boolean vmLisnrEnabledJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmLisnrEnabled = vm.getLisnrEnabled();

                vmLisnrEnabledJavaLangObjectNull = (vmLisnrEnabled) != (null);
                if (vmLisnrEnabledJavaLangObjectNull) {




                    vmLisnrEnabled.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    // Creates the binding by unwrapping the mapped views and delegating to the constructor that takes an Object array.
    public PartialKioskOptionLisnrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * bindings holds the root CardView at index 0 and the switch at index 1, matching the size 2
     * given to mapBindings; the 1 passed to super is the number of observed fields, here only
     * vm.lisnrEnabled.
     */
    private PartialKioskOptionLisnrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (SwitchCompat) bindings[1]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.switchEnableLisnrCheckIn.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flags with 0x8, which every mask in executeBindings
        // contains, so the first pass fills every view and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough: 0xb (0x8|0x2|0x1) and 0xc (0x8|0x4) both contain it, so
                // every block reruns, including the listener attachment.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 selects vm and id 10 selects vc; any other id is ignored and reported as false.
        if (11 == variableId) {
            setVm((com.ixvano.host.features.kiosk.KioskViewModel) variable);
        }
        else if (10 == variableId) {
            setVc((com.ixvano.host.features.kiosk.KioskSettingsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVc(@Nullable com.ixvano.host.features.kiosk.KioskSettingsFragment Vc) {
        this.mVc = Vc;
        synchronized(this) {
            // Bit 0x4 is only in mask 0xc, the visibility block. vc is not observed, so a later
            // change inside the fragment shows only after setVc or invalidateAll.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.ixvano.host.features.kiosk.KioskViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is in mask 0xb, so a new view model re-reads lisnrEnabled and moves the
            // LiveData registration over to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the registration made in executeBindings for vm.lisnrEnabled; returning
        // true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLisnrEnabled((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLisnrEnabled(MutableLiveData<java.lang.Boolean> VmLisnrEnabled, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other field id reports no change and causes no rebind.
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
        // The snapshot and the reset share the setters' lock, so a bit raised while bindings run
        // is kept for the next pass instead of being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean currentVmVcGetLisnrFlowEnabled = false;
        // vm.lisnrEnabled.getValue()
        Boolean vmLisnrEnabledGetValue = null;
        // vm.lisnrEnabled
        MutableLiveData<java.lang.Boolean> vmLisnrEnabled = null;
        // vc
        KioskSettingsFragment vc = mVc;
        // vm
        KioskViewModel vm = mVm;
        // vc.lisnrFlowEnabled
        boolean vcLisnrFlowEnabled = false;
        // safeUnbox(vm.lisnrEnabled.getValue())
        boolean vmLisnrEnabledGetValueSafeUnbox = false;



        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.lisnrEnabled
                    vmLisnrEnabled = vm.getLisnrEnabled();
                }
            // This runs even with null, which drops the earlier observer, so replacing or clearing
            // vm stops updates from the old LiveData.
            updateLiveDataRegistration(0, vmLisnrEnabled);


            if (vmLisnrEnabled != null) {
                // read vm.lisnrEnabled.getValue()
                vmLisnrEnabledGetValue = vmLisnrEnabled.getValue();
            }


            // read safeUnbox(vm.lisnrEnabled.getValue())
            vmLisnrEnabledGetValueSafeUnbox = ViewDataBinding.safeUnbox(vmLisnrEnabledGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {



                if (vc != null) {
                    // read vc.lisnrFlowEnabled
                    vcLisnrFlowEnabled = vc.getLisnrFlowEnabled();
                }


                // With vc null the value stays false.
                currentVmVcGetLisnrFlowEnabled = vcLisnrFlowEnabled;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The whole root card, not only the switch, is passed to goneUnless together with the
            // fragment's flag.
            DataBindingAdaptersKt.goneUnless(this.mboundView0, currentVmVcGetLisnrFlowEnabled);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.switchEnableLisnrCheckIn, vmLisnrEnabledGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // This runs only when bit 0x8 is set, at construction or after invalidateAll, so the
            // inverse listener is attached once rather than on each data change; no plain checked
            // listener is set.
            CompoundButtonBindingAdapter.setListeners(this.switchEnableLisnrCheckIn, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchEnableLisnrCheckInandroidCheckedAttrChanged);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.lisnrEnabled
        flag 1 (0x2L): vm
        flag 2 (0x4L): vc
        flag 3 (0x8L): null
    flag mapping end*/
}
