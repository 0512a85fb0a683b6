/*
 * Finds the web login layout's views by id and hands them to the base binding. No bound
 * expressions are written here, so the single dirty flag only records whether a bind pass is
 * pending. invalidateAll sets that flag and asks for a rebind, hasPendingBindings reports it, and
 * executeBindings just clears it.
 */
package com.ixvano.host.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityWebLoginBindingImpl extends ActivityWebLoginBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no includes, the five id-only views take slots 1 to 5. Slot 0 is the root
        // LinearLayout, so mapBindings gets six slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixvano.host.R.id.urlTextView, 1);
        sViewsWithIds.put(com.ixvano.host.R.id.regionButton, 2);
        sViewsWithIds.put(com.ixvano.host.R.id.loginWebView, 3);
        sViewsWithIds.put(com.ixvano.host.R.id.progressLinearLayout, 4);
        sViewsWithIds.put(com.ixvano.host.R.id.progressBar, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityWebLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWebLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields because nothing here is observed, so onFieldChange has no
        // case to handle.
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[3]
            , (com.ixvano.host.customViews.SplashProgressBar) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping. The root is kept only in this private field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves flag 0x1 set, so hasPendingBindings stays true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since no view depends on a variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
