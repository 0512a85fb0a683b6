/*
 * Binds the badge-details confirmation screen to four LiveData values of the view model and routes
 * its four button clicks to either the view model or the fragment. Setting vm or vc, or a change
 * in an observed LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings takes
 * and clears those bits under the lock, re-reads only what they cover, re-registers LiveData slots
 * 0 to 3 and updates the views. Click listeners are attached only on a full invalidation and read
 * mVm or mVc when a click arrives, so they keep working after either variable is replaced.
 */
package com.ixvano.host.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvano.host.BR;
import com.ixvano.host.R;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.MediatorLiveData;

/**
 * Implementing the callback Listener lets each OnClickListener object created below call back into
 * _internalCallbackOnClick with its own source id.
 */
public class FragmentConfirmBadgeDetailsBindingImpl extends FragmentConfirmBadgeDetailsBinding implements com.ixvano.host.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Nothing in executeBindings touches linearConfirmDetailsForm, so it is located by its id
        // and placed in slot 8, the last of the nine slots given to mapBindings.
        sViewsWithIds.put(R.id.linearConfirmDetailsForm, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public FragmentConfirmBadgeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: indices 0 to 7 hold the root and the bound views cast below, and index 8
        // holds the form found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmBadgeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one for each observed LiveData. The root at index 0 also serves as
        // relativeConfirmBadgeDetailsWrap.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatButton) bindings[7];
        this.mboundView7.setTag(null);
        this.progressPrintMyBadge.setTag(null);
        this.relativeConfirmBadgeDetailsWrap.setTag(null);
        this.webviewKiosk.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.ixvano.host.generated.callback.OnClickListener(this, 4);
        mCallback10 = new com.ixvano.host.generated.callback.OnClickListener(this, 2);
        mCallback11 = new com.ixvano.host.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.ixvano.host.generated.callback.OnClickListener(this, 1);
        // Called after the listeners exist, because the 0x40 bit it sets is what attaches them
        // during the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies in every mask in executeBindings and is the only bit that selects the
                // listener block, so a full invalidation re-applies every binding and re-attaches
                // the listeners.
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
        // Returns false for an undeclared id; a value of the wrong type throws ClassCastException
        // at the cast.
        boolean variableSet = true;
        if (BR.vc == variableId) {
            setVc((com.ixvano.host.features.kiosk.checkin.screens.ConfirmBadgeDetailsFragment) variable);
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
    public void setVc(@Nullable com.ixvano.host.features.kiosk.checkin.screens.ConfirmBadgeDetailsFragment Vc) {
        this.mVc = Vc;
        synchronized(this) {
            // Bit 0x10 appears in none of executeBindings' masks, so a new fragment triggers a
            // pass that changes no view; the click handlers read mVc themselves when they run.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vc);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.ixvano.host.features.kiosk.KioskLisnrViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 lies in masks 0x61, 0x62, 0x64 and 0x68, so a new view model re-reads all
            // four values and moves every slot's observer, while the listeners stay as they are.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmConfirmGuestDetailsScreenEnabled((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmPrintBadgeButtonText((MediatorLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIsCreatingBadgePreview((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmShowPrintBadgeLoading((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmConfirmGuestDetailsScreenEnabled(MutableLiveData<java.lang.Boolean> VmConfirmGuestDetailsScreenEnabled, int fieldId) {
        // Only a whole-value change (BR._all) sets the bit; other field ids are reported as
        // unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPrintBadgeButtonText(MediatorLiveData<java.lang.String> vmPrintBadgeButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsCreatingBadgePreview(MutableLiveData<java.lang.Boolean> VmIsCreatingBadgePreview, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowPrintBadgeLoading(MutableLiveData<java.lang.Boolean> VmShowPrintBadgeLoading, int fieldId) {
        if (fieldId == BR._all) {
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
            // The snapshot and the reset share one lock, so a change arriving during the pass sets
            // a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> vmConfirmGuestDetailsScreenEnabled = null;
        java.lang.Boolean vmIsCreatingBadgePreviewGetValue = null;
        java.lang.String vmPrintBadgeButtonTextGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowPrintBadgeLoadingGetValue1 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsCreatingBadgePreview = null;
        com.ixvano.host.features.kiosk.KioskLisnrViewModel vm = mVm;
        java.lang.Boolean vmConfirmGuestDetailsScreenEnabledGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowPrintBadgeLoading = null;
        java.lang.Boolean vmShowPrintBadgeLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmPrintBadgeButtonText = null;

        // 0x6f covers every bit except vc's 0x10. For example, after only setVc the flags are
        // 0x10, this test fails, and no LiveData is read.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Each branch mask is one LiveData bit plus 0x20 for vm and 0x40 for a full pass. A
            // change to isCreatingBadgePreview alone sets 0x4 and enters only the 0x64 branch.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.confirmGuestDetailsScreenEnabled
                        vmConfirmGuestDetailsScreenEnabled = vm.getConfirmGuestDetailsScreenEnabled();
                    }
                    // Runs even when vm is null, so that slot 0 tracks the current view model's
                    // LiveData, or none.
                    updateLiveDataRegistration(0, vmConfirmGuestDetailsScreenEnabled);


                    if (vmConfirmGuestDetailsScreenEnabled != null) {
                        // read vm.confirmGuestDetailsScreenEnabled.getValue()
                        vmConfirmGuestDetailsScreenEnabledGetValue = vmConfirmGuestDetailsScreenEnabled.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.printBadgeButtonText
                        vmPrintBadgeButtonText = vm.getPrintBadgeButtonText();
                    }
                    updateLiveDataRegistration(1, vmPrintBadgeButtonText);


                    if (vmPrintBadgeButtonText != null) {
                        // read vm.printBadgeButtonText.getValue()
                        vmPrintBadgeButtonTextGetValue = vmPrintBadgeButtonText.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.isCreatingBadgePreview
                        vmIsCreatingBadgePreview = vm.isCreatingBadgePreview();
                    }
                    updateLiveDataRegistration(2, vmIsCreatingBadgePreview);


                    if (vmIsCreatingBadgePreview != null) {
                        // read vm.isCreatingBadgePreview.getValue()
                        vmIsCreatingBadgePreviewGetValue = vmIsCreatingBadgePreview.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.showPrintBadgeLoading
                        vmShowPrintBadgeLoading = vm.getShowPrintBadgeLoading();
                    }
                    updateLiveDataRegistration(3, vmShowPrintBadgeLoading);


                    // The loading value is then unboxed and inverted into the print button's
                    // enabled state: null or false gives true, and true gives false. The nullable
                    // original is kept for the progress bar.
                    if (vmShowPrintBadgeLoading != null) {
                        // read vm.showPrintBadgeLoading.getValue()
                        vmShowPrintBadgeLoadingGetValue = vmShowPrintBadgeLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showPrintBadgeLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmShowPrintBadgeLoadingGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(vmShowPrintBadgeLoadingGetValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showPrintBadgeLoading.getValue()) ? false : true
                    androidxDatabindingViewDataBindingSafeUnboxVmShowPrintBadgeLoadingGetValue1 = androidxDatabindingViewDataBindingSafeUnboxVmShowPrintBadgeLoadingGetValue1 ? false : true;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {

            // The same nullable Boolean goes to goneUnless for the details panel and to hiddenWhen
            // for the web view.
            com.ixvano.host.shared.databinding.DataBindingAdaptersKt.goneUnless(this.mboundView2, vmIsCreatingBadgePreviewGetValue);
            com.ixvano.host.shared.databinding.DataBindingAdaptersKt.hiddenWhen(this.webviewKiosk, vmIsCreatingBadgePreviewGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners are attached only on the 0x40 bit. Because they look up mVm and mVc at
            // click time, setVm and setVc have no need to re-attach them.
            this.mboundView3.setOnClickListener(mCallback9);
            this.mboundView4.setOnClickListener(mCallback10);
            this.mboundView6.setOnClickListener(mCallback11);
            this.mboundView7.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.ixvano.host.shared.databinding.DataBindingAdaptersKt.goneUnless(this.mboundView3, vmConfirmGuestDetailsScreenEnabledGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The text is printBadgeButtonText's current value, which is null when vm or its
            // LiveData is null or no value has been set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmPrintBadgeButtonTextGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Example: while showPrintBadgeLoading holds true, the enabled flag is false, so the
            // print button is disabled and progressPrintMyBadge receives true.
            this.mboundView4.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxVmShowPrintBadgeLoadingGetValue1));
            com.ixvano.host.shared.databinding.DataBindingAdaptersKt.goneUnless(this.progressPrintMyBadge, vmShowPrintBadgeLoadingGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Through the listener fields, mboundView3 sends id 1 (vm.toggleBottomSheet), mboundView4
        // sends id 2 (vm.checkInGuest), mboundView6 sends id 3 (vc.onCancelClick) and mboundView7
        // sends id 4 (vc.onHelpClick); other ids do nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // vm
                com.ixvano.host.features.kiosk.KioskLisnrViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                // A click before vm is set, or after it is set to null, does nothing.
                if (vmJavaLangObjectNull) {


                    vm.checkInGuest();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm
                com.ixvano.host.features.kiosk.KioskLisnrViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.toggleBottomSheet();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vc
                com.ixvano.host.features.kiosk.checkin.screens.ConfirmBadgeDetailsFragment vc = mVc;
                // vc != null
                boolean vcJavaLangObjectNull = false;



                vcJavaLangObjectNull = (vc) != (null);
                // A click with no fragment stored in mVc does nothing.
                if (vcJavaLangObjectNull) {


                    vc.onHelpClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vc
                com.ixvano.host.features.kiosk.checkin.screens.ConfirmBadgeDetailsFragment vc = mVc;
                // vc != null
                boolean vcJavaLangObjectNull = false;



                vcJavaLangObjectNull = (vc) != (null);
                if (vcJavaLangObjectNull) {


                    vc.onCancelClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.confirmGuestDetailsScreenEnabled
        flag 1 (0x2L): vm.printBadgeButtonText
        flag 2 (0x4L): vm.isCreatingBadgePreview
        flag 3 (0x8L): vm.showPrintBadgeLoading
        flag 4 (0x10L): vc
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
