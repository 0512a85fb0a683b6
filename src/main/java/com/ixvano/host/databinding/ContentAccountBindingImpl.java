/*
 * Implements the account screen's binding on top of ContentAccountBinding: it fills the text views
 * from an account view model and routes five taps back to it. The user and email MutableLiveData
 * are observed, and each change sets a bit in mDirtyFlags and schedules executeBindings, which
 * rewrites only the texts that depend on the changed value. The version info is read with a plain
 * method call, so it refreshes only when the view model is set or the whole layout is rebound.
 * Taps go through one OnClickListener.Listener, which uses the callback's source id to pick the
 * view-model method.
 */
package com.ixvano.host.databinding;

import android.util.SparseIntArray;

import com.ixvano.host.R;
import com.ixvano.host.generated.callback.OnClickListener;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

public class ContentAccountBindingImpl extends ContentAccountBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The avatar has no bound expression, so it is registered by id, and mapBindings puts it
        // in slot 8 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageAccountAvatar, 8);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Click callbacks by source id: 1 logout, 2 version info, 3 splash support, 4 share feedback,
     * 5 clear app cache. _internalCallbackOnClick dispatches on these ids.
     */
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback18;

    /**
     * Bits: 0x1 user changed, 0x2 email changed, 0x4 new view model, 0x8 full pass. All bits stay
     * set until the constructor's invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;



    public ContentAccountBindingImpl(DataBindingComponent bindingComponent, android.view.View root) {
        // Nine slots: 0 is the root layout, 1 to 7 are the bound text views and buttons, and 8 is
        // the avatar found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ContentAccountBindingImpl(DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // The 2 is the number of observed LiveData slots, matching registration index 0 for user
        // and 1 for email. The bindings slots passed here must line up with the constructor
        // parameters of ContentAccountBinding.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.buttonAccountClearAppCache.setTag(null);
        this.buttonAccountLogout.setTag(null);
        this.buttonShareFeedback.setTag(null);
        this.buttonSplashSupport.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textAccountEmail.setTag(null);
        this.textAccountName.setTag(null);
        this.textAccountVersionInfo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.ixvano.host.generated.callback.OnClickListener(this, 3);
        mCallback17 = new com.ixvano.host.generated.callback.OnClickListener(this, 4);
        mCallback14 = new com.ixvano.host.generated.callback.OnClickListener(this, 1);
        mCallback15 = new com.ixvano.host.generated.callback.OnClickListener(this, 2);
        mCallback18 = new com.ixvano.host.generated.callback.OnClickListener(this, 5);
        // Schedules the first pass, which both fills the texts and attaches all five click
        // callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside every mask used in executeBindings, so it alone forces every
                // text to refresh.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 11, the id that setVm also sends through notifyPropertyChanged, is accepted;
        // other ids return false.
        if (11 == variableId) {
            setVm((com.ixvano.host.features.user.account.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(com.ixvano.host.features.user.account.AccountViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 makes the next pass reread the version info, user and email from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from executeBindings: 0 is vm.getUser() and 1 is vm.email.
        switch (localFieldId) {
            case 0 : {
                return onChangeVmUser((androidx.lifecycle.MutableLiveData<com.ixvano.host.models.auth.AuthUser>) object, fieldId);
            }
            case 1 : {
                return onChangeVmEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeVmUser(androidx.lifecycle.MutableLiveData<com.ixvano.host.models.auth.AuthUser> VmUser, int fieldId) {
        switch (fieldId) {
            // A LiveData change arrives as fieldId 0; only that case marks the user dirty and
            // returns true to request a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmEmail(androidx.lifecycle.MutableLiveData<java.lang.String> VmEmail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
            // Copy and clear under the lock, so changes during this pass set fresh bits and cause
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local Fields
        // vm
        com.ixvano.host.features.user.account.AccountViewModel Vm = mVm;
        // vm.email
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEmail = null;
        // vm.email.getValue()
        java.lang.String vmEmailGetValue = null;
        // vm.getVersionInfo()
        java.lang.String vmGetVersionInfo = null;
        // vm.getUser().getFullName()
        java.lang.String vmUserFullName = null;
        // vm.getUser()
        androidx.lifecycle.MutableLiveData<com.ixvano.host.models.auth.AuthUser> vmUser = null;
        // vm.getUser().getValue()
        com.ixvano.host.models.auth.AuthUser vmUserValue = null;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        if ((dirtyFlags & 0xfL) != 0) {


                // 0xc means vm or full pass. The version info has no observer, so a later change
                // to what getVersionInfo returns is not shown until one of these bits is set
                // again.
                if ((dirtyFlags & 0xcL) != 0) {
                        // read vm != null
                        vmJavaLangObjectNull = (Vm) != (null);
                    if (vmJavaLangObjectNull) {


                            // read vm.getVersionInfo()
                            vmGetVersionInfo = Vm.getVersionInfo();
                    }
                }
                // 0xd means user, vm or full pass. A new user value gives flags 0x1: 0x1 & 0xd is
                // 1, so the name is reread, while 0x1 & 0xe and 0x1 & 0xc are 0, so email and
                // version stay as they are.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (Vm != null) {
                            // read vm.getUser()
                            vmUser = Vm.getUser();
                        }
                        // Runs even with a null vmUser, so an observer left on a replaced model's
                        // LiveData is removed.
                        updateLiveDataRegistration(0, vmUser);
                        if (vmUser != null) {
                            // read vm.getUser().getValue()
                            vmUserValue = vmUser.getValue();
                        }


                        // A missing view model, LiveData or user leaves the name null, and the
                        // text view then shows empty text.
                        if (vmUserValue != null) {
                            // read vm.getUser().getFullName()
                            vmUserFullName = vmUserValue.getFullName();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        if (Vm != null) {
                            // read vm.email
                            vmEmail = Vm.getEmail();
                        }
                        updateLiveDataRegistration(1, vmEmail);
                        if (vmEmail != null) {
                            // read vm.email.getValue()
                            vmEmailGetValue = vmEmail.getValue();
                        }
                }
        }
        // Click listeners are attached only on the full pass, not on each data change.
        if ((dirtyFlags & 0x8L) != 0) {

                this.buttonAccountClearAppCache.setOnClickListener(mCallback18);
                this.buttonAccountLogout.setOnClickListener(mCallback14);
                this.buttonShareFeedback.setOnClickListener(mCallback17);
                this.buttonSplashSupport.setOnClickListener(mCallback16);
                this.textAccountVersionInfo.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                TextViewBindingAdapter.setText(this.textAccountEmail, vmEmailGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                TextViewBindingAdapter.setText(this.textAccountName, vmUserFullName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                TextViewBindingAdapter.setText(this.textAccountVersionInfo, vmGetVersionInfo);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case has the same shape: read mVm and call its method only when it is non-null, so
        // taps before a model is set are ignored.
        switch(sourceId) {
            case 3: {
                // vm
                com.ixvano.host.features.user.account.AccountViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.splashSupportSelected();
                }
                break;
            }
            case 4: {
                // vm
                com.ixvano.host.features.user.account.AccountViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onShareFeedbackClick();
                }
                break;
            }
            case 1: {
                // vm
                com.ixvano.host.features.user.account.AccountViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onLogoutClick();
                }
                break;
            }
            case 2: {
                // vm
                com.ixvano.host.features.user.account.AccountViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // The version-info text is the tap target here, and each tap goes to
                    // incrementAdminTapCount.
                    vm.incrementAdminTapCount();
                }
                break;
            }
            case 5: {
                // vm
                com.ixvano.host.features.user.account.AccountViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onClearAppCacheClick();
                }
                break;
            }
        }
    }
}
