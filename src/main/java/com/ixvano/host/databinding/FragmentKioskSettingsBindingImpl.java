/*
 * Implements the kiosk settings binding by forwarding its three variables to the included content
 * binding. Each setter stores its value, sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags and passes down only the variables whose bits
 * (or the invalidate-all bit) are set, then runs content's own bindings. No view of its own is
 * written, and the only observed field is the content binding.
 */
package com.ixvano.host.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.ixvano.host.R;
import com.ixvano.host.features.eventnav.EventNavViewModel;
import com.ixvano.host.features.kiosk.KioskSettingsFragment;
import com.ixvano.host.features.kiosk.KioskViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.ViewDataBinding;

public class FragmentKioskSettingsBindingImpl extends FragmentKioskSettingsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root frame at 0, the frame at 1 that hosts the included content layout,
        // and that layout's binding at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, 
            new String[] {"content_kiosk_settings"},
            new int[] {2},
            new int[] {R.layout.content_kiosk_settings});
        // No views are mapped by id alone.
        sViewsWithIds = null;
    }
    // views
    private final FrameLayout mboundView0;
    private final FrameLayout mboundView1;

    public FragmentKioskSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentKioskSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the content binding at id 0.
        super(bindingComponent, root, 1
            , (ContentKioskSettingsBinding) bindings[2]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.content);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask executeBindings tests, so a full pass pushes all three
                // variables to content.
                mDirtyFlags = 0x10L;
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
        // Ids 11, 4 and 10 select vm, evm and vc, the same ids each setter passes to
        // notifyPropertyChanged.
        if (11 == variableId) {
            setVm((KioskViewModel) variable);
        }
        else if (4 == variableId) {
            setEvm((EventNavViewModel) variable);
        }
        else if (10 == variableId) {
            setVc((KioskSettingsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(KioskViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // vm, evm and vc own bits 0x2, 0x4 and 0x8; for example setEvm sets 0x4, so the next
            // pass runs only the 0x14 block and calls content.setEvm alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setEvm(EventNavViewModel Evm) {
        this.mEvm = Evm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setVc(KioskSettingsFragment Vc) {
        this.mVc = Vc;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded so the included binding observes with the same
        // lifecycle.
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContent((ContentKioskSettingsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(ContentKioskSettingsBinding Content, int fieldId) {
        // Only a whole-object change of the content binding sets bit 0x1 and reports that a rebind
        // is needed.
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
        // Flags are copied and cleared together under the lock, so a setter running during this
        // pass sets a new bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read into locals once, so each content setter gets the value current
        // at the start of the pass.
        KioskViewModel vm = mVm;
        EventNavViewModel evm = mEvm;
        KioskSettingsFragment vc = mVc;

        if ((dirtyFlags & 0x12L) != 0) {
                    content.setVm(vm);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                    content.setEvm(evm);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                    content.setVc(vc);
        }
        // executeBindingsOn runs on every pass, so content applies the setters just made as well
        // as any changes of its own.
        executeBindingsOn(content);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): vm
        flag 2 (0x4L): evm
        flag 3 (0x8L): vc
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
