/*
 * Binds the quick-add activity layout, which includes an app bar layout, to a QuickAddViewModel
 * and forwards that model to the app bar's own binding. State changes are kept as bits in
 * mDirtyFlags, set under the object's lock by setVm, invalidateAll and the child's change
 * callback, and each setter requests a rebind. executeBindings takes and clears the bits and calls
 * appBar.setVm only when the model bit or the invalidateAll bit is set. It then runs the app bar's
 * pending bindings in the same pass.
 */
package com.ixvano.host.databinding;

import android.view.View;

import com.ixvano.host.features.quickadd.QuickAddViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.ViewDataBinding;

public class ActivityQuickAddBindingImpl extends ActivityQuickAddBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the app_bar layout is included inside the view at slot 1, and its binding
        // goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"app_bar"},
            new int[] {2},
            new int[] {com.ixvano.host.R.layout.app_bar});
        // The container view is located by its id and stored in slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixvano.host.R.id.container, 3);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public ActivityQuickAddBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityQuickAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root RelativeLayout, slot 1 the coordinator, slot 2 the app bar binding
        // and slot 3 the container. The 1 counts the app bar binding as the only observed local
        // field.
        super(bindingComponent, root, 1
            , (com.ixvano.host.databinding.AppBarBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            );
        setContainedBinding(this.appBar);
        this.coordinator.setTag(null);
        // The root is kept in a private field so its mapping tag can be cleared. It is not exposed
        // to callers.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting at 0x4 forces the first executeBindings to hand the current vm to the app bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so a full rebind also refreshes the app bar's own
        // expressions.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the vm variable
        if (11 == variableId) {
            setVm((QuickAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(QuickAddViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR keeps any bits already pending; for example, 0x1 from the app bar becomes 0x3.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the vm variable, id 11, changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.ixvano.host.databinding.AppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.ixvano.host.databinding.AppBarBinding AppBar, int fieldId) {
        // Only field id 0, a change to the whole child binding, counts as a change. Any other
        // field id returns false and marks nothing.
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
        QuickAddViewModel vm = mVm;
        // After invalidateAll the flags are 0x4, and 0x4 & 0x6 is non-zero, so the vm is pushed.
        // With only 0x1 set, the mask gives 0 and the app bar keeps its current vm.
        if ((dirtyFlags & 0x6L) != 0) {
            this.appBar.setVm(vm);
        }
        // Runs the app bar's bindings synchronously, so parent and child update in one pass.
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): vm
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
