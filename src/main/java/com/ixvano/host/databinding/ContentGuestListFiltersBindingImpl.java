/*
 * Concrete binding for the guest list filters layout: it locates the root linear layout, the radio
 * group and the recycler view, stores the view model and tracks a dirty mask. No view reads the
 * view model in this class, so executeBindings only clears the mask, and setVm only stores the
 * reference without scheduling a rebind.
 */
package com.ixvano.host.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ixvano.host.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContentGuestListFiltersBindingImpl extends ContentGuestListFiltersBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // sViewsWithIds maps view ids to slots in the array that mapBindings fills: the radio
        // group goes to slot 1, the recycler view to slot 2, and the root takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radioGroupGuestListOrdering, 1);
        sViewsWithIds.put(R.id.listGuestListFilters, 2);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces the whole value
     * with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout mboundView0;

    public ContentGuestListFiltersBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 3 views, matching slots 0 to 2, which the private constructor then
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ContentGuestListFiltersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no LiveData or observable field is watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RadioGroup) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier pending bits are dropped and 0x2 alone
                // marks a full refresh.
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
        // Variable id 11 is the only one accepted; any other id returns false, telling the caller
        // the variable does not belong to this layout.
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
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
