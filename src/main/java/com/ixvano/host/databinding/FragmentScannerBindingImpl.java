/*
 * Concrete binding for fragment_scanner that shows or hides its views from two LiveData booleans
 * on the ScannerViewModel. executeBindings reads vm.getCameraHasPermission and
 * vm.getCameraDontAskAgain and registers them as local fields 0 and 1, so changes return through
 * onFieldChange as dirty bits 0x1 and 0x2. It then applies goneUnless or goneWhen to the views
 * that each value governs. A click on the button in slot 5 returns through
 * _internalCallbackOnClick, which calls vm.requestPermissionsAgain when a view model is set.
 */
package com.ixvano.host.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.ViewDataBinding;

public class FragmentScannerBindingImpl extends FragmentScannerBinding implements com.ixvano.host.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views; the six slots that mapBindings fills are all
        // bound views of the layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.ixvano.host.shared.ui.OverlayWithHoleImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback46;

    public FragmentScannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentScannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one for each observed LiveData; slot 1 of the array is the CameraView,
        // and slots 0 and 2 to 5 are unpacked below.
        super(bindingComponent, root, 2
            , (de.markusfisch.android.cameraview.widget.CameraView) bindings[1]
            );
        this.cameraView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.ixvano.host.shared.ui.OverlayWithHoleImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback46 = new com.ixvano.host.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of 0xd, 0xe and 0xf, so this pass reads both LiveData values. It is
                // also the only bit that attaches the click listener, so the listener is set only
                // on a pass after invalidateAll.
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
        boolean variableSet = true;
        if (11 == variableId) {
            setVm((com.ixvano.host.features.scanner.ScannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ixvano.host.features.scanner.ScannerViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new vm re-reads and re-registers both LiveData
            // fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field ids match the indexes given to updateLiveDataRegistration: 0 for
                // cameraHasPermission and 1 for cameraDontAskAgain.
                return onChangeVmCameraHasPermission((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmCameraDontAskAgain((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCameraHasPermission(MutableLiveData<java.lang.Boolean> VmCameraHasPermission, int fieldId) {
        // Sets 0x1, which falls only in the 0xd branch (0x1 & 0xe is 0), so the next pass updates
        // only the views tied to cameraHasPermission.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCameraDontAskAgain(MutableLiveData<java.lang.Boolean> VmCameraDontAskAgain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 falls only in the 0xe branch (0x2 & 0xd is 0), so the camera-related
                    // views are not touched.
                    mDirtyFlags |= 0x2L;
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
        java.lang.Boolean vmCameraDontAskAgain = null;
        java.lang.Boolean vmCameraHasPermission = null;
        LiveData<java.lang.Boolean> vmCameraHasPermissionGetValue = null;
        LiveData<java.lang.Boolean> vmCameraDontAskAgainGetValue = null;
        com.ixvano.host.features.scanner.ScannerViewModel vm = mVm;

        // 0xf covers all four bits; when none is set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is cameraHasPermission (0x1) plus vm (0x4) plus 0x8.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.cameraHasPermission
                        vmCameraHasPermissionGetValue = vm.getCameraHasPermission();
                    }
                    // Runs even when the LiveData is null, so the registration at index 0 always
                    // follows whatever vm now returns.
                    updateLiveDataRegistration(0, vmCameraHasPermissionGetValue);


                    // A null vm or LiveData leaves vmCameraHasPermission null, and that null is
                    // what the adapters below receive.
                    if (vmCameraHasPermissionGetValue != null) {
                        // read vm.cameraHasPermission.getValue()
                        vmCameraHasPermission = vmCameraHasPermissionGetValue.getValue();
                    }
            }
            // 0xe is cameraDontAskAgain (0x2) plus vm (0x4) plus 0x8.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.cameraDontAskAgain
                        vmCameraDontAskAgainGetValue = vm.getCameraDontAskAgain();
                    }
                    updateLiveDataRegistration(1, vmCameraDontAskAgainGetValue);


                    if (vmCameraDontAskAgainGetValue != null) {
                        // read vm.cameraDontAskAgain.getValue()
                        vmCameraDontAskAgain = vmCameraDontAskAgainGetValue.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The CameraView and the overlay get goneUnless while the LinearLayout at slot 3 gets
            // goneWhen, so they take opposite sides of the same Boolean, nulls included.
            com.ixvano.host.shared.databinding.DataBindingAdaptersKt.goneUnless(this.cameraView, vmCameraHasPermission);
            com.ixvano.host.shared.databinding.DataBindingAdaptersKt.goneUnless(this.mboundView2, vmCameraHasPermission);
            com.ixvano.host.shared.databinding.DataBindingAdaptersKt.goneWhen(this.mboundView3, vmCameraHasPermission);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The TextView at slot 4 gets goneUnless and the button at slot 5 gets goneWhen, both
            // from cameraDontAskAgain.
            com.ixvano.host.shared.databinding.DataBindingAdaptersKt.goneUnless(this.mboundView4, vmCameraDontAskAgain);
            com.ixvano.host.shared.databinding.DataBindingAdaptersKt.goneWhen(this.mboundView5, vmCameraDontAskAgain);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // mCallback46 is final, so setting it once after invalidateAll is enough.
            this.mboundView5.setOnClickListener(mCallback46);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Reads mVm at click time, so the current view model is used; the call is skipped when
        // none is set.
        com.ixvano.host.features.scanner.ScannerViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;


        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.requestPermissionsAgain();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.cameraHasPermission
        flag 1 (0x2L): vm.cameraDontAskAgain
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
