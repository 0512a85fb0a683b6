/*
 * Binds a CardView holding a SwitchCompat to two variables. The card's visibility follows vc's
 * getLisnrFlowEnabled through DataBindingAdaptersKt.goneUnless, and the switch is two-way bound to
 * vm's confirmGuestDetailsScreenEnabled LiveData. setVc, setVm and the LiveData handler only raise
 * bits in mDirtyFlags. executeBindings reads vm-side inputs under mask 0xb and vc-side inputs
 * under mask 0xc, and the switch's inverse listener writes user toggles back into the LiveData.
 */
package com.ixvano.host.databinding;

import android.view.View;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.ViewDataBinding;

public class PartialKioskOptionConfirmGuestBindingImpl extends PartialKioskOptionConfirmGuestBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.cardview.widget.CardView mboundView0;
    private final androidx.appcompat.widget.SwitchCompat mboundView1;

    public PartialKioskOptionConfirmGuestBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two views: slot 0 is the CardView root and slot 1 is the SwitchCompat. localFieldCount 1
        // is the single LiveData slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PartialKioskOptionConfirmGuestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.SwitchCompat) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in masks 0xb, 0xc and 0x8, so it alone makes the next pass read both
                // variables and attach the switch listeners.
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
        // Id 10 routes to setVc and id 11 to setVm; any other id returns false.
        if (10 == variableId) {
            setVc((com.ixvano.host.features.kiosk.KioskSettingsFragment) variable);
        }
        else if (11 == variableId) {
            setVm((com.ixvano.host.features.kiosk.KioskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVc(com.ixvano.host.features.kiosk.KioskSettingsFragment Vc) {
        this.mVc = Vc;
        synchronized(this) {
            // Bit 0x4 matches only mask 0xc, so a new vc re-reads lisnrFlowEnabled and updates the
            // card without touching the switch.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setVm(com.ixvano.host.features.kiosk.KioskViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 matches mask 0xb, so a new vm re-registers and re-reads its LiveData and
            // resets the switch.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmConfirmGuestDetailsScreenEnabled((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmConfirmGuestDetailsScreenEnabled(MutableLiveData<java.lang.Boolean> VmConfirmGuestDetailsScreenEnabled, int fieldId) {
        // A value change raises bit 0x1, which also falls under 0xb and refreshes only the switch
        // state.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmConfirmGuestDetailsScreenEnabledGetValue = null;
        com.ixvano.host.features.kiosk.KioskViewModel vm = mVm;
        MutableLiveData<java.lang.Boolean> vmConfirmGuestDetailsScreenEnabled = null;
        com.ixvano.host.features.kiosk.KioskSettingsFragment vc = mVc;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmConfirmGuestDetailsScreenEnabled = false;
        boolean vcLisnrFlowEnabled = false;

        // 0xb is 0x1 | 0x2 | 0x8. safeUnbox maps a null Boolean to false, including when vm or its
        // LiveData is null, so the switch then shows unchecked.
        if ((dirtyFlags & 0xbL) != 0) {


                    if (vm != null) {
                        // read vm.confirmGuestDetailsScreenEnabled
                        vmConfirmGuestDetailsScreenEnabled = vm.getConfirmGuestDetailsScreenEnabled();
                    }
                    updateLiveDataRegistration(0, vmConfirmGuestDetailsScreenEnabled);


                    if (vmConfirmGuestDetailsScreenEnabled != null) {
                        // read vm.confirmGuestDetailsScreenEnabled.getValue()
                        vmConfirmGuestDetailsScreenEnabledGetValue = vmConfirmGuestDetailsScreenEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.confirmGuestDetailsScreenEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmConfirmGuestDetailsScreenEnabled = ViewDataBinding.safeUnbox(vmConfirmGuestDetailsScreenEnabledGetValue);
        }
        // lisnrFlowEnabled comes from a plain getter and is not observed, so a change in it shows
        // only after setVc or invalidateAll. With vc null the value stays false.
        if ((dirtyFlags & 0xcL) != 0) {

                if (vc != null) {
                    // read vc.lisnrFlowEnabled
                    vcLisnrFlowEnabled = vc.getLisnrFlowEnabled();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            com.ixvano.host.shared.databinding.DataBindingAdaptersKt.goneUnless(this.mboundView0, vcLisnrFlowEnabled);
        }
        // CompoundButtonBindingAdapter.setChecked only calls setChecked when the state differs, so
        // pushing back a value the user just toggled does nothing.
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setChecked(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxVmConfirmGuestDetailsScreenEnabled);
        }
        // Attached once on a full refresh, with no plain OnCheckedChangeListener, only the inverse
        // listener that feeds user toggles back to vm.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView1androidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.confirmGuestDetailsScreenEnabled
        flag 1 (0x2L): vm
        flag 2 (0x4L): vc
        flag 3 (0x8L): null
    flag mapping end*/
    private InverseBindingListener mboundView1androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Boxes the switch's current state. vm is copied to a local so a concurrent setVm
            // cannot change it partway through.
            java.lang.Boolean vmConfirmGuestDetailsScreenEnabled = ((java.lang.Boolean) (((android.widget.CompoundButton) (mboundView1)).isChecked()));
            // localize variables for thread safety
            // vm
            com.ixvano.host.features.kiosk.KioskViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.confirmGuestDetailsScreenEnabled != null
            boolean vmConfirmGuestDetailsScreenEnabledJavaLangObjectNull = false;
            // vm.confirmGuestDetailsScreenEnabled
            MutableLiveData<java.lang.Boolean> vmConfirmGuestDetailsScreenEnabled1 = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmConfirmGuestDetailsScreenEnabled1 = vm.getConfirmGuestDetailsScreenEnabled();

                vmConfirmGuestDetailsScreenEnabledJavaLangObjectNull = (vmConfirmGuestDetailsScreenEnabled1) != (null);
                if (vmConfirmGuestDetailsScreenEnabledJavaLangObjectNull) {




                    // Writes only when vm and its LiveData exist; otherwise the toggle stays in
                    // the view alone. The write raises bit 0x1 through
                    // onChangeVmConfirmGuestDetailsScreenEnabled and leads to a rebind with the
                    // same value.
                    vmConfirmGuestDetailsScreenEnabled1.setValue(((java.lang.Boolean) (vmConfirmGuestDetailsScreenEnabled)));
                }
            }
        }
    };
}
