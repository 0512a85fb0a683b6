/*
 * Keeps a bottom sheet's three edit texts and its button in step with a kiosk view model. First
 * name, last name and company name flow both ways: executeBindings copies each MutableLiveData
 * value into its edit text, and three inverse listeners copy typed text back into the LiveData.
 * Each change, whether from the view model or the views, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then reads and writes only the values whose bits are set. A tap on the
 * button reaches _internalCallbackOnClick, which asks the view model to save the guest badge
 * details.
 */
package com.ixvano.host.databinding;

import android.util.SparseIntArray;

import com.ixvano.host.generated.callback.OnClickListener;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

/**
 * Implements OnClickListener.Listener so that the click callback built in the constructor can hand
 * taps back to _internalCallbackOnClick.
 */
public class BottomSheetConfirmBadgeDetailsBindingImpl extends BottomSheetConfirmBadgeDetailsBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Both tables are null because the layout includes no other layouts and needs no views located
     * by id alone.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.appcompat.widget.AppCompatEditText mboundView1;
    private final androidx.appcompat.widget.AppCompatEditText mboundView2;
    private final androidx.appcompat.widget.AppCompatEditText mboundView3;
    private final androidx.appcompat.widget.AppCompatButton mboundView4;
    /**
     * Click callback for mboundView4, created with source id 1; it is attached only during the
     * full pass of executeBindings, when bit 0x10 is set.
     */
    private final android.view.View.OnClickListener mCallback20;
    // listeners
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires on each text change in mboundView1 and writes the current text into vm.firstName;
        // when vm or vm.firstName is null, the typed text is dropped and only the view holds it.
        @Override
        public void onChange() {
            // Inverse of vm.firstName.getValue()
            //         is vmFirstNameGetValue
            String vmFirstNameGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            com.ixvano.host.features.kiosk.KioskLisnrViewModel vm = mVm;
            // vm.firstName
            androidx.lifecycle.MutableLiveData<java.lang.String> vmFirstName = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.firstName != null
            boolean vmFirstNameJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmFirstName = vm.getFirstName();

                vmFirstNameJavaLangObjectNull = (vmFirstName) != (null);
                if (vmFirstNameJavaLangObjectNull) {




                    // setValue notifies the observer registered in executeBindings, which sets bit
                    // 0x4 and schedules a rebind. That rebind writes the same text back, and
                    // TextViewBindingAdapter.setText leaves a view alone when its text is
                    // unchanged, so the round trip ends there.
                    vmFirstName.setValue(((java.lang.String) (vmFirstNameGetValue)));
                }
            }
        }
    };
    /**
     * Follows the same path as the first-name listener, but from mboundView2 into vm.lastName,
     * whose observer sets bit 0x1.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.lastName.getValue()
            //         is vmLastNameGetValue
            String vmLastNameGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            com.ixvano.host.features.kiosk.KioskLisnrViewModel vm = mVm;
            // vm.lastName
            androidx.lifecycle.MutableLiveData<java.lang.String> vmLastName = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.lastName != null
            boolean vmLastNameJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmLastName = vm.getLastName();

                vmLastNameJavaLangObjectNull = (vmLastName) != (null);
                if (vmLastNameJavaLangObjectNull) {




                    vmLastName.setValue(((java.lang.String) (vmLastNameGetValue)));
                }
            }
        }
    };
    /**
     * Follows the same path again, from mboundView3 into vm.companyName, whose observer sets bit
     * 0x2.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.companyName.getValue()
            //         is vmCompanyNameGetValue
            String vmCompanyNameGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            com.ixvano.host.features.kiosk.KioskLisnrViewModel vm = mVm;
            // vm.companyName
            androidx.lifecycle.MutableLiveData<java.lang.String> vmCompanyName = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.companyName != null
            boolean vmCompanyNameJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCompanyName = vm.getCompanyName();

                vmCompanyNameJavaLangObjectNull = (vmCompanyName) != (null);
                if (vmCompanyNameJavaLangObjectNull) {




                    vmCompanyName.setValue(((java.lang.String) (vmCompanyNameGetValue)));
                }
            }
        }
    };

    /**
     * Pending work as bits: 0x1 lastName changed, 0x2 companyName changed, 0x4 firstName changed,
     * 0x8 a new view model, and 0x10 a full pass that also wires listeners. It starts with every
     * bit set until the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;



    public BottomSheetConfirmBadgeDetailsBindingImpl(DataBindingComponent bindingComponent, android.view.View root) {
        // mapBindings fills a five-slot array from the layout: slot 0 is the root layout, and
        // slots 1 to 4 are the three edit texts and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BottomSheetConfirmBadgeDetailsBindingImpl(DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // The 3 is the number of observed LiveData slots, matching registration indices 0 to 2 in
        // executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[0]
            );
        this.linearBottomSheet.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new com.ixvano.host.generated.callback.OnClickListener(this, 1);
        // The first rebind is scheduled here, so the views show view-model data and gain their
        // listeners only after that pass has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is enough because every mask in
                // executeBindings includes it, so the next pass refreshes all three fields and
                // attaches the listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x10, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 11 is the variable id this layout accepts for vm; any other id returns false, so the
        // caller knows the variable does not belong here.
        if (11 == variableId) {
            setVm((com.ixvano.host.features.kiosk.KioskLisnrViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(com.ixvano.host.features.kiosk.KioskLisnrViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 makes the next pass read all three LiveData afresh from the new view model
            // and move the observers onto them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot from executeBindings: 0 is lastName, 1 is
        // companyName and 2 is firstName. Changing one numbering without the other would mark the
        // wrong field dirty.
        switch (localFieldId) {
            case 0 : {
                return onChangeVmLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 1 : {
                return onChangeVmCompanyName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 2 : {
                return onChangeVmFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeVmLastName(androidx.lifecycle.MutableLiveData<java.lang.String> VmLastName, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the id a LiveData change arrives with, marks the value dirty and
            // returns true so a rebind is requested.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmCompanyName(androidx.lifecycle.MutableLiveData<java.lang.String> VmCompanyName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> VmFirstName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving while this pass
            // runs sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local Fields
        // vm
        com.ixvano.host.features.kiosk.KioskLisnrViewModel Vm = mVm;
        // vm.firstName.getValue()
        java.lang.String vmFirstNameGetValue = null;
        // vm.lastName.getValue()
        java.lang.String vmLastNameGetValue = null;
        // vm.lastName
        androidx.lifecycle.MutableLiveData<java.lang.String> vmLastName = null;
        // vm.companyName.getValue()
        java.lang.String vmCompanyNameGetValue = null;
        // vm.companyName
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCompanyName = null;
        // vm.firstName
        androidx.lifecycle.MutableLiveData<java.lang.String> vmFirstName = null;



        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 means lastName, vm or full pass. For example, after a typed last name the
                // flags are 0x1: 0x1 & 0x19 is 1, so lastName is read, while 0x1 & 0x1a and 0x1 &
                // 0x1c are 0, so only mboundView2 is rewritten.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (Vm != null) {
                            // read vm.lastName
                            vmLastName = Vm.getLastName();
                        }
                        // Runs even when vmLastName is null, so an observer left on a replaced or
                        // cleared view model's LiveData is removed.
                        updateLiveDataRegistration(0, vmLastName);
                        if (vmLastName != null) {
                            // read vm.lastName.getValue()
                            vmLastNameGetValue = vmLastName.getValue();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (Vm != null) {
                            // read vm.companyName
                            vmCompanyName = Vm.getCompanyName();
                        }
                        updateLiveDataRegistration(1, vmCompanyName);
                        if (vmCompanyName != null) {
                            // read vm.companyName.getValue()
                            vmCompanyNameGetValue = vmCompanyName.getValue();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (Vm != null) {
                            // read vm.firstName
                            vmFirstName = Vm.getFirstName();
                        }
                        updateLiveDataRegistration(2, vmFirstName);
                        if (vmFirstName != null) {
                            // read vm.firstName.getValue()
                            vmFirstNameGetValue = vmFirstName.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                // A null value passes through, and the edit text then shows empty text.
                TextViewBindingAdapter.setText(this.mboundView1, vmFirstNameGetValue);
        }
        // Listeners and the click callback are attached only on the full pass, so they are set
        // once rather than on every value change.
        if ((dirtyFlags & 0x10L) != 0) {

                TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
                this.mboundView4.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView2, vmLastNameGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                TextViewBindingAdapter.setText(this.mboundView3, vmCompanyNameGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        com.ixvano.host.features.kiosk.KioskLisnrViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        // sourceId is not checked because mCallback20 is the only callback; with no view model
        // set, the tap does nothing.
        if (vmJavaLangObjectNull) {



            vm.saveGuestBadgeDetails();
        }
    }
}
