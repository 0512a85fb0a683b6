/*
 * Binds the kiosk layout so that the loading spinner's visibility follows the view model's loading
 * LiveData. Both setVm and a change in that LiveData set a bit in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears the mask under the lock, re-reads vm.getLoading,
 * re-registers it in observer slot 0 and passes its value to goneUnless. The web view is only
 * located here and receives no bound values.
 */
package com.ixvano.host.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.ixvano.host.R;
import com.ixvano.host.features.kiosk.KioskViewModel;
import com.ixvano.host.shared.databinding.DataBindingAdaptersKt;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.databinding.ViewDataBinding;

public class ContentKioskBindingImpl extends ContentKioskBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the web view is found by id; the spinner in slot 1 and the root in slot 0 are found
        // through their binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.webviewKiosk, 2);
    }
    /**
     * Bits are 0x1 for a change in the loading LiveData, 0x2 for a replaced view model and 0x4 for
     * a full invalidate; all bits start set until the constructor's invalidateAll narrows them to
     * 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    private final FrameLayout mboundView0;

    public ContentKioskBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ContentKioskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the loading LiveData that executeBindings registers in
        // slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.loadingSpinner.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (11 == variableId) {
            setVm((com.ixvano.host.features.kiosk.KioskViewModel) variable);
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
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 11 and schedules executeBindings, which will read the new
        // view model's loading LiveData.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoading((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLoading(LiveData<Boolean> VmLoading, int fieldId) {
        // Only field id 0 marks the loading bit; returning true tells ViewDataBinding to schedule
        // a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Because the mask is copied and cleared under the lock, a change that arrives during the
        // rest of the method sets fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        KioskViewModel vm = mVm;
        Boolean vmLoadingValue = null;

        // The mask 0x7 covers all three bits, so any change re-reads loading; for example, setVm
        // alone gives 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {
                LiveData vmLoading = null;
                if (vm != null) {
                    // read vm.loading
                    vmLoading = vm.getLoading();
                }
                // Registering null when there is no view model or no LiveData drops the observer
                // left over from a previous view model.
                updateLiveDataRegistration(0, vmLoading);

                if (vmLoading != null) {
                    vmLoadingValue = (Boolean) vmLoading.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null view model, vmLoadingValue stays null, and that null is what goneUnless
            // receives.
            DataBindingAdaptersKt.goneUnless(this.loadingSpinner, vmLoadingValue);
        }
    }
}
