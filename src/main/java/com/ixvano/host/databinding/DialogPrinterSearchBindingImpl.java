/*
 * Keeps the printer search dialog in step with its view model through a 64-bit dirty-flag mask.
 * Setters and LiveData change callbacks set bits under the object lock and request a rebind.
 * executeBindings then takes and clears the mask and refreshes only the views whose bits are set.
 * The title, progress, progress maximum and progress visibility each come from a LiveData on vm
 * that is re-read and observed again whenever its bit or vm's bit is set. Clicks on cancel and
 * retry go through two numbered callbacks into _internalCallbackOnClick, which reads vc at click
 * time.
 */
package com.ixvano.host.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvano.host.R;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class DialogPrinterSearchBindingImpl extends DialogPrinterSearchBinding implements com.ixvano.host.generated.callback.OnClickListener.Listener {

    /**
     * sIncludes is null because the layout embeds no included layouts. sViewsWithIds maps the ids
     * of views that carry no expressions to binding slots 6 to 9.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearPrinterSearchHeader, 6);
        sViewsWithIds.put(R.id.listPrinterSearch, 7);
        sViewsWithIds.put(R.id.viewPrintSearchDivider, 8);
        sViewsWithIds.put(R.id.linearPrintSearchCTAs, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback37;
    /**
     * Both listeners forward to _internalCallbackOnClick with their own source id: 1 for cancel
     * (mCallback36) and 2 for retry (mCallback37).
     */
    private final android.view.View.OnClickListener mCallback36;

    public DialogPrinterSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 10 slots. Slots 0 to 5 are views tagged
        // for expressions, and slots 6 to 9 are the id-mapped views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogPrinterSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 4 matches the four LiveData fields observed as local ids 0 to 3. Each cast
        // picks the slot that holds that view, for example slot 4 for the cancel button.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            );
        // Clears the binding tags left on the expression views once they have been mapped. The
        // root instead gets its tag from setRootTag.
        this.buttonCancelPrintSearch.setTag(null);
        this.buttonRetryPrintSearch.setTag(null);
        this.cardPrinterSearchList.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressPrinterSearch.setTag(null);
        this.textPrinterSearchTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new com.ixvano.host.generated.callback.OnClickListener(this, 2);
        mCallback36 = new com.ixvano.host.generated.callback.OnClickListener(this, 1);
        // Schedules a first full pass, so every view is written before the binding is first shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 marks a full refresh. It is included in every mask in executeBindings,
                // so it alone re-reads all values and attaches the click listeners. Assigning
                // replaces the all-ones initial value of the field.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means at least one view still waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 10 (vc) and 11 (vm) are the only ones accepted. Any other id leaves the
        // binding unchanged and returns false.
        if (10 == variableId) {
            setVc((com.ixvano.host.features.kiosk.printing.LisnrPrinterSearchDialog) variable);
        }
        else if (11 == variableId) {
            setVm((com.ixvano.host.features.kiosk.printing.LisnrPrinterSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVc(@Nullable com.ixvano.host.features.kiosk.printing.LisnrPrinterSearchDialog Vc) {
        this.mVc = Vc;
        synchronized(this) {
            // Bit 0x10 appears in no mask in executeBindings, so changing vc alone updates no
            // view. The click handler simply reads the new mVc on the next click.
            mDirtyFlags |= 0x10L;
        }
        // Lets listeners on this binding know that property id 10 changed.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setVm(@Nullable com.ixvano.host.features.kiosk.printing.LisnrPrinterSearchViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is included in all four LiveData masks. A new vm therefore re-reads title,
            // progress, visibility and maximum, and moves each observer to the new LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the first argument of each updateLiveDataRegistration call.
        // Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmProgress((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmProgressVisible((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmProgressMax((MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(MutableLiveData<java.lang.String> VmTitle, int fieldId) {
        // LiveData changes arrive with field id 0. Any other id sets no bit and returns false, so
        // no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProgress(MutableLiveData<java.lang.Integer> VmProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProgressVisible(MutableLiveData<java.lang.Boolean> VmProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProgressMax(MutableLiveData<java.lang.Integer> VmProgressMax, int fieldId) {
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
        // Taking and clearing the mask under the lock keeps any change that arrives while views
        // are being updated. It goes into a fresh mask for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<java.lang.String> vmTitle = null;
        java.lang.String vmTitleGetValue = null;
        com.ixvano.host.features.kiosk.printing.LisnrPrinterSearchViewModel vm = mVm;
        int vmProgressGetValueInt0 = 0;
        int vmProgressMaxGetValueInt0 = 0;
        LiveData<java.lang.Integer> vmProgress = null;
        java.lang.Integer vmProgressMaxGetValue = null;
        LiveData<java.lang.Integer> vmProgressMax = null;
        java.lang.Integer vmProgressGetValue = null;
        LiveData<java.lang.Boolean> vmProgressVisible = null;
        java.lang.Boolean vmProgressVisibleGetValue = null;

        // 0x6f is every bit except vc's 0x10. None of the values read below depend on vc.
        if ((dirtyFlags & 0x6fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {

                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
                // Registering under local id 0 routes this LiveData's changes to onChangeVmTitle.
                // When vm is null, vmTitle stays null, and registering null drops the previous
                // observer.
                updateLiveDataRegistration(0, vmTitle);

                if (vmTitle != null) {
                    // read vm.title.getValue()
                    vmTitleGetValue = vmTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (vm != null) {
                    // read vm.progress
                    vmProgress = vm.getProgress();
                }
                updateLiveDataRegistration(1, vmProgress);

                if (vmProgress != null) {
                    // read vm.progress.getValue()
                    vmProgressGetValue = vmProgress.getValue();
                }
                // safeUnbox turns a null Integer into 0, so an unset progress writes 0 to the bar.
                vmProgressGetValueInt0 = ViewDataBinding.safeUnbox(vmProgressGetValue);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (vm != null) {
                    // read vm.progressVisible
                    vmProgressVisible = vm.getProgressVisible();
                }
                updateLiveDataRegistration(2, vmProgressVisible);

                if (vmProgressVisible != null) {
                    // read vm.progressVisible.getValue()
                    vmProgressVisibleGetValue = vmProgressVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (vm != null) {
                    // read vm.progressMax
                    vmProgressMax = vm.getProgressMax();
                }
                updateLiveDataRegistration(3, vmProgressMax);

                if (vmProgressMax != null) {
                    // read vm.progressMax.getValue()
                    vmProgressMaxGetValue = vmProgressMax.getValue();
                }
                vmProgressMaxGetValueInt0 = ViewDataBinding.safeUnbox(vmProgressMaxGetValue);
            }
        }
        // Listeners are attached only during a full refresh, since the callbacks never change
        // after construction.
        if ((dirtyFlags & 0x40L) != 0) {

            this.buttonCancelPrintSearch.setOnClickListener(mCallback36);
            this.buttonRetryPrintSearch.setOnClickListener(mCallback37);
        }
        // Both adapters receive the same Boolean, which may be null, under the same bit, so the
        // list card and the progress bar always change in the same pass.
        if ((dirtyFlags & 0x64L) != 0) {

            com.ixvano.host.shared.databinding.DataBindingAdaptersKt.goneWhen(this.cardPrinterSearchList, vmProgressVisibleGetValue);
            com.ixvano.host.shared.databinding.DataBindingAdaptersKt.goneUnless(this.progressPrinterSearch, vmProgressVisibleGetValue);
        }
        // The maximum is written before the progress because ProgressBar clamps progress to the
        // current maximum. For example, with a maximum of 50 and a new progress of 80 and new
        // maximum of 100 in one pass, setting progress first would leave it stuck at 50.
        if ((dirtyFlags & 0x68L) != 0) {

            this.progressPrinterSearch.setMax(vmProgressMaxGetValueInt0);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.progressPrinterSearch.setProgress(vmProgressGetValueInt0);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // A null title value, or a null vm, passes null through to the text adapter.
            TextViewBindingAdapter.setText(this.textPrinterSearchTitle, vmTitleGetValue);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vc
        com.ixvano.host.features.kiosk.printing.LisnrPrinterSearchDialog vc = mVc;
        // vc != null
        boolean vcJavaLangObjectNull = false;



        // If no controller has been set, the click is ignored.
        vcJavaLangObjectNull = (vc) != (null);
        if (vcJavaLangObjectNull) {



            // Source id 2 comes from mCallback37 on the retry button, and source id 1 from
            // mCallback36 on the cancel button.
            switch(sourceId) {
                case 2: {
                    vc.retryPrinterSearch();
                    break;
                }
                case 1: {
                    vc.cancelPrinterSearch();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.progress
        flag 2 (0x4L): vm.progressVisible
        flag 3 (0x8L): vm.progressMax
        flag 4 (0x10L): vc
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
