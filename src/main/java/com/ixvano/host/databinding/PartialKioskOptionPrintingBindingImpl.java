/*
 * Binds a card of kiosk printing options to a KioskSettingsFragment (vc) and a KioskViewModel
 * (vm). The card holds a badge-printing switch, a change-printer button, a printer-name text and a
 * section whose visibility is driven by vm.printingEnabled. Setters and LiveData change callbacks
 * OR bits into mDirtyFlags and request a rebind. executeBindings later copies and clears those
 * bits, then refreshes only the views whose inputs changed. The switch is two-way: its inverse
 * listener writes the checked state back into vm.printingEnabled, and that change comes back in
 * through onFieldChange, while button clicks go through mCallback26 to vc.changePrinter().
 */
package com.ixvano.host.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PartialKioskOptionPrintingBindingImpl extends PartialKioskOptionPrintingBinding implements com.ixvano.host.generated.callback.OnClickListener.Listener {

  /**
   * Null because this layout includes no other layouts.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Null, so every view in the bindings array is found by its binding tag and none by id.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;
  /**
   * The section passed to goneUnless with the raw vm.printingEnabled value.
   */
  @NonNull
  private final android.widget.RelativeLayout mboundView2;
  /**
   * Shows the value of vm.selectedPrinterName.
   */
  @NonNull
  private final android.widget.TextView mboundView3;
  // listeners
  private final android.view.View.OnClickListener mCallback26;

  public PartialKioskOptionPrintingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a five-slot array: 0 the root CardView, 1 the switch, 2 the section, 3 the
    // printer-name text and 4 the button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private PartialKioskOptionPrintingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 reserves two LiveData observation slots: 0 for vm.selectedPrinterName and 1 for
    // vm.printingEnabled, matching onFieldChange and the updateLiveDataRegistration calls.
    super(bindingComponent, root, 2
      , (androidx.appcompat.widget.AppCompatButton) bindings[4]
      , (androidx.appcompat.widget.SwitchCompat) bindings[1]
      );
    // Clears the binding tag that was used to find each view once the view has been located.
    this.buttonChangePrinter.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.switchBadgePrinting.setTag(null);
    setRootTag(root);
    // listeners
    mCallback26 = new com.ixvano.host.generated.callback.OnClickListener(this, 1);
    // Must come last: it marks the full refresh so the first executeBindings installs the
    // listeners and reads vc and vm.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing replaces any pending bits with 0x10. That bit alone matches
        // every mask in executeBindings (0x10, 0x14, 0x19, 0x1a), so everything is refreshed.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the 0x10 left by the constructor, means executeBindings has not run
      // since the last change.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than 10 or 11 leaves both fields untouched and returns false, so the caller
    // knows the variable was not taken.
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
    // Bit 0x4 is matched only by mask 0x14, so a new fragment refreshes only the root card's
    // goneUnless call from vc.getLisnrFlowEnabled().
    this.mVc = Vc;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(com.ixvano.host.BR.vc);
    super.requestRebind();
  }
  @Override
  public void setVm(@Nullable com.ixvano.host.features.kiosk.KioskViewModel Vm) {
    // Bit 0x8 is in masks 0x1a and 0x19, so a new view model re-reads both LiveData fields and
    // moves the observers onto its instances, but leaves the vc block alone.
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(com.ixvano.host.BR.vm);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration; an unknown slot returns false,
    // meaning no rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeVmSelectedPrinterName((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeVmPrintingEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmSelectedPrinterName(androidx.lifecycle.MediatorLiveData<java.lang.String> Vm, int fieldId) {
    // Only the BR._all field id marks the printer name dirty (bit 0x1); returning true tells the
    // caller a rebind is due.
    if (fieldId == com.ixvano.host.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmPrintingEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Vm, int fieldId) {
    // Same rule for the printing flag, which sets bit 0x2, matched only by mask 0x1a.
    if (fieldId == com.ixvano.host.BR._all) {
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
    synchronized(this) {
      // Bits are copied and cleared under the lock, so a change made while views update lands in a
      // fresh set and causes another pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String vmSelectedPrinterNameGetValue = null;
    com.ixvano.host.features.kiosk.KioskSettingsFragment vc = mVc;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPrintingEnabled = null;
    boolean isLisnrFlowEnabled = false;
    androidx.lifecycle.LiveData<java.lang.String> vmSelectedPrinterName = null;
    boolean vmPrintingEnabledValue = false;
    com.ixvano.host.features.kiosk.KioskViewModel vm = mVm;
    java.lang.Boolean vmPrintingEnabledGetValue = null;

    // 0x14 covers vc (0x4) and the full refresh (0x10); with vc null, isLisnrFlowEnabled stays
    // false.
    if ((dirtyFlags & 0x14) != 0) {
        if (vc != null) {
            // read vc.lisnrFlowEnabled
            isLisnrFlowEnabled = vc.getLisnrFlowEnabled();
        }
    }
    // 0x1a covers printingEnabled (0x2), vm (0x8) and the full refresh. For example, setVm alone
    // leaves 0x8: 0x8 & 0x1a = 0x8 runs this block, while 0x8 & 0x14 = 0 skips the vc block.
    if ((dirtyFlags & 0x1a) != 0) {

        if (vm != null) {
            // read vm.printingEnabled
            vmPrintingEnabled = vm.getPrintingEnabled();
        }
        // Runs even when vm is null: registering null drops the observer in slot 1, so an old view
        // model's LiveData stops dirtying this binding.
        updateLiveDataRegistration(1, vmPrintingEnabled);


        // A null LiveData or value leaves vmPrintingEnabledGetValue null; safeUnbox then gives
        // false for the switch, while goneUnless receives the raw Boolean.
        if (vmPrintingEnabled != null) {
            // read vm.printingEnabled.getValue()
            vmPrintingEnabledGetValue = vmPrintingEnabled.getValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.printingEnabled.getValue())
        vmPrintingEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(vmPrintingEnabledGetValue);
    }
    // 0x19 covers selectedPrinterName (0x1), vm and the full refresh; a null vm or LiveData leaves
    // the name null, so the text is set to null.
    if ((dirtyFlags & 0x19) != 0) {

        if (vm != null) {
            // read vm.selectedPrinterName
            vmSelectedPrinterName = vm.getSelectedPrinterName();
        }
        updateLiveDataRegistration(0, vmSelectedPrinterName);


        if (vmSelectedPrinterName != null) {
            // read vm.selectedPrinterName.getValue()
            vmSelectedPrinterNameGetValue = vmSelectedPrinterName.getValue();
        }
    }
    if ((dirtyFlags & 0x10) != 0) {

        // Listeners are installed only on a full refresh, not on each variable change.
        this.buttonChangePrinter.setOnClickListener(mCallback26);
        // No plain checked-change listener is attached, so a user toggle reaches the view model
        // only through switchBadgePrintingandroidCheckedAttrChanged.
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchBadgePrinting, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchBadgePrintingandroidCheckedAttrChanged);
    }
    if ((dirtyFlags & 0x1a) != 0) {

        com.ixvano.host.shared.databinding.DataBindingAdaptersKt.goneUnless(this.mboundView2, vmPrintingEnabledGetValue);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchBadgePrinting, vmPrintingEnabledValue);
    }
    if ((dirtyFlags & 0x19) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmSelectedPrinterNameGetValue);
    }
    if ((dirtyFlags & 0x14) != 0) {

        // The whole card's visibility goes through goneUnless with the flag read from vc.
        com.ixvano.host.shared.databinding.DataBindingAdaptersKt.goneUnless(this.mboundView0, isLisnrFlowEnabled);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // vc != null
    boolean vcJavaLangObjectNull = false;
    // vc
    com.ixvano.host.features.kiosk.KioskSettingsFragment vc = mVc;


    vcJavaLangObjectNull = (vc) != (null);
    // With no fragment bound, a click is dropped.
    if (vcJavaLangObjectNull) {




        vc.changePrinter();
    }
  }
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener switchBadgePrintingandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
      // Runs when the switch's checked state changes and pushes it into vm.printingEnabled with
      // setValue, which LiveData requires on the main thread. The change notification then sets
      // bit 0x2 via onChangeVmPrintingEnabled. With vm or its LiveData null, the toggle is not
      // stored anywhere.
      @Override
      public void onChange() {
          // writes the switch state back to vm.printingEnabled
          boolean isSwitchBadgePrintingChecked = switchBadgePrinting.isChecked();
          // vm
          com.ixvano.host.features.kiosk.KioskViewModel vm = mVm;
          // vm.printingEnabled
          androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPrintingEnabled = null;
          // vm != null
          boolean vmJavaLangObjectNull = false;



          vmJavaLangObjectNull = (vm) != (null);
          if (vmJavaLangObjectNull) {


              vmPrintingEnabled = vm.getPrintingEnabled();

              if (vmPrintingEnabled != null) {
                  // The conditional yields the checked state itself: checked gives true, unchecked
                  // gives false.
                  vmPrintingEnabled.setValue((isSwitchBadgePrintingChecked) ? isSwitchBadgePrintingChecked : false);
              }
          }
      }
  };
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.selectedPrinterName
      flag 1 (0x2L): vm.printingEnabled
      flag 2 (0x4L): vc
      flag 3 (0x8L): vm
      flag 4 (0x10L): null
    flag mapping end*/
}
