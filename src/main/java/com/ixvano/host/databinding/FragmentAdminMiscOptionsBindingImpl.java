/*
 * Keeps four checkboxes inside a scroll view in step with an AdminViewModel, in both directions.
 * Each checkbox pairs a Boolean MutableLiveData with a String LiveData. The Boolean value sets the
 * box's checked state, and the user's toggles are written back through an inverse listener. The
 * String value becomes the box's view tag. A new view model or a change in any of the eight
 * observed LiveData slots sets bits in mDirtyFlags. executeBindings later takes and clears those
 * bits and updates only the views whose bits are set, and all four boxes report toggles to the
 * view model's onOptionToggle through one shared listener object.
 */
package com.ixvano.host.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvano.host.admin.AdminViewModel;
import com.ixvano.host.admin.screens.AdminInfoFragment;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.ViewDataBinding;

public class FragmentAdminMiscOptionsBindingImpl extends FragmentAdminMiscOptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no views found by id alone,
        // so mapBindings locates all five views through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    /**
     * mboundView1 to mboundView4 pair with logentriesEnabled, kioskEnabled,
     * simulateFoundBadgePrinters and simulateBadgePrintSuccess in that order, as the inverse
     * listeners and executeBindings show.
     */
    @NonNull
    private final CheckBox mboundView1;
    @NonNull
    private final CheckBox mboundView2;
    @NonNull
    private final CheckBox mboundView3;
    @NonNull
    private final CheckBox mboundView4;
    // listeners
    private OnCheckedChangeListenerImpl mVmOnOptionToggleAndroidWidgetCompoundButtonOnCheckedChangeListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when box 1's checked state changes, through the combined listener that setListeners
        // installs, and copies isChecked into vm.logentriesEnabled. With no view model or a null
        // LiveData the new state is not stored anywhere, yet the box keeps showing it.
        @Override
        public void onChange() {
            boolean vmLogentriesEnabledValue = mboundView1.isChecked();
            AdminViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<Boolean> vmLogentriesEnabled = vm.getLogentriesEnabled();
                if (vmLogentriesEnabled != null) {
                    // This notifies the observer in slot 2, which sets bit 0x4 and schedules a
                    // rebind; setChecked then finds the box already in that state, so the round
                    // trip ends there. setValue is usable directly because checkbox listeners run
                    // on the main thread.
                    vmLogentriesEnabled.setValue(vmLogentriesEnabledValue);
                }
            }
        }
    };
    private InverseBindingListener mboundView2androidCheckedAttrChanged = new InverseBindingListener() {
        // Same pattern as box 1, for box 2 and vm.kioskEnabled, whose slot is 5 and bit 0x20.
        @Override
        public void onChange() {
            boolean vmKioskEnabledValue = mboundView2.isChecked();
            AdminViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<Boolean> vmKioskEnabled = vm.getKioskEnabled();
                if (vmKioskEnabled != null) {
                    vmKioskEnabled.setValue(vmKioskEnabledValue);
                }
            }
        }
    };
    private InverseBindingListener mboundView3androidCheckedAttrChanged = new InverseBindingListener() {
        // Same pattern as box 1, for box 3 and vm.simulateFoundBadgePrinters, whose slot is 6 and
        // bit 0x40.
        @Override
        public void onChange() {
            boolean vmSimulateFoundBadgePrintersValue = mboundView3.isChecked();
            AdminViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<Boolean> vmSimulateFoundBadgePrinters = vm.getSimulateFoundBadgePrinters();
                if (vmSimulateFoundBadgePrinters != null) {
                    vmSimulateFoundBadgePrinters.setValue(vmSimulateFoundBadgePrintersValue);
                }
            }
        }
    };
    private InverseBindingListener mboundView4androidCheckedAttrChanged = new InverseBindingListener() {
        // Same pattern as box 1, for box 4 and vm.simulateBadgePrintSuccess, whose slot is 4 and
        // bit 0x10.
        @Override
        public void onChange() {
            boolean vmSimulateBadgePrintSuccessValue = mboundView4.isChecked();
            AdminViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<Boolean> vmSimulateBadgePrintSuccess = vm.getSimulateBadgePrintSuccess();
                if (vmSimulateBadgePrintSuccess != null) {
                    vmSimulateBadgePrintSuccess.setValue(vmSimulateBadgePrintSuccessValue);
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public FragmentAdminMiscOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns five views: index 0 is the root and 1 to
        // 4 are the checkboxes. The private constructor casts them by these positions, so the
        // layout and these indices must change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAdminMiscOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local LiveData slots, ids 0 to 7, that updateLiveDataRegistration and
        // onFieldChange share.
        super(bindingComponent, root, 8
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Clearing a tag removes the marker mapBindings used to find that view; executeBindings
        // later gives the checkboxes their const strings as tags.
        this.mboundView0.setTag(null);
        this.mboundView1 = (CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer set every bit, but this keeps only 0x400, the full-refresh
                // bit. Every mask in executeBindings includes it, so the first pass reads all
                // eight LiveData and installs the listeners.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters and change helpers use, so a bit set on another
        // thread is seen here.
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
        // 10: vc, 11: vm
        if (10 == variableId) {
            setVc((AdminInfoFragment) variable);
        }
        else if (11 == variableId) {
            setVm((AdminViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVc(@Nullable AdminInfoFragment Vc) {
        // Only stored, because executeBindings never reads mVc; no dirty bit is set and no rebind
        // is requested.
        this.mVc = Vc;
    }

    @Override
    public void setVm(@Nullable AdminViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x200 is in every mask in executeBindings, so a new view model rereads all eight
            // LiveData, moves each slot's observer to the new objects and reinstalls the
            // listeners.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(11);
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls in a row can share one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when the LiveData observed in slot localFieldId changes, and maps slot n to bit 1
        // << n; for example slot 5, kioskEnabled, gives 0x20. Returning true makes the base class
        // schedule a rebind, while an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmConstLogentriesEnabled((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeVmConstSimulateBadgePrintSuccess((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeVmLogentriesEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeVmConstKioskEnabled((LiveData<String>) object, fieldId);
            case 4 :
                return onChangeVmSimulateBadgePrintSuccess((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeVmKioskEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeVmSimulateFoundBadgePrinters((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeVmConstSimulateFoundBadgePrinters((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmConstLogentriesEnabled(LiveData<String> VmConstLogentriesEnabled, int fieldId) {
        // A LiveData change arrives with fieldId 0, so only that id marks the slot dirty; any
        // other id returns false and schedules nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmConstSimulateBadgePrintSuccess(LiveData<String> VmConstSimulateBadgePrintSuccess, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmLogentriesEnabled(MutableLiveData<Boolean> VmLogentriesEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmConstKioskEnabled(LiveData<String> VmConstKioskEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmSimulateBadgePrintSuccess(MutableLiveData<Boolean> VmSimulateBadgePrintSuccess, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmKioskEnabled(MutableLiveData<Boolean> VmKioskEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmSimulateFoundBadgePrinters(MutableLiveData<Boolean> VmSimulateFoundBadgePrinters, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmConstSimulateFoundBadgePrinters(LiveData<String> VmConstSimulateFoundBadgePrinters, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared in one locked step, so a change that lands while views are
        // being updated sets fresh bits and brings another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when vm or a LiveData or its value is null: a
        // null tag and an unchecked box.
        String vmConstLogentriesEnabledValue = null;
        String vmConstSimulateBadgePrintSuccessValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmLogentriesEnabled = false;
        String vmConstKioskEnabledValue = null;
        AdminViewModel vm = mVm;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmSimulateBadgePrintSuccess = false;
        String vmConstSimulateFoundBadgePrintersValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmKioskEnabled = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmSimulateFoundBadgePrinters = false;
        OnCheckedChangeListenerImpl vmOnOptionToggleAndroidWidgetCompoundButtonOnCheckedChangeListener = null;

        // 0x6ff covers the eight slot bits plus 0x200 and 0x400, so the reads below are skipped
        // when none of those is set.
        if ((dirtyFlags & 0x6ffL) != 0) {


            // Each block runs when its own slot bit, the view-model bit 0x200 or the full-refresh
            // bit 0x400 is set. For example, a change to constLogentriesEnabled sets only 0x1, so
            // just this block and box 1's tag update run.
            if ((dirtyFlags & 0x601L) != 0) {
                    boolean vmJavaLangObjectNull = false;
                    // vm.constLogentriesEnabled
                    LiveData<String> vmConstLogentriesEnabled = null;
                    // vm.constLogentriesEnabled.getValue()
                    String vmConstLogentriesEnabledValue1 = null;
                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {


                        vmConstLogentriesEnabled = vm.getConstLogentriesEnabled();
                    }
                    // Called even when vm is null: a null drops the previous observer in slot 0
                    // and a new object moves it there, so a replaced view model stops driving this
                    // view.
                    updateLiveDataRegistration(0, vmConstLogentriesEnabled);


                    if (vmConstLogentriesEnabled != null) {
                        vmConstLogentriesEnabledValue1 = vmConstLogentriesEnabled.getValue();
                    }
                vmConstLogentriesEnabledValue = vmConstLogentriesEnabledValue1;
            }
            if ((dirtyFlags & 0x602L) != 0) {
                    boolean vmJavaLangObjectNull = false;
                    // vm.constSimulateBadgePrintSuccess
                    LiveData<String> vmConstSimulateBadgePrintSuccess = null;
                    // vm.constSimulateBadgePrintSuccess.getValue()
                    String vmConstSimulateBadgePrintSuccessValue1 = null;
                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {


                        vmConstSimulateBadgePrintSuccess = vm.getConstSimulateBadgePrintSuccess();
                    }
                    updateLiveDataRegistration(1, vmConstSimulateBadgePrintSuccess);


                    if (vmConstSimulateBadgePrintSuccess != null) {
                        vmConstSimulateBadgePrintSuccessValue1 = vmConstSimulateBadgePrintSuccess.getValue();
                    }
                vmConstSimulateBadgePrintSuccessValue = vmConstSimulateBadgePrintSuccessValue1;
            }
            if ((dirtyFlags & 0x604L) != 0) {
                    boolean vmJavaLangObjectNull = false;
                    // vm.logentriesEnabled
                    MutableLiveData<Boolean> vmLogentriesEnabled = null;
                    // vm.logentriesEnabled.getValue()
                    Boolean vmLogentriesEnabledGetValue = null;
                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {


                        vmLogentriesEnabled = vm.getLogentriesEnabled();
                    }
                    updateLiveDataRegistration(2, vmLogentriesEnabled);


                    if (vmLogentriesEnabled != null) {
                        vmLogentriesEnabledGetValue = vmLogentriesEnabled.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so a missing value shows an
                    // unchecked box instead of throwing.
                    androidxDatabindingViewDataBindingSafeUnboxVmLogentriesEnabled = ViewDataBinding.safeUnbox(vmLogentriesEnabledGetValue);
            }
            if ((dirtyFlags & 0x608L) != 0) {
                    boolean vmJavaLangObjectNull = false;
                    // vm.constKioskEnabled
                    LiveData<String> vmConstKioskEnabled = null;
                    // vm.constKioskEnabled.getValue()
                    String vmConstKioskEnabledValue1 = null;
                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {


                        vmConstKioskEnabled = vm.getConstKioskEnabled();
                    }
                    updateLiveDataRegistration(3, vmConstKioskEnabled);


                    if (vmConstKioskEnabled != null) {
                        vmConstKioskEnabledValue1 = vmConstKioskEnabled.getValue();
                    }
                vmConstKioskEnabledValue = vmConstKioskEnabledValue1;
            }
            if ((dirtyFlags & 0x610L) != 0) {
                    boolean vmJavaLangObjectNull = false;
                    // vm.simulateBadgePrintSuccess
                    MutableLiveData<Boolean> vmSimulateBadgePrintSuccess = null;
                    // vm.simulateBadgePrintSuccess.getValue()
                    Boolean vmSimulateBadgePrintSuccessGetValue = null;
                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {


                        vmSimulateBadgePrintSuccess = vm.getSimulateBadgePrintSuccess();
                    }
                    updateLiveDataRegistration(4, vmSimulateBadgePrintSuccess);


                    if (vmSimulateBadgePrintSuccess != null) {
                        vmSimulateBadgePrintSuccessGetValue = vmSimulateBadgePrintSuccess.getValue();
                    }


                    androidxDatabindingViewDataBindingSafeUnboxVmSimulateBadgePrintSuccess = ViewDataBinding.safeUnbox(vmSimulateBadgePrintSuccessGetValue);
            }
            // Built only for a non-null vm. One instance is kept across passes, and setValue
            // points it at the current view model. With vm null the local stays null, and the
            // boxes get only their inverse listeners.
            if ((dirtyFlags & 0x600L) != 0 && vm != null) {


                    // vm::onOptionToggle
                    vmOnOptionToggleAndroidWidgetCompoundButtonOnCheckedChangeListener = ((mVmOnOptionToggleAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mVmOnOptionToggleAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mVmOnOptionToggleAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(vm);
            }
            if ((dirtyFlags & 0x620L) != 0) {
                    boolean vmJavaLangObjectNull = false;
                    // vm.kioskEnabled
                    MutableLiveData<Boolean> vmKioskEnabled = null;
                    // vm.kioskEnabled.getValue()
                    Boolean vmKioskEnabledGetValue = null;
                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {


                        vmKioskEnabled = vm.getKioskEnabled();
                    }
                    updateLiveDataRegistration(5, vmKioskEnabled);


                    if (vmKioskEnabled != null) {
                        vmKioskEnabledGetValue = vmKioskEnabled.getValue();
                    }


                    androidxDatabindingViewDataBindingSafeUnboxVmKioskEnabled = ViewDataBinding.safeUnbox(vmKioskEnabledGetValue);
            }
            if ((dirtyFlags & 0x640L) != 0) {
                    boolean vmJavaLangObjectNull = false;
                    // vm.simulateFoundBadgePrinters
                    MutableLiveData<Boolean> vmSimulateFoundBadgePrinters = null;
                    // vm.simulateFoundBadgePrinters.getValue()
                    Boolean vmSimulateFoundBadgePrintersGetValue = null;
                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {


                        vmSimulateFoundBadgePrinters = vm.getSimulateFoundBadgePrinters();
                    }
                    updateLiveDataRegistration(6, vmSimulateFoundBadgePrinters);


                    if (vmSimulateFoundBadgePrinters != null) {
                        vmSimulateFoundBadgePrintersGetValue = vmSimulateFoundBadgePrinters.getValue();
                    }


                    androidxDatabindingViewDataBindingSafeUnboxVmSimulateFoundBadgePrinters = ViewDataBinding.safeUnbox(vmSimulateFoundBadgePrintersGetValue);
            }
            if ((dirtyFlags & 0x680L) != 0) {
                    boolean vmJavaLangObjectNull = false;
                    // vm.constSimulateFoundBadgePrinters
                    LiveData<String> vmConstSimulateFoundBadgePrinters = null;
                    // vm.constSimulateFoundBadgePrinters.getValue()
                    String vmConstSimulateFoundBadgePrintersValue1 = null;
                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {


                        vmConstSimulateFoundBadgePrinters = vm.getConstSimulateFoundBadgePrinters();
                    }
                    updateLiveDataRegistration(7, vmConstSimulateFoundBadgePrinters);


                    if (vmConstSimulateFoundBadgePrinters != null) {
                        vmConstSimulateFoundBadgePrintersValue1 = vmConstSimulateFoundBadgePrinters.getValue();
                    }
                vmConstSimulateFoundBadgePrintersValue = vmConstSimulateFoundBadgePrintersValue1;
            }
        }
        // When the state really changes, the box's listeners fire just as for a tap, so
        // onOptionToggle and the inverse write also run for values coming from the view model.
        if ((dirtyFlags & 0x604L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxVmLogentriesEnabled);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // The tag becomes the const string, or null when vm, the LiveData or its value is
            // missing.
            this.mboundView1.setTag(vmConstLogentriesEnabledValue);
        }
        // Runs on the first pass and whenever vm changes. setListeners gives each box one wrapper
        // that calls the shared toggle listener, if any, and then that box's inverse listener.
        if ((dirtyFlags & 0x600L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.mboundView1, (CompoundButton.OnCheckedChangeListener)(vmOnOptionToggleAndroidWidgetCompoundButtonOnCheckedChangeListener), mboundView1androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView2, (CompoundButton.OnCheckedChangeListener)(vmOnOptionToggleAndroidWidgetCompoundButtonOnCheckedChangeListener), mboundView2androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView3, (CompoundButton.OnCheckedChangeListener)(vmOnOptionToggleAndroidWidgetCompoundButtonOnCheckedChangeListener), mboundView3androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView4, (CompoundButton.OnCheckedChangeListener)(vmOnOptionToggleAndroidWidgetCompoundButtonOnCheckedChangeListener), mboundView4androidCheckedAttrChanged);
        }
        // For example, after a kioskEnabled change dirtyFlags is 0x20, so this is the only view
        // update that runs; tags and listeners stay as they were.
        if ((dirtyFlags & 0x620L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxVmKioskEnabled);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.mboundView2.setTag(vmConstKioskEnabledValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxVmSimulateFoundBadgePrinters);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.mboundView3.setTag(vmConstSimulateFoundBadgePrintersValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxVmSimulateBadgePrintSuccess);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.mboundView4.setTag(vmConstSimulateBadgePrintSuccessValue);
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements CompoundButton.OnCheckedChangeListener{
        private AdminViewModel value;
        /**
         * Returns null for a null view model, so no toggle listener would be installed; otherwise
         * it returns this same instance, now bound to the given model.
         */
        public OnCheckedChangeListenerImpl setValue(AdminViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
            // Passes the box that changed and its new state to the view model, for taps and for
            // programmatic setChecked changes alike.
            this.value.onOptionToggle(arg0, arg1); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
