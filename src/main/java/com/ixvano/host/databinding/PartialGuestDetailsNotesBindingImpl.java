/*
 * Keeps the notes EditText and a GuestDetailsViewModel's notes in two-way sync and wires the
 * card's toggle click. On each binding pass vm.notes flows into the EditText. A text watcher calls
 * the inverse listener below, which writes typed text back into vm.notes. The view model's focus
 * callback is re-attached whenever the view model is replaced, and toggle clicks reach
 * editNotesButtonWasTapped through the click listener this class implements.
 */
package com.ixvano.host.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class PartialGuestDetailsNotesBindingImpl extends PartialGuestDetailsNotesBinding implements com.ixvano.host.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 marks a notes LiveData change, 0x2 a replaced view model and 0x4 a full
     * invalidation. The constructor's invalidateAll turns the initial all-ones value into 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    private final com.ixvano.host.shared.ui.ExpandableCardView mboundView0;
    /**
     * Routes the card's toggle clicks, tagged with source id 1, into _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback13;

    public PartialGuestDetailsNotesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PartialGuestDetailsNotesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            );
        this.editTextGuestDetailsNotes.setTag(null);
        this.mboundView0 = (com.ixvano.host.shared.ui.ExpandableCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the pass that installs it finds a listener.
        mCallback13 = new com.ixvano.host.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 11 is the id of the vm variable
        if (11 == variableId) {
            setVm((com.ixvano.host.features.guests.details.GuestDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(com.ixvano.host.features.guests.details.GuestDetailsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmNotes((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNotes(androidx.lifecycle.MutableLiveData<java.lang.String> VmNotes, int fieldId) {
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
        java.lang.String vmNotesValue = null;
        com.ixvano.host.features.guests.details.GuestDetailsViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.String> vmNotes = null;
        kotlin.jvm.functions.Function2 androidDatabindingExtensionsFocusChangeListenerUpdateGuestNotesVm = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // Only bits 0x2 and 0x4 reach this read. The focus callback depends on which view
                // model is set, not on the notes value, so notes edits skip it.
                if ((dirtyFlags & 0x6L) != 0) {

                    if (vm != null) {
                        // read vm::getUpdateGuestNotes
                        androidDatabindingExtensionsFocusChangeListenerUpdateGuestNotesVm = vm.getUpdateGuestNotes();
                    }
                }


                if (vm != null) {
                    // read vm.notes
                    vmNotes = vm.getNotes();
                }
                // Moves observation slot 0 to the current view model's notes LiveData, dropping it
                // when either is null.
                updateLiveDataRegistration(0, vmNotes);


                if (vmNotes != null) {
                    // read vm.notes.getValue()
                    vmNotesValue = vmNotes.getValue();
                }
        }
        // Any bit refreshes the text; a null view model or notes value sets null text.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextGuestDetailsNotes, vmNotesValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.ixvano.host.shared.databinding.DataBindingAdaptersKt.onFocusChanged(this.editTextGuestDetailsNotes, androidDatabindingExtensionsFocusChangeListenerUpdateGuestNotesVm);
        }
        // Only invalidateAll sets 0x4 here. So the watcher and toggle click are installed on the
        // pass after each invalidateAll call, including the constructor's.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextGuestDetailsNotes, null, null, null, editTextGuestDetailsNotesandroidTextAttrChanged);
            this.mboundView0.setOnToggleClick(mCallback13);
        }
    }
    /**
     * sourceId and the clicked view are ignored; a tap before any view model is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        com.ixvano.host.features.guests.details.GuestDetailsViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.editNotesButtonWasTapped();
        }
    }
    /**
     * This instance field is initialised before the constructor body runs, so it exists before the
     * first pass installs it. Its write to vm.notes triggers the LiveData observer. That sets bit
     * 0x1 and schedules a pass that pushes the same text back into the EditText.
     */
    private InverseBindingListener editTextGuestDetailsNotesandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmNotesValue
            //         is vm.notes.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextGuestDetailsNotes);
            // vm.notes != null
            boolean vmNotesJavaLangObjectNull = false;
            // vm.notes.setValue((java.lang.String) callbackArg_0)
            androidx.lifecycle.MutableLiveData<java.lang.String> vmNotes = null;
            // vm
            com.ixvano.host.features.guests.details.GuestDetailsViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmNotes = vm.getNotes();

                vmNotesJavaLangObjectNull = (vmNotes) != (null);
                if (vmNotesJavaLangObjectNull) {




                    // Skipped when the view model or its notes LiveData is null, so text typed
                    // before setVm stays only in the view.
                    vmNotes.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
}
