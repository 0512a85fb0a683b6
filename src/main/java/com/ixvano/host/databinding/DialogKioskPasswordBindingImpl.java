/*
 * Keeps the kiosk password dialog's views in step with KioskPasswordViewModel and wires its
 * buttons to KioskPasswordDialog. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits, reads
 * the variables, and re-registers observers on vm.error, vm.isForgotPasswordPromptVisible and
 * vm.kioskPassword. It then pushes values into only the views whose masks match. Text typed into
 * the OTP view flows back into vm.kioskPassword through an inverse listener, so the password is
 * bound both ways.
 */
package com.ixvano.host.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ixvano.host.shared.livedata.NullableMediatorLiveData;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

public class DialogKioskPasswordBindingImpl extends DialogKioskPasswordBinding {

    /**
     * Both are null because there are no included layouts and no extra id-only views, so
     * mapBindings fills the array solely from bound views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final androidx.appcompat.widget.AppCompatButton mboundView2;
    // listeners
    private DialogKioskPasswordBindingImpl.OnClickListenerImpl cancelClickListener;
    private DialogKioskPasswordBindingImpl.OnClickListenerImpl1 logoutClickListener;
    private DialogKioskPasswordBindingImpl.OnClickListenerImpl2 submitClickListener;
    // copies the text typed into the OTP view back into vm.kioskPassword
    private InverseBindingListener otpKioskPasswordTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes back only when both vm and its kioskPassword LiveData exist; otherwise the
            // typed text is dropped. mVm is read at call time, so the listener follows a vm that
            // was swapped in after it was installed.
            java.lang.String otpText = TextViewBindingAdapter.getTextString(otpKioskPassword);
            com.ixvano.host.features.kiosk.register.KioskPasswordViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<java.lang.String> vmKioskPassword = vm.getKioskPassword();
                if (vmKioskPassword != null) {
                    vmKioskPassword.setValue(otpText);
                }
            }
        }
    };
    /**
     * Bit map: 0x1 is the vm.error value, 0x2 the prompt flag value, 0x4 the vm.kioskPassword
     * value, 0x8 vc, 0x10 vm and 0x20 a full refresh. It starts as all ones, but the constructor's
     * invalidateAll replaces that with 0x20 before any binding pass.
     */
    private long mDirtyFlags = -1L;

    public DialogKioskPasswordBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // 8 is the number of view slots mapped from the layout; the private constructor reads
        // indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogKioskPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData slots. It matches the local field ids 0 to 2 used
        // by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (com.mukesh.OtpView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Tags read during mapping are reset to null, except that the OTP view gets a fixed string
        // tag instead.
        this.buttonCancelExitKiosk.setTag(null);
        this.buttonExitKioskSubmit.setTag(null);
        this.linearExitKioskDialogPasswordPrompt.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        this.otpKioskPassword.setTag("heapIgnore");
        this.textKioskPasswordError.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass. Until that pass runs, hasPendingBindings reports
        // true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x20 alone is enough because every mask tested
                // in executeBindings includes 0x20, so all views are refreshed.
                mDirtyFlags = 0x20L;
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
        // 10 stands for vc and 11 for vm, the same ids the setters pass to notifyPropertyChanged.
        // Any other id leaves the binding unchanged and returns false.
        if (10 == variableId) {
            setVc((com.ixvano.host.features.kiosk.register.KioskPasswordDialog) variable);
        }
        else if (11 == variableId) {
            setVm((com.ixvano.host.features.kiosk.register.KioskPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVc(com.ixvano.host.features.kiosk.register.KioskPasswordDialog Vc) {
        this.mVc = Vc;
        synchronized(this) {
            // Bit 0x8 matches only mask 0x28, so only the click-listener block reruns.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setVm(com.ixvano.host.features.kiosk.register.KioskPasswordViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in masks 0x31, 0x32, 0x34 and 0x30. A new vm therefore refetches and
            // re-registers all three LiveData and rereads the minimum length, but leaves the click
            // listeners and the text watcher alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is error, 1 the prompt
        // flag and 2 the password. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmError((NullableMediatorLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsForgotPasswordPromptVisible((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmKioskPassword((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmError(NullableMediatorLiveData<java.lang.String> VmError, int fieldId) {
        // Only fieldId 0 is acted on; it sets the value bit 0x1 for vm.error.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsForgotPasswordPromptVisible(MutableLiveData<java.lang.Boolean> VmIsForgotPasswordPromptVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmKioskPassword(MutableLiveData<java.lang.String> VmKioskPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock. Changes that arrive while views are being
            // updated then set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables once into locals, so a setter that runs mid-pass cannot mix old and
        // new objects within this pass.
        com.ixvano.host.features.kiosk.register.KioskPasswordDialog vc = mVc;
        java.lang.Boolean vmIsForgotPasswordPromptVisibleGetValue = null;
        com.ixvano.host.features.kiosk.register.KioskPasswordViewModel vm = mVm;
        java.lang.String textKioskPasswordErrorValue = null;
        MutableLiveData<java.lang.String> vmKioskPassword = null;
        LiveData<java.lang.String> vmError = null;
        java.lang.String vmKioskPasswordGetValue = null;
        LiveData<java.lang.Boolean> vmIsForgotPasswordPromptVisible = null;
        int vmKioskPasswordMinLength = 0;
        DialogKioskPasswordBindingImpl.OnClickListenerImpl vcOnCancelClick = null;
        DialogKioskPasswordBindingImpl.OnClickListenerImpl1 vcOnLogoutClick = null;
        DialogKioskPasswordBindingImpl.OnClickListenerImpl2 vcOnSubmit = null;

        // Runs only when vc changed or on a full refresh. With vc null, all three listeners stay
        // null, which later clears the buttons' click handlers.
        if ((dirtyFlags & 0x28L) != 0) {


                if (vc != null) {
                    // read vc::onCancelClick
                    if (cancelClickListener == null) {
                        cancelClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the listener itself for a non-null vc, so one object is
                    // reused and only retargeted.
                    vcOnCancelClick = cancelClickListener.setValue(vc);
                    // read vc::onLogoutClick
                    if (logoutClickListener == null) {
                        logoutClickListener = new OnClickListenerImpl1();
                    }
                    vcOnLogoutClick = logoutClickListener.setValue(vc);
                    // read vc::onSubmit
                    if (submitClickListener == null) {
                        submitClickListener = new OnClickListenerImpl2();
                    }
                    vcOnSubmit = submitClickListener.setValue(vc);
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {


                if (vm != null) {
                    // read vm.error
                    vmError = vm.getError();
                }
                // Registers even when vmError is null, so setting a new or null vm drops the
                // observer on the previous LiveData.
                updateLiveDataRegistration(0, vmError);


                // The error text receives null when vm or its error LiveData is missing.
                if (vmError != null) {
                    // read vm.error.getValue()
                    textKioskPasswordErrorValue = vmError.getValue();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {


                if (vm != null) {
                    // read vm.isForgotPasswordPromptVisible
                    vmIsForgotPasswordPromptVisible = vm.isForgotPasswordPromptVisible();
                }
                updateLiveDataRegistration(1, vmIsForgotPasswordPromptVisible);


                if (vmIsForgotPasswordPromptVisible != null) {
                    // read vm.isForgotPasswordPromptVisible.getValue()
                    vmIsForgotPasswordPromptVisibleGetValue = vmIsForgotPasswordPromptVisible.getValue();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {


                if (vm != null) {
                    // read vm.kioskPassword
                    vmKioskPassword = vm.getKioskPassword();
                }
                updateLiveDataRegistration(2, vmKioskPassword);


                if (vmKioskPassword != null) {
                    // read vm.kioskPassword.getValue()
                    vmKioskPasswordGetValue = vmKioskPassword.getValue();
                }
        }
        // getKioskPasswordMinLength is read as a plain int, not LiveData. The item count therefore
        // refreshes only on a vm change or a full refresh, and falls back to 0 with no vm.
        if ((dirtyFlags & 0x30L) != 0) {



                if (vm != null) {
                    // read vm.kioskPasswordMinLength
                    vmKioskPasswordMinLength = vm.getKioskPasswordMinLength();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x28L) != 0) {

                // Example: setVc(dialog) sets 0x8, and 0x8 & 0x28 is non-zero. All three buttons
                // then get listeners bound to that dialog, while the text and visibility blocks
                // are skipped.
                this.buttonCancelExitKiosk.setOnClickListener(vcOnCancelClick);
                this.buttonExitKioskSubmit.setOnClickListener(vcOnSubmit);
                this.mboundView2.setOnClickListener(vcOnLogoutClick);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Both views receive the same Boolean, which is null when vm or the LiveData is
            // missing. The prompt goes through goneWhen and mboundView1 through goneUnless.
            com.ixvano.host.shared.databinding.DataBindingAdaptersKt.goneWhen(this.linearExitKioskDialogPasswordPrompt, vmIsForgotPasswordPromptVisibleGetValue);
            com.ixvano.host.shared.databinding.DataBindingAdaptersKt.goneUnless(this.mboundView1, vmIsForgotPasswordPromptVisibleGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Example: typing sets vm.kioskPassword through the inverse listener, its observer
            // sets 0x4, and 0x4 & 0x34 re-applies the value here. TextViewBindingAdapter.setText
            // leaves the view untouched when the text is unchanged, which ends the round trip.
            TextViewBindingAdapter.setText(this.otpKioskPassword, vmKioskPasswordGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.otpKioskPassword.setItemCount(vmKioskPasswordMinLength);
        }
        // Only the full-refresh bit installs the watcher, so it is set once after construction or
        // after invalidateAll. A new vm needs no reinstall because the listener reads mVm each
        // time.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.otpKioskPassword, null, null, null, otpKioskPasswordTextListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The same string feeds the text and goneWhenBlank, so both refresh together on an
            // error change, a vm change or a full refresh.
            TextViewBindingAdapter.setText(this.textKioskPasswordError, textKioskPasswordErrorValue);
            com.ixvano.host.shared.databinding.DataBindingAdaptersKt.goneWhenBlank(this.textKioskPasswordError, textKioskPasswordErrorValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ixvano.host.features.kiosk.register.KioskPasswordDialog value;
        /**
         * Returns null for a null dialog, so the button gets no listener. onClick calls the dialog
         * directly, so setValue must first have been given a non-null dialog.
         */
        public OnClickListenerImpl setValue(com.ixvano.host.features.kiosk.register.KioskPasswordDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onCancelClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.ixvano.host.features.kiosk.register.KioskPasswordDialog value;
        /**
         * Follows the same pattern as OnClickListenerImpl, forwarding clicks to onLogoutClick; it
         * is attached to mboundView2.
         */
        public OnClickListenerImpl1 setValue(com.ixvano.host.features.kiosk.register.KioskPasswordDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onLogoutClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.ixvano.host.features.kiosk.register.KioskPasswordDialog value;
        /**
         * Follows the same pattern, forwarding clicks to onSubmit; it is attached to
         * buttonExitKioskSubmit.
         */
        public OnClickListenerImpl2 setValue(com.ixvano.host.features.kiosk.register.KioskPasswordDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onSubmit(arg0);
        }
    }
}
