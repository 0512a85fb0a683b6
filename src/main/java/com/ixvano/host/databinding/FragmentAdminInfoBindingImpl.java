/*
 * Binds the fragment_admin_info layout to an AdminViewModel and an AdminInfoFragment. On a binding
 * pass, each of nine build-info strings from vm.getBuildInfo() is written into its own TextView. A
 * long click on any of those TextViews copies the matching string through vc.copyToClipboard.
 * Setters and invalidateAll record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears the bits and uses them to decide whether to rewrite
 * texts, attach listeners, or both. vc and vm are only read, never observed, so changes inside the
 * build info show only after setVm or invalidateAll.
 */
package com.ixvano.host.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAdminInfoBindingImpl extends FragmentAdminInfoBinding implements com.ixvano.host.generated.callback.OnLongClickListener.Listener {

    /**
     * There are no included layouts and no views gathered by id alone, so both lookup tables
     * passed to mapBindings are null.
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
    // listeners
    private final View.OnLongClickListener mCallback27;
    /**
     * There are nine long-click listeners, one per TextView. Each is built once in the constructor
     * and attached only on a full invalidate.
     */
    private final View.OnLongClickListener mCallback35;
    private final View.OnLongClickListener mCallback33;
    private final View.OnLongClickListener mCallback29;
    private final View.OnLongClickListener mCallback30;
    private final View.OnLongClickListener mCallback28;
    private final View.OnLongClickListener mCallback34;
    private final View.OnLongClickListener mCallback32;
    private final View.OnLongClickListener mCallback31;

    /**
     * mapBindings walks root and returns its 10 tagged views in an array. Slot 0 holds the
     * ScrollView and slots 1 to 9 hold the TextViews.
     */
    public FragmentAdminInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAdminInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields and hands the TextViews over in constructor order, which is
        // not slot order. For example, textAndroidVersion comes from bindings[2] and textPhoneInfo
        // from bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Each view's binding tag is cleared once mapBindings has used it to find the view.
        this.mboundView0.setTag(null);
        this.textAndroidVersion.setTag(null);
        this.textAppBuildNumber.setTag(null);
        this.textAppVersion.setTag(null);
        this.textBaseUrl.setTag(null);
        this.textBaseUrlLoaded.setTag(null);
        this.textBuildType.setTag(null);
        this.textLocale.setTag(null);
        this.textPhoneInfo.setTag(null);
        this.textRegion.setTag(null);
        // Stores this binding on the root view so a later lookup from that view finds the same
        // instance.
        setRootTag(root);
        // listeners
        mCallback27 = new com.ixvano.host.generated.callback.OnLongClickListener(this, 1);
        // Each listener's id equals its TextView's slot in the bindings array, and
        // _internalCallbackOnLongClick switches on that id. For example, mCallback27 has id 1 and
        // goes on textPhoneInfo, and mCallback35 has id 9 and goes on textBaseUrlLoaded.
        mCallback35 = new com.ixvano.host.generated.callback.OnLongClickListener(this, 9);
        mCallback33 = new com.ixvano.host.generated.callback.OnLongClickListener(this, 7);
        mCallback29 = new com.ixvano.host.generated.callback.OnLongClickListener(this, 3);
        mCallback30 = new com.ixvano.host.generated.callback.OnLongClickListener(this, 4);
        mCallback28 = new com.ixvano.host.generated.callback.OnLongClickListener(this, 2);
        mCallback34 = new com.ixvano.host.generated.callback.OnLongClickListener(this, 8);
        mCallback32 = new com.ixvano.host.generated.callback.OnLongClickListener(this, 6);
        mCallback31 = new com.ixvano.host.generated.callback.OnLongClickListener(this, 5);
        // Schedules the first binding pass. mDirtyFlags starts with every bit set, but
        // invalidateAll replaces it with 0x4, so that pass writes texts and attaches listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. executeBindings tests it alone to attach
                // listeners, and through mask 0x6 to write texts. Assigning rather than OR-ing
                // discards pending 0x1 and 0x2 bits, and 0x4 already covers their work.
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls in a row are handled by a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 10 and 11 are the variable ids used with notifyPropertyChanged below, for vc and vm.
        // Any other id changes nothing and returns false, so the caller can tell this layout has
        // no such variable.
        boolean variableSet = true;
        // vc
        if (10 == variableId) {
            setVc((com.ixvano.host.admin.screens.AdminInfoFragment) variable);
        }
        // vm
        else if (11 == variableId) {
            setVm((com.ixvano.host.admin.AdminViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVc(@Nullable com.ixvano.host.admin.screens.AdminInfoFragment Vc) {
        // Bit 0x1 triggers a rebind, but executeBindings tests only masks 0x6 and 0x4, so a new vc
        // changes no view. It is read afresh at each long click.
        this.mVc = Vc;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.ixvano.host.admin.AdminViewModel Vm) {
        // Bit 0x2 falls inside mask 0x6 but not 0x4. With flags 0x2, 0x2 & 0x6 = 0x2, so all texts
        // are reread and rewritten. 0x2 & 0x4 = 0, so the listeners are left as they are.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A setter that runs during this pass then sets
            // fresh bits for the next pass instead of having them wiped afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm is read once into a local so the whole pass uses one view model even if setVm runs
        // meanwhile.
        com.ixvano.host.admin.AdminViewModel vm = mVm;
        java.lang.String vmBuildInfoVersionName = null;
        java.lang.String vmBuildInfoBuildType = null;
        java.lang.String vmBuildInfoAndroidVersionCombined = null;
        java.lang.String vmBuildInfoAndroidLocale = null;
        java.lang.String vmBuildInfoPhoneInfoCombined = null;
        java.lang.String vmBuildInfoVersionCode = null;
        java.lang.String vmBuildInfoBaseUrl = null;
        java.lang.String vmBuildInfoBaseUrlLoaded = null;
        java.lang.String vmBuildInfoRegion = null;
        com.ixvano.host.admin.AdminBuildInfo vmBuildInfo = null;

        // A new vm (0x2) or a full invalidate (0x4) rereads the build info. A null vm or null
        // buildInfo leaves every string null.
        if ((dirtyFlags & 0x6L) != 0) {



                    if (vm != null) {
                        // read vm.buildInfo
                        vmBuildInfo = vm.getBuildInfo();
                    }


                    if (vmBuildInfo != null) {
                        // read vm.buildInfo.buildType
                        vmBuildInfoBuildType = vmBuildInfo.getBuildType();
                        // read vm.buildInfo.versionName
                        vmBuildInfoVersionName = vmBuildInfo.getVersionName();
                        // read vm.buildInfo.androidVersionCombined
                        vmBuildInfoAndroidVersionCombined = vmBuildInfo.getAndroidVersionCombined();
                        // read vm.buildInfo.androidLocale
                        vmBuildInfoAndroidLocale = vmBuildInfo.getAndroidLocale();
                        // read vm.buildInfo.phoneInfoCombined
                        vmBuildInfoPhoneInfoCombined = vmBuildInfo.getPhoneInfoCombined();
                        // read vm.buildInfo.versionCode
                        vmBuildInfoVersionCode = vmBuildInfo.getVersionCode();
                        // read vm.buildInfo.baseUrl
                        vmBuildInfoBaseUrl = vmBuildInfo.getBaseUrl();
                        // read vm.buildInfo.baseUrlLoaded
                        vmBuildInfoBaseUrlLoaded = vmBuildInfo.getBaseUrlLoaded();
                        // read vm.buildInfo.region
                        vmBuildInfoRegion = vmBuildInfo.getRegion();
                    }
        }
        // Each TextView gets its own string. A null string blanks the view.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAndroidVersion, vmBuildInfoAndroidVersionCombined);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAppBuildNumber, vmBuildInfoVersionCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAppVersion, vmBuildInfoVersionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBaseUrl, vmBuildInfoBaseUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBaseUrlLoaded, vmBuildInfoBaseUrlLoaded);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBuildType, vmBuildInfoBuildType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLocale, vmBuildInfoAndroidLocale);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPhoneInfo, vmBuildInfoPhoneInfoCombined);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRegion, vmBuildInfoRegion);
        }
        // Listeners are attached only on a full invalidate, which the constructor guarantees once.
        // They are final, so later passes never need to reattach them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.textAndroidVersion.setOnLongClickListener(mCallback28);
            this.textAppBuildNumber.setOnLongClickListener(mCallback30);
            this.textAppVersion.setOnLongClickListener(mCallback29);
            this.textBaseUrl.setOnLongClickListener(mCallback34);
            this.textBaseUrlLoaded.setOnLongClickListener(mCallback35);
            this.textBuildType.setOnLongClickListener(mCallback32);
            this.textLocale.setOnLongClickListener(mCallback31);
            this.textPhoneInfo.setOnLongClickListener(mCallback27);
            this.textRegion.setOnLongClickListener(mCallback33);
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vc
        com.ixvano.host.admin.screens.AdminInfoFragment vc = mVc;
        // vc != null && vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.ixvano.host.admin.AdminViewModel vm = mVm;
        // vc.copyToClipboard(vmBuildInfo.versionName)
        boolean vcCopyToClipboardVmBuildInfoVersionName = false;
        // vm.buildInfo
        com.ixvano.host.admin.AdminBuildInfo vmBuildInfo = null;
        // vmBuildInfo.versionName
        java.lang.String vmBuildInfoVersionName = null;

        // sourceId selects the field: 1 phoneInfoCombined, 2 androidVersionCombined, 3
        // versionName, 4 versionCode, 5 androidLocale, 6 buildType, 7 region, 8 baseUrl, 9
        // baseUrlLoaded. The result is copyToClipboard's boolean, and Android treats true as the
        // long click being consumed.
        switch(sourceId) {
            case 1: {
                // vm.buildInfo != null
                boolean vmBuildInfoJavaLangObjectNull = false;
                boolean vcCopyToClipboardVmBuildInfoPhoneInfoCombined = false;
                // vm.buildInfo.phoneInfoCombined
                java.lang.String vmBuildInfoPhoneInfoCombined = null;


                // Both vc and vm must be non-null. Otherwise this case returns false without
                // calling anything, so the long click is not consumed.
                vmJavaLangObjectNull = ((vc) != (null)) && ((vm) != (null));
                if (vmJavaLangObjectNull) {


                    // vm.buildInfo
                    vmBuildInfo = vm.getBuildInfo();
                    // vm.buildInfo != null
                    vmBuildInfoJavaLangObjectNull = (vmBuildInfo) != (null);
                    if (vmBuildInfoJavaLangObjectNull) {

                        // vm.buildInfo.phoneInfoCombined
                        vmBuildInfoPhoneInfoCombined = vmBuildInfo.getPhoneInfoCombined();
                        // vc.copyToClipboard(vmBuildInfo.phoneInfoCombined)
                        vcCopyToClipboardVmBuildInfoPhoneInfoCombined = vc.copyToClipboard(vmBuildInfoPhoneInfoCombined);
                    }
                }
                // The value is false unless copyToClipboard ran, in which case it is whatever that
                // call returned.
                return vcCopyToClipboardVmBuildInfoPhoneInfoCombined;
            }
            // Long click on textAndroidVersion (id 2). Here the local vmBuildInfoPhoneInfoCombined
            // holds androidVersionCombined.
            case 2: {
                // vm.buildInfo != null
                boolean vmBuildInfoJavaLangObjectNull = false;
                boolean vcCopyToClipboardVmBuildInfoPhoneInfoCombined = false;
                // vm.buildInfo.androidVersionCombined
                java.lang.String vmBuildInfoPhoneInfoCombined = null;


                vmJavaLangObjectNull = ((vc) != (null)) && ((vm) != (null));
                if (vmJavaLangObjectNull) {


                    // vm.buildInfo
                    vmBuildInfo = vm.getBuildInfo();
                    // vm.buildInfo != null
                    vmBuildInfoJavaLangObjectNull = (vmBuildInfo) != (null);
                    if (vmBuildInfoJavaLangObjectNull) {

                        // vm.buildInfo.androidVersionCombined
                        vmBuildInfoPhoneInfoCombined = vmBuildInfo.getAndroidVersionCombined();
                        // vc.copyToClipboard(vmBuildInfo.androidVersionCombined)
                        vcCopyToClipboardVmBuildInfoPhoneInfoCombined = vc.copyToClipboard(vmBuildInfoPhoneInfoCombined);
                    }
                }
                return vcCopyToClipboardVmBuildInfoPhoneInfoCombined;
            }
            // Long click on textAppVersion (id 3). This case uses the method-level locals
            // vmBuildInfo and vmBuildInfoVersionName.
            case 3: {
                // vm.buildInfo != null
                boolean vmBuildInfoJavaLangObjectNull = false;


                vmJavaLangObjectNull = ((vc) != (null)) && ((vm) != (null));
                if (vmJavaLangObjectNull) {


                    // vm.buildInfo
                    vmBuildInfo = vm.getBuildInfo();


                    // vm.buildInfo != null
                    vmBuildInfoJavaLangObjectNull = (vmBuildInfo) != (null);
                    if (vmBuildInfoJavaLangObjectNull) {

                        // vm.buildInfo.versionName
                        vmBuildInfoVersionName = vmBuildInfo.getVersionName();
                        // vc.copyToClipboard(vmBuildInfo.versionName)
                        vcCopyToClipboardVmBuildInfoVersionName = vc.copyToClipboard(vmBuildInfoVersionName);
                    }
                }
                return vcCopyToClipboardVmBuildInfoVersionName;
            }
            // Long click on textAppBuildNumber (id 4), copying versionCode.
            case 4: {
                // vm.buildInfo != null
                boolean vmBuildInfoJavaLangObjectNull = false;
                boolean vcCopyToClipboardVmBuildInfoPhoneInfoCombined = false;
                // vm.buildInfo.versionCode
                java.lang.String vmBuildInfoPhoneInfoCombined = null;


                vmJavaLangObjectNull = ((vc) != (null)) && ((vm) != (null));
                if (vmJavaLangObjectNull) {


                    // vm.buildInfo
                    vmBuildInfo = vm.getBuildInfo();
                    // vm.buildInfo != null
                    vmBuildInfoJavaLangObjectNull = (vmBuildInfo) != (null);
                    if (vmBuildInfoJavaLangObjectNull) {

                        // vm.buildInfo.versionCode
                        vmBuildInfoPhoneInfoCombined = vmBuildInfo.getVersionCode();
                        // vc.copyToClipboard(vmBuildInfo.versionCode)
                        vcCopyToClipboardVmBuildInfoPhoneInfoCombined = vc.copyToClipboard(vmBuildInfoPhoneInfoCombined);
                    }
                }
                return vcCopyToClipboardVmBuildInfoPhoneInfoCombined;
            }
            // Long click on textLocale (id 5), copying androidLocale.
            case 5: {
                // vm.buildInfo != null
                boolean vmBuildInfoJavaLangObjectNull = false;
                boolean vcCopyToClipboardVmBuildInfoPhoneInfoCombined = false;
                // vm.buildInfo.androidLocale
                java.lang.String vmBuildInfoPhoneInfoCombined = null;


                vmJavaLangObjectNull = ((vc) != (null)) && ((vm) != (null));
                if (vmJavaLangObjectNull) {


                    // vm.buildInfo
                    vmBuildInfo = vm.getBuildInfo();
                    // vm.buildInfo != null
                    vmBuildInfoJavaLangObjectNull = (vmBuildInfo) != (null);
                    if (vmBuildInfoJavaLangObjectNull) {

                        // vm.buildInfo.androidLocale
                        vmBuildInfoPhoneInfoCombined = vmBuildInfo.getAndroidLocale();
                        // vc.copyToClipboard(vmBuildInfo.androidLocale)
                        vcCopyToClipboardVmBuildInfoPhoneInfoCombined = vc.copyToClipboard(vmBuildInfoPhoneInfoCombined);
                    }
                }
                return vcCopyToClipboardVmBuildInfoPhoneInfoCombined;
            }
            // Long click on textBuildType (id 6), copying buildType.
            case 6: {
                // vm.buildInfo != null
                boolean vmBuildInfoJavaLangObjectNull = false;
                boolean vcCopyToClipboardVmBuildInfoPhoneInfoCombined = false;
                // vm.buildInfo.buildType
                java.lang.String vmBuildInfoPhoneInfoCombined = null;


                vmJavaLangObjectNull = ((vc) != (null)) && ((vm) != (null));
                if (vmJavaLangObjectNull) {


                    // vm.buildInfo
                    vmBuildInfo = vm.getBuildInfo();
                    // vm.buildInfo != null
                    vmBuildInfoJavaLangObjectNull = (vmBuildInfo) != (null);
                    if (vmBuildInfoJavaLangObjectNull) {

                        // vm.buildInfo.buildType
                        vmBuildInfoPhoneInfoCombined = vmBuildInfo.getBuildType();
                        // vc.copyToClipboard(vmBuildInfo.buildType)
                        vcCopyToClipboardVmBuildInfoPhoneInfoCombined = vc.copyToClipboard(vmBuildInfoPhoneInfoCombined);
                    }
                }
                return vcCopyToClipboardVmBuildInfoPhoneInfoCombined;
            }
            // Long click on textRegion (id 7), copying region.
            case 7: {
                // vm.buildInfo != null
                boolean vmBuildInfoJavaLangObjectNull = false;
                boolean vcCopyToClipboardVmBuildInfoPhoneInfoCombined = false;
                // vm.buildInfo.region
                java.lang.String vmBuildInfoPhoneInfoCombined = null;


                vmJavaLangObjectNull = ((vc) != (null)) && ((vm) != (null));
                if (vmJavaLangObjectNull) {


                    // vm.buildInfo
                    vmBuildInfo = vm.getBuildInfo();
                    // vm.buildInfo != null
                    vmBuildInfoJavaLangObjectNull = (vmBuildInfo) != (null);
                    if (vmBuildInfoJavaLangObjectNull) {

                        // vm.buildInfo.region
                        vmBuildInfoPhoneInfoCombined = vmBuildInfo.getRegion();
                        // vc.copyToClipboard(vmBuildInfo.region)
                        vcCopyToClipboardVmBuildInfoPhoneInfoCombined = vc.copyToClipboard(vmBuildInfoPhoneInfoCombined);
                    }
                }
                return vcCopyToClipboardVmBuildInfoPhoneInfoCombined;
            }
            // Long click on textBaseUrl (id 8), copying baseUrl.
            case 8: {
                // vm.buildInfo != null
                boolean vmBuildInfoJavaLangObjectNull = false;
                boolean vcCopyToClipboardVmBuildInfoPhoneInfoCombined = false;
                // vm.buildInfo.baseUrl
                java.lang.String vmBuildInfoPhoneInfoCombined = null;


                vmJavaLangObjectNull = ((vc) != (null)) && ((vm) != (null));
                if (vmJavaLangObjectNull) {


                    // vm.buildInfo
                    vmBuildInfo = vm.getBuildInfo();
                    // vm.buildInfo != null
                    vmBuildInfoJavaLangObjectNull = (vmBuildInfo) != (null);
                    if (vmBuildInfoJavaLangObjectNull) {

                        // vm.buildInfo.baseUrl
                        vmBuildInfoPhoneInfoCombined = vmBuildInfo.getBaseUrl();
                        // vc.copyToClipboard(vmBuildInfo.baseUrl)
                        vcCopyToClipboardVmBuildInfoPhoneInfoCombined = vc.copyToClipboard(vmBuildInfoPhoneInfoCombined);
                    }
                }
                return vcCopyToClipboardVmBuildInfoPhoneInfoCombined;
            }
            // Long click on textBaseUrlLoaded (id 9), copying baseUrlLoaded.
            case 9: {
                // vm.buildInfo != null
                boolean vmBuildInfoJavaLangObjectNull = false;
                boolean vcCopyToClipboardVmBuildInfoPhoneInfoCombined = false;
                // vm.buildInfo.baseUrlLoaded
                java.lang.String vmBuildInfoPhoneInfoCombined = null;


                vmJavaLangObjectNull = ((vc) != (null)) && ((vm) != (null));
                if (vmJavaLangObjectNull) {


                    // vm.buildInfo
                    vmBuildInfo = vm.getBuildInfo();
                    // vm.buildInfo != null
                    vmBuildInfoJavaLangObjectNull = (vmBuildInfo) != (null);
                    if (vmBuildInfoJavaLangObjectNull) {

                        // vm.buildInfo.baseUrlLoaded
                        vmBuildInfoPhoneInfoCombined = vmBuildInfo.getBaseUrlLoaded();
                        // vc.copyToClipboard(vmBuildInfo.baseUrlLoaded)
                        vcCopyToClipboardVmBuildInfoPhoneInfoCombined = vc.copyToClipboard(vmBuildInfoPhoneInfoCombined);
                    }
                }
                return vcCopyToClipboardVmBuildInfoPhoneInfoCombined;
            }
            // Ids outside 1 to 9 leave the long click unconsumed.
            default: {
                return false;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
