/*
 * Fills the admin home header's namespace and version texts from the view model's build info. The
 * list, header and name views are only exposed as fields. Nothing is observed (the local field
 * count is 0), so the texts change only when vm is set or everything is invalidated, not when the
 * build info changes inside the view model.
 */
package com.ixvano.host.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ixvano.host.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

public class FragmentAdminHomeBindingImpl extends FragmentAdminHomeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final android.widget.LinearLayout mboundView0;

    static {
        sIncludes = null;
        // These views have no binding expressions and are found by id. Indices 3 to 5 place them
        // after the tagged views 0 to 2 in the six-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeAdminInfoHeader, 3);
        sViewsWithIds.put(R.id.textAdminAppInfoName, 4);
        sViewsWithIds.put(R.id.listAdminHomeOptions, 5);
    }

    public FragmentAdminHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAdminHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor's order differs from the array order: list 5, header 3, name 4,
        // namespace 1, version 2.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textAdminAppInfoNamespace.setTag(null);
        this.textAdminAppInfoVersion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 satisfies the 0x3 mask, so the first pass fills both texts.
                mDirtyFlags = 0x2L;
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
            setVm((com.ixvano.host.admin.AdminViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(com.ixvano.host.admin.AdminViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 also satisfies the 0x3 mask, so setting a new view model refills both texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable fields are registered, so there is never a field change to
        // handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and clear under the lock, so a setVm call during binding is kept for the next
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String vmBuildInfoVersionInfo = null;
        com.ixvano.host.admin.AdminBuildInfo vmBuildInfo = null;
        java.lang.String vmBuildInfoNamespace1 = null;
        com.ixvano.host.admin.AdminViewModel vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {


                if (vm != null) {
                    // read vm.getBuildInfo()
                    vmBuildInfo = vm.getBuildInfo();
                }


                // A null view model or null build info leaves both strings null, so both text
                // views are cleared.
                if (vmBuildInfo != null) {
                    // read vm.getBuildInfo().getVersionInfo()
                    vmBuildInfoVersionInfo = vmBuildInfo.getVersionInfo();
                    // read vm.getBuildInfo().getNamespace()
                    vmBuildInfoNamespace1 = vmBuildInfo.getNamespace();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textAdminAppInfoNamespace, vmBuildInfoNamespace1);
            TextViewBindingAdapter.setText(this.textAdminAppInfoVersion, vmBuildInfoVersionInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
