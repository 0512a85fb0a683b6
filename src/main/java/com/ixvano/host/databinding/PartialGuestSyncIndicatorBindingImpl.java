/*
 * Binds four LiveData values of a GuestListViewModel, held as vm, onto a LinearLayout root, a
 * label TextView and an ImageView. The values drive the label's text and text color, the
 * ImageView's background tint and the root's visibility. setVm and the four onChange handlers only
 * record which inputs changed, as bits in mDirtyFlags, and then ask for a rebind. executeBindings
 * later takes those bits, re-reads and re-registers just the affected LiveData, and pushes the new
 * values into the views. The bit numbers, the slot numbers given to updateLiveDataRegistration and
 * the cases of onFieldChange must stay in step.
 */
package com.ixvano.host.databinding;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MediatorLiveData;

public class PartialGuestSyncIndicatorBindingImpl extends PartialGuestSyncIndicatorBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;

    public PartialGuestSyncIndicatorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a three-slot array with the layout's views. The private constructor
        // reads slot 0 as the LinearLayout root, slot 1 as the TextView and slot 2 as the
        // ImageView. sViewsWithIds is null, so no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PartialGuestSyncIndicatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 reserves one listener slot per observed LiveData, slots 0 to 3, which match
        // the cases handled in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.imageOfflineGuestSyncSpinner.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewOfflineGuestSyncLabel.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before setVm
        // has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: bit 0x20 is inside every mask that executeBindings
                // tests (all under 0x3f), so it alone forces each view to refresh and makes any
                // other pending bits redundant.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use. Any nonzero value counts as
        // pending, including the all-ones starting value.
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
        // Only variable id 11 is accepted. Any other id returns false, so the caller can tell the
        // variable is not part of this layout. An object of the wrong type fails the cast with a
        // ClassCastException.
        if (11 == variableId) {
            setVm((com.ixvano.host.features.guests.list.GuestListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(com.ixvano.host.features.guests.list.GuestListViewModel Vm) {
        // Bit 0x10 is inside all four masks, so each LiveData is fetched again from the new object
        // and its old registration is replaced during executeBindings.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to
        // updateLiveDataRegistration: 0 offlineGuests, 1 spinner color, 2 count visibility, 3
        // count color. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOfflineGuests((MediatorLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmOfflineGuestSyncSpinnerColor((MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmOfflineGuestCountVisibility((MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmOfflineGuestCountColor((MediatorLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOfflineGuests(MediatorLiveData<java.lang.String> VmOfflineGuests, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports. Only then is bit 0x1 set, and
        // returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOfflineGuestSyncSpinnerColor(MediatorLiveData<java.lang.Integer> VmOfflineGuestSyncSpinnerColor, int fieldId) {
        // Same pattern with bit 0x2, so the next pass only redoes the 0x32 branch, the spinner
        // tint.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOfflineGuestCountVisibility(MediatorLiveData<java.lang.Integer> VmOfflineGuestCountVisibility, int fieldId) {
        // Bit 0x4 limits the next pass to the 0x34 branch, the root visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOfflineGuestCountColor(MediatorLiveData<java.lang.Integer> VmOfflineGuestCountColor, int fieldId) {
        // Bit 0x8 limits the next pass to the 0x38 branch, the label text color.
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
        // Copying and zeroing the flags inside the lock means a change that arrives while the
        // views are being updated sets fresh bits and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String VmOfflineGuests = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmOfflineGuestSyncSpinnerColor = 0;
        int androidViewViewGetContextColorStateListColorImageOfflineGuestSyncSpinnerGetIdVmOfflineGuestSyncSpinnerColor = 0;
        com.ixvano.host.features.guests.list.GuestListViewModel Vm = mVm;
        LiveData<java.lang.Integer> VmOfflineGuestCountColor = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmOfflineGuestCountVisibility = 0;
        int androidxDatabindingViewDataBindingSafeUnboxVmOfflineGuestCountColor = 0;
        LiveData<java.lang.Integer> VmOfflineGuestCountVisibility = null;
        LiveData<java.lang.String> VmOfflineGuests1 = null;
        java.lang.Integer VmOfflineGuestCountColorGetValue = null;
        java.lang.Integer VmOfflineGuestSyncSpinnerColorGetValue = null;
        java.lang.Integer VmOfflineGuestCountVisibilityGetValue = null;
        LiveData<java.lang.Integer> VmOfflineGuestSyncSpinnerColor = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmOfflineGuestCountColor1 = 0;

        // 0x3f covers all six flag bits. Each inner mask is one LiveData bit plus 0x10 (vm) and
        // 0x20 (full refresh). For example, a spinner-color change leaves dirtyFlags at 0x2, which
        // matches only 0x32, so just the tint is recomputed and set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // When vm is null the LiveData stays null. Registering null in slot 0 drops any
            // earlier observer, and the label text then becomes null.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (Vm != null) {
                        // read Vm.offlineGuests
                        VmOfflineGuests1 = Vm.getOfflineGuests();
                    }
                    // Registering before getValue means this binding observes exactly the LiveData
                    // it reads, so later changes to it raise bit 0x1.
                    updateLiveDataRegistration(0, VmOfflineGuests1);


                    if (VmOfflineGuests1 != null) {
                        // read Vm.offlineGuests.getValue()
                        VmOfflineGuests = VmOfflineGuests1.getValue();
                    }
            }
            // safeUnbox turns a null Integer into 0, which counts as no color resource.
            // ContextCompat.getColor is called only for a nonzero resource id; otherwise the color
            // is 0. So a null value gives a tint of ColorStateList.valueOf(0).
            if ((dirtyFlags & 0x32L) != 0) {

                    if (Vm != null) {
                        // read Vm.offlineGuestSyncSpinnerColor
                        VmOfflineGuestSyncSpinnerColor = Vm.getOfflineGuestSyncSpinnerColor();
                    }
                    updateLiveDataRegistration(1, VmOfflineGuestSyncSpinnerColor);


                    if (VmOfflineGuestSyncSpinnerColor != null) {
                        // read Vm.offlineGuestSyncSpinnerColor.getValue()
                        VmOfflineGuestSyncSpinnerColorGetValue = VmOfflineGuestSyncSpinnerColor.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.offlineGuestSyncSpinnerColor.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmOfflineGuestSyncSpinnerColor = ViewDataBinding.safeUnbox(VmOfflineGuestSyncSpinnerColorGetValue);


                    // resolve the color resource to a color value
                    androidViewViewGetContextColorStateListColorImageOfflineGuestSyncSpinnerGetIdVmOfflineGuestSyncSpinnerColor = androidxDatabindingViewDataBindingSafeUnboxVmOfflineGuestSyncSpinnerColor != 0 ? ContextCompat.getColor(getRoot().getContext(), androidxDatabindingViewDataBindingSafeUnboxVmOfflineGuestSyncSpinnerColor) : 0;
            }
            // The unboxed value goes straight to setVisibility, so the LiveData is expected to
            // hold View visibility constants. A null value unboxes to 0, which is View.VISIBLE.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (Vm != null) {
                        // read Vm.offlineGuestCountVisibility
                        VmOfflineGuestCountVisibility = Vm.getOfflineGuestCountVisibility();
                    }
                    updateLiveDataRegistration(2, VmOfflineGuestCountVisibility);


                    if (VmOfflineGuestCountVisibility != null) {
                        // read Vm.offlineGuestCountVisibility.getValue()
                        VmOfflineGuestCountVisibilityGetValue = VmOfflineGuestCountVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.offlineGuestCountVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmOfflineGuestCountVisibility = ViewDataBinding.safeUnbox(VmOfflineGuestCountVisibilityGetValue);
            }
            // Same treatment as the spinner color: a null or 0 resource id gives a text color of 0
            // without a resource lookup.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (Vm != null) {
                        // read Vm.offlineGuestCountColor
                        VmOfflineGuestCountColor = Vm.getOfflineGuestCountColor();
                    }
                    updateLiveDataRegistration(3, VmOfflineGuestCountColor);


                    if (VmOfflineGuestCountColor != null) {
                        // read Vm.offlineGuestCountColor.getValue()
                        VmOfflineGuestCountColorGetValue = VmOfflineGuestCountColor.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.offlineGuestCountColor.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmOfflineGuestCountColor1 = ViewDataBinding.safeUnbox(VmOfflineGuestCountColorGetValue);


                    // resolve the color resource to a color value
                    androidxDatabindingViewDataBindingSafeUnboxVmOfflineGuestCountColor = androidxDatabindingViewDataBindingSafeUnboxVmOfflineGuestCountColor1 != 0 ? ContextCompat.getColor(getRoot().getContext(), androidxDatabindingViewDataBindingSafeUnboxVmOfflineGuestCountColor1) : 0;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

                // setBackgroundTintList exists on View only from API 21. On older builds the tint
                // is left unchanged even when its bit is set.
                if (getBuildSdkInt() >= 21) {

                    // api target 21

                    this.imageOfflineGuestSyncSpinner.setBackgroundTintList(ColorStateList.valueOf(androidViewViewGetContextColorStateListColorImageOfflineGuestSyncSpinnerGetIdVmOfflineGuestSyncSpinnerColor));
                }
        }
        // Visibility is applied to the root LinearLayout, so it shows or hides the whole indicator
        // at once.
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            this.mboundView0.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmOfflineGuestCountVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            this.textViewOfflineGuestSyncLabel.setTextColor(androidxDatabindingViewDataBindingSafeUnboxVmOfflineGuestCountColor);
        }
        // Runs under the same 0x31 mask as the read above. TextViewBindingAdapter.setText leaves
        // the view alone when the text is unchanged.
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.textViewOfflineGuestSyncLabel, VmOfflineGuests);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.offlineGuests
        flag 1 (0x2L): vm.offlineGuestSyncSpinnerColor
        flag 2 (0x4L): vm.offlineGuestCountVisibility
        flag 3 (0x8L): vm.offlineGuestCountColor
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
