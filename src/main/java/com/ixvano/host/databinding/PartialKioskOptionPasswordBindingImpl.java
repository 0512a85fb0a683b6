/*
 * Binds the kiosk password card to a KioskViewModel through four observed LiveData values.
 * requirePassword drives the switch and the visibility of the inner layout, kioskPasswordMinLength
 * sets the OtpView's item count, kioskPasswordProgressColor sets its line colour, and
 * kioskPassword sets its text. Setters and LiveData callbacks set bits in mDirtyFlags and schedule
 * a rebind, and executeBindings snapshots and clears the bits, then reruns only the blocks whose
 * masks match. Two listeners, attached once, write typed text and switch toggles back into the
 * view model, while the fragment variable is stored but not read during binding.
 */
package com.ixvano.host.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import com.mukesh.OtpView;
import com.ixvano.host.features.kiosk.KioskSettingsFragment;
import com.ixvano.host.features.kiosk.KioskViewModel;
import com.ixvano.host.shared.databinding.DataBindingAdaptersKt;

import androidx.core.content.ContextCompat;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MediatorLiveData;

public class PartialKioskOptionPasswordBindingImpl extends PartialKioskOptionPasswordBinding {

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
    @NonNull
    private final LinearLayout mboundView2;
    // listeners
    private InverseBindingListener otpKioskPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.kioskPassword.getValue()
            //         is vm.kioskPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(otpKioskPassword);
            // vm
            KioskViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.kioskPassword != null
            boolean vmKioskPasswordJavaLangObjectNull = false;
            // vm.kioskPassword
            MutableLiveData<java.lang.String> vmKioskPassword = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmKioskPassword = vm.getKioskPassword();

                vmKioskPasswordJavaLangObjectNull = (vmKioskPassword) != (null);
                if (vmKioskPasswordJavaLangObjectNull) {




                    vmKioskPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * This is the checked path from view to model: each toggle is written into vm.requirePassword,
     * and that change then updates the inner layout's visibility on the next pass.
     */
    private InverseBindingListener switchRequireKioskPasswordandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.requirePassword.getValue()
            //         is vm.requirePassword.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = switchRequireKioskPassword.isChecked();
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.requirePassword != null
            boolean vmRequirePasswordJavaLangObjectNull = false;
            // vm
            KioskViewModel vm = mVm;
            // vm.requirePassword
            MutableLiveData<java.lang.Boolean> vmRequirePassword = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmRequirePassword = vm.getRequirePassword();

                vmRequirePasswordJavaLangObjectNull = (vmRequirePassword) != (null);
                if (vmRequirePasswordJavaLangObjectNull) {




                    vmRequirePassword.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    // Creates the binding by unwrapping the mapped views and delegating to the constructor that takes an Object array.
    public PartialKioskOptionPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * bindings holds the root CardView at 0, the switch at 1, the inner LinearLayout at 2 and the
     * OtpView at 3. The 4 passed to super is the number of observed LiveData fields, one for each
     * local field id from 0 to 3.
     */
    private PartialKioskOptionPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (OtpView) bindings[3]
            , (SwitchCompat) bindings[1]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // The root card, the inner layout and the switch have their tags cleared to null, whereas
        // the OtpView keeps this fixed string tag.
        this.otpKioskPassword.setTag("heapIgnore");
        this.switchRequireKioskPassword.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flags with 0x40 so the first pass runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask (0x61, 0x62, 0x64, 0x68 and 0x40 itself), so this
                // reapplies every value and reattaches both listeners.
                mDirtyFlags = 0x40L;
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
        // Id 10 selects vc and id 11 selects vm; other ids are refused with false.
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
    public void setVc(@Nullable com.ixvano.host.features.kiosk.KioskSettingsFragment Vc) {
        // Only the field is stored, with no dirty bit, no notification and no rebind.
        // executeBindings never reads mVc here, so the value does not affect these views.
        this.mVc = Vc;
    }
    @Override
    public void setVm(@Nullable com.ixvano.host.features.kiosk.KioskViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is in all four data masks but not in 0x40, so a new view model re-reads and
            // re-registers every LiveData without reattaching the listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registration order in executeBindings: 0 is requirePassword,
        // 1 is kioskPasswordMinLength, 2 is kioskPasswordProgressColor and 3 is kioskPassword; an
        // unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRequirePassword((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmKioskPasswordMinLength((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmKioskPasswordProgressColor((MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmKioskPassword((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRequirePassword(MutableLiveData<java.lang.Boolean> VmRequirePassword, int fieldId) {
        // Only fieldId 0 counts as a change, and each handler sets its own bit (0x1, 0x2, 0x4 or
        // 0x8), which selects one mask in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmKioskPasswordMinLength(MutableLiveData<java.lang.Integer> VmKioskPasswordMinLength, int fieldId) {
        // For example, a new min length sets 0x2: 0x2 & 0x62 is non-zero while 0x2 & 0x61, 0x64
        // and 0x68 are zero, so only setItemCount runs.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmKioskPasswordProgressColor(MediatorLiveData<java.lang.Integer> VmKioskPasswordProgressColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmKioskPassword(MutableLiveData<java.lang.String> VmKioskPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed under the lock shared with the setters and callbacks, so
            // bits raised during this pass lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm
        KioskViewModel vm = mVm;
        // vm.requirePassword
        MutableLiveData<java.lang.Boolean> vmRequirePassword = null;
        // vm.requirePassword.getValue()
        java.lang.Boolean vmRequirePasswordGetValue = null;
        // safeUnbox(vm.requirePassword.getValue())
        boolean vmRequirePasswordGetValueSafeUnbox = false;
        // vm.kioskPasswordMinLength
        MutableLiveData<java.lang.Integer> vmKioskPasswordMinLength = null;
        // vm.kioskPasswordMinLength.getValue()
        java.lang.Integer vmKioskPasswordMinLengthGetValue = null;
        // safeUnbox(vm.kioskPasswordMinLength.getValue())
        int vmKioskPasswordMinLengthGetValueSafeUnbox = 0;
        // vm.kioskPasswordProgressColor
        MediatorLiveData<java.lang.Integer> vmKioskPasswordProgressColor = null;
        // vm.kioskPasswordProgressColor.getValue()
        java.lang.Integer vmKioskPasswordProgressColorGetValue = null;
        // safeUnbox(vm.kioskPasswordProgressColor.getValue())
        int vmKioskPasswordProgressColorGetValueSafeUnbox = 0;
        // color resolved from vm.kioskPasswordProgressColor.getValue()
        int vmKioskPasswordProgressColorResolved = 0;
        // vm.kioskPassword
        MutableLiveData<java.lang.String> vmKioskPassword = null;
        // vm.kioskPassword.getValue()
        java.lang.String vmKioskPasswordGetValue = null;



        if ((dirtyFlags & 0x61L) != 0) {


                if (vm != null) {
                    // read vm.requirePassword
                    vmRequirePassword = vm.getRequirePassword();
                }
            // Registration happens even when the LiveData is null, which removes the observer left
            // over from a previous view model.
            updateLiveDataRegistration(0, vmRequirePassword);


            // A null requirePassword becomes false for the switch, while the boxed value itself is
            // what goneUnless receives.
            if (vmRequirePassword != null) {
                // read vm.requirePassword.getValue()
                vmRequirePasswordGetValue = vmRequirePassword.getValue();
            }


                // read safeUnbox(vm.requirePassword.getValue())
                vmRequirePasswordGetValueSafeUnbox = ViewDataBinding.safeUnbox(vmRequirePasswordGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {


                if (vm != null) {
                    // read vm.kioskPasswordMinLength
                    vmKioskPasswordMinLength = vm.getKioskPasswordMinLength();
                }
            updateLiveDataRegistration(1, vmKioskPasswordMinLength);


            // A null min length becomes 0 after safeUnbox and is passed on as the item count
            // without further checks.
            if (vmKioskPasswordMinLength != null) {
                // read vm.kioskPasswordMinLength.getValue()
                vmKioskPasswordMinLengthGetValue = vmKioskPasswordMinLength.getValue();
            }


                // read safeUnbox(vm.kioskPasswordMinLength.getValue())
                vmKioskPasswordMinLengthGetValueSafeUnbox = ViewDataBinding.safeUnbox(vmKioskPasswordMinLengthGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {


                if (vm != null) {
                    // read vm.kioskPasswordProgressColor
                    vmKioskPasswordProgressColor = vm.getKioskPasswordProgressColor();
                }
            updateLiveDataRegistration(2, vmKioskPasswordProgressColor);


            // A non-null value is used as a colour resource id, and ContextCompat.getColor throws
            // if the id does not resolve to a colour in the root view's context.
            if (vmKioskPasswordProgressColor != null) {
                // read vm.kioskPasswordProgressColor.getValue()
                vmKioskPasswordProgressColorGetValue = vmKioskPasswordProgressColor.getValue();
            }


                // read safeUnbox(vm.kioskPasswordProgressColor.getValue())
                vmKioskPasswordProgressColorGetValueSafeUnbox = ViewDataBinding.safeUnbox(vmKioskPasswordProgressColorGetValue);
                // The unboxed value goes through ContextCompat.getColor with the root view's context
                // before use; a null value leaves the resolved colour at 0.
                if (vmKioskPasswordProgressColorGetValue != null) {
                    vmKioskPasswordProgressColorResolved = ContextCompat.getColor(getRoot().getContext(), vmKioskPasswordProgressColorGetValueSafeUnbox);
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {


                if (vm != null) {
                    // read vm.kioskPassword
                    vmKioskPassword = vm.getKioskPassword();
                }
            updateLiveDataRegistration(3, vmKioskPassword);


            // The text stays a possibly null string and goes to setText without any unboxing.
            if (vmKioskPassword != null) {
                // read vm.kioskPassword.getValue()
                vmKioskPasswordGetValue = vmKioskPassword.getValue();
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // goneUnless receives the boxed Boolean, which can be null, whereas the switch gets
            // the unboxed value.
            DataBindingAdaptersKt.goneUnless(this.mboundView2, vmRequirePasswordGetValue);
            CompoundButtonBindingAdapter.setChecked(this.switchRequireKioskPassword, vmRequirePasswordGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Typing writes into kioskPassword; that change sets 0x8, and the next pass feeds the
            // same string back here.
            TextViewBindingAdapter.setText(this.otpKioskPassword, vmKioskPasswordGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.otpKioskPassword.setItemCount(vmKioskPasswordMinLengthGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // When the colour LiveData is null or holds null, this sets a line colour of 0.
            this.otpKioskPassword.setLineColor(vmKioskPasswordProgressColorResolved);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Only 0x40 guards this block, so both inverse listeners are attached at construction
            // or after invalidateAll, never on a data change; the three null arguments leave no
            // other text callbacks.
            TextViewBindingAdapter.setTextWatcher(this.otpKioskPassword, null, null, null, otpKioskPasswordandroidTextAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.switchRequireKioskPassword, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchRequireKioskPasswordandroidCheckedAttrChanged);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.requirePassword
        flag 1 (0x2L): vm.kioskPasswordMinLength
        flag 2 (0x4L): vm.kioskPasswordProgressColor
        flag 3 (0x8L): vm.kioskPassword
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
