/*
 * Binds the guest-sync admin screen. Two radio buttons take their labels from the first two
 * entries of the view model's option list, and their checked state from its selected option: 1
 * checks the first button, 2 checks the second. Radio group changes go to the view model, spinner
 * selections go to the fragment, and a button click asks the view model to apply the options.
 * Variable setters and LiveData changes set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock and recomputes only values whose
 * masks match. The radio-group and spinner listener objects are cached in fields and re-pointed at
 * the current variable on each pass.
 */
package com.ixvano.host.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelectedComponentListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

/**
 * Implements the click-callback listener for mCallback2, which is built with source id 1 and
 * routes the apply button's clicks here.
 */
public class FragmentAdminGuestSyncBindingImpl extends FragmentAdminGuestSyncBinding implements com.ixvano.host.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final android.widget.ScrollView mboundView0;
    private final android.widget.RadioGroup mboundView2;
    private final androidx.appcompat.widget.AppCompatRadioButton mboundView3;
    private final androidx.appcompat.widget.AppCompatRadioButton mboundView4;
    private final androidx.appcompat.widget.AppCompatButton mboundView5;
    /**
     * Cached adapter objects. setValue reuses them, so a rebind does not allocate a new listener
     * each time.
     */
    private OnCheckedChangeListenerImpl mVmOnRadioCheckTypeChangeAndroidWidgetRadioGroupOnCheckedChangeListener;
    private OnItemSelectedImpl mVcOnItemSelectedAndroidxDatabindingAdaptersAdapterViewBindingAdapterOnItemSelected;

    // OnClickListener
    private final android.view.View.OnClickListener mCallback2;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentAdminGuestSyncBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 6 covers the root scroll view, the spinner, the radio group, the two radio
        // buttons and the apply button, stored as bindings[0..5].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAdminGuestSyncBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots: slot 0 holds the option list LiveData and slot 1 holds the
        // selected-option LiveData.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RadioGroup) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatRadioButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatRadioButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.mboundView5.setTag(null);
        this.spinnerGuestSyncEvents.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.ixvano.host.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 matches every mask tested in executeBindings (0x14, 0x19, 0x1a, 0x18,
                // 0x10), so a full pass also installs the click listener.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 10 is the vc variable id and 11 is the vm id. Any other id returns false.
        if (10 == variableId) {
            setVc((com.ixvano.host.admin.screens.AdminGuestSyncFragment) variable);
        }
        else if (11 == variableId) {
            setVm((com.ixvano.host.admin.AdminViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVc(com.ixvano.host.admin.screens.AdminGuestSyncFragment Vc) {
        this.mVc = Vc;
        synchronized(this) {
            // Bit 0x4 appears only in the 0x14 mask, so changing the fragment re-points just the
            // spinner listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setVm(com.ixvano.host.admin.AdminViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in the 0x19, 0x1a and 0x18 masks: both LiveData values are re-read and
            // the radio-group listener is re-pointed, but the spinner is untouched.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings. An unknown
        // slot returns false, so nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeVmGuestSyncCheckOptions((LiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeVmGuestSyncCheckedOption((MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmGuestSyncCheckOptions(LiveData<java.util.List<java.lang.String>> VmGuestSyncCheckOptions, int fieldId) {
        // Only fieldId 0 marks bit 0x1, which triggers a relabeling of the radio buttons.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGuestSyncCheckedOption(MutableLiveData<java.lang.Integer> VmGuestSyncCheckedOption, int fieldId) {
        // Only fieldId 0 marks bit 0x2, which re-evaluates which radio button is checked.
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
        synchronized(this) {
            // Read and clear under the lock, so a change made during this pass sets new bits and
            // is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmGuestSyncCheckOptionsGet1 = null;
        OnItemSelectedImpl vcOnItemSelectedAndroidxDatabindingAdaptersAdapterViewBindingAdapterOnItemSelected = null;
        java.util.List<java.lang.String> vmGuestSyncCheckOptionsGet = null;
        boolean vmGuestSyncCheckedOptionGet1OptionSync = false;
        java.lang.Integer vmGuestSyncCheckedOptionGetJavaLangObjectNull1 = null;
        int vmGuestSyncCheckedOptionGet = 0;
        MutableLiveData<java.lang.Integer> vmGuestSyncCheckedOption = null;
        LiveData<java.util.List<java.lang.String>> vmGuestSyncCheckOptions = null;
        boolean vmGuestSyncCheckedOptionGet1OptionDisable = false;
        java.lang.String vmGuestSyncCheckOptionsGet10 = null;
        com.ixvano.host.admin.screens.AdminGuestSyncFragment vc = mVc;
        android.widget.RadioGroup.OnCheckedChangeListener vmOnRadioCheckTypeChangeAndroidWidgetRadioGroupOnCheckedChangeListener1 = null;
        com.ixvano.host.admin.AdminViewModel vm = mVm;

        if ((dirtyFlags & 0x14L) != 0) {

                if (vc != null) {
                    // read vc::onItemSelected
                    vcOnItemSelectedAndroidxDatabindingAdaptersAdapterViewBindingAdapterOnItemSelected = (((mVcOnItemSelectedAndroidxDatabindingAdaptersAdapterViewBindingAdapterOnItemSelected == null) ? (mVcOnItemSelectedAndroidxDatabindingAdaptersAdapterViewBindingAdapterOnItemSelected = new OnItemSelectedImpl()) : mVcOnItemSelectedAndroidxDatabindingAdaptersAdapterViewBindingAdapterOnItemSelected).setValue(vc));
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {


                if (vm != null) {
                    // read vm.getGuestSyncCheckOptions()
                    vmGuestSyncCheckOptions = vm.getGuestSyncCheckOptions();
                }
                // Registering null for slot 0 when vm is null stops observing any previous view
                // model's option list.
                updateLiveDataRegistration(0, vmGuestSyncCheckOptions);


                if (vmGuestSyncCheckOptions != null) {
                    // read vm.getGuestSyncCheckOptions().getValue()
                    vmGuestSyncCheckOptionsGet = vmGuestSyncCheckOptions.getValue();
                }


                if (vmGuestSyncCheckOptionsGet != null) {
                    // read vm.getGuestSyncCheckOptions().getValue().get(1)
                    vmGuestSyncCheckOptionsGet10 = ViewDataBinding.getFromList(vmGuestSyncCheckOptionsGet, 1);
                    // read vm.getGuestSyncCheckOptions().getValue().get(0)
                    vmGuestSyncCheckOptionsGet1 = ViewDataBinding.getFromList(vmGuestSyncCheckOptionsGet, 0);
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {


                if (vm != null) {
                    // read vm.getGuestSyncCheckedOption()
                    vmGuestSyncCheckedOption = vm.getGuestSyncCheckedOption();
                }
                // Same rule for slot 1: a null LiveData drops the previous registration.
                updateLiveDataRegistration(1, vmGuestSyncCheckedOption);


                if (vmGuestSyncCheckedOption != null) {
                    // read vm.getGuestSyncCheckedOption().getValue()
                    vmGuestSyncCheckedOptionGetJavaLangObjectNull1 = vmGuestSyncCheckedOption.getValue();
                }


                // read ViewDataBinding.safeUnbox(vm.getGuestSyncCheckedOption().getValue())
                vmGuestSyncCheckedOptionGet = ViewDataBinding.safeUnbox(vmGuestSyncCheckedOptionGetJavaLangObjectNull1);



                // read ViewDataBinding.safeUnbox(vm.getGuestSyncCheckedOption().getValue()) == 2
                vmGuestSyncCheckedOptionGet1OptionSync = (vmGuestSyncCheckedOptionGet) == (2);
                // read ViewDataBinding.safeUnbox(vm.getGuestSyncCheckedOption().getValue()) == 1
                vmGuestSyncCheckedOptionGet1OptionDisable = (vmGuestSyncCheckedOptionGet) == (1);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                if (vm != null) {
                    // read vm::onRadioCheckTypeChange
                    vmOnRadioCheckTypeChangeAndroidWidgetRadioGroupOnCheckedChangeListener1 = (((mVmOnRadioCheckTypeChangeAndroidWidgetRadioGroupOnCheckedChangeListener == null) ? (mVmOnRadioCheckTypeChangeAndroidWidgetRadioGroupOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mVmOnRadioCheckTypeChangeAndroidWidgetRadioGroupOnCheckedChangeListener).setValue(vm));
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView2.setOnCheckedChangeListener(((android.widget.RadioGroup.OnCheckedChangeListener) vmOnRadioCheckTypeChangeAndroidWidgetRadioGroupOnCheckedChangeListener1));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Both buttons are set on every pass, so at most one of them ends up checked from the
            // view model's value.
            CompoundButtonBindingAdapter.setChecked(this.mboundView3, vmGuestSyncCheckedOptionGet1OptionDisable);
            CompoundButtonBindingAdapter.setChecked(this.mboundView4, vmGuestSyncCheckedOptionGet1OptionSync);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, vmGuestSyncCheckOptionsGet1);
            TextViewBindingAdapter.setText(this.mboundView4, vmGuestSyncCheckOptionsGet10);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Installed only on full invalidation, because the callback reads mVm at click time
            // instead of capturing it.
            this.mboundView5.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // A null adapter removes the listener. Otherwise it is wrapped with no
            // nothing-selected handler and no inverse listener.
            if ((vcOnItemSelectedAndroidxDatabindingAdaptersAdapterViewBindingAdapterOnItemSelected) == (null)) {
                this.spinnerGuestSyncEvents.setOnItemSelectedListener(null);
            } else {
                this.spinnerGuestSyncEvents.setOnItemSelectedListener(new OnItemSelectedComponentListener(vcOnItemSelectedAndroidxDatabindingAdaptersAdapterViewBindingAdapterOnItemSelected, null, null));
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.ixvano.host.admin.AdminViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // A click with no view model is ignored. sourceId is not checked because there is only
            // one click callback.
            vm.applyGuestSyncOptions();
        }
    }
    public static class OnCheckedChangeListenerImpl implements android.widget.RadioGroup.OnCheckedChangeListener{
        private com.ixvano.host.admin.AdminViewModel value;
        public OnCheckedChangeListenerImpl setValue(com.ixvano.host.admin.AdminViewModel value) {
            this.value = value;
            // Returning null for a null value lets the caller clear the radio group's listener
            // instead of installing one that would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.RadioGroup arg0, int arg1) {
            // value is non-null whenever this instance is installed, because a null vm clears the
            // group's listener instead of reaching setValue.
            this.value.onRadioCheckTypeChange(arg0, arg1);
        }
    }
    public static class OnItemSelectedImpl implements OnItemSelected{
        private com.ixvano.host.admin.screens.AdminGuestSyncFragment value;
        public OnItemSelectedImpl setValue(com.ixvano.host.admin.screens.AdminGuestSyncFragment value) {
            this.value = value;
            // As with the radio adapter, null means the spinner's listener is removed rather than
            // pointed at nothing.
            return value == null ? null : this;
        }
        @Override
        public void onItemSelected(AdapterView arg0, android.view.View arg1, int arg2, long arg3) {
            // Forwards all four selection arguments unchanged to the fragment held in value.
            this.value.onItemSelected(arg0, arg1, arg2, arg3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.guestSyncCheckOptions
        flag 1 (0x2L): vm.guestSyncCheckedOption
        flag 2 (0x4L): vc
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
