/*
 * Binds the content_kiosk_lisnr layout to a KioskLisnrViewModel: the root background, the ripple's
 * visibility, the error and header texts, and a click on one text view all follow the view model.
 * Four LiveData values occupy observer slots 0 to 3. A change in one of them, a new view model or
 * a full invalidate each set their own bit in mDirtyFlags and request a rebind. executeBindings
 * takes and clears that mask, re-reads only the values whose bits are set, re-registers their
 * observers and updates the matching views; the click is forwarded to the view model's help
 * method.
 */
package com.ixvano.host.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import com.ixvano.host.R;
import com.ixvano.host.features.kiosk.KioskLisnrViewModel;
import com.ixvano.host.shared.databinding.DataBindingAdaptersKt;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

public class ContentKioskLisnrBindingImpl extends ContentKioskLisnrBinding implements com.ixvano.host.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with no bound values are found by id into slots 6 and 7; slots 0 to 5 hold views
        // found through tags, which the constructor clears.
        sViewsWithIds.put(R.id.frameRippleLisnr, 6);
        sViewsWithIds.put(R.id.textLisnrInstructions, 7);
    }
    /**
     * Bits are 0x1 for the background colour LiveData, 0x2 for the header text LiveData, 0x4 for
     * the connected LiveData, 0x8 for the error text LiveData, 0x10 for a replaced view model and
     * 0x20 for a full invalidate.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Text view in slot 5 with no public field; its only role is to receive the click listener.
     */
    private final android.widget.TextView mboundView5;
    // listeners
    private final View.OnClickListener mCallback47;

    public ContentKioskLisnrBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ContentKioskLisnrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots: 0 for the background colour, 1 for the header text, 2 for
        // connected and 3 for the error text, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[6]
            , (com.gauravbhola.ripplepulsebackground.RipplePulseLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rippleLisnr.setTag(null);
        this.textError.setTag(null);
        this.textKioskHeader.setTag(null);
        this.textKioskHeaderTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.ixvano.host.generated.callback.OnClickListener(this, 1);
        // invalidateAll runs after the listener exists, because the 0x20 bit it sets is what makes
        // executeBindings attach mCallback47.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 alone, so the first executeBindings refreshes every view and
                // attaches the click listener.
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
        // Only variable id 11 is accepted; any other id returns false.
        if (11 == variableId) {
            setVm((com.ixvano.host.features.kiosk.KioskLisnrViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(com.ixvano.host.features.kiosk.KioskLisnrViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 appears in every value mask below, so a new view model refreshes all bound
            // views but not the click listener, which needs 0x20.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps an observer slot to its dirty bit: slot 0 sets 0x1, slot 1 sets 0x2, slot
        // 2 sets 0x4 and slot 3 sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeVmKioskBackgroundColorRes((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeVmKioskHeaderText((LiveData) object, fieldId);
            case 2 :
                return onChangeVmIsConnected((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeVmErrorText((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmKioskBackgroundColorRes(MutableLiveData<Integer> VmKioskBackgroundColorRes, int fieldId) {
        // Field id 0 is the only one that marks a bit; returning true asks ViewDataBinding to
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmKioskHeaderText(LiveData<String> VmKioskHeaderText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsConnected(MutableLiveData<Boolean> VmIsConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmErrorText(MutableLiveData<String> VmErrorText, int fieldId) {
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
        // Taking and zeroing the mask under the lock lets changes that arrive later set new bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        KioskLisnrViewModel vm = mVm;
        int vmKioskBackgroundColor = 0;
        String vmErrorTextValue = null;
        String vmKioskHeaderTextValue = null;
        String vmKioskHeaderTitleText = null;
        Boolean vmIsConnectedValue = null;

        // 0x3f covers all six bits; each inner mask is its own LiveData bit plus 0x10 and 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: when only the colour LiveData changes, the mask is 0x1, and 0x1 & 0x31 is
            // nonzero, so the colour is re-read and the background reset; 0x1 & 0x32, 0x34 and
            // 0x38 are all zero, so nothing else is touched.
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData vmKioskBackgroundColorRes = null;
                if (vm != null) {
                    // read vm.getKioskBackgroundColorRes()
                    vmKioskBackgroundColorRes = vm.getKioskBackgroundColorRes();
                }
                // Passing null here drops the observer still held on the previous view model's
                // LiveData.
                updateLiveDataRegistration(0, vmKioskBackgroundColorRes);

                // safeUnbox maps a null Integer to 0; a missing resource id leaves the colour at 0.
                int vmKioskBackgroundColorResValue = ViewDataBinding.safeUnbox(vmKioskBackgroundColorRes != null ? (Integer) vmKioskBackgroundColorRes.getValue() : null);
                // resolve the colour resource id against the root view's context
                vmKioskBackgroundColor = vmKioskBackgroundColorResValue != 0 ? ContextCompat.getColor(getRoot().getContext(), vmKioskBackgroundColorResValue) : 0;
            }
            // The title text comes from a plain getter with no observer, so it is refreshed only
            // when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {
                if (vm != null) {
                    // read vm.getKioskHeaderTitleText()
                    vmKioskHeaderTitleText = vm.getKioskHeaderTitleText();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData vmKioskHeaderText = null;
                if (vm != null) {
                    // read vm.getKioskHeaderText()
                    vmKioskHeaderText = vm.getKioskHeaderText();
                }
                updateLiveDataRegistration(1, vmKioskHeaderText);

                if (vmKioskHeaderText != null) {
                    vmKioskHeaderTextValue = (String) vmKioskHeaderText.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData vmIsConnected = null;
                if (vm != null) {
                    // read vm.isConnected()
                    vmIsConnected = vm.isConnected();
                }
                updateLiveDataRegistration(2, vmIsConnected);

                if (vmIsConnected != null) {
                    vmIsConnectedValue = (Boolean) vmIsConnected.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData vmErrorText = null;
                if (vm != null) {
                    // read vm.getErrorText()
                    vmErrorText = vm.getErrorText();
                }
                updateLiveDataRegistration(3, vmErrorText);

                if (vmErrorText != null) {
                    vmErrorTextValue = (String) vmErrorText.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // A zero colour gives a ColorDrawable with all ARGB bits zero, which is fully
            // transparent; this happens when the view model or its resource id is missing.
            this.mboundView0.setBackground(new ColorDrawable(vmKioskBackgroundColor));
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only when the 0x20 bit is set, so the listener is attached on the first pass
            // after construction and on later full invalidates, not on each value change.
            this.mboundView5.setOnClickListener(mCallback47);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // With no view model or no connected LiveData, goneUnless receives null.
            DataBindingAdaptersKt.goneUnless(this.rippleLisnr, vmIsConnectedValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // When there is no view model or no value, vmErrorTextValue is null and is passed on
            // as null.
            TextViewBindingAdapter.setText(this.textError, vmErrorTextValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.textKioskHeader, vmKioskHeaderTextValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Uses the value read under 0x30, so the title keeps its old text across changes that
            // only touch LiveData values.
            TextViewBindingAdapter.setText(this.textKioskHeaderTitle, vmKioskHeaderTitleText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.ixvano.host.features.kiosk.KioskLisnrViewModel vm = mVm;

        // mVm is read once into a local, so the null check and the call use the same view model
        // even if setVm runs in between.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            // With no view model, the click does nothing.
            vm.onHelpNoSmartToneClick();
        }
    }
}
