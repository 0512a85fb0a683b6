/*
 * Concrete binding for fragment_quick_add that hands its vm and vc variables down to the included
 * content_quick_add binding and lets that child do the view work. Each setter records one dirty
 * bit and requests a rebind. executeBindings copies and clears the flags under the lock, forwards
 * only the variables whose bits are set, then runs the child. Invalidation, pending-binding checks
 * and the lifecycle owner are passed on to the child as well, so the parent and child act as one
 * binding.
 */
package com.ixvano.host.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvano.host.R;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.ViewDataBinding;

public class FragmentQuickAddBindingImpl extends FragmentQuickAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: slot 0 is the root RelativeLayout, and slot 1 gets the content_quick_add
        // binding, included under the view at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"content_quick_add"},
            new int[] {1},
            new int[] {R.layout.content_quick_add});
        sViewsWithIds = null;
    }

    public FragmentQuickAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentQuickAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, watches the child binding; onFieldChange turns its changes into
        // flag 0x1.
        super(bindingComponent, root, 1
            , (com.ixvano.host.databinding.ContentQuickAddBinding) bindings[1]
            , (RelativeLayout) bindings[0]
            );
        // Registers the included binding as a child, so its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.contentQuickAdd);

        this.layoutQuickAdd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to no variable, but both masks in executeBindings (0xa and 0xc)
                // contain it, so the first pass pushes vm and vc to the child even if neither
                // setter ran.
                mDirtyFlags = 0x8L;
        }
        // Also invalidates the child so it rebinds in the same round.
        contentQuickAdd.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the child counts as pending here too.
        if (contentQuickAdd.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setVm((com.ixvano.host.features.quickadd.QuickAddViewModel) variable);
        }
        else if (10 == variableId) {
            setVc((com.ixvano.host.features.quickadd.QuickAddFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ixvano.host.features.quickadd.QuickAddViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 marks vm; notifyPropertyChanged(11) reports the change to this binding's
            // observers before the rebind is requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setVc(@Nullable com.ixvano.host.features.quickadd.QuickAddFragment Vc) {
        this.mVc = Vc;
        synchronized(this) {
            // 0x4 marks vc, which matches variable id 10.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same lifecycle owner, so any LiveData it observes follows the same
        // lifecycle.
        contentQuickAdd.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentQuickAdd((com.ixvano.host.databinding.ContentQuickAddBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContentQuickAdd(ContentQuickAddBinding ContentQuickAdd, int fieldId) {
        // Only field id 0 counts as a change; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // True asks for a rebind, but 0x1 is in neither the 0xa nor the 0xc mask, so that pass
            // only re-runs the child.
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
        com.ixvano.host.features.quickadd.QuickAddViewModel vm = mVm;
        com.ixvano.host.features.quickadd.QuickAddFragment vc = mVc;
        // 0xa is vm (0x2) plus 0x8. For example, after setVm alone the flags are 0x2: 0x2 & 0xa is
        // nonzero, so vm is passed on, while 0x2 & 0xc is 0, so vc is skipped.
        if ((dirtyFlags & 0xaL) != 0) {

            this.contentQuickAdd.setVm(vm);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.contentQuickAdd.setVc(vc);
        }
        // Runs the child's pending bindings now, in this same pass.
        executeBindingsOn(contentQuickAdd);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentQuickAdd
        flag 1 (0x2L): vm
        flag 2 (0x4L): vc
        flag 3 (0x8L): null
    flag mapping end*/
}
