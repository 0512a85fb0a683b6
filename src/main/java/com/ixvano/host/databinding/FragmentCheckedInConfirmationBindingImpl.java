/*
 * Keeps a confirmation screen's image, frame and text in step with two LiveData values of the view
 * model: a preview drawable and a printing-enabled flag. Setting vm, or a change in either
 * LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the lock, re-reads only the values the bits cover, re-registers the observed
 * LiveData and pushes the results to the views. Observed slot 0 is the drawable and slot 1 the
 * printing flag, and onFieldChange maps those slots back to bits 0x1 and 0x2.
 */
package com.ixvano.host.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvano.host.BR;

import androidx.lifecycle.MutableLiveData;

public class FragmentCheckedInConfirmationBindingImpl extends FragmentCheckedInConfirmationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentCheckedInConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four-slot array holds the root at index 0 and the three bound children at 1 to 3,
        // which the private constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCheckedInConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved, one for each LiveData observed through
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags ends up at 0x10 rather than all ones,
        // and the first executeBindings rebuilds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because the 0x10 bit lies in every branch mask and
                // so already covers any finer bits.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vc == variableId) {
            setVc((com.ixvano.host.features.kiosk.checkin.screens.CheckedInConfirmationFragment) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.ixvano.host.features.kiosk.KioskLisnrViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVc(@Nullable com.ixvano.host.features.kiosk.checkin.screens.CheckedInConfirmationFragment Vc) {
        // Only stores the fragment. No dirty bit is set and no rebind is requested, because
        // nothing in executeBindings reads mVc.
        this.mVc = Vc;
    }
    @Override
    public void setVm(@Nullable com.ixvano.host.features.kiosk.KioskLisnrViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 lies in both the 0x15 and 0x16 masks, so a new view model re-reads both
            // LiveData values and moves both observers to its instances.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmPreviewDrawable((MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeVmPrintingEnabled((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPreviewDrawable(MutableLiveData<android.graphics.drawable.Drawable> VmPreviewDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPrintingEnabled(MutableLiveData<java.lang.Boolean> VmPrintingEnabled, int fieldId) {
        if (fieldId == BR._all) {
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
        // Taking and clearing the flags in one synchronized block means a change that lands during
        // the pass sets a fresh bit and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvano.host.features.kiosk.KioskLisnrViewModel vm = mVm;
        java.lang.Boolean vmGetPrintingEnabledGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> vmPreviewDrawable = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmPrintingEnabled = null;
        android.graphics.drawable.Drawable vmPreviewDrawableGetValue = null;

        // 0x17 is the union of every bit read below. For example, a drawable change alone sets
        // 0x1, which passes 0x15 but not 0x16, so the printing flag is neither re-read nor
        // re-applied.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.getPreviewDrawable()
                        vmPreviewDrawable = vm.getPreviewDrawable();
                    }
                    // Runs even when vm is null, so that slot 0 follows the current view model's
                    // LiveData, or none, before the value is read.
                    updateLiveDataRegistration(0, vmPreviewDrawable);


                    if (vmPreviewDrawable != null) {
                        // read vm.getPreviewDrawable().getValue()
                        vmPreviewDrawableGetValue = vmPreviewDrawable.getValue();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (vm != null) {
                        // read vm.getPrintingEnabled()
                        vmPrintingEnabled = vm.getPrintingEnabled();
                    }
                    updateLiveDataRegistration(1, vmPrintingEnabled);


                    // The value stays null if vm or its LiveData is null or no value has been
                    // posted; that null reaches the adapters unchanged.
                    if (vmPrintingEnabled != null) {
                        // read vm.getPrintingEnabled().getValue()
                        vmGetPrintingEnabledGetValue = vmPrintingEnabled.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {

            com.ixvano.host.shared.databinding.ImageBindingAdaptersKt.setImageDrawableSafe(this.mboundView1, vmPreviewDrawableGetValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // One nullable Boolean drives all three calls: the image and the text use goneUnless,
            // while the frame uses goneWhen.
            com.ixvano.host.shared.databinding.DataBindingAdaptersKt.goneUnless(this.mboundView1, vmGetPrintingEnabledGetValue);
            com.ixvano.host.shared.databinding.DataBindingAdaptersKt.goneWhen(this.mboundView2, vmGetPrintingEnabledGetValue);
            com.ixvano.host.shared.databinding.DataBindingAdaptersKt.goneUnless(this.mboundView3, vmGetPrintingEnabledGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.previewDrawable
        flag 1 (0x2L): vm.printingEnabled
        flag 2 (0x4L): vm
        flag 3 (0x8L): vc
        flag 4 (0x10L): null
    flag mapping end*/
}
