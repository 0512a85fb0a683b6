/*
 * Concrete binding for fragment_preference_list that takes the root LinearLayout and the
 * RecyclerView from a two-slot array and keeps a dirty-flag long for scheduling rebinds. No view
 * in this layout reads vc, so setVc only stores the reference and executeBindings just clears the
 * flags. setVariable sends variable id 10 to setVc and reports false for any other id.
 */
package com.ixvano.host.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvano.host.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentPreferenceListBindingImpl extends FragmentPreferenceListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView's id maps to slot 1; slot 0 is the root, which is why mapBindings is
        // told there are 2 slots.
        sViewsWithIds.put(R.id.listPreferenceItems, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPreferenceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentPreferenceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing here is observed, so onFieldChange has no field to handle.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the flag tied to no variable, so hasPendingBindings is true until
                // the next executeBindings even if vc never changes.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A false result tells the caller that the id is not a variable of this layout.
        if (10 == variableId) {
            setVc((com.ixvano.host.preferences.PreferenceListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVc(@Nullable com.ixvano.host.preferences.PreferenceListFragment Vc) {
        // Marks no flag and requests no rebind, because no view depends on vc.
        this.mVc = Vc;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to apply, clearing the flags is the whole job, and hasPendingBindings
            // turns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vc
        flag 1 (0x2L): null
    flag mapping end*/
}
