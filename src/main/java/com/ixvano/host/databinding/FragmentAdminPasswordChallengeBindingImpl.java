/*
 * Binds the admin password challenge screen: the EditText's text follows vm.challenge and typing
 * writes back into it, while tapping the image button calls submitPassword on the vc activity.
 * Dirty bits record what changed: 0x1 the challenge LiveData, 0x2 the view model, 0x4 the activity
 * and 0x8 a full refresh. executeBindings reads the challenge only when 0x1, 0x2 or 0x8 is set. It
 * installs the click listener and text watcher only on a full refresh, which the constructor
 * requests.
 */
package com.ixvano.host.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvano.host.R;
import com.ixvano.host.admin.AdminActivity;
import com.ixvano.host.admin.AdminViewModel;
import com.ixvano.host.generated.callback.OnClickListener;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

public class FragmentAdminPasswordChallengeBindingImpl extends FragmentAdminPasswordChallengeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The splash logo is bound to no expression, so mapBindings finds it by its id and stores
        // it at index 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageSplashLogo, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private InverseBindingListener textAdminPasswordChallengeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after each edit through the watcher installed in executeBindings and copies the
            // text into vm.challenge; with no view model or LiveData the edit is not stored. The
            // LiveData change then schedules a rebind, and setText leaves the field alone when its
            // text already matches.
            String vmChallengeValue = TextViewBindingAdapter.getTextString(textAdminPasswordChallenge);
            AdminViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<String> vmChallenge = vm.getChallenge();
                if (vmChallenge != null) {
                    vmChallenge.setValue(vmChallengeValue);
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public FragmentAdminPasswordChallengeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bound views: 0 is the root RelativeLayout, 1 the EditText, 2 the button and 3 the
        // logo; the super call below picks them by these positions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAdminPasswordChallengeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single LiveData slot, used for vm.challenge.
        super(bindingComponent, root, 1
            , (ImageButton) bindings[2]
            , (ImageView) bindings[3]
            , (EditText) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used; the logo was found by id and
        // keeps its tag.
        this.buttonAdminPasswordChallenge.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textAdminPasswordChallenge.setTag(null);
        setRootTag(root);
        // Its clicks arrive at _internalCallbackOnClick below with source id 1; executeBindings
        // attaches it to the button.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit, which is part of the 0xb mask and the only bit that
                // installs the listeners.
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
        // Ids 11 and 10 are the vm and vc variables; any other id changes nothing and returns
        // false.
        boolean variableSet = true;
        // 11: vm, 10: vc
        if (11 == variableId) {
            setVm((AdminViewModel) variable);
        }
        else if (10 == variableId) {
            setVc((AdminActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable AdminViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 is in the 0xb mask, so a new view model rereads challenge and moves the slot 0
            // observer to its LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setVc(@Nullable AdminActivity Vc) {
        this.mVc = Vc;
        synchronized(this) {
            // 0x4 is in neither mask, so the pass it triggers updates no view; the click callback
            // reads mVc when a click happens instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot. A change there sets 0x1, and the true result makes the base
        // class schedule a rebind; fieldId 0 is the id a LiveData change carries.
        switch (localFieldId) {
            case 0 :
                return onChangeVmChallenge((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmChallenge(MutableLiveData<String> VmChallenge, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a change during this pass sets fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdminViewModel vm = mVm;
        String vmChallengeValue = null;
        // 0xb is 0x8, 0x2 and 0x1: a full refresh, a new view model or a changed challenge. For
        // example, after setVm dirtyFlags is 0x2, so this block and setText run while the listener
        // block is skipped.
        if ((dirtyFlags & 0xbL) != 0) {

                boolean vmJavaLangObjectNull = false;
                // vm.challenge.getValue()
                String vmChallengeValue1 = null;
                // vm.challenge
                MutableLiveData<String> vmChallenge = null;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmChallenge = vm.getChallenge();
                }
                // A null here, when vm is null, unregisters the old LiveData, so an old view model
                // no longer drives the text.
                updateLiveDataRegistration(0, vmChallenge);


                if (vmChallenge != null) {
                    vmChallengeValue1 = vmChallenge.getValue();
                }
                vmChallengeValue = vmChallengeValue1;
        }
        // Installed only on a full refresh. The click callback and the inverse listener read mVc
        // or mVm when they fire, so they need no reinstalling after setVc or setVm.
        if ((dirtyFlags & 0x8L) != 0) {

            this.buttonAdminPasswordChallenge.setOnClickListener(mCallback1);
            // installs the text watcher that feeds the inverse binding
            TextViewBindingAdapter.setTextWatcher(this.textAdminPasswordChallenge, null, null, null, textAdminPasswordChallengeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null value clears the field; when the text already matches, the adapter leaves it
            // untouched.
            TextViewBindingAdapter.setText(this.textAdminPasswordChallenge, vmChallengeValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is not checked because mCallback1 is the only callback. A click before setVc,
        // or after setVc(null), does nothing.
        AdminActivity vc = mVc;
        boolean vcJavaLangObjectNull = false;



        vcJavaLangObjectNull = (vc) != (null);
        if (vcJavaLangObjectNull) {


            vc.submitPassword();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
