/*
 * Concrete binding for the bottom_sheet layout. The constructor maps the three views, clears their
 * tags and creates two click callbacks, with source ids 1 and 2, that call back into this object.
 * It then requests a full rebind. The first binding pass attaches the callbacks to the two text
 * views. On a click, _internalCallbackOnClick reads the current vm and passes it the clicked view.
 * Because the listeners look up mVm on each click, a new vm takes effect without re-attaching
 * them.
 */
package com.ixvano.host.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvano.host.generated.callback.OnClickListener;
import com.ixvano.host.shared.bottomsheet.BottomDialogViewModelActions;

/**
 * Binds bottom_sheet. Slot 0 is the root LinearLayout, 1 textAccountInfo and 2 textLogout. The
 * dirty bits are 0x1 vm and 0x2 full rebind; the click listeners read mVm when they fire.
 */
public class BottomSheetBindingImpl extends BottomSheetBinding implements OnClickListener.Listener {

    /**
     * No included layouts or extra id'd views, so both tables stay null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public BottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the 3 bound views in the inflated root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers used during mapping, so the views carry no
        // leftover tag data.
        this.linearBottomSheet.setTag(null);
        this.textAccountInfo.setTag(null);
        this.textLogout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixvano.host.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ixvano.host.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, which is the one bit that makes executeBindings
                // attach the listeners.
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
        // Only variable id 11 is handled; any other id returns false.
        if (11 == variableId) {
            setVm((BottomDialogViewModelActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable BottomDialogViewModelActions Vm) {
        // Marks 0x1 and requests a rebind, but executeBindings acts only on 0x2, so a new vm
        // changes nothing in the views. Clicks pick it up through mVm.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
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
            // Taking and clearing the flags under the lock means a setter that runs mid-pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.textAccountInfo.setOnClickListener(mCallback1);
            this.textLogout.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases make the same call; the clicked view passed along is what lets the vm tell
        // the two items apart.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                BottomDialogViewModelActions vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                // With no vm set, the click is dropped silently.
                if (vmJavaLangObjectNull) {

                    vm.onBottomSheetItemClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                BottomDialogViewModelActions vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onBottomSheetItemClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
