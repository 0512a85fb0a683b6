/*
 * Shows KioskRegisteredConfirmationViewModel's title, subtitle and failure flag in the title text,
 * a second text view and the confirmation image. setVm and the three LiveData callbacks set bits
 * in mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits,
 * re-registers observers on the LiveData it reads, and updates only the views whose masks match.
 * The controller variable is stored, but no expression here reads it.
 */
package com.ixvano.host.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

public class DialogKioskRegisteredConfirmationBindingImpl extends DialogKioskRegisteredConfirmationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView3 is the subtitle text and has no public field.
     */
    private final android.widget.TextView mboundView3;

    public DialogKioskRegisteredConfirmationBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // 4 view slots; the private constructor reads indexes 0 to 3, with the title at 1 and the
        // image at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogKioskRegisteredConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed LiveData slots: 0 is title, 1 is isFailed and 2 is subtitle.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.imageViewKioskConfirmation.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask used in executeBindings (0x29, 0x2a and 0x2c), so it
                // refreshes all three views.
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
        // 11 selects vm and 10 selects vc, the same id setVm passes to notifyPropertyChanged. Any
        // other id returns false.
        if (11 == variableId) {
            setVm((com.ixvano.host.features.kiosk.register.KioskRegisteredConfirmationViewModel) variable);
        }
        else if (10 == variableId) {
            setVc((com.ixvano.host.features.kiosk.register.KioskRegisteredConfirmationDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVc(com.ixvano.host.features.kiosk.register.KioskRegisteredConfirmationDialog Vc) {
        // Stores the dialog without setting a dirty bit or requesting a rebind, since
        // executeBindings never reads mVc.
        this.mVc = Vc;
    }
    @Override
    public void setVm(com.ixvano.host.features.kiosk.register.KioskRegisteredConfirmationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is in all three masks, so a new vm refetches and re-registers title, isFailed
            // and subtitle.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match updateLiveDataRegistration: 0 is title (bit 0x1), 1 is isFailed (0x2) and
        // 2 is subtitle (0x4). Only fieldId 0 marks the binding dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsFailed((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmSubtitle((LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(LiveData<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsFailed(MutableLiveData<java.lang.Boolean> VmIsFailed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSubtitle(LiveData<java.lang.String> VmSubtitle, int fieldId) {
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
            // Clearing under the lock lets changes made during this pass set new bits for a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvano.host.features.kiosk.register.KioskRegisteredConfirmationViewModel vm = mVm;
        java.lang.Boolean vmIsFailedGetValue = null;
        LiveData<java.lang.String> vmTitle = null;
        java.lang.String vmTitleGet = null;
        LiveData<java.lang.String> vmSubtitle = null;
        LiveData<java.lang.Boolean> vmIsFailed = null;
        java.lang.String vmSubtitleGet = null;

        if ((dirtyFlags & 0x29L) != 0) {


                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
                // Passing a null LiveData here releases the observer left from a previous vm.
                updateLiveDataRegistration(0, vmTitle);


                if (vmTitle != null) {
                    // read vm.title.getValue()
                    vmTitleGet = vmTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x2aL) != 0) {


                if (vm != null) {
                    // read vm.isFailed
                    vmIsFailed = vm.isFailed();
                }
                updateLiveDataRegistration(1, vmIsFailed);


                if (vmIsFailed != null) {
                    // read vm.isFailed.getValue()
                    vmIsFailedGetValue = vmIsFailed.getValue();
                }
        }
        if ((dirtyFlags & 0x2cL) != 0) {


                if (vm != null) {
                    // read vm.subtitle
                    vmSubtitle = vm.getSubtitle();
                }
                updateLiveDataRegistration(2, vmSubtitle);


                if (vmSubtitle != null) {
                    // read vm.subtitle.getValue()
                    vmSubtitleGet = vmSubtitle.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2aL) != 0) {

            // Example: when isFailed changes, its bit 0x2 matches only mask 0x2a, so only the
            // image visibility is updated. Null is passed when vm or isFailed is missing.
            com.ixvano.host.shared.databinding.DataBindingAdaptersKt.goneWhen(this.imageViewKioskConfirmation, vmIsFailedGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Subtitle and title each have their own mask, so a change to one leaves the other
            // text untouched.
            TextViewBindingAdapter.setText(this.mboundView3, vmSubtitleGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.textTitle, vmTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
