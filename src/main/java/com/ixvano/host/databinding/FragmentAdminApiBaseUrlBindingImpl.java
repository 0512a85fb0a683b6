/*
 * Shows the view model's base API URL in a text view. The binding tracks three dirty bits: 0x1 for
 * the LiveData value, 0x2 for vm and 0x4 for a full refresh. setVm and LiveData change callbacks
 * set bits and request a rebind. executeBindings then re-reads baseApiUrl, observes it again and
 * writes its value to the text view. The two spinners are exposed for the caller but receive no
 * values here.
 */
package com.ixvano.host.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvano.host.R;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class FragmentAdminApiBaseUrlBindingImpl extends FragmentAdminApiBaseUrlBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The spinners carry no expressions and are found by id into slots 2 and 3. Slots 0 and 1
        // hold the tagged root and text view.
        sViewsWithIds.put(R.id.spinnerAdminRegion, 2);
        sViewsWithIds.put(R.id.spinnerAdminApiBaseUrl, 3);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public FragmentAdminApiBaseUrlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the root ScrollView, the text view and the two spinners.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAdminApiBaseUrlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is the observed baseApiUrl LiveData. Slot 3 becomes
        // spinnerAdminApiBaseUrl and slot 2 becomes spinnerAdminRegion, matching the id map.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is part of the 0x7 mask, so it forces the first full read and write.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted, and it must be an AdminViewModel or the cast fails.
        if (11 == variableId) {
            setVm((com.ixvano.host.admin.AdminViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.ixvano.host.admin.AdminViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch baseApiUrl from the new model and observe it
            // again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmBaseApiUrl((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBaseApiUrl(MutableLiveData<java.lang.String> VmBaseApiUrl, int fieldId) {
        // Only field id 0, which LiveData uses for a value change, marks the text as stale.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<java.lang.String> vmBaseApiUrl = null;
        java.lang.String vmBaseApiUrlGetValue = null;
        com.ixvano.host.admin.AdminViewModel vm = mVm;

        // 0x7 covers all three bits, so any change re-reads the URL. A null vm or LiveData leaves
        // the value null and drops the old observer.
        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.baseApiUrl
                    vmBaseApiUrl = vm.getBaseApiUrl();
                }
                updateLiveDataRegistration(0, vmBaseApiUrl);


                if (vmBaseApiUrl != null) {
                    // read vm.baseApiUrl.getValue()
                    vmBaseApiUrlGetValue = vmBaseApiUrl.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The text view shows the current LiveData value, or null when vm or the LiveData is
            // missing.
            TextViewBindingAdapter.setText(this.mboundView1, vmBaseApiUrlGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.baseApiUrl
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
