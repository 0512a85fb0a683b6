/*
 * Binds the kiosk activity layout, which wraps an included content layout, to a
 * KioskLisnrViewModel and passes that model down to the included binding. Setters record what
 * changed as bits in mDirtyFlags under the object's lock and then ask for a rebind.
 * executeBindings later takes and clears those bits, pushes the model to the child when needed,
 * and runs the child's bindings in the same pass. Changes reported by the child set their own bit
 * through onFieldChange.
 */
package com.ixvano.host.databinding;

import android.view.View;

import com.ixvano.host.features.kiosk.KioskLisnrViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.ViewDataBinding;

public class ActivityKioskLisnrBindingImpl extends ActivityKioskLisnrBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: the content_kiosk_lisnr layout is included inside the view at slot
        // 1, and its binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, 
            new String[] {"content_kiosk_lisnr"},
            new int[] {2},
            new int[] {com.ixvano.host.R.layout.content_kiosk_lisnr});
        sViewsWithIds = null;
    }

    public ActivityKioskLisnrBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityKioskLisnrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which is the included content binding. Slot 2 is the
        // content binding, slot 1 is fragmentContainer and slot 0 is haulerView, the root.
        super(bindingComponent, root, 1
            , (com.ixvano.host.databinding.ContentKioskLisnrBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Registering the child lets its change notifications arrive in onFieldChange as local
        // field 0.
        setContainedBinding(this.content);
        this.fragmentContainer.setTag(null);
        this.haulerView.setTag(null);
        setRootTag(root);
        // Starting with the invalidateAll bit means the first executeBindings pushes the current
        // vm, even a null one, to the child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops other pending bits. 0x4 alone still passes the
                // 0x6 mask in executeBindings.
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
        // Pending work in the child counts as pending here, since executeBindings also runs the
        // child's bindings.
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
            setVm((KioskLisnrViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(KioskLisnrViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR keeps other pending bits, so flags already at 0x1 from a child change become 0x3.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The content binding gets the same owner, so any LiveData in its expressions is observed
        // under that owner as well.
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContent((com.ixvano.host.databinding.ContentKioskLisnrBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(com.ixvano.host.databinding.ContentKioskLisnrBinding ContentKioskLisnr, int fieldId) {
        // Field id 0 means the child binding as a whole changed, which marks bit 0x1 and returns
        // true. Any other id marks nothing.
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
            // Reading and clearing under the lock means a setter that runs during binding sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        KioskLisnrViewModel vm = mVm;
        // 0x6 covers the vm and invalidateAll bits. After setVm the flags are 0x2, so the model is
        // pushed. A child change alone leaves 0x1, which skips setVm but still reaches
        // executeBindingsOn.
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
