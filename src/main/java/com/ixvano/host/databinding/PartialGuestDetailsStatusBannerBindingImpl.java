/*
 * Keeps a guest status banner's views in step with eight LiveData values on a
 * GuestDetailsViewModel, and routes its two button clicks back to that view model. Each value
 * change reaches onFieldChange, which sets one bit in mDirtyFlags. setVm sets bit 0x100 and
 * invalidateAll sets 0x200. executeBindings takes and clears the flags under the lock, then
 * re-reads and re-registers only the LiveData whose bit is set. It also re-reads all eight when
 * the vm or invalidateAll bit is set, and then writes the values into the views. The two click
 * listeners carry source ids 1 and 2, which _internalCallbackOnClick uses to call
 * toggleGuestCheckIn or printGuestBadge on whatever vm is set at click time.
 */
package com.ixvano.host.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

public class PartialGuestDetailsStatusBannerBindingImpl extends PartialGuestDetailsStatusBannerBinding implements com.ixvano.host.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no id lookup table are handed to mapBindings, so the six view slots
     * are filled from the layout's bound views alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows it to 0x200. Bit meanings are listed in the flag mapping at the end of
     * the class.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 2 gets its text from checkedInAt, while isCheckedIn separately drives its visibility.
     */
    private final android.widget.TextView mboundView2;
    /**
     * Progress bar in slot 5, whose visibility follows guestBadgeIsPrinting in the opposite sense
     * to the print badge button.
     */
    private final android.widget.ProgressBar mboundView5;
    /**
     * Listener with source id 1, attached to the check-in button, which ends in
     * vm.toggleGuestCheckIn().
     */
    private final android.view.View.OnClickListener mCallback43;
    /**
     * Listener with source id 2, attached to the print badge button, which ends in
     * vm.printGuestBadge().
     */
    private final android.view.View.OnClickListener mCallback44;

    public PartialGuestDetailsStatusBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count of 6 covers indices 0 to 5, which the private constructor casts to
        // specific view types; a layout whose views don't match those types fails here with
        // ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PartialGuestDetailsStatusBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable local fields, ids 0 to 7, which must match the cases in
        // onFieldChange and the slots passed to updateLiveDataRegistration. Slots 3, 4 and 1
        // become the check-in button, print badge button and status text held by the superclass.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags that mapBindings read, once each view has been captured in a
        // field.
        this.buttonGuestDetailsCheckInCTA.setTag(null);
        this.buttonGuestDetailsPrintBadge.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.textGuestDetailsStatus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.ixvano.host.generated.callback.OnClickListener(this, 1);
        mCallback44 = new com.ixvano.host.generated.callback.OnClickListener(this, 2);
        // Called last, after every field is assigned, so the first binding pass is a full refresh
        // of all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every view mask in executeBindings includes 0x200 (for
                // example 0x301 = 0x200 | 0x100 | 0x1), so this one bit forces every block to run.
                mDirtyFlags = 0x200L;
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
        // Only variable id 11 is accepted; any other id leaves the binding untouched and returns
        // false.
        boolean variableSet = true;
        // 11 is the binding id of the "vm" variable
        if (11 == variableId) {
            // A non-null object of any other type for id 11 throws ClassCastException here.
            setVm((com.ixvano.host.features.guests.details.GuestDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(com.ixvano.host.features.guests.details.GuestDetailsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x100 is in every per-value mask, so swapping the view model re-reads all eight
            // LiveData and moves every observer registration to the new instance.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot given to updateLiveDataRegistration in
        // executeBindings, and slot n sets bit 1 << n. Unknown slots return false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCheckInPanelBgColor((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeVmHeaderLabel((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeVmCheckedInAt((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeVmHeaderLabelTextColor((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeVmCheckInButtonText((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeVmIsCheckedIn((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeVmCheckInButtonBackground((MutableLiveData<Integer>) object, fieldId);
            case 7 :
                return onChangeVmGuestBadgeIsPrinting((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCheckInPanelBgColor(MutableLiveData<Integer> VmCheckInPanelBgColor, int fieldId) {
        // Only fieldId 0, the LiveData value itself, marks the bit; returning true tells
        // ViewDataBinding to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHeaderLabel(MutableLiveData<String> VmHeaderLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCheckedInAt(MutableLiveData<String> VmCheckedInAt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHeaderLabelTextColor(MutableLiveData<Integer> VmHeaderLabelTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCheckInButtonText(MutableLiveData<String> VmCheckInButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsCheckedIn(MutableLiveData<Boolean> VmIsCheckedIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCheckInButtonBackground(MutableLiveData<Integer> VmCheckInButtonBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGuestBadgeIsPrinting(MutableLiveData<Boolean> VmGuestBadgeIsPrinting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock. A change that arrives during this pass sets a fresh
        // bit and causes another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> vmGuestBadgeIsPrinting = null;
        java.lang.String vmHeaderLabelGet = null;
        LiveData<String> vmCheckedInAt = null;
        com.ixvano.host.features.guests.details.GuestDetailsViewModel vm = mVm;
        LiveData<Integer> vmCheckInPanelBgColor = null;
        int vmHeaderLabelTextColorGet = 0;
        java.lang.Integer vmHeaderLabelTextColorGetAndroidxLifecycleLiveDataGetValue = null;
        java.lang.Integer vmCheckInButtonBackgroundGetValue = null;
        java.lang.String vmCheckInButtonTextGet = null;
        java.lang.Boolean vmIsCheckedInGetValue = null;
        LiveData<Integer> vmHeaderLabelTextColor = null;
        java.lang.Boolean vmGuestBadgeIsPrintingGetValue = null;
        LiveData<Boolean> vmIsCheckedIn = null;
        java.lang.Integer vmCheckInPanelBgColorGetValue = null;
        java.lang.String vmCheckedInAtGetValue = null;
        LiveData<String> vmHeaderLabel = null;
        LiveData<String> vmCheckInButtonText = null;
        LiveData<Integer> vmCheckInButtonBackground = null;

        // 0x3ff covers all ten bits, so this is true for any pending change.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // The mask is this value's own bit 0x1 plus the vm and invalidateAll bits. If only
            // headerLabel changed (0x2), 0x2 & 0x301 is 0 and this block is skipped, leaving the
            // panel colour untouched.
            if ((dirtyFlags & 0x301L) != 0) {
                // With a null vm the LiveData stays null. Registering null clears slot 0's
                // observer, and the value passed on to the view stays null.
                if (vm != null) {
                    vmCheckInPanelBgColor = vm.getCheckInPanelBgColor();
                }
                // Binds slot 0 to this LiveData so its later changes come back through
                // onFieldChange case 0 and bit 0x1.
                updateLiveDataRegistration(0, vmCheckInPanelBgColor);

                    if (vmCheckInPanelBgColor != null) {
                        // read vm.checkInPanelBgColor.getValue()
                        vmCheckInPanelBgColorGetValue = vmCheckInPanelBgColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                if (vm != null) {
                    vmHeaderLabel = vm.getHeaderLabel();
                }
                updateLiveDataRegistration(1, vmHeaderLabel);

                    if (vmHeaderLabel != null) {
                        // read vm.headerLabel.getValue()
                        vmHeaderLabelGet = vmHeaderLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                if (vm != null) {
                    vmCheckedInAt = vm.getCheckedInAt();
                }
                updateLiveDataRegistration(2, vmCheckedInAt);

                    if (vmCheckedInAt != null) {
                        // read vm.checkedInAt.getValue()
                        vmCheckedInAtGetValue = vmCheckedInAt.getValue();
                    }
            }
            // Header text colour goes through safeUnbox below, so a null vm, LiveData or value
            // becomes colour int 0.
            if ((dirtyFlags & 0x308L) != 0) {
                if (vm != null) {
                    vmHeaderLabelTextColor = vm.getHeaderLabelTextColor();
                }
                updateLiveDataRegistration(3, vmHeaderLabelTextColor);

                    if (vmHeaderLabelTextColor != null) {
                        // read vm.headerLabelTextColor.getValue()
                        vmHeaderLabelTextColorGetAndroidxLifecycleLiveDataGetValue = vmHeaderLabelTextColor.getValue();
                    }


                    // read safeUnbox(vm.headerLabelTextColor.getValue())
                    vmHeaderLabelTextColorGet = ViewDataBinding.safeUnbox(vmHeaderLabelTextColorGetAndroidxLifecycleLiveDataGetValue);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                if (vm != null) {
                    vmCheckInButtonText = vm.getCheckInButtonText();
                }
                updateLiveDataRegistration(4, vmCheckInButtonText);

                    if (vmCheckInButtonText != null) {
                        // read vm.checkInButtonText.getValue()
                        vmCheckInButtonTextGet = vmCheckInButtonText.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (vm != null) {
                    vmIsCheckedIn = vm.isCheckedIn();
                }
                updateLiveDataRegistration(5, vmIsCheckedIn);

                    if (vmIsCheckedIn != null) {
                        // read vm.isCheckedIn.getValue()
                        vmIsCheckedInGetValue = vmIsCheckedIn.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                if (vm != null) {
                    vmCheckInButtonBackground = vm.getCheckInButtonBackground();
                }
                updateLiveDataRegistration(6, vmCheckInButtonBackground);

                    if (vmCheckInButtonBackground != null) {
                        // read vm.checkInButtonBackground.getValue()
                        vmCheckInButtonBackgroundGetValue = vmCheckInButtonBackground.getValue();
                    }
            }
            // One Boolean read here feeds both the print badge button and the progress bar further
            // down.
            if ((dirtyFlags & 0x380L) != 0) {
                if (vm != null) {
                    vmGuestBadgeIsPrinting = vm.getGuestBadgeIsPrinting();
                }
                updateLiveDataRegistration(7, vmGuestBadgeIsPrinting);

                    if (vmGuestBadgeIsPrinting != null) {
                        // read vm.guestBadgeIsPrinting.getValue()
                        vmGuestBadgeIsPrintingGetValue = vmGuestBadgeIsPrinting.getValue();
                    }
            }
        }

        // The text of the check-in button is rewritten only when its text, the vm or invalidateAll
        // bit is set.
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.buttonGuestDetailsCheckInCTA, vmCheckInButtonTextGet);
        }
        // Listeners are attached only on a full invalidate, not on setVm. This still reaches a new
        // view model, because the callbacks read mVm at click time.
        if ((dirtyFlags & 0x200L) != 0) {
            this.buttonGuestDetailsCheckInCTA.setOnClickListener(mCallback43);
            this.buttonGuestDetailsPrintBadge.setOnClickListener(mCallback44);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            com.ixvano.host.shared.databinding.ImageBindingAdaptersKt.setDynamicBackground(this.buttonGuestDetailsCheckInCTA, vmCheckInButtonBackgroundGetValue);
        }
        // The same value goes to hiddenWhen for the print button and hiddenUnless for the progress
        // bar, so the two toggle against each other.
        if ((dirtyFlags & 0x380L) != 0) {
            com.ixvano.host.shared.databinding.DataBindingAdaptersKt.hiddenWhen(this.buttonGuestDetailsPrintBadge, vmGuestBadgeIsPrintingGetValue);
            com.ixvano.host.shared.databinding.DataBindingAdaptersKt.hiddenUnless(this.mboundView5, vmGuestBadgeIsPrintingGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // safeUnbox turns a missing colour into 0. A new ColorDrawable is built each time this
            // block runs.
            this.mboundView0.setBackground(new ColorDrawable(ViewDataBinding.safeUnbox(vmCheckInPanelBgColorGetValue)));
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, vmCheckedInAtGetValue);
        }
        // Visibility of slot 2 is decided by isCheckedIn, independently of the checkedInAt text
        // set just above.
        if ((dirtyFlags & 0x320L) != 0) {
            com.ixvano.host.shared.databinding.DataBindingAdaptersKt.hiddenUnless(this.mboundView2, vmIsCheckedInGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.textGuestDetailsStatus.setTextColor(vmHeaderLabelTextColorGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.textGuestDetailsStatus, vmHeaderLabelGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The vm is read when the click happens, so clicks before setVm, or after setting it to
        // null, do nothing.
        com.ixvano.host.features.guests.details.GuestDetailsViewModel vm = mVm;

        // sourceId is the id given to each listener in the constructor: 1 for the check-in button
        // and 2 for the print badge button.
        switch(sourceId) {
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    // method call vm.toggleGuestCheckIn()
                    vm.toggleGuestCheckIn();
                }
                break;
            }
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    // method call vm.printGuestBadge()
                    vm.printGuestBadge();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.checkInPanelBgColor
        flag 1 (0x2L): vm.headerLabel
        flag 2 (0x4L): vm.checkedInAt
        flag 3 (0x8L): vm.headerLabelTextColor
        flag 4 (0x10L): vm.checkInButtonText
        flag 5 (0x20L): vm.isCheckedIn
        flag 6 (0x40L): vm.checkInButtonBackground
        flag 7 (0x80L): vm.guestBadgeIsPrinting
        flag 8 (0x100L): vm
        flag 9 (0x200L): invalidateAll
    flag mapping end*/
}
