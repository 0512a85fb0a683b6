/*
 * Implements the scanner screen's binding. It watches three LiveData values on a ScannerViewModel
 * and uses them to update the try-again button, the scanner frame, the error layout and the error
 * text. Setters and change callbacks only OR bits into mDirtyFlags and request a rebind, and
 * executeBindings takes and clears those bits, rereading and reapplying only the values whose bits
 * are set. Clicks on the try-again button arrive through the implemented OnClickListener.Listener
 * callback and are passed to the view model.
 */
package com.ixvano.host.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.ixvano.host.features.scanner.ScannerViewModel;
import com.ixvano.host.generated.callback.OnClickListener;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

public class ContentScannerBindingImpl extends ContentScannerBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    @NonNull
    private final android.widget.LinearLayout errorStateLayout;

    @NonNull
    private final AppCompatTextView errorStateMessageText;
    @NonNull
    private final android.view.View.OnClickListener callback;

    /**
     * Bits: 0x1 shouldShowErrorState, 0x2 cameraDontAskAgain and 0x4 errorStateMessage (matching
     * local field ids 0 to 2), then 0x8 vm and 0x10 full rebind. It starts at -1L, but the
     * constructor's invalidateAll replaces that with 0x10.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // There are no included layouts and no id-only views, so mapBindings fills only the five
        // bound slots.
        sViewsWithIds = null;
    }

    public ContentScannerBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        // The 5 slots are rootFrame at 0, frameScanner at 1, errorStateLayout at 2,
        // errorStateMessageText at 3 and the try-again button at 4, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask in executeBindings, so it alone forces every view to be
            // rebound.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    private ContentScannerBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                      @NonNull View root, @NonNull Object[] bindings) {
        // 3 is the number of observable local fields, the ids 0 to 2 handled in onFieldChange.
        super(bindingComponent,
                root,
                3,
                (AppCompatButton) bindings[4],
                (FrameLayout) bindings[1]);
        this.buttonCameraPermissionsTryAgain.setTag(null);
        this.frameScanner.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.errorStateLayout = (android.widget.LinearLayout) bindings[2];
        this.errorStateLayout.setTag(null);
        this.errorStateMessageText = (AppCompatTextView) bindings[3];
        this.errorStateMessageText.setTag(null);
        setRootTag(root);
        // listeners
        callback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 11 is accepted, the same id that setVm sends through notifyPropertyChanged; any
        // other id returns false.
        if (11 == variableId) {
            setVm((ScannerViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable ScannerViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x8 is part of the 0x19, 0x1a and 0x1c masks, so a new vm rereads all three
            // LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slot numbers must match the updateLiveDataRegistration calls in executeBindings: 0 is
        // the error-state flag, 1 the camera flag and 2 the message.
        switch (localFieldId) {
            case 0:
                return onChangeVmShouldShowErrorState((LiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeVmCameraDontAskAgain((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeVmErrorStateMessage((LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmShouldShowErrorState(LiveData<java.lang.Boolean> VmShouldShowErrorState, int fieldId) {
        // Only fieldId 0 sets the bit and asks for a rebind; any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmCameraDontAskAgain(MutableLiveData<java.lang.Boolean> VmCameraDontAskAgain, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmErrorStateMessage(LiveData<java.lang.String> VmErrorStateMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock, so bits set during this pass survive for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmShouldShowErrorStateGet = null;
        com.ixvano.host.features.scanner.ScannerViewModel vm = mVm;
        LiveData<java.lang.Boolean> vmShouldShowErrorState = null;
        java.lang.String vmErrorStateMessageGet = null;
        java.lang.Boolean vmCameraDontAskAgainGet = null;
        MutableLiveData<java.lang.Boolean> vmCameraDontAskAgain = null;
        LiveData<java.lang.String> vmErrorStateMessage = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 means a full rebind, a new vm, or a shouldShowErrorState change. For example, a
            // message change alone (0x4) skips this block and leaves both visibility views as they
            // are.
            if ((dirtyFlags & 0x19L) != 0) {
                if (vm != null) {
                    vmShouldShowErrorState = vm.getShouldShowErrorState();
                }
                // Moves observer slot 0 to the current LiveData; a null vm or a null LiveData
                // clears the slot, and the value stays null.
                updateLiveDataRegistration(0, vmShouldShowErrorState);
                if (vmShouldShowErrorState != null) {
                    vmShouldShowErrorStateGet = vmShouldShowErrorState.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (vm != null) {
                    vmCameraDontAskAgain = vm.getCameraDontAskAgain();
                }
                updateLiveDataRegistration(1, vmCameraDontAskAgain);
                if (vmCameraDontAskAgain != null) {
                    vmCameraDontAskAgainGet = vmCameraDontAskAgain.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (vm != null) {
                    vmErrorStateMessage = vm.getErrorStateMessage();
                }
                updateLiveDataRegistration(2, vmErrorStateMessage);
                if (vmErrorStateMessage != null) {
                    vmErrorStateMessageGet = vmErrorStateMessage.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full rebind; the callback reads mVm when clicked, so it need not
            // change when vm does.
            this.buttonCameraPermissionsTryAgain.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Passes the raw Boolean, which is null when vm, the LiveData or its value is null,
            // because it is not unboxed here.
            com.ixvano.host.shared.databinding.DataBindingAdaptersKt.goneWhen(this.buttonCameraPermissionsTryAgain, vmCameraDontAskAgainGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The scanner frame and the error layout are both driven by the same
            // shouldShowErrorState value, through goneWhen and goneUnless respectively.
            com.ixvano.host.shared.databinding.DataBindingAdaptersKt.goneWhen(this.frameScanner, vmShouldShowErrorStateGet);
            com.ixvano.host.shared.databinding.DataBindingAdaptersKt.goneUnless(this.errorStateLayout, vmShouldShowErrorStateGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // A null message, from no vm or no value, is passed straight to setText.
            TextViewBindingAdapter.setText(this.errorStateMessageText, vmErrorStateMessageGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.ixvano.host.features.scanner.ScannerViewModel vm = mVm;
        if (vm != null) {
            vm.requestPermissionsAgain();
        }
    }

}
