/*
 * Keeps the login screen's views in step with a LoginViewModel by recording what changed as bits
 * in mDirtyFlags and applying only the matching updates in executeBindings. setVm, invalidateAll
 * and the showEMEALabel LiveData observer each set a bit and request a rebind. executeBindings
 * then takes and clears the bits, re-reads the LiveData, wires the click listeners and passes the
 * view model to the included partial_login_form binding. Clicks on three views return through
 * _internalCallbackOnClick with ids 1 to 3, which call the view model. The included binding is
 * invalidated, checked, rebound and given the lifecycle owner together with this one.
 */
package com.ixvano.host.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.ixvano.host.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: slot 5 (relativeLoginWrap) includes partial_login_form, whose
        // binding lands in slot 6, and the two views found only by id take slots 7 and 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(5, new java.lang.String[]{"partial_login_form"},
            new int[]{6},
            new int[]{com.ixvano.host.R.layout.partial_login_form});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixvano.host.R.id.relativeLoginHeader, 7);
        sViewsWithIds.put(com.ixvano.host.R.id.linearLocaleToggleWrap, 8);
    }
    // views
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback53;
    private final android.view.View.OnClickListener mCallback51;
    // Dirty flag value
    private long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observed slot, slot 0, which holds vm.showEMEALabel.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.buttonLocaleToggle.setTag(null);
        this.frameLoginHeader.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Must be assigned before invalidateAll below, because invalidateAll calls into this
        // contained binding.
        this.mboundView5 = (com.ixvano.host.databinding.PartialLoginFormBinding) bindings[6];
        setContainedBinding(this.mboundView5);
        this.relativeLoginWrap.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new com.ixvano.host.generated.callback.OnClickListener(this, 2);
        mCallback53 = new com.ixvano.host.generated.callback.OnClickListener(this, 3);
        mCallback51 = new com.ixvano.host.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped; 0x4 alone passes every
                // mask in executeBindings, including the listener wiring.
                mDirtyFlags = 0x4L;
        }
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 11 is the only variable id accepted; any other id returns false so the caller knows the
        // value was not applied.
        if (11 == variableId) {
            setVm((com.ixvano.host.features.auth.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(com.ixvano.host.features.auth.LoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Sets only 0x2, so the next pass re-reads showEMEALabel and forwards vm to the form
            // but skips the listener wiring, since 0x2 & 0x4 is 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowEMEALabel((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowEMEALabel(MutableLiveData<java.lang.Boolean> VmShowEMEALabel, int fieldId) {
        // Field id 0 means the LiveData value itself changed; 0x1 then re-runs the label
        // visibility (0x1 & 0x7) but not the form's vm (0x1 & 0x6 is 0).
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
        // The bits are read and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvano.host.features.auth.LoginViewModel vm = mVm;
        java.lang.Boolean vmShowEMEALabelGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowEMEALabel = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if (vm != null) {
                // read vm.showEMEALabel
                vmShowEMEALabel = vm.getShowEMEALabel();
            }
            // Moves the slot 0 observer to the current LiveData; when vm is null the null argument
            // drops the old registration, so a previous view model stops driving the label.
            updateLiveDataRegistration(0, vmShowEMEALabel);

            if (vmShowEMEALabel != null) {
                // read vm.showEMEALabel.getValue()
                vmShowEMEALabelGetValue = vmShowEMEALabel.getValue();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonLocaleToggle.setOnClickListener(mCallback51);
            this.mboundView3.setOnClickListener(mCallback52);
            this.mboundView4.setOnClickListener(mCallback53);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when vm or its LiveData is null, or when the LiveData has no value
            // yet.
            com.ixvano.host.shared.databinding.DataBindingAdaptersKt.hiddenUnless(this.mboundView1, vmShowEMEALabelGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView5.setVm(vm);
        }
        // Runs the included form's pending bindings in the same pass, after it has received vm.
        executeBindingsOn(mboundView5);
    }
    // callbacks
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.ixvano.host.features.auth.LoginViewModel vm = mVm;

        // mVm is read once into a local so a concurrent setVm cannot swap it between the null
        // check and the call; with no view model the click is ignored.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            // The ids match the listeners built in the constructor: 1 is buttonLocaleToggle, 2 is
            // mboundView3 and 3 is mboundView4.
            switch(sourceId) {
                case 3: {
                    vm.splashSupportSelected();
                    break;
                }
                case 2: {
                    vm.onLoginSSOClick();
                    break;
                }
                case 1: {
                    vm.handleSwitchLocaleClick();
                    break;
                }
            }
        }
    }
    // dataBinding
    private final com.ixvano.host.databinding.PartialLoginFormBinding mboundView5;

    /**
     * The included form gets the same owner, so any LiveData it observes follows the same
     * lifecycle as this binding.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }
}
