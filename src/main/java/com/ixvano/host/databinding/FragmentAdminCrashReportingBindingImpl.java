/*
 * Binds a checkbox two ways to the view model's crashlytics-enabled LiveData boolean, and sends a
 * button click to the view model's test-crash trigger. Setting the view model, or a change in the
 * observed LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the object lock and updates only the views whose inputs changed.
 * Checking or unchecking the box writes the new state back into the same LiveData. Listener wiring
 * happens only on a full invalidation (bit 0x4), which the constructor performs.
 */
package com.ixvano.host.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.ViewDataBinding;

/**
 * Implements the click-callback listener so that mCallback19, built with this binding and source
 * id 1, forwards button clicks to _internalCallbackOnClick.
 */
public class FragmentAdminCrashReportingBindingImpl extends FragmentAdminCrashReportingBinding implements com.ixvano.host.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Runs when the checkbox's checked attribute changes. It reads mVm at that moment, so a view
     * model set after wiring is still the target. It does nothing when the view model or its
     * LiveData is null.
     */
    private InverseBindingListener mboundView1androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getCrashlyticsEnabled(): writes the checked state back into it
            boolean callbackArg_0 = mboundView1.isChecked();
            // localize variables for thread safety
            // vm
            com.ixvano.host.admin.AdminViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getCrashlyticsEnabled()
            MutableLiveData<java.lang.Boolean> vmCrashlyticsEnabled = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmCrashlyticsEnabled = vm.getCrashlyticsEnabled();

                if (vmCrashlyticsEnabled != null) {
                    // Setting the value notifies this binding through slot 0, which marks bit 0x1,
                    // so the following rebind pushes the same state back to the checkbox.
                    vmCrashlyticsEnabled.setValue(((boolean) callbackArg_0));
                }
            }
        }
    };
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.CheckBox mboundView1;
    private final androidx.appcompat.widget.AppCompatButton mboundView2;

    // OnClickListener
    private final android.view.View.OnClickListener mCallback19;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentAdminCrashReportingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 3 covers the root layout, the checkbox and the button, stored as
        // bindings[0..2]. Both lookup tables are null, so no views are found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAdminCrashReportingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed field slots; only slot 0, the crashlytics LiveData, is used
        // by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.ixvano.host.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4, so the first executeBindings also installs the checkbox inverse listener
        // and the button click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough: 0x4 alone passes both the 0x7 and 0x4
                // checks in executeBindings, so a full pass runs.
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
        // 11 is the id of the vm variable. Any other id returns false so the caller knows it was
        // not accepted.
        if (11 == variableId) {
            setVm((com.ixvano.host.admin.AdminViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(com.ixvano.host.admin.AdminViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask, so the next pass re-reads the LiveData from the
            // new view model and re-registers observation.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered in executeBindings. Any other slot returns
                // false, which means no rebind.
                return onChangeVmCrashlyticsEnabled((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCrashlyticsEnabled(MutableLiveData<java.lang.Boolean> VmCrashlyticsEnabled, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Returning true tells the caller that a rebind is needed.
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
            // Reading and clearing under the lock means changes arriving during this pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmCrashlyticsEnabledGet = false;
        MutableLiveData<java.lang.Boolean> vmCrashlyticsEnabled = null;
        com.ixvano.host.admin.AdminViewModel vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.getCrashlyticsEnabled()
                    vmCrashlyticsEnabled = vm.getCrashlyticsEnabled();
                }
                // When vm is null this registers null for slot 0, which stops observing any
                // LiveData from a previous view model.
                updateLiveDataRegistration(0, vmCrashlyticsEnabled);


                if (vmCrashlyticsEnabled != null) {
                    // read vm.getCrashlyticsEnabled().getValue()
                    vmCrashlyticsEnabledGet = ViewDataBinding.safeUnbox(vmCrashlyticsEnabled.getValue());
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView1, vmCrashlyticsEnabledGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The plain change listener is null; only the inverse listener is attached, and it
            // carries the user's choice back to the view model.
            CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView1androidCheckedAttrChanged);
            this.mboundView2.setOnClickListener(mCallback19);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.ixvano.host.admin.AdminViewModel vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // A click with no view model is ignored. sourceId is not checked because this binding
            // has only one click callback.
            vm.triggerCrashlyticsTestCrash();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.crashlyticsEnabled
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
