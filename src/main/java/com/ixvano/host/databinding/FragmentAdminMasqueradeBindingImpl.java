/*
 * Binds the fragment_admin_masquerade layout to an AdminViewModel. It keeps an EditText and
 * vm.masqueradeTargetEmail, a MutableLiveData of String, in step both ways, and makes a Button
 * call vm.fetchMasqueradeToken(). executeBindings registers an observer on that LiveData as local
 * field 0. A new value reaches onFieldChange, sets dirty bit 0x1 and causes a rebind that writes
 * the text. In the other direction, a text watcher calls the inverse listener, which pushes typed
 * text into the LiveData. Dirty bits 0x1, 0x2 and 0x8 decide whether a pass rewrites the text,
 * reattaches listeners, or both.
 */
package com.ixvano.host.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAdminMasqueradeBindingImpl extends FragmentAdminMasqueradeBinding implements com.ixvano.host.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds all three views
     * through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    private final View.OnClickListener mCallback24;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.masqueradeTargetEmail.value
            //         is vm.masqueradeTargetEmail.setValue((java.lang.String) callbackArg_0)
            // vm
            com.ixvano.host.admin.AdminViewModel vm = mVm;
            // vm.masqueradeTargetEmail
            androidx.lifecycle.MutableLiveData<java.lang.String> vmMasqueradeTargetEmail = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.masqueradeTargetEmail != null
            boolean vmMasqueradeTargetEmailJavaLangObjectNull = false;

            // Runs after the user edits mboundView1. The current text is read as a String and
            // becomes the new LiveData value.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);


            // If vm or its masqueradeTargetEmail is null, the edit is dropped. The EditText keeps
            // the typed text, but the view model never sees it.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // vm.masqueradeTargetEmail
                vmMasqueradeTargetEmail = vm.getMasqueradeTargetEmail();
                // vm.masqueradeTargetEmail != null
                vmMasqueradeTargetEmailJavaLangObjectNull = (vmMasqueradeTargetEmail) != (null);
                if (vmMasqueradeTargetEmailJavaLangObjectNull) {




                    // setValue fires the observer registered in executeBindings, which sets 0x1
                    // and schedules a rebind. TextViewBindingAdapter.setText then finds the text
                    // already equal and leaves the EditText alone, which stops the round trip from
                    // repeating.
                    vmMasqueradeTargetEmail.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public FragmentAdminMasqueradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 views: the ScrollView at slot 0, the EditText at 1 and the Button
        // at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAdminMasqueradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field. Local field 0 is the masqueradeTargetEmail LiveData, which is
        // registered in executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new com.ixvano.host.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass with only bit 0x8 set, which both writes the text and attaches
        // the watcher and click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit. It lies in mask 0xb, so the text is written, and
                // tested alone it attaches the listeners.
                mDirtyFlags = 0x8L;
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
        // Ids 11 and 10 are the variable ids for vm and vc. Any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        // vm
        if (11 == variableId) {
            setVm((com.ixvano.host.admin.AdminViewModel) variable);
        }
        // vc
        else if (10 == variableId) {
            setVc((com.ixvano.host.admin.screens.AdminMasqueradeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVc(@Nullable com.ixvano.host.admin.screens.AdminMasqueradeFragment Vc) {
        // Stores vc only, with no dirty bit and no rebind. Neither executeBindings nor the click
        // handler reads it.
        this.mVc = Vc;
    }
    @Override
    public void setVm(@Nullable com.ixvano.host.admin.AdminViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is in mask 0xb, so the next pass fetches the new vm's LiveData, moves the
            // observer to it and writes its value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field. Any other id returns false and asks for no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMasqueradeTargetEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMasqueradeTargetEmail(androidx.lifecycle.MutableLiveData<java.lang.String> VmMasqueradeTargetEmail, int fieldId) {
        // any property change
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
        // Snapshot and clear under the lock so bits set by a concurrent setter or LiveData change
        // survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvano.host.admin.AdminViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMasqueradeTargetEmail = null;
        java.lang.String vmMasqueradeTargetEmailValue = null;

        // 0xb is 0x8 | 0x2 | 0x1, so a full invalidate, a new vm or a new LiveData value each
        // reread the value. For example, flags 0x1 gives 0x1 & 0xb = 0x1, so the text updates, and
        // 0x1 & 0x8 = 0, so the listeners are not set again.
        if ((dirtyFlags & 0xbL) != 0) {



                    if (vm != null) {
                        // read vm.masqueradeTargetEmail
                        vmMasqueradeTargetEmail = vm.getMasqueradeTargetEmail();
                    }
                    // Moves the slot-0 observer to the current LiveData and detaches it from any
                    // previous one. When vm is null, this passes null and only drops the old
                    // observation.
                    updateLiveDataRegistration(0, vmMasqueradeTargetEmail);


                    // A null LiveData or a null value leaves the text null, which blanks the
                    // EditText.
                    if (vmMasqueradeTargetEmail != null) {
                        // read vm.masqueradeTargetEmail.value
                        vmMasqueradeTargetEmailValue = vmMasqueradeTargetEmail.getValue();
                    }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmMasqueradeTargetEmailValue);
        }
        // Installed only on a full invalidate. Only the after-change hook is supplied, and it is
        // the inverse listener that copies text into vm.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback24);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.ixvano.host.admin.AdminViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // A click with no vm does nothing. The single click listener has id 1, so sourceId is not
        // consulted.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.fetchMasqueradeToken();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
