/*
 * Connects the events-list toolbar frame to its included content binding and forwards vm, the
 * lifecycle owner, invalidation and pending checks down to it. setVm marks a dirty bit and
 * requests a rebind. executeBindings then passes vm on when vm or a full rebind is dirty, and it
 * always runs the child's pending bindings in the same pass. A change reported by the child sets
 * its own bit, so a pass is scheduled even when vm is unchanged.
 */
package com.ixvano.host.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixvano.host.features.events.list.EventsListViewModel;

/**
 * Binds toolbar_events_list. Slot 0 is the root frameEventsListToolbar and slot 1 the included
 * toolbar_events_list_content, watched as local field 0. The dirty bits are 0x1 the included
 * binding, 0x2 vm and 0x4 full rebind.
 */
public class ToolbarEventsListBindingImpl extends ToolbarEventsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots in all. setIncludes(0, …) places the include inside the view in slot 0 and
        // puts its binding in slot 1, inflated from toolbar_events_list_content.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_events_list_content"},
            new int[] {1},
            new int[] {com.ixvano.host.R.layout.toolbar_events_list_content});
        sViewsWithIds = null;
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ToolbarEventsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ToolbarEventsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (com.ixvano.host.databinding.ToolbarEventsListContentBinding) bindings[1]
            );
        this.frameEventsListToolbar.setTag(null);
        // Makes the child a contained binding, so its rebind requests go through this binding and
        // its bindings run from this binding's pass.
        setContainedBinding(this.toolbarEventsListContent);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full rebind here also refreshes everything the child
        // binds.
        toolbarEventsListContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarEventsListContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is the id that setVm notifies with; any other id is refused with false.
        if (11 == variableId) {
            setVm((EventsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable EventsListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding hear that vm changed before the rebind is requested.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData in the child's expressions is observed with the same owner as
        // this binding's.
        toolbarEventsListContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarEventsListContent((com.ixvano.host.databinding.ToolbarEventsListContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarEventsListContent(com.ixvano.host.databinding.ToolbarEventsListContentBinding ToolbarEventsListContent, int fieldId) {
        // fieldId 0 is data binding's all-properties id, so only a whole-object change of the
        // child sets bit 0x1; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EventsListViewModel vm = mVm;

        // Mask 0x6 covers vm (0x2) and full rebind (0x4) but not 0x1. After setVm the flags are
        // 0x2 and the child is given vm, while a child-only change (0x1) skips setVm and only runs
        // the child.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.toolbarEventsListContent.setVm(vm);
        }
        executeBindingsOn(toolbarEventsListContent);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarEventsListContent
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
