/*
 * Binds the scanner activity layout to a ScannerViewModel and passes the model on to the included
 * content binding. setVm, invalidateAll and change callbacks from the content binding record work
 * as bits in mDirtyFlags under the object's lock, and the setters also request a rebind.
 * executeBindings snapshots and clears the bits and re-sends the model to the content binding when
 * the model bit or the full-invalidate bit is set. It always finishes by running the content
 * binding's pending work.
 */
package com.ixvano.host.databinding;

import android.view.View;

import com.ixvano.host.features.scanner.ScannerViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.ViewDataBinding;

public class ActivityScannerBindingImpl extends ActivityScannerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: content_scanner is included inside the view at slot 1, and its binding is
        // stored at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"content_scanner"},
            new int[] {2},
            new int[] {com.ixvano.host.R.layout.content_scanner});
        // appBar and toolbar are found by their ids and put into slots 3 and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixvano.host.R.id.appBar, 3);
        sViewsWithIds.put(com.ixvano.host.R.id.toolbar, 4);
    }
    // views
    private final android.widget.FrameLayout mboundView1;

    public ActivityScannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityScannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the CoordinatorLayout root, so rootLayout and the root view are the same
        // object. The 1 is the content binding, observed as local field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.ixvano.host.databinding.ContentScannerBinding) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        setContainedBinding(this.content);
        // The FrameLayout holding the include is kept only so its tag can be cleared.
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces all earlier bits. It still passes the 0x6 mask, so the vm is
                // re-sent on the next pass.
                mDirtyFlags = 0x4L;
        }
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work keeps this binding pending, because executeBindings finishes
        // by running the child.
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the vm variable
        if (11 == variableId) {
            setVm((ScannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(ScannerViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The content binding gets the same owner, so any LiveData in its expressions is observed
        // under that owner.
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContent((com.ixvano.host.databinding.ContentScannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(com.ixvano.host.databinding.ContentScannerBinding Content, int fieldId) {
        // Only field id 0 from the content binding marks bit 0x1. Other ids are ignored and return
        // false.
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
            // Clearing inside the lock means a setVm that runs during binding leaves its bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        ScannerViewModel vm = mVm;
        // If setVm runs after a content change, the flags are 0x3, and 0x3 & 0x6 is 0x2, so the
        // model is re-sent. With 0x1 alone the mask gives 0, and only the child's own bindings
        // run.
        if ((dirtyFlags & 0x6L) != 0) {
            this.content.setVm(vm);
        }
        executeBindingsOn(content);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): vm
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
