/*
 * Keeps the printer-selection screen in step with a SelectPrinterPreferenceViewModel. setVm stores
 * the model and marks it dirty, each observed LiveData sets its own bit when it changes, and
 * executeBindings reads and clears those bits so it pushes only the affected values into the
 * views. The loading flag drives the visibility of most views and one background colour, the
 * not-found flag shows two layouts, and two integer sources feed the progress bar's maximum and
 * position. Two click listeners route through _internalCallbackOnClick to view-model actions and
 * read the current model at click time. Every access to the dirty-flag word is guarded by
 * synchronized(this).
 */
package com.ixvano.host.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvano.host.R;
import com.ixvano.host.features.badgeprinting.SelectPrinterPreferenceViewModel;
import com.ixvano.host.generated.callback.OnClickListener;
import com.ixvano.host.shared.databinding.DataBindingAdaptersKt;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.databinding.ViewDataBinding;

/**
 * Implements OnClickListener.Listener so that the two listener objects built in the constructor
 * can call back into _internalCallbackOnClick with their source ids.
 */
public class FragmentSelectPrinterBindingImpl extends FragmentSelectPrinterBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null tables tell mapBindings that there are no included layouts and no views to be found
        // by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final FrameLayout mboundView0;
    private final LinearLayout mboundView1;
    private final AppCompatButton mboundView10;
    private final View mboundView2;
    private final View mboundView5;
    private final LinearLayout mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final LinearLayout mboundView9;
    // listeners
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback22;
    // Dirty flag
    private long mDirtyFlags = -1L;

    public FragmentSelectPrinterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve is the number of view slots mapBindings fills, indices 0 to 11, which the private
        // constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSelectPrinterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves four local LiveData slots, matching the registration ids 0 to 3 used in
        // executeBindings and switched on in onFieldChange. Indices 11, 4 and 3 become the base
        // class's support button, list and progress bar.
        super(bindingComponent, root, 4
            , (AppCompatButton) bindings[11]
            , (RecyclerView) bindings[4]
            , (ProgressBar) bindings[3]
            );
        this.buttonPrinterSearchSupport.setTag(null);
        this.listPreferenceItems.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (AppCompatButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new OnClickListener(this, 1);
        mCallback22 = new OnClickListener(this, 2);
        // Runs last, so the first executeBindings sees bit 0x20. That bit is in every mask, so the
        // first pass attaches the listeners and reads every source once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone is enough: every block in
                // executeBindings tests a mask that includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including a full-rebind or view-model bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted, the same id setVm reports through
        // notifyPropertyChanged. Any other id leaves state untouched and returns false.
        if (11 == variableId) {
            setVm((SelectPrinterPreferenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(SelectPrinterPreferenceViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in all four source masks, so a new model makes executeBindings re-read
            // and re-register every LiveData. The listeners are not reattached, because they read
            // mVm when clicked.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        // requestRebind schedules executeBindings rather than running it, so several setter calls
        // before the next pass collapse into one.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 progressMax, 1
        // hasNotFoundPrinters, 2 loading, 3 progress. Unknown slots return false and request no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmProgressMax((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeVmHasNotFoundPrinters((MediatorLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeVmLoading((MediatorLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeVmProgress((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmProgressMax(MutableLiveData<Integer> VmProgressMax, int fieldId) {
        // Only field id 0, the whole-value change of the LiveData, sets the bit and returns true
        // so the base class schedules a rebind; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasNotFoundPrinters(MediatorLiveData<Boolean> VmHasNotFoundPrinters, int fieldId) {
        // Sets bit 0x2, which only the 0x32 blocks test, so only the not-found layouts are
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(MediatorLiveData<Boolean> VmLoading, int fieldId) {
        // Bit 0x4 reaches the 0x34 blocks, which re-evaluate the visibility and background of
        // nearly every view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProgress(MutableLiveData<Integer> VmProgress, int fieldId) {
        // Bit 0x8 refreshes only the progress bar position, through the 0x38 blocks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a LiveData change that arrives
            // mid-pass sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean VmHasNotFoundPrintersGetValue = null;
        LiveData<Boolean> VmHasNotFoundPrinters = null;
        Integer VmProgressGetValue = null;
        Boolean VmLoadingGetValue = null;
        Integer VmProgressMaxGetValue = null;
        LiveData<Integer> VmProgressMax = null;
        LiveData<Boolean> VmLoading = null;
        SelectPrinterPreferenceViewModel vm = mVm;
        LiveData<Integer> VmProgress = null;
        int VmProgressGetValueUnbox = 0;
        int mboundView1BackgroundColor = 0;
        int VmProgressMaxGetValueUnboxAndroidxDatabindingViewDataBindingSafeUnboxVmProgressMaxGetValue = 0;
        boolean VmLoadingGetValueUnbox = false;
        // 0x31 means the progressMax bit, the view-model bit or a full rebind.
        if ((dirtyFlags & 0x31L) != 0) {



                if (vm != null) {
                    // read vm.progressMax
                    VmProgressMax = vm.getProgressMax();
                }
                // Called even when VmProgressMax is null, so that after a model swap slot 0
                // observes the current LiveData rather than the old one.
                updateLiveDataRegistration(0, VmProgressMax);


                // With no model or no value yet, safeUnbox turns null into 0 and the bar's maximum
                // becomes 0; a value of 100 passes through as 100.
                if (VmProgressMax != null) {
                    // read vm.progressMax.getValue()
                    VmProgressMaxGetValue = VmProgressMax.getValue();
                }


                // read ViewDataBinding.safeUnbox(vm.progressMax.getValue())
                VmProgressMaxGetValueUnboxAndroidxDatabindingViewDataBindingSafeUnboxVmProgressMaxGetValue = ViewDataBinding.safeUnbox(VmProgressMaxGetValue);
        }
        // 0x32 covers hasNotFoundPrinters, the model and a full rebind. The value stays boxed
        // because goneUnless receives the Boolean itself.
        if ((dirtyFlags & 0x32L) != 0) {



                if (vm != null) {
                    // read vm.hasNotFoundPrinters
                    VmHasNotFoundPrinters = vm.getHasNotFoundPrinters();
                }
                updateLiveDataRegistration(1, VmHasNotFoundPrinters);


                if (VmHasNotFoundPrinters != null) {
                    // read vm.hasNotFoundPrinters.getValue()
                    VmHasNotFoundPrintersGetValue = VmHasNotFoundPrinters.getValue();
                }
        }
        // 0x34 covers loading, the model and a full rebind. The unboxed flag picks the background,
        // and the boxed flag goes to the visibility adapters.
        if ((dirtyFlags & 0x34L) != 0) {



                if (vm != null) {
                    // read vm.loading
                    VmLoading = vm.getLoading();
                }
                updateLiveDataRegistration(2, VmLoading);


                // A null value, from having no model or an unset LiveData, unboxes to false, which
                // selects fog for mboundView1's background; true selects white.
                if (VmLoading != null) {
                    // read vm.loading.getValue()
                    VmLoadingGetValue = VmLoading.getValue();
                }


                // read ViewDataBinding.safeUnbox(vm.loading.getValue())
                VmLoadingGetValueUnbox = ViewDataBinding.safeUnbox(VmLoadingGetValue);
            if((dirtyFlags & 0x34L) != 0) {
                if(VmLoadingGetValueUnbox) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read ViewDataBinding.safeUnbox(vm.loading.getValue()) ? R.color.white : R.color.fog
                mboundView1BackgroundColor = ((VmLoadingGetValueUnbox) ? (getColorFromResource(mboundView1, R.color.white)) : (getColorFromResource(mboundView1, R.color.fog)));
        }
        // 0x38 covers progress, the model and a full rebind. A null value unboxes to 0, so the bar
        // is set to position 0.
        if ((dirtyFlags & 0x38L) != 0) {



                if (vm != null) {
                    // read vm.progress
                    VmProgress = vm.getProgress();
                }
                updateLiveDataRegistration(3, VmProgress);


                if (VmProgress != null) {
                    // read vm.progress.getValue()
                    VmProgressGetValue = VmProgress.getValue();
                }


                // read ViewDataBinding.safeUnbox(vm.progress.getValue())
                VmProgressGetValueUnbox = ViewDataBinding.safeUnbox(VmProgressGetValue);
        }
        // Only a full rebind attaches the listeners. In this class only invalidateAll sets 0x20,
        // and it runs once from the constructor.
        if ((dirtyFlags & 0x20L) != 0) {

            this.buttonPrinterSearchSupport.setOnClickListener(mCallback22);
            this.mboundView10.setOnClickListener(mCallback21);
        }
        // The same boxed loading flag feeds every adapter here. The progress bar alone uses
        // goneUnless, and the other views use goneWhen or hiddenWhen.
        if ((dirtyFlags & 0x34L) != 0) {

            DataBindingAdaptersKt.goneWhen(this.buttonPrinterSearchSupport, VmLoadingGetValue);
            DataBindingAdaptersKt.hiddenWhen(this.listPreferenceItems, VmLoadingGetValue);
            this.mboundView1.setBackground(new ColorDrawable(mboundView1BackgroundColor));
            DataBindingAdaptersKt.goneWhen(this.mboundView10, VmLoadingGetValue);
            DataBindingAdaptersKt.goneWhen(this.mboundView2, VmLoadingGetValue);
            DataBindingAdaptersKt.hiddenWhen(this.mboundView5, VmLoadingGetValue);
            DataBindingAdaptersKt.goneWhen(this.mboundView6, VmLoadingGetValue);
            DataBindingAdaptersKt.goneWhen(this.mboundView7, VmLoadingGetValue);
            DataBindingAdaptersKt.goneWhen(this.mboundView8, VmLoadingGetValue);
            DataBindingAdaptersKt.goneWhen(this.mboundView9, VmLoadingGetValue);
            DataBindingAdaptersKt.goneUnless(this.progress, VmLoadingGetValue);
        }
        // mboundView6 and mboundView9 also receive goneWhen in the loading block above. When both
        // bits are dirty, the loading call runs first and this goneUnless call runs after it.
        if ((dirtyFlags & 0x32L) != 0) {

            DataBindingAdaptersKt.goneUnless(this.mboundView6, VmHasNotFoundPrintersGetValue);
            DataBindingAdaptersKt.goneUnless(this.mboundView9, VmHasNotFoundPrintersGetValue);
        }
        // setMax runs before setProgress, so when both change in one pass the new position is
        // checked against the new maximum rather than clamped by the old one.
        if ((dirtyFlags & 0x31L) != 0) {

            this.progress.setMax(VmProgressMaxGetValueUnboxAndroidxDatabindingViewDataBindingSafeUnboxVmProgressMaxGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.progress.setProgress(VmProgressGetValueUnbox);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source id 1 comes from mCallback21 on mboundView10, and id 2 from mCallback22 on
        // buttonPrinterSearchSupport. A click while no model is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                SelectPrinterPreferenceViewModel vm = mVm;
                // vm.retryPrinterSearchSelected()
                if (vm != null) {
                    vm.retryPrinterSearchSelected();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                SelectPrinterPreferenceViewModel vm = mVm;
                // vm.splashSupportSelected()
                if (vm != null) {
                    vm.splashSupportSelected();
                }
                break;
            }
        }
    }
}
