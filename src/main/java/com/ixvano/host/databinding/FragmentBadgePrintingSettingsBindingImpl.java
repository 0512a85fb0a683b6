/*
 * Keeps the badge-printing settings screen in step with a BadgePrintingViewModel and routes its
 * clicks to a BadgePrintingSettingsFragment. Setting either variable, or a change reported by one
 * of the six LiveData values it registers, ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits, re-reads only the view-model chains whose bits
 * are set, and writes row titles, selected labels, printer status text and color, the button text
 * and the auto-print switch. Clicks come back through five listener objects into
 * _internalCallbackOnClick, which reads mVm and mVc at click time and calls the fragment, while
 * the switch writes its checked state back into shouldAutoPrintBadge.
 */
package com.ixvano.host.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.obvovan.ptouch.sdk.NetPrinter;
import com.ixvano.host.R;
import com.ixvano.host.features.badgeprinting.BadgePrintingViewModel;
import com.ixvano.host.preferences.PersistedPreferenceLiveData;
import com.ixvano.host.preferences.listitems.IPreferenceListItem;

import androidx.lifecycle.LiveData;

/**
 * Implements OnClickListener.Listener; each of the five listener objects built in the constructor
 * receives this binding and a source id from 1 to 5, which _internalCallbackOnClick switches on.
 */
public class FragmentBadgePrintingSettingsBindingImpl extends FragmentBadgePrintingSettingsBinding implements com.ixvano.host.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings is given no included layouts and no extra views to locate by
     * id; only the 14 bound views fill the array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.ScrollView mboundView0;
    /**
     * Title text of the secondary label row, filled from itemSecondaryLabel.value.title.
     */
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    /**
     * Button whose click (source id 5) calls openSupportCenter on mVc.
     */
    private final androidx.appcompat.widget.AppCompatButton mboundView13;
    /**
     * Printer status line showing either printer_selected or printer_none_selected.
     */
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    /**
     * Title text of the paper size row, from itemPaperSize.value.title.
     */
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    /**
     * Title text of the primary label row, from itemPrimaryLabel.value.title.
     */
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    // writes the switch state back to vm.shouldAutoPrintBadge
    private InverseBindingListener switchAutoPrintOnCheckInandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the switch's checked state changes, as wired in executeBindings; it reads
            // the state straight from the view.
            boolean checked = switchAutoPrintOnCheckIn.isChecked();
            // mVm is read at call time; if it or its shouldAutoPrintBadge LiveData is null, the
            // toggle is not stored anywhere and the switch simply keeps its new state.
            BadgePrintingViewModel vm = mVm;
            if (vm != null) {
                PersistedPreferenceLiveData<Boolean> vmShouldAutoPrintBadge = vm.getShouldAutoPrintBadge();
                if (vmShouldAutoPrintBadge != null) {
                    // Stores the new state in the same LiveData that slot 3 observes, so a change
                    // it reports marks bit 3 and comes back to the switch through setChecked.
                    vmShouldAutoPrintBadge.setValue(checked);
                }
            }
        }
    };

    public FragmentBadgePrintingSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root into a 14-slot array, indices 0 to 13, which the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentBadgePrintingSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of LiveData slots, matching localFieldId 0 to 5 in onFieldChange and
        // the registration indices used in executeBindings; a view of the wrong type at any index
        // makes its cast throw ClassCastException.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Clears the tag on each bound view after it has been taken from the bindings array.
        this.buttonConnectToPrinter.setTag(null);
        this.linearItemPaperSize.setTag(null);
        this.linearItemPrimaryLabel.setTag(null);
        this.linearItemSecondaryLabel.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatButton) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.switchAutoPrintOnCheckIn.setTag(null);
        this.textPaperSizeSelection.setTag(null);
        this.textPrimaryLabelSelection.setTag(null);
        this.textSecondaryLabelSelection.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback6 = new com.ixvano.host.generated.callback.OnClickListener(this, 4);
        // Source ids: 1 is the connect-to-printer button, 2 the paper size row, 3 the primary
        // label row, 4 the secondary label row and 5 mboundView13; the field names do not follow
        // the ids, e.g. mCallback5 carries id 3.
        mCallback5 = new com.ixvano.host.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.ixvano.host.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.ixvano.host.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.ixvano.host.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass fills every view and attaches
        // the click and switch listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value; 0x100 (bit 8) is
                // part of every mask tested in executeBindings, so it alone reruns every section,
                // and it is the only bit that attaches listeners.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings rather than running it here, so several changes in a row are
        // bound in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a LiveData change not yet bound, means the views
            // are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 11 goes to setVm and 10 to setVc; any other id, say 12, changes
     * nothing and returns false. A value of the wrong type for 10 or 11 throws ClassCastException
     * at the cast.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setVm((com.ixvano.host.features.badgeprinting.BadgePrintingViewModel) variable);
        }
        else if (10 == variableId) {
            setVc((com.ixvano.host.features.badgeprinting.BadgePrintingSettingsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVc(com.ixvano.host.features.badgeprinting.BadgePrintingSettingsFragment Vc) {
        // Only stores the fragment and sets bit 7 (0x80); no mask in executeBindings contains
        // 0x80, so changing mVc alone redraws no view, and the click handlers read mVc fresh on
        // every click.
        this.mVc = Vc;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that variable 10 changed.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setVm(com.ixvano.host.features.badgeprinting.BadgePrintingViewModel Vm) {
        // Setting bit 6 (0x40) reruns every view-model section, since each mask from 0x141 to
        // 0x160 contains 0x40; that pass also re-registers all six LiveData slots from the new
        // view model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that variable 11 changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index passed to updateLiveDataRegistration in executeBindings:
        // 0 itemSelectPrinter, 1 itemSecondaryLabel, 2 itemSelectPrinterTitle, 3
        // shouldAutoPrintBadge, 4 itemPrimaryLabel, 5 itemPaperSize. A true result reports that
        // the binding became dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeVmItemSelectPrinter((androidx.lifecycle.MutableLiveData<com.ixvano.host.features.badgeprinting.prefitems.NetPrinterPrefItem>) object, fieldId);
            case 1 :
                return onChangeVmItemSecondaryLabel((androidx.lifecycle.MutableLiveData<com.ixvano.host.features.badgeprinting.prefitems.SecondaryLabelPrefItem>) object, fieldId);
            case 2 :
                return onChangeVmItemSelectPrinterTitle((LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmShouldAutoPrintBadge((com.ixvano.host.preferences.PersistedPreferenceLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmItemPrimaryLabel((androidx.lifecycle.MutableLiveData<com.ixvano.host.features.badgeprinting.prefitems.PrimaryLabelPrefItem>) object, fieldId);
            case 5 :
                return onChangeVmItemPaperSize((androidx.lifecycle.MutableLiveData<com.ixvano.host.features.badgeprinting.prefitems.PaperSizePrefItem>) object, fieldId);
        }
        // An unknown slot leaves the flags untouched.
        return false;
    }
    private boolean onChangeVmItemSelectPrinter(androidx.lifecycle.MutableLiveData<com.ixvano.host.features.badgeprinting.prefitems.NetPrinterPrefItem> VmItemSelectPrinter, int fieldId) {
        // Only fieldId 0 marks the slot dirty; any other field id returns false. Bit 0 (0x1) feeds
        // the printer section, mask 0x141.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItemSecondaryLabel(androidx.lifecycle.MutableLiveData<com.ixvano.host.features.badgeprinting.prefitems.SecondaryLabelPrefItem> VmItemSecondaryLabel, int fieldId) {
        // Bit 1 (0x2) feeds the secondary label section, mask 0x142.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItemSelectPrinterTitle(LiveData<java.lang.String> VmItemSelectPrinterTitle, int fieldId) {
        // Bit 2 (0x4) feeds only the connect button's text, mask 0x144.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShouldAutoPrintBadge(com.ixvano.host.preferences.PersistedPreferenceLiveData<java.lang.Boolean> VmShouldAutoPrintBadge, int fieldId) {
        // Bit 3 (0x8) feeds the switch's checked state, mask 0x148.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItemPrimaryLabel(androidx.lifecycle.MutableLiveData<com.ixvano.host.features.badgeprinting.prefitems.PrimaryLabelPrefItem> VmItemPrimaryLabel, int fieldId) {
        // Bit 4 (0x10) feeds the primary label section, mask 0x150.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItemPaperSize(androidx.lifecycle.MutableLiveData<com.ixvano.host.features.badgeprinting.prefitems.PaperSizePrefItem> VmItemPaperSize, int fieldId) {
        // Bit 5 (0x20) feeds the paper size section, mask 0x160.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so a change that lands while this pass
        // runs sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once so every section in this pass works from the same view model.
        com.ixvano.host.features.badgeprinting.BadgePrintingViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<com.ixvano.host.features.badgeprinting.prefitems.NetPrinterPrefItem> vmItemSelectPrinter = null;
        com.ixvano.host.features.badgeprinting.prefitems.NetPrinterPrefItem vmItemSelectPrinterValue = null;
        IPreferenceListItem<NetPrinter> vmItemSelectPrinterValueSelectedItem = null;
        NetPrinter vmItemSelectPrinterValueSelectedItemValue = null;
        int vmItemSelectPrinterVcIsPrinterSetPrinterConnectedColorPunchVcIsPrinterSetPrinterConnectedColorBlackout = 0;
        boolean vcIsPrinterSetPrinterConnected = false;
        java.lang.String vcIsPrinterSetPrinterStatusValueLevelThree = null;
        com.ixvano.host.features.badgeprinting.prefitems.SecondaryLabelPrefItem vmItemSecondaryLabelValue = null;
        androidx.lifecycle.MutableLiveData<com.ixvano.host.features.badgeprinting.prefitems.SecondaryLabelPrefItem> vmItemSecondaryLabel = null;
        IPreferenceListItem<String> vmItemSecondaryLabelValueSelectedItem = null;
        java.lang.String vmItemSecondaryLabelTitle = null;
        LiveData<java.lang.String> vmItemSelectPrinterTitle = null;
        com.ixvano.host.preferences.PersistedPreferenceLiveData<java.lang.Boolean> vmShouldAutoPrintBadge = null;
        boolean vmShouldAutoPrintBadgeValue = false;
        java.lang.String vmItemSecondaryLabelValueSelectedItemValueLabel = null;
        com.ixvano.host.features.badgeprinting.prefitems.PrimaryLabelPrefItem vmItemPrimaryLabelValue = null;
        IPreferenceListItem<String> vmItemPrimaryLabelValueSelectedItem = null;
        java.lang.String vmItemPrimaryLabelValueSelectedItemValueLabel = null;
        java.lang.String vmItemPaperSizeValueSelectedItemValueLabel = null;
        androidx.lifecycle.MutableLiveData<com.ixvano.host.features.badgeprinting.prefitems.PrimaryLabelPrefItem> vmItemPrimaryLabel = null;
        java.lang.String vmItemPrimaryLabelValueTitle = null;
        java.lang.String vmItemSelectPrinterTitleValue = null;
        com.ixvano.host.features.badgeprinting.prefitems.PaperSizePrefItem vmItemPaperSizeValue = null;
        IPreferenceListItem<String> vmItemPaperSizeValueSelectedItem = null;
        androidx.lifecycle.MutableLiveData<com.ixvano.host.features.badgeprinting.prefitems.PaperSizePrefItem> vmItemPaperSize = null;
        java.lang.String vmItemPaperSizeValueTitle = null;

        // 0x17f covers bits 0 to 6 and bit 8; when only bit 7 (mVc) is set, no view-model value is
        // read.
        if ((dirtyFlags & 0x17fL) != 0) {


            // 0x141 is bit 0 plus bit 6 plus bit 8: the printer LiveData, a new mVm, or
            // invalidate-all.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (vm != null) {
                        // read vm.itemSelectPrinter
                        vmItemSelectPrinter = vm.getItemSelectPrinter();
                    }
                    // Observes whichever itemSelectPrinter LiveData is current, so later changes
                    // to it come back through onFieldChange slot 0.
                    updateLiveDataRegistration(0, vmItemSelectPrinter);


                    if (vmItemSelectPrinter != null) {
                        // read vm.itemSelectPrinter.value
                        vmItemSelectPrinterValue = vmItemSelectPrinter.getValue();
                    }


                    if (vmItemSelectPrinterValue != null) {
                        // read vm.itemSelectPrinter.value.selectedItem
                        vmItemSelectPrinterValueSelectedItem = vmItemSelectPrinterValue.getSelectedItem();
                    }


                    // Any null link in vm.itemSelectPrinter.value.selectedItem.value leaves the
                    // printer value null, which counts as not connected: a selected item whose
                    // value is null yields printer_none_selected in mboundView2 and the punch
                    // color on the button, while a non-null NetPrinter yields printer_selected and
                    // blackout.
                    if (vmItemSelectPrinterValueSelectedItem != null) {
                        // read vm.itemSelectPrinter.value.selectedItem.value
                        vmItemSelectPrinterValueSelectedItemValue = vmItemSelectPrinterValueSelectedItem.getValue();
                    }

                    // read vm.itemSelectPrinter.value.selectedItem.value != null
                    vcIsPrinterSetPrinterConnected = (vmItemSelectPrinterValueSelectedItemValue) != (null);
                if((dirtyFlags & 0x141L) != 0) {
                    if(vcIsPrinterSetPrinterConnected) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read vm.itemSelectPrinter.value.selectedItem.value != null ? @string/printer_selected : @string/printer_none_selected
                    vcIsPrinterSetPrinterStatusValueLevelThree = ((vcIsPrinterSetPrinterConnected) ? (mboundView2.getResources().getString(R.string.printer_selected)) : (mboundView2.getResources().getString(R.string.printer_none_selected)));
                if((dirtyFlags & 0x141L) != 0) {
                    if(vcIsPrinterSetPrinterConnected) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read vm.itemSelectPrinter.value.selectedItem.value != null ? @color/blackout : @color/punch
                    vmItemSelectPrinterVcIsPrinterSetPrinterConnectedColorPunchVcIsPrinterSetPrinterConnectedColorBlackout = ((vcIsPrinterSetPrinterConnected) ? (getColorFromResource(buttonConnectToPrinter, R.color.blackout)) : (getColorFromResource(buttonConnectToPrinter, R.color.punch)));
            }
            // 0x142: title and selected label both come from one itemSecondaryLabel value; if that
            // value is null both stay null and both texts are set to null.
            if ((dirtyFlags & 0x142L) != 0) {

                    if (vm != null) {
                        // read vm.itemSecondaryLabel
                        vmItemSecondaryLabel = vm.getItemSecondaryLabel();
                    }
                    // Slot 1; the index must match case 1 in onFieldChange.
                    updateLiveDataRegistration(1, vmItemSecondaryLabel);


                    if (vmItemSecondaryLabel != null) {
                        // read vm.itemSecondaryLabel.value
                        vmItemSecondaryLabelValue = vmItemSecondaryLabel.getValue();
                    }


                    if (vmItemSecondaryLabelValue != null) {
                        // read vm.itemSecondaryLabel.value.title
                        vmItemSecondaryLabelTitle = vmItemSecondaryLabelValue.getTitle();
                    }


                    if (vmItemSecondaryLabelValue != null) {
                        // read vm.itemSecondaryLabel.value.selectedItem
                        vmItemSecondaryLabelValueSelectedItem = vmItemSecondaryLabelValue.getSelectedItem();
                    }


                    if (vmItemSecondaryLabelValueSelectedItem != null) {
                        // read vm.itemSecondaryLabel.value.selectedItem.valueLabel
                        vmItemSecondaryLabelValueSelectedItemValueLabel = vmItemSecondaryLabelValueSelectedItem.getValueLabel();
                    }
            }
            // 0x144: only the printer title LiveData, so the button text can change without
            // recomputing the status color.
            if ((dirtyFlags & 0x144L) != 0) {

                    if (vm != null) {
                        // read vm.itemSelectPrinterTitle
                        vmItemSelectPrinterTitle = vm.getItemSelectPrinterTitle();
                    }
                    // Slot 2, observed separately from slot 0.
                    updateLiveDataRegistration(2, vmItemSelectPrinterTitle);


                    if (vmItemSelectPrinterTitle != null) {
                        // read vm.itemSelectPrinterTitle.value
                        vmItemSelectPrinterTitleValue = vmItemSelectPrinterTitle.getValue();
                    }
            }
            // 0x148: safeUnbox turns a null Boolean into false, so a missing value shows the
            // switch unchecked.
            if ((dirtyFlags & 0x148L) != 0) {

                    if (vm != null) {
                        // read vm.shouldAutoPrintBadge
                        vmShouldAutoPrintBadge = vm.getShouldAutoPrintBadge();
                    }
                    // Slot 3, the one the inverse listener writes to.
                    updateLiveDataRegistration(3, vmShouldAutoPrintBadge);


                    if (vmShouldAutoPrintBadge != null) {
                        // read vm.shouldAutoPrintBadge.value
                        vmShouldAutoPrintBadgeValue = safeUnbox(vmShouldAutoPrintBadge.getValue());
                    }
            }
            // 0x150: the same title and valueLabel reads as the secondary label section, for the
            // primary label.
            if ((dirtyFlags & 0x150L) != 0) {

                    if (vm != null) {
                        // read vm.itemPrimaryLabel
                        vmItemPrimaryLabel = vm.getItemPrimaryLabel();
                    }
                    updateLiveDataRegistration(4, vmItemPrimaryLabel);


                    if (vmItemPrimaryLabel != null) {
                        // read vm.itemPrimaryLabel.value
                        vmItemPrimaryLabelValue = vmItemPrimaryLabel.getValue();
                    }


                    if (vmItemPrimaryLabelValue != null) {
                        // read vm.itemPrimaryLabel.value.title
                        vmItemPrimaryLabelValueTitle = vmItemPrimaryLabelValue.getTitle();
                    }


                    if (vmItemPrimaryLabelValue != null) {
                        // read vm.itemPrimaryLabel.value.selectedItem
                        vmItemPrimaryLabelValueSelectedItem = vmItemPrimaryLabelValue.getSelectedItem();
                    }


                    if (vmItemPrimaryLabelValueSelectedItem != null) {
                        // read vm.itemPrimaryLabel.value.selectedItem.valueLabel
                        vmItemPrimaryLabelValueSelectedItemValueLabel = vmItemPrimaryLabelValueSelectedItem.getValueLabel();
                    }
            }
            // 0x160: paper size title and selected valueLabel, read from one value under the same
            // null checks.
            if ((dirtyFlags & 0x160L) != 0) {

                    if (vm != null) {
                        // read vm.itemPaperSize
                        vmItemPaperSize = vm.getItemPaperSize();
                    }
                    updateLiveDataRegistration(5, vmItemPaperSize);


                    if (vmItemPaperSize != null) {
                        // read vm.itemPaperSize.value
                        vmItemPaperSizeValue = vmItemPaperSize.getValue();
                    }


                    if (vmItemPaperSizeValue != null) {
                        // read vm.itemPaperSize.value.selectedItem
                        vmItemPaperSizeValueSelectedItem = vmItemPaperSizeValue.getSelectedItem();
                    }


                    if (vmItemPaperSizeValue != null) {
                        // read vm.itemPaperSize.value.title
                        vmItemPaperSizeValueTitle = vmItemPaperSizeValue.getTitle();
                    }


                    if (vmItemPaperSizeValueSelectedItem != null) {
                        // read vm.itemPaperSize.value.selectedItem.valueLabel
                        vmItemPaperSizeValueSelectedItemValueLabel = vmItemPaperSizeValueSelectedItem.getValueLabel();
                    }
            }
        }
        // Writes the status color and text under the same 0x141 mask that computed them; every bit
        // of 0x141 lies inside 0x17f, so they have always been computed when this runs.
        if ((dirtyFlags & 0x141L) != 0) {

            this.buttonConnectToPrinter.setTextColor(vmItemSelectPrinterVcIsPrinterSetPrinterConnectedColorPunchVcIsPrinterSetPrinterConnectedColorBlackout);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vcIsPrinterSetPrinterStatusValueLevelThree);
        }
        // Listeners are set only on the invalidate-all bit, so they are attached again only when
        // invalidateAll runs; the switch gets no plain checked-change listener, only the inverse
        // listener that writes back to shouldAutoPrintBadge.
        if ((dirtyFlags & 0x100L) != 0) {

            this.buttonConnectToPrinter.setOnClickListener(mCallback3);
            this.linearItemPaperSize.setOnClickListener(mCallback4);
            this.linearItemPrimaryLabel.setOnClickListener(mCallback5);
            this.linearItemSecondaryLabel.setOnClickListener(mCallback6);
            this.mboundView13.setOnClickListener(mCallback7);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchAutoPrintOnCheckIn, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchAutoPrintOnCheckInandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            // Button text comes from itemSelectPrinterTitle while its color comes from
            // itemSelectPrinter, so the two update under different masks.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonConnectToPrinter, vmItemSelectPrinterTitleValue);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // Secondary label row: title into mboundView11, selected valueLabel into
            // textSecondaryLabelSelection.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmItemSecondaryLabelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSecondaryLabelSelection, vmItemSecondaryLabelValueSelectedItemValueLabel);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            // Paper size row: title into mboundView5, selected valueLabel into
            // textPaperSizeSelection.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmItemPaperSizeValueTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPaperSizeSelection, vmItemPaperSizeValueSelectedItemValueLabel);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmItemPrimaryLabelValueTitle);
            // Primary label row: title into mboundView8, selected valueLabel into
            // textPrimaryLabelSelection.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPrimaryLabelSelection, vmItemPrimaryLabelValueSelectedItemValueLabel);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            // Pushes the stored value into the switch; a user toggle travels the other way through
            // the inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAutoPrintOnCheckIn, vmShouldAutoPrintBadgeValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with in the constructor; an id outside 1 to 5
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm.itemSelectPrinter.value
                com.ixvano.host.features.badgeprinting.prefitems.NetPrinterPrefItem vmItemSelectPrinterValue = null;
                // vm.itemSelectPrinter
                androidx.lifecycle.MutableLiveData<com.ixvano.host.features.badgeprinting.prefitems.NetPrinterPrefItem> vmItemSelectPrinter = null;
                // vm
                com.ixvano.host.features.badgeprinting.BadgePrintingViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vc
                com.ixvano.host.features.badgeprinting.BadgePrintingSettingsFragment vc = mVc;
                // vc != null
                boolean vcJavaLangObjectNull = false;



                vcJavaLangObjectNull = (vc) != (null);
                vmJavaLangObjectNull = (vm) != (null);
                // Both mVc and mVm are read fresh at click time and both must be non-null, else
                // the click is dropped.
                if (vcJavaLangObjectNull && vmJavaLangObjectNull) {


                    // getItemSelectPrinter is called again here rather than reused from the last
                    // pass, so the click sees the latest LiveData.
                    vmItemSelectPrinter = vm.getItemSelectPrinter();
                    if (vmItemSelectPrinter != null) {
                        vmItemSelectPrinterValue = vmItemSelectPrinter.getValue();
                        // The current LiveData value is passed as is, even when it is null.
                        vc.onPreferenceItemClick(vmItemSelectPrinterValue);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vc
                com.ixvano.host.features.badgeprinting.BadgePrintingSettingsFragment vc = mVc;
                // vm.itemPaperSize
                androidx.lifecycle.MutableLiveData<com.ixvano.host.features.badgeprinting.prefitems.PaperSizePrefItem> vmItemPaperSize = null;
                // vm
                com.ixvano.host.features.badgeprinting.BadgePrintingViewModel vm = mVm;
                // vm.itemPaperSize.value
                com.ixvano.host.features.badgeprinting.prefitems.PaperSizePrefItem vmItemPaperSizeValue = null;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vc != null
                boolean vcJavaLangObjectNull = false;



                vcJavaLangObjectNull = (vc) != (null);
                vmJavaLangObjectNull = (vm) != (null);
                // Same guard as case 1; the paper size value goes to onPreferenceItemClick.
                if (vcJavaLangObjectNull && vmJavaLangObjectNull) {


                    vmItemPaperSize = vm.getItemPaperSize();
                    if (vmItemPaperSize != null) {
                        vmItemPaperSizeValue = vmItemPaperSize.getValue();
                        vc.onPreferenceItemClick(vmItemPaperSizeValue);
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vc
                com.ixvano.host.features.badgeprinting.BadgePrintingSettingsFragment vc = mVc;
                // vm.itemPrimaryLabel.value
                com.ixvano.host.features.badgeprinting.prefitems.PrimaryLabelPrefItem vmItemPrimaryLabelValue = null;
                // vm
                com.ixvano.host.features.badgeprinting.BadgePrintingViewModel vm = mVm;
                // vm.itemPrimaryLabel
                androidx.lifecycle.MutableLiveData<com.ixvano.host.features.badgeprinting.prefitems.PrimaryLabelPrefItem> vmItemPrimaryLabel = null;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vc != null
                boolean vcJavaLangObjectNull = false;



                vcJavaLangObjectNull = (vc) != (null);
                vmJavaLangObjectNull = (vm) != (null);
                // Same guard; the primary label value goes to onPreferenceItemClick.
                if (vcJavaLangObjectNull && vmJavaLangObjectNull) {


                    vmItemPrimaryLabel = vm.getItemPrimaryLabel();
                    if (vmItemPrimaryLabel != null) {
                        vmItemPrimaryLabelValue = vmItemPrimaryLabel.getValue();
                        vc.onPreferenceItemClick(vmItemPrimaryLabelValue);
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vc
                com.ixvano.host.features.badgeprinting.BadgePrintingSettingsFragment vc = mVc;
                // vm.itemSecondaryLabel.value
                com.ixvano.host.features.badgeprinting.prefitems.SecondaryLabelPrefItem vmItemSecondaryLabelValue = null;
                // vm.itemSecondaryLabel
                androidx.lifecycle.MutableLiveData<com.ixvano.host.features.badgeprinting.prefitems.SecondaryLabelPrefItem> vmItemSecondaryLabel = null;
                // vm
                com.ixvano.host.features.badgeprinting.BadgePrintingViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vc != null
                boolean vcJavaLangObjectNull = false;



                vcJavaLangObjectNull = (vc) != (null);
                vmJavaLangObjectNull = (vm) != (null);
                // Same guard; the secondary label value goes to onPreferenceItemClick.
                if (vcJavaLangObjectNull && vmJavaLangObjectNull) {


                    vmItemSecondaryLabel = vm.getItemSecondaryLabel();
                    if (vmItemSecondaryLabel != null) {
                        vmItemSecondaryLabelValue = vmItemSecondaryLabel.getValue();
                        vc.onPreferenceItemClick(vmItemSecondaryLabelValue);
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vc
                com.ixvano.host.features.badgeprinting.BadgePrintingSettingsFragment vc = mVc;
                // vc != null
                boolean vcJavaLangObjectNull = false;



                vcJavaLangObjectNull = (vc) != (null);
                // Only mVc is needed here; mVm is not read, so this works even before a view model
                // is set.
                if (vcJavaLangObjectNull) {


                    vc.openSupportCenter();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        bit 0 = mVm.itemSelectPrinter
        bit 1 = mVm.itemSecondaryLabel
        bit 2 = mVm.itemSelectPrinterTitle
        bit 3 = mVm.shouldAutoPrintBadge
        bit 4 = mVm.itemPrimaryLabel
        bit 5 = mVm.itemPaperSize
        bit 6 = mVm
        bit 7 = mVc
        bit 8 = invalidate all
        bits 9-12 = branches of mVm.itemSelectPrinter.value.selectedItem.value != null
    flag mapping end*/
}
