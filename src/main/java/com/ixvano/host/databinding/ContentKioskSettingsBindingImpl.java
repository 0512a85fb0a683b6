/*
 * Binds the kiosk settings screen: a launch button plus four included option panels, each of which
 * receives the same kiosk view model and settings fragment. Setters record which inputs changed as
 * bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits
 * under the lock, applies only the affected updates, then runs the included bindings. A click on
 * the launch button reaches _internalCallbackOnClick through mCallback25 and calls launchKiosk on
 * the fragment if one is set. The button's visibility follows the showBottomNav LiveData of the
 * event-nav view model, which is re-read whenever evm changes.
 */
package com.ixvano.host.databinding;

import android.view.View;

import com.ixvano.host.R;
import com.ixvano.host.generated.callback.OnClickListener;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.databinding.ViewDataBinding;

public class ContentKioskSettingsBindingImpl extends ContentKioskSettingsBinding implements com.ixvano.host.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots in total; slot 1, the LinearLayout, hosts the includes in slots 3 to
        // 6, in the same order as the layout names.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"partial_kiosk_option_password", "partial_kiosk_option_printing", "partial_kiosk_option_lisnr", "partial_kiosk_option_confirm_guest"},
            new int[] {3, 4, 5, 6},
            new int[] {R.layout.partial_kiosk_option_password,
                R.layout.partial_kiosk_option_printing,
                R.layout.partial_kiosk_option_lisnr,
                R.layout.partial_kiosk_option_confirm_guest});
        sViewsWithIds = new android.util.SparseIntArray();
        // The scroll view has no bound expressions; it only gets slot 7 so it can be handed to the
        // superclass.
        sViewsWithIds.put(R.id.scrollViewKioskSettings, 7);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final com.ixvano.host.databinding.PartialKioskOptionPrintingBinding mboundView11;
    private final com.ixvano.host.databinding.PartialKioskOptionLisnrBinding mboundView12;
    private final com.ixvano.host.databinding.PartialKioskOptionConfirmGuestBinding mboundView13;
    // listeners
    private final android.view.View.OnClickListener mCallback25;

    public ContentKioskSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ContentKioskSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: field 0 is evm.showBottomNav and field 1 is
        // the password include, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (com.ixvano.host.databinding.PartialKioskOptionPasswordBinding) bindings[3]
            , (android.widget.ScrollView) bindings[7]
            );
        this.buttonLaunchKiosk.setTag(null);
        // Registers the include as a child binding of this one.
        setContainedBinding(this.includeOptionPassword);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.ixvano.host.databinding.PartialKioskOptionPrintingBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.ixvano.host.databinding.PartialKioskOptionLisnrBinding) bindings[5];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.ixvano.host.databinding.PartialKioskOptionConfirmGuestBinding) bindings[6];
        setContainedBinding(this.mboundView13);
        setRootTag(root);
        // listeners
        mCallback25 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings attaches the listener and pushes
        // every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, and each mask tested in executeBindings (0x29, 0x24, 0x30)
                // contains it, so this one bit forces every update block to run.
                mDirtyFlags = 0x20L;
        }
        // Includes keep their own dirty flags, which are not part of mDirtyFlags, so each one is
        // invalidated separately.
        includeOptionPassword.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first; any include with pending work makes the
            // whole tree pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeOptionPassword.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passed on to the includes so any LiveData they observe uses the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeOptionPassword.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids map 11 to vm, 4 to evm and 10 to vc; any other id returns false, and an object of
        // the wrong type for a known id throws ClassCastException.
        boolean variableSet = true;
        if (11 == variableId) {
            setVm((com.ixvano.host.features.kiosk.KioskViewModel) variable);
        }
        else if (4 == variableId) {
            setEvm((com.ixvano.host.features.eventnav.EventNavViewModel) variable);
        }
        else if (10 == variableId) {
            setVc((com.ixvano.host.features.kiosk.KioskSettingsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(com.ixvano.host.features.kiosk.KioskViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 2 (0x4) only matches mask 0x24, so a new vm is pushed to all four includes and
            // nothing else is recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setEvm(com.ixvano.host.features.eventnav.EventNavViewModel Evm) {
        this.mEvm = Evm;
        synchronized(this) {
            // Flag 3 (0x8) falls in mask 0x29, so a new evm makes executeBindings re-read
            // showBottomNav and move the LiveData registration to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setVc(com.ixvano.host.features.kiosk.KioskSettingsFragment Vc) {
        this.mVc = Vc;
        synchronized(this) {
            // Flag 4 (0x10) selects the 0x30 block that hands vc to the includes; the click
            // handler itself reads mVc at click time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration index: 0 for the LiveData registered in
        // executeBindings, 1 for the password include. Returning true asks the base class for a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEvmShowBottomNav((LiveData) object, fieldId);
            case 1 :
                return onChangeIncludeOptionPassword((com.ixvano.host.databinding.PartialKioskOptionPasswordBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEvmShowBottomNav(LiveData<java.lang.Boolean> EvmShowBottomNav, int fieldId) {
        // Sets flag 0 (0x1), which is part of mask 0x29, so the next pass reads the new Boolean
        // and updates the button's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeOptionPassword(com.ixvano.host.databinding.PartialKioskOptionPasswordBinding IncludeOptionPassword, int fieldId) {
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
        // Snapshot and clear happen in one locked step, so a setter that runs during binding sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean evmShowBottomNavGetValue = null;
        com.ixvano.host.features.kiosk.KioskViewModel vm = mVm;
        LiveData evmShowBottomNav = null;
        com.ixvano.host.features.eventnav.EventNavViewModel evm = mEvm;
        com.ixvano.host.features.kiosk.KioskSettingsFragment vc = mVc;

        // 0x29 = 0x1 (LiveData value) | 0x8 (evm) | 0x20 (invalidate all). If evm is null,
        // evmShowBottomNav and its value both stay null.
        if ((dirtyFlags & 0x29L) != 0) {



                if (evm != null) {
                    // read evm.showBottomNav
                    evmShowBottomNav = evm.getShowBottomNav();
                }
                // Called even with null, so registration slot 0 always points at the current evm's
                // LiveData, or at none.
                updateLiveDataRegistration(0, evmShowBottomNav);


                if (evmShowBottomNav != null) {
                    // read evm.showBottomNav.getValue()
                    evmShowBottomNavGetValue = (java.lang.Boolean) evmShowBottomNav.getValue();
                }
        }

        if ((dirtyFlags & 0x20L) != 0) {

            // The listener object is attached only on a full invalidate; it never changes, because
            // it looks up mVc when clicked.
            this.buttonLaunchKiosk.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            com.ixvano.host.shared.databinding.DataBindingAdaptersKt.goneUnless(this.buttonLaunchKiosk, evmShowBottomNavGetValue);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Example: after setVm alone, dirtyFlags is 0x4; 0x4 & 0x24 is nonzero, while 0x4 &
            // 0x29 and 0x4 & 0x30 are zero, so only this block runs.
            this.includeOptionPassword.setVm(vm);
            this.mboundView11.setVm(vm);
            this.mboundView12.setVm(vm);
            this.mboundView13.setVm(vm);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.includeOptionPassword.setVc(vc);
            this.mboundView11.setVc(vc);
            this.mboundView12.setVc(vc);
            this.mboundView13.setVc(vc);
        }
        // Includes are executed last, so the vm and vc just handed to them apply in this same
        // pass.
        executeBindingsOn(includeOptionPassword);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // vc.launchKiosk()
        com.ixvano.host.features.kiosk.KioskSettingsFragment vc = mVc;
        // vc != null
        boolean vcJavaLangObjectNull = false;


        // A click before setVc has run, or after it was given null, does nothing.
        vcJavaLangObjectNull = (vc) != (null);
        if (vcJavaLangObjectNull) {


            vc.launchKiosk();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): evm.showBottomNav
        flag 1 (0x2L): includeOptionPassword
        flag 2 (0x4L): vm
        flag 3 (0x8L): evm
        flag 4 (0x10L): vc
        flag 5 (0x20L): null
    flag mapping end*/
}
