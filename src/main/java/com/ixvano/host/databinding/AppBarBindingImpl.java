/*
 * Concrete binding for the app_bar layout. The constructor maps the two views, clears their tags
 * and requests a full rebind. Variables arrive through setVariable or the typed setters. Each
 * setter that matters sets a dirty bit and requests a rebind. executeBindings later takes and
 * clears the bits under the lock and pushes enableScrolling into the toolbar's binding adapter.
 * Only enableScrolling reaches a view.
 */
package com.ixvano.host.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvano.host.shared.viewmodels.StatefulBaseViewModel;

/**
 * Binds app_bar. Slot 0 is the AppBarLayout root and slot 1 the toolbar. vm is stored and read by
 * no expression. The dirty bits are 0x1 enableScrolling and 0x2 full rebind.
 */
public class AppBarBindingImpl extends AppBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AppBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the 2 bound views in root; there are no included layouts and no separately id'd
        // views to collect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AppBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit only; executeBindings tests
                // 0x3, so this still applies enableScrolling.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the setters use, so a change made on another
            // thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only these two ids are handled; for any other id this returns false, telling the caller
        // the layout has no such variable.
        if (11 == variableId) {
            setVm((StatefulBaseViewModel) variable);
        }
        else if (3 == variableId) {
            setEnableScrolling((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable StatefulBaseViewModel Vm) {
        // Only stores the value: no dirty bit is set and no rebind is requested, so changing vm
        // alone never redraws the bar.
        this.mVm = Vm;
    }
    public void setEnableScrolling(@Nullable java.lang.Boolean EnableScrolling) {
        this.mEnableScrolling = EnableScrolling;
        synchronized(this) {
            // Sets the enableScrolling bit under the lock before requesting the rebind, so the
            // pending pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a setter that runs during binding
            // sets a fresh bit, and that change gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean enableScrolling = mEnableScrolling;

        // Runs on either bit. For example, flags 0x1 after setEnableScrolling or 0x2 after
        // invalidateAll both give a nonzero result with 0x3.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.ixvano.host.shared.databinding.DataBindingAdaptersKt.setEnableScrolling(this.toolbar, enableScrolling);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enableScrolling
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
