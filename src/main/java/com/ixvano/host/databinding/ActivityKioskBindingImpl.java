/*
 * Binds activity_kiosk. mapBindings finds two slots: the container at 0 and the included content
 * binding at 1. The only work in executeBindings is handing vm to that include and running its
 * pending bindings. setVm sets bit 0x2, a change reported by content sets 0x1, and invalidateAll
 * sets 0x4.
 */
package com.ixvano.host.databinding;

import android.view.View;

import com.ixvano.host.R;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.ViewDataBinding;

public class ActivityKioskBindingImpl extends ActivityKioskBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: the content_kiosk include sits inside slot 0, and its binding is stored in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"content_kiosk"},
            new int[] {1},
            new int[] {R.layout.content_kiosk});
        sViewsWithIds = null;
    }

    public ActivityKioskBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityKioskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, used for the included content binding.
        super(bindingComponent, root, 1
            , (com.ixvano.host.databinding.ContentKioskBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        setContainedBinding(this.content);
        this.fragmentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside the 0x6 mask, so the first pass hands vm to content. If setVm was
                // never called, content receives null.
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
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 11 is the vm variable id; any other id returns false.
        if (11 == variableId) {
            setVm((com.ixvano.host.features.kiosk.KioskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(com.ixvano.host.features.kiosk.KioskViewModel Vm) {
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
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContent((com.ixvano.host.databinding.ContentKioskBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(com.ixvano.host.databinding.ContentKioskBinding Content, int fieldId) {
        // Only fieldId 0 marks this binding dirty, and that bit makes hasPendingBindings return
        // true.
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
        com.ixvano.host.features.kiosk.KioskViewModel vm = mVm;

        // Example: after setVm the flags are 0x2, and 0x2 & 0x6 is nonzero, so content receives
        // vm. If only content reported a change, the flags are 0x1; 0x1 & 0x6 is zero, so only the
        // nested pass below runs.
        if ((dirtyFlags & 0x6L) != 0) {

                this.content.setVm(vm);
        }
        // Runs every time, so the include's own dirty state is flushed even when vm was not
        // pushed.
        ViewDataBinding.executeBindingsOn(content);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
