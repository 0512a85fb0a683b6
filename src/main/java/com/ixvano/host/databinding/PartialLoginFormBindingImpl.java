/*
 * Binds a login form's views to a LoginViewModel and pushes user actions back to it. Changes to
 * the view model or to any of its five observed LiveData values set bits in mDirtyFlags, and
 * executeBindings later takes and clears those bits and refreshes only the views those bits cover.
 * Edits in the email and password fields flow back into the view model's LiveData through inverse
 * binding listeners. The login button, the forgot-password text and the email field's enter action
 * are routed by source id into _internalCallbackOnClick or _internalCallbackInvoke, and each one
 * calls the view model only when one is set.
 */
package com.ixvano.host.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.ixvano.host.extensions.DataBindingExtensionsKt;
import com.ixvano.host.features.auth.LoginViewModel;
import com.ixvano.host.generated.callback.Function0;
import com.ixvano.host.generated.callback.OnClickListener;
import com.ixvano.host.shared.databinding.DataBindingAdaptersKt;
import com.ixvano.host.shared.livedata.NullableMediatorLiveData;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.Unit;

public class PartialLoginFormBindingImpl extends PartialLoginFormBinding implements OnClickListener.Listener, Function0.Listener  {

    /**
     * Both are null, so mapBindings collects the views by tag alone, with no included layouts and
     * no id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Source id 1; it is passed to onEditorEnterAction on the email field, and invoking it reaches
     * _internalCallbackInvoke.
     */
    private final kotlin.jvm.functions.Function0<kotlin.Unit> mCallback48;
    // inverse binding
    private InverseBindingListener textEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the field's current text into vm.email. If vm or its email LiveData is null,
            // the edit is dropped rather than stored.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(textEmail);
            // localize variables for thread safety
            LoginViewModel vm = mVm;

            if (vm != null) {
                MutableLiveData<String> vmEmail = vm.getEmail();
                if (vmEmail != null) {
                    vmEmail.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Mirrors the email listener for the password field, writing into vm.password.
     */
    private InverseBindingListener textPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(textPassword);
            // localize variables for thread safety
            LoginViewModel vm = mVm;

            if (vm != null) {
                MutableLiveData<String> vmPassword = vm.getPassword();
                if (vmPassword != null) {
                    vmPassword.setValue(callbackArg_0);
                }
            }
        }
    };
    // all bits set so the first executeBindings() binds everything
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ProgressBar mboundView1;
    @NonNull
    private final View.OnClickListener mCallback49;
    @NonNull
    private final View.OnClickListener mCallback50;

    /**
     * mapBindings fills an array of 7 views, indices 0 to 6, from the tagged root.
     */
    public PartialLoginFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PartialLoginFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData slots, matching local field ids 0 to 4 used by
        // updateLiveDataRegistration and onFieldChange. Indices 2 to 6 become the base class's
        // view fields.
        super(bindingComponent, root, 5
            , (AppCompatButton) bindings[4]
            , (AppCompatEditText) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (AppCompatEditText) bindings[3]
            );
        this.buttonLogin.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.textEmail.setTag(null);
        this.textError.setTag(null);
        this.textForgotPassword.setTag(null);
        // Every other mapped view has its tag cleared, but the password field is given a fixed
        // string tag instead.
        this.textPassword.setTag("heapIgnore");
        setRootTag(root);
        // listeners
        mCallback49 = new OnClickListener(this, 2);
        // Source ids 2 and 3 select the login and forgot-password cases in
        // _internalCallbackOnClick.
        mCallback50 = new OnClickListener(this, 3);
        mCallback48 = new Function0(this, 1);
        // This must come after the callbacks are built, because the first executeBindings attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with 0x40 alone. Every update mask below (0x61, 0x62,
                // 0x64, 0x68, 0x70) contains 0x40, so this one bit re-reads all values and also
                // reattaches the listeners.
                mDirtyFlags = 0x40L;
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
        // Variable id 11 is the view model, the same id passed to notifyPropertyChanged. Any other
        // id returns false and is ignored.
        if (11 == variableId) {
            setVm((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable LoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is in every update mask, so a new view model re-reads all five LiveData values
            // and moves their registrations.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Local field ids map to dirty bits: 0 enableLogin is 0x1, 1 error is 0x2, 2 password is 0x4,
     * 3 loading is 0x8, and 4 email is 0x10. Unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmEnableLogin((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeVmError((NullableMediatorLiveData<String>) object, fieldId);
            case 2 :
                return onChangeVmPassword((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeVmLoading((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeVmEmail((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEnableLogin(LiveData<Boolean> VmEnableLogin, int fieldId) {
        // Only fieldId 0 marks the value dirty; any other fieldId returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmError(NullableMediatorLiveData<String> VmError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(MutableLiveData<String> VmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(LiveData<Boolean> VmLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmail(MutableLiveData<String> VmEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them in one locked step, so a change flagged while this pass
        // runs survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmEmail = null;
        String vmError = null;
        boolean vmLoadingGetValueJavaLangBooleanBoxedFalseJavaLangBooleanBoxedFalse = false;
        MutableLiveData<String> vmEmail1 = null;
        boolean vmLoadingBox = false;
        Boolean vmLoadingGetValue = null;
        boolean vmLoadingGetValueJavaLangBooleanBoxedFalse = false;
        LiveData<Boolean> vmLoading = null;
        String vmPassword = null;
        NullableMediatorLiveData<String> vmError1 = null;
        boolean vmEnableLoginUnbox = false;
        LoginViewModel vm = mVm;
        Boolean vmEnableLogin = null;
        MutableLiveData<String> vmPassword1 = null;
        LiveData<Boolean> vmEnableLogin1 = null;

        // 0x7f is the union of all seven bits; 0x40 alone is handled separately further down.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {

                if (vm != null) {
                    // read vm.enableLogin
                    vmEnableLogin1 = vm.getEnableLogin();
                }
                // Runs even when vm is null, so slot 0 gets null and no longer observes the old
                // view model's LiveData.
                updateLiveDataRegistration(0, vmEnableLogin1);


                // A missing or null value becomes false through safeUnbox, leaving the login
                // button disabled.
                if (vmEnableLogin1 != null) {
                    // read vm.enableLogin.value
                    vmEnableLogin = vmEnableLogin1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.enableLogin.value)
                vmEnableLoginUnbox = ViewDataBinding.safeUnbox(vmEnableLogin);
            }
            if ((dirtyFlags & 0x62L) != 0) {


                if (vm != null) {
                    // read vm.error
                    vmError1 = vm.getError();
                }
                // Slot 1 tracks the error LiveData, and its raw String may stay null.
                updateLiveDataRegistration(1, vmError1);


                if (vmError1 != null) {
                    // read vm.error.value
                    vmError = vmError1.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                if (vm != null) {
                    // read vm.password
                    vmPassword1 = vm.getPassword();
                }
                updateLiveDataRegistration(2, vmPassword1);


                if (vmPassword1 != null) {
                    // read vm.password.value
                    vmPassword = vmPassword1.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                if (vm != null) {
                    // read vm.loading
                    vmLoading = vm.getLoading();
                }
                updateLiveDataRegistration(3, vmLoading);


                // For example, loading true gives vmLoadingBox false, so both text fields are
                // disabled. A null or false loading value gives true, so they are enabled.
                if (vmLoading != null) {
                    // read vm.loading.value
                    vmLoadingGetValue = vmLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loading.value)
                vmLoadingGetValueJavaLangBooleanBoxedFalse = ViewDataBinding.safeUnbox(vmLoadingGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.loading.value)
                vmLoadingGetValueJavaLangBooleanBoxedFalseJavaLangBooleanBoxedFalse = !vmLoadingGetValueJavaLangBooleanBoxedFalse;
                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(vm.loading.value))
                vmLoadingBox = ViewDataBinding.safeUnbox(vmLoadingGetValueJavaLangBooleanBoxedFalseJavaLangBooleanBoxedFalse);
            }
            if ((dirtyFlags & 0x70L) != 0) {


                if (vm != null) {
                    // read vm.email
                    vmEmail1 = vm.getEmail();
                }
                updateLiveDataRegistration(4, vmEmail1);


                if (vmEmail1 != null) {
                    // read vm.email.value
                    vmEmail = vmEmail1.getValue();
                }
            }
        }
        // Listeners are attached only when 0x40 is set, that is, after invalidateAll, and never on
        // ordinary value changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.buttonLogin.setOnClickListener(mCallback49);
            DataBindingExtensionsKt.onEditorEnterAction(this.textEmail, mCallback48);
            // The text watcher reports edits to the inverse listener, which writes them back into
            // the view model.
            TextViewBindingAdapter.setTextWatcher(this.textEmail, null, null, null, textEmailandroidTextAttrChanged);
            this.textForgotPassword.setOnClickListener(mCallback50);
            TextViewBindingAdapter.setTextWatcher(this.textPassword, null, null, null, textPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.buttonLogin.setEnabled(vmEnableLoginUnbox);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Receives the nullable Boolean as it is, not the unboxed value.
            DataBindingAdaptersKt.hiddenUnless(this.mboundView1, vmLoadingGetValue);
            this.textEmail.setEnabled(vmLoadingBox);
            this.textPassword.setEnabled(vmLoadingBox);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.textEmail, vmEmail);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.textError, vmError);
            // The same error string sets the text and decides whether the view is visible.
            DataBindingAdaptersKt.goneWhenBlank(this.textError, vmError);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // A change to vm.password, including one written by the inverse listener, is set back
            // into the field here.
            TextViewBindingAdapter.setText(this.textPassword, vmPassword);
        }
    }
    // callback impls
    @Override
    public final Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // vm
        LoginViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        // sourceId is ignored because the only Function0 callback here is id 1. A null vm makes the
        // action a no-op. The return value is always null.
        if (vmJavaLangObjectNull) {

            vm.login(false);
        }
        return null;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source id 3 calls forgotPasswordSelected and id 2 calls login(false). Any other id, or a
        // null vm, does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // vm
                LoginViewModel vm = mVm;
                // vm  != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.forgotPasswordSelected();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                LoginViewModel vm = mVm;
                // vm  != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.login(false);
                }
                break;
            }
        }
    }
}
