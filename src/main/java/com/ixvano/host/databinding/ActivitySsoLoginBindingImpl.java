/*
 * Drives the SSO login screen's progress bar from the view model's webViewSSOProgress LiveData and
 * hands the view model to the included app bar binding. setVm, invalidateAll and the two field
 * observers record changes as bits in mDirtyFlags. executeBindings then takes the bits and applies
 * only the matching updates. The app bar binding is invalidated, checked for pending work, rebound
 * and given the lifecycle owner alongside this one.
 */
package com.ixvano.host.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixvano.host.features.auth.LoginViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

public class ActivitySsoLoginBindingImpl extends ActivitySsoLoginBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root in slot 0 includes app_bar, whose binding goes to slot 2; the
        // progress bar is slot 1, and the web view, found by id, is slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new java.lang.String[]{"app_bar"},
            new int[]{2},
            new int[]{com.ixvano.host.R.layout.app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixvano.host.R.id.webviewSSOLogin, 3);
    }
    // views
    private final android.widget.ProgressBar mboundView1;
    // Dirty flag value
    private long mDirtyFlags = -1L;

    public ActivitySsoLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySsoLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: slot 0 for the app bar binding and slot 1 for vm.webViewSSOProgress.
        super(bindingComponent, root, 2
            , (com.ixvano.host.databinding.AppBarBinding) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.webkit.WebView) bindings[3]
            );
        setContainedBinding(this.appBar);
        this.coordinator.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // appBar is assigned by the super constructor, so it already exists when invalidateAll
        // calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x8, which passes both masks in executeBindings, so a
                // full pass refreshes the progress and forwards vm.
                mDirtyFlags = 0x8L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 11 is the only variable id accepted; any other id returns false.
        if (11 == variableId) {
            setVm((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(LoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in both 0xe and 0xc, so a new view model refreshes both the progress bar
            // and the app bar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.ixvano.host.databinding.AppBarBinding) object, fieldId);
            case 1 :
                return onChangeVmWebViewSSOProgress((MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.ixvano.host.databinding.AppBarBinding AppBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in neither mask in executeBindings, so this change on its own
                    // leads to a pass that only runs executeBindingsOn(appBar).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWebViewSSOProgress(MutableLiveData<java.lang.Integer> VmWebViewSSOProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only 0x2: the next pass re-reads the progress (0x2 & 0xe) without
                    // passing vm to the app bar again (0x2 & 0xc is 0).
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
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared under the lock, so changes that arrive mid-pass
            // schedule another rebind.
            mDirtyFlags = 0;
        }
        com.ixvano.host.features.auth.LoginViewModel vm = mVm;
        int vmWebViewSSOProgressUnboxed = 0;
        java.lang.Integer vmWebViewSSOProgressGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmWebViewSSOProgress = null;

        if ((dirtyFlags & 0xeL) != 0) {

            if (vm != null) {
                // read vm.webViewSSOProgress
                vmWebViewSSOProgress = vm.getWebViewSSOProgress();
            }
            // Moves the slot 1 observer to the current LiveData; it is null when vm is null, which
            // releases the old registration.
            updateLiveDataRegistration(1, vmWebViewSSOProgress);

            if (vmWebViewSSOProgress != null) {
                // read vm.webViewSSOProgress.getValue()
                vmWebViewSSOProgressGetValue = vmWebViewSSOProgress.getValue();
            }

            // safeUnbox turns a null Integer into 0, so a missing view model or an unset value
            // sets the progress to 0.
            vmWebViewSSOProgressUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmWebViewSSOProgressGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.appBar.setVm(vm);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView1.setProgress(vmWebViewSSOProgressUnboxed);
        }
        // The app bar's pending bindings run in the same pass, after it has received vm.
        executeBindingsOn(appBar);
    }

    /**
     * The app bar binding gets the same owner so its LiveData observation follows this lifecycle.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }
}
