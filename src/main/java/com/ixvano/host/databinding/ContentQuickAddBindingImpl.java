/*
 * Keeps the quick-add guest form in sync with a QuickAddViewModel and a QuickAddFragment in both
 * directions. Setters and LiveData change callbacks only OR bits into dirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and touches only the views whose bits
 * are set. Four inverse listeners work the other way: they copy the three text fields and the
 * checkbox back into the view model's MutableLiveData, and each write comes back through
 * onFieldChange as a dirty bit. The enableSubmission value drives both buttons' enabled state and
 * the add-another button's text color, and both buttons share one click listener that forwards to
 * the fragment.
 */
package com.ixvano.host.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvano.host.R;
import com.ixvano.host.features.quickadd.QuickAddFragment;
import com.ixvano.host.features.quickadd.QuickAddViewModel;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

public class ContentQuickAddBindingImpl extends ContentQuickAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression; mapBindings stores them at indexes 7 to 11
     * of the bindings array, after the root and the bound views at 0 to 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Runs when the checkbox's checked state changes and copies it into vm.sendConfirmationEmail;
     * with no vm or a null LiveData the change is dropped and the view model keeps its old value.
     */
    private InverseBindingListener checkboxConfirmationEmailandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.sendConfirmationEmail.value
            boolean vmSendConfirmationEmailValue = checkboxConfirmationEmail.isChecked();
            // vm
            QuickAddViewModel vm = mVm;
            // vm != null
            boolean vmSendConfirmationEmailJavaLangObjectNull = false;
            // vm.sendConfirmationEmail
            MutableLiveData<Boolean> vmSendConfirmationEmail = null;
            // vm.sendConfirmationEmail != null
            boolean vmSendConfirmationEmailJavaLangObjectNull1 = false;



            vmSendConfirmationEmailJavaLangObjectNull = (vm) != (null);
            if (vmSendConfirmationEmailJavaLangObjectNull) {


                vmSendConfirmationEmail = vm.getSendConfirmationEmail();

                vmSendConfirmationEmailJavaLangObjectNull1 = (vmSendConfirmationEmail) != (null);
                if (vmSendConfirmationEmailJavaLangObjectNull1) {




                    // setValue must run on the main thread; the observer registered in slot 0 then
                    // reports the change through onFieldChange, which sets bit 0x1 and schedules a
                    // rebind that writes the same value back to the checkbox.
                    vmSendConfirmationEmail.setValue(((boolean) (vmSendConfirmationEmailValue)));
                }
            }
        }
    };
    /**
     * Text watcher callback for the email field; it copies the current text into vm.emailInput
     * under the same null guards as the checkbox listener, and the write returns as dirty bit 0x2.
     */
    private InverseBindingListener textEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of getTextString(textEmail)
            String textEmailTextValue = TextViewBindingAdapter.getTextString(textEmail);
            // vm
            QuickAddViewModel vm = mVm;
            // vm.emailInput
            MutableLiveData<String> vmEmailInput = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.emailInput != null
            boolean vmEmailInputJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmEmailInput = vm.getEmailInput();

                vmEmailInputJavaLangObjectNull = (vmEmailInput) != (null);
                if (vmEmailInputJavaLangObjectNull) {


                    vmEmailInput.setValue(textEmailTextValue);
                }
            }
        }
    };
    /**
     * Same pattern for the first-name field, feeding vm.firstNameInput and dirty bit 0x4.
     */
    private InverseBindingListener textFirstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of getTextString(textFirstName)
            String textFirstNameTextValue = TextViewBindingAdapter.getTextString(textFirstName);
            // vm
            QuickAddViewModel vm = mVm;
            // vm.firstNameInput
            MutableLiveData<String> vmFirstNameInput = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.firstNameInput != null
            boolean vmFirstNameInputJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmFirstNameInput = vm.getFirstNameInput();

                vmFirstNameInputJavaLangObjectNull = (vmFirstNameInput) != (null);
                if (vmFirstNameInputJavaLangObjectNull) {


                    vmFirstNameInput.setValue(textFirstNameTextValue);
                }
            }
        }
    };
    /**
     * Same pattern for the last-name field, feeding vm.lastNameInput and dirty bit 0x8.
     */
    private InverseBindingListener textLastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of getTextString(textLastName)
            String textLastNameTextValue = TextViewBindingAdapter.getTextString(textLastName);
            // vm
            QuickAddViewModel vm = mVm;
            // vm.lastNameInput
            MutableLiveData<String> vmLastNameInput = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.lastNameInput != null
            boolean vmLastNameInputJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmLastNameInput = vm.getLastNameInput();

                vmLastNameInputJavaLangObjectNull = (vmLastNameInput) != (null);
                if (vmLastNameInputJavaLangObjectNull) {


                    vmLastNameInput.setValue(textLastNameTextValue);
                }
            }
        }
    };
    // Field for lazy initialization of callbacks.
    private OnClickListenerImpl mVcValidateInputsAndroidViewViewOnClickListener;
    // views
    @NonNull
    private final ScrollView rootScrollView;

    /**
     * Bit layout: 0x1 sendConfirmationEmail, 0x2 emailInput, 0x4 firstNameInput, 0x8 lastNameInput
     * and 0x10 enableSubmission (matching local field ids 0 to 4), then 0x20 Vc, 0x40 vm and 0x80
     * full rebind. It starts at -1L, but the constructor's invalidateAll replaces that with 0x80,
     * which every mask in executeBindings includes.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutTextfields, 7);
        sViewsWithIds.put(R.id.textInputLayoutFirstName, 8);
        sViewsWithIds.put(R.id.textInputLayoutLastName, 9);
        sViewsWithIds.put(R.id.textInputLayoutEmail, 10);
        sViewsWithIds.put(R.id.layoutSubmitButtons, 11);
    }

    public ContentQuickAddBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 12 is the size of the bindings array: the root, six bound views and the five id-only
        // views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ContentQuickAddBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 5 is the number of observable local fields, the ids 0 to 4 dispatched in onFieldChange.
        super(bindingComponent, root, 5
                , (androidx.appcompat.widget.AppCompatButton) bindings[6]
                , (androidx.appcompat.widget.AppCompatButton) bindings[5]
                , (com.google.android.material.checkbox.MaterialCheckBox) bindings[4]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                , (com.google.android.material.textfield.TextInputLayout) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                , (com.google.android.material.textfield.TextInputLayout) bindings[9]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        );
        // Clears the binding tags that mapBindings read to locate each bound view.
        this.buttonAddAnotherGuest.setTag(null);
        this.buttonDone.setTag(null);
        this.checkboxConfirmationEmail.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.textEmail.setTag(null);
        this.textFirstName.setTag(null);
        this.textLastName.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; no view reflects the view model until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x80 alone already satisfies every mask in
            // executeBindings.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the gap after a setter runs and before the
            // scheduled rebind.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 10 and 11 are the same ids that setVc and setVm pass to notifyPropertyChanged. An
        // unknown id returns false and leaves both variables alone, and an object of the wrong
        // type throws ClassCastException.
        if (10 == variableId) {
            setVc((QuickAddFragment) variable);
        }
        else if (11 == variableId) {
            setVm((QuickAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVc(@Nullable QuickAddFragment Vc) {
        this.mVc = Vc;
        synchronized(this) {
            // Bit 0x20 feeds only the 0xa0 mask, so a new fragment reattaches the click listeners
            // without rereading any view-model data.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable QuickAddViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x40 is part of every view-model mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0), so a new vm
            // rereads and re-registers all five LiveData.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // so the case order here must match the slots used there.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSendConfirmationEmail((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmEmailInput((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmFirstNameInput((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmLastNameInput((MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmEnableSubmission((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmSendConfirmationEmail(MutableLiveData<Boolean> VmSendConfirmationEmail, int fieldId) {
        // Only fieldId 0 sets dirty bit 0x1; returning true tells the base class a rebind is
        // needed, and false leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }

    private boolean onChangeVmEmailInput(MutableLiveData<String> VmEmailInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }

    private boolean onChangeVmFirstNameInput(MutableLiveData<String> VmFirstNameInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }

    private boolean onChangeVmLastNameInput(MutableLiveData<String> VmLastNameInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }

    private boolean onChangeVmEnableSubmission(LiveData<Boolean> VmEnableSubmission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the flags under the lock, so a change that arrives mid-pass sets fresh
        // bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // vm.sendConfirmationEmail.getValue(), unboxed
        boolean vmSendConfirmationEmailValue = false;
        // vm.sendConfirmationEmail.getValue()
        java.lang.Boolean vmSendConfirmationEmailGetValue = null;
        // vm.emailInput.getValue()
        java.lang.String vmEmailInputValue = null;
        // vm.enableSubmission.getValue() ? @color/punch : @color/grey
        int vmEnableSubmissionBooleanTrueVmEnableSubmissionBooleanFalse = 0;
        // vm.enableSubmission
        LiveData<java.lang.Boolean> vmEnableSubmission = null;
        // vm.firstNameInput
        MutableLiveData<java.lang.String> vmFirstNameInput = null;
        // vm.enableSubmission.getValue(), unboxed
        boolean vmEnableSubmissionValue = false;
        // vm.firstNameInput.getValue()
        java.lang.String vmFirstNameInputValue = null;
        // vm.lastNameInput
        MutableLiveData<java.lang.String> vmLastNameInput = null;
        // Vc
        com.ixvano.host.features.quickadd.QuickAddFragment Vc = mVc;
        // vm
        com.ixvano.host.features.quickadd.QuickAddViewModel vm = mVm;
        // vm.sendConfirmationEmail
        MutableLiveData<java.lang.Boolean> vmSendConfirmationEmail = null;
        // vm.emailInput
        MutableLiveData<java.lang.String> vmEmailInput = null;
        // vm.lastNameInput.getValue()
        java.lang.String vmLastNameInputValue = null;
        // vm.enableSubmission.getValue()
        java.lang.Boolean vmEnableSubmissionGetValue = null;
        // method name getColor
        int buttonAddAnotherGuestGetColorButtonAddAnotherGuestEnabledRColorPunchRColorGrey = 0;
        // buttonAddAnotherGuest color
        int buttonAddAnotherGuestColor = 0;
        // Vc::validateInputs
        OnClickListenerImpl vcValidateInputsAndroidViewViewOnClickListener = null;


        // 0xa0 means a full rebind or a new Vc.
        if ((dirtyFlags & 0xa0L) != 0) {

                if (Vc != null) {
                    // read Vc::validateInputs
                    if (mVcValidateInputsAndroidViewViewOnClickListener == null) {
                        // Created once and reused; later passes only retarget it through setValue.
                        mVcValidateInputsAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    vcValidateInputsAndroidViewViewOnClickListener = mVcValidateInputsAndroidViewViewOnClickListener.setValue(Vc);
                }
        }
        // 0xdf is every bit except 0x20, so a change to Vc alone skips all view-model reads.
        if ((dirtyFlags & 0xdfL) != 0) {


                // read vm
                vm = mVm;


                // 0xc1 means a full rebind, a new vm, or a sendConfirmationEmail change. For
                // example, flags of 0x1 from a checkbox toggle pass here but skip the 0xc2, 0xc4,
                // 0xc8 and 0xd0 blocks, so only the checkbox is rebound.
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (vm != null) {
                            // read vm.sendConfirmationEmail
                            vmSendConfirmationEmail = vm.getSendConfirmationEmail();
                        }
                        // Re-points observer slot 0 at the current LiveData so a replaced vm stops
                        // feeding changes; with a null vm or a null LiveData the slot is cleared.
                        updateLiveDataRegistration(0, vmSendConfirmationEmail);


                        if (vmSendConfirmationEmail != null) {
                            // read vm.sendConfirmationEmail.getValue()
                            vmSendConfirmationEmailGetValue = vmSendConfirmationEmail.getValue();
                        }


                        // safeUnbox turns a null Boolean into false, so a missing vm or an unset
                        // value leaves the checkbox unchecked.
                        vmSendConfirmationEmailValue = ViewDataBinding.safeUnbox(vmSendConfirmationEmailGetValue);
                }
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (vm != null) {
                            // read vm.emailInput
                            vmEmailInput = vm.getEmailInput();
                        }
                        updateLiveDataRegistration(1, vmEmailInput);


                        if (vmEmailInput != null) {
                            // read vm.emailInput.getValue()
                            vmEmailInputValue = vmEmailInput.getValue();
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (vm != null) {
                            // read vm.firstNameInput
                            vmFirstNameInput = vm.getFirstNameInput();
                        }
                        updateLiveDataRegistration(2, vmFirstNameInput);


                        if (vmFirstNameInput != null) {
                            // read vm.firstNameInput.getValue()
                            vmFirstNameInputValue = vmFirstNameInput.getValue();
                        }
                }
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (vm != null) {
                            // read vm.lastNameInput
                            vmLastNameInput = vm.getLastNameInput();
                        }
                        updateLiveDataRegistration(3, vmLastNameInput);


                        if (vmLastNameInput != null) {
                            // read vm.lastNameInput.getValue()
                            vmLastNameInputValue = vmLastNameInput.getValue();
                        }
                }
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (vm != null) {
                            // read vm.enableSubmission
                            vmEnableSubmission = vm.getEnableSubmission();
                        }
                        updateLiveDataRegistration(4, vmEnableSubmission);


                        if (vmEnableSubmission != null) {
                            // read vm.enableSubmission.getValue()
                            vmEnableSubmissionGetValue = vmEnableSubmission.getValue();
                        }


                        // A null value unboxes to false, which disables both buttons and picks the
                        // grey text color.
                        vmEnableSubmissionValue = ViewDataBinding.safeUnbox(vmEnableSubmissionGetValue);
                    if((dirtyFlags & 0xd0L) != 0) {
                        if(vmEnableSubmissionValue) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read vm.enableSubmission.getValue() ? @color/punch : @color/grey
                        vmEnableSubmissionBooleanTrueVmEnableSubmissionBooleanFalse = ((vmEnableSubmissionValue) ? (R.color.punch) : (R.color.grey));

                        // read getColor(vm.enableSubmission.getValue() ? @color/punch : @color/grey)
                        buttonAddAnotherGuestGetColorButtonAddAnotherGuestEnabledRColorPunchRColorGrey = getColorFromResource(buttonAddAnotherGuest, vmEnableSubmissionBooleanTrueVmEnableSubmissionBooleanFalse);


                        // read getColor(buttonAddAnotherGuest, vm.enableSubmission.getValue() ? @color/punch : @color/grey)
                        buttonAddAnotherGuestColor = buttonAddAnotherGuestGetColorButtonAddAnotherGuestEnabledRColorPunchRColorGrey;
                }
        }
        // 0xd0 lies inside 0xdf, so whenever this block runs the color and the enabled flag were
        // just computed above; both buttons share the one enabled value.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.buttonAddAnotherGuest.setTextColor(buttonAddAnotherGuestColor);
            this.buttonAddAnotherGuest.setEnabled(vmEnableSubmissionValue);
            this.buttonDone.setEnabled(vmEnableSubmissionValue);
        }
        // Shares the 0xa0 gate with the listener setup above; when Vc is null the local stays null
        // and both buttons lose their click listener.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.buttonAddAnotherGuest.setOnClickListener(vcValidateInputsAndroidViewViewOnClickListener);
            this.buttonDone.setOnClickListener(vcValidateInputsAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // CompoundButtonBindingAdapter.setChecked skips the call when the state already
            // matches, which stops the inverse listener's own write from echoing back in a loop.
            CompoundButtonBindingAdapter.setChecked(this.checkboxConfirmationEmail, vmSendConfirmationEmailValue);
        }
        // Only a full rebind (0x80) installs the inverse listeners, so they are attached after
        // construction or invalidateAll, not on every value change.
        if ((dirtyFlags & 0x80L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.checkboxConfirmationEmail, null, checkboxConfirmationEmailandroidCheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.textEmail, null, null, null, textEmailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.textFirstName, null, null, null, textFirstNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.textLastName, null, null, null, textLastNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Text written here after a user edit makes a round trip through
            // textEmailandroidTextAttrChanged; TextViewBindingAdapter.setText leaves the view
            // alone when the text is unchanged, so typing does not reset the cursor.
            TextViewBindingAdapter.setText(this.textEmail, vmEmailInputValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.textFirstName, vmFirstNameInputValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.textLastName, vmLastNameInputValue);
        }
    }
    // Listener Stub Implementations
        public static class OnClickListenerImpl implements android.view.View.OnClickListener{
            /**
             * The fragment that clicks go to; it is retargeted on every rebind that carries bit
             * 0x20 or 0x80 with a non-null Vc.
             */
            private com.ixvano.host.features.quickadd.QuickAddFragment fragment;
            @Override
            public void onClick(android.view.View arg0) {
                // Passes the clicked view along, so one listener can serve both buttons.
                fragment.validateInputs(arg0);
            }
            public OnClickListenerImpl setValue(com.ixvano.host.features.quickadd.QuickAddFragment fragment){
                this.fragment = fragment;
                // Returning null for a null fragment lets callers clear a view's click listener
                // instead of installing one with nothing to call.
                return this.fragment == null ? null : this;
            }
        }
}
