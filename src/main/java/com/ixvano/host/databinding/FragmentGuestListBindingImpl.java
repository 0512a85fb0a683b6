/*
 * Binds a guest-list screen layout to a GuestListViewModel by holding its views and three included
 * sub-bindings, observing ten LiveData properties of the view model and writing their values into
 * the views. Each LiveData change, a new vm or invalidateAll sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock. It re-reads
 * only the properties whose bits (or the vm or invalidate-all bit) are set and writes the matching
 * views, then runs the included bindings. A tap on the quick-add button reaches
 * _internalCallbackOnClick through mCallback8, which calls the current view model.
 */
package com.ixvano.host.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixvano.host.R;
import com.ixvano.host.features.guests.list.GuestListViewModel;
import com.ixvano.host.generated.callback.OnClickListener;
import com.ixvano.host.shared.databinding.DataBindingAdaptersKt;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.MediatorLiveData;

public class FragmentGuestListBindingImpl extends FragmentGuestListBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout is split into 17 binding slots: indices 0 to 11 are views carrying binding
        // tags, 12 to 14 hold the bindings of included layouts, and 15 and 16 are views found only
        // by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Each entry ties a host view slot to an included layout's binding slot, for example the
        // view in slot 1 holds partial_guest_list_header, whose binding mapBindings stores in slot
        // 12.
        sIncludes.setIncludes(1, 
            new String[] {"partial_guest_list_header"},
            new int[] {12},
            new int[] {R.layout.partial_guest_list_header});
        sIncludes.setIncludes(4, 
            new String[] {"content_guest_list"},
            new int[] {13},
            new int[] {R.layout.content_guest_list});
        sIncludes.setIncludes(11, 
            new String[] {"partial_item_list_search"},
            new int[] {14},
            new int[] {R.layout.partial_item_list_search});
        // Views with an id but no binding expression get the last two slots, so mapBindings can
        // fill them by id lookup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeGuestListHeaderWrap, 15);
        sViewsWithIds.put(R.id.linearGuestListBottomPanel, 16);
    }
    // views
    private final PartialGuestListHeaderBinding mboundView1;
    /**
     * Progress bar whose max is the guest count and whose progress is the checked-in count, both
     * set in executeBindings.
     */
    private final ProgressBar mboundView10;
    /**
     * Layout whose visibility is taken directly from vm.getOfflineGuestCountVisibility().
     */
    private final LinearLayout mboundView7;
    private final PartialItemListSearchBinding mboundView11;
    /**
     * Text view that shows the search no-results message and whose visibility follows
     * vm.isEmpty().
     */
    private final TextView mboundView3;
    private final FrameLayout mboundView4;
    /**
     * Click listener for the quick-add button; it calls back into _internalCallbackOnClick with
     * source id 1.
     */
    private final View.OnClickListener mCallback8;

    public FragmentGuestListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root and fills a 17-element array with views and included
        // bindings at the slot indices set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentGuestListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observed local fields: the content sub-binding at id 0 and the
        // ten view-model LiveData objects at ids 1 to 10, matching the cases in onFieldChange.
        super(bindingComponent, root, 11
            , (FloatingActionButton) bindings[5]
            , (ContentGuestListBinding) bindings[13]
            , (FrameLayout) bindings[11]
            , (ImageView) bindings[9]
            , (FrameLayout) bindings[1]
            , (RelativeLayout) bindings[0]
            , (View) bindings[2]
            , (LinearLayout) bindings[16]
            , (RelativeLayout) bindings[15]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            );
        this.mDirtyFlags = -1L;
        // Bound views are located by their layout tags during mapBindings; each tag is cleared
        // once the view is held in a field.
        this.buttonLaunchQuickAdd.setTag(null);
        // Marks the included content binding as contained in this one, so it is rebound through
        // this binding's executeBindings.
        setContainedBinding(this.content);
        this.frameItemListSearchWrap.setTag(null);
        this.imageOfflineGuestSyncSpinner.setTag(null);
        this.layoutGuestCountWrap.setTag(null);
        this.layoutGuestList.setTag(null);
        this.layoutSeparator1.setTag(null);
        // Slot 12 holds the header binding included in the view at slot 1; unlike content it stays
        // private to this class.
        this.mboundView1 = (PartialGuestListHeaderBinding) bindings[12];
        this.setContainedBinding(this.mboundView1);
        this.mboundView10 = (ProgressBar) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (PartialItemListSearchBinding) bindings[14];
        this.setContainedBinding(this.mboundView11);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.textGuestCheckedInCount.setTag(null);
        this.textViewOfflineGuestSyncLabel.setTag(null);
        // Tags the root view with this binding so the view can be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 1);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit is set, but every mask tested in executeBindings
                // includes 0x1000, so this alone makes every property be re-read and every view be
                // written.
                mDirtyFlags = 0x1000L;
        }
        // The included bindings are invalidated as well, so each one rebinds fully when
        // executeBindingsOn next runs on it.
        mboundView1.invalidateAll();
        content.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first under the same lock the writers use, then each included
            // binding; pending work in any of them means the screen is not yet up to date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 11, the view model, is accepted; any other id returns false so the
        // caller knows the variable does not belong to this layout.
        if (11 == variableId) {
            setVm((GuestListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(GuestListViewModel Vm) {
        // Bit 0x800 appears in every LiveData mask in executeBindings, so a new view model makes
        // all ten properties be re-read and their observers move to the new LiveData objects.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed on to each included binding so their LiveData observers
        // follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, or 0 for the content
        // binding; each case sets that slot's dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeContent((ContentGuestListBinding) object, fieldId);
            case 1 :
                return onChangeVmIsEmpty((MediatorLiveData) object, fieldId);
            case 2 :
                return onChangeVmGuestCheckInCount((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeVmGuestCount((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeVmOfflineGuestCountColor((MediatorLiveData) object, fieldId);
            case 5 :
                return onChangeVmSearchText((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeVmOfflineGuests((MediatorLiveData) object, fieldId);
            case 7 :
                return onChangeVmCheckinProgressLabel((MediatorLiveData) object, fieldId);
            case 8 :
                return onChangeVmOfflineGuestSyncSpinnerColor((MediatorLiveData) object, fieldId);
            case 9 :
                return onChangeVmOfflineGuestCountVisibility((MediatorLiveData) object, fieldId);
            case 10 :
                return onChangeVmSearchIsOpen((MutableLiveData) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind follows.
        return false;
    }
    /**
     * Every handler below has the same shape: only a whole-value change (fieldId 0) sets its own
     * bit, for example isEmpty sets 0x2, and returns true so a rebind is scheduled; other field
     * ids are ignored.
     */
    private boolean onChangeContent(ContentGuestListBinding Content, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
            return false;
    }
    private boolean onChangeVmIsEmpty(MediatorLiveData<Boolean> VmIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
            return false;
    }
    private boolean onChangeVmGuestCheckInCount(MutableLiveData<Integer> VmGuestCheckInCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
            return false;
    }
    private boolean onChangeVmGuestCount(MutableLiveData<Integer> VmGuestCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
            return false;
    }
    private boolean onChangeVmOfflineGuestCountColor(MediatorLiveData<Integer> VmOfflineGuestCountColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
            return true;
        }
            return false;
    }
    private boolean onChangeVmSearchText(MutableLiveData<String> VmSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
            return true;
        }
            return false;
    }
    private boolean onChangeVmOfflineGuests(MediatorLiveData<String> VmOfflineGuests, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
            return true;
        }
            return false;
    }
    private boolean onChangeVmCheckinProgressLabel(MediatorLiveData<String> VmCheckinProgressLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
            return true;
        }
            return false;
    }
    private boolean onChangeVmOfflineGuestSyncSpinnerColor(MediatorLiveData<Integer> VmOfflineGuestSyncSpinnerColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
            return true;
        }
            return false;
    }
    private boolean onChangeVmOfflineGuestCountVisibility(MediatorLiveData<Integer> VmOfflineGuestCountVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
            return true;
        }
            return false;
    }
    /**
     * searchIsOpen sets 0x400, the bit that the search visibility block tests through mask 0x1c00.
     */
    private boolean onChangeVmSearchIsOpen(MutableLiveData<Boolean> VmSearchIsOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
            return true;
        }
            return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change arriving during the
        // rest of this pass sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when vm or a LiveData is null: 0 for numbers
        // and null for objects.
        int intVmGuestCheckInCountGetValue = 0;
        int intVmGuestCountGetValue = 0;
        String vmSearchTextGetValue = null;
        Boolean vmSearchIsOpenGetValue = null;
        String stringMboundView3AndroidStringGuestListSearchNoResults = null;
        int resolvedOfflineGuestSyncSpinnerColor = 0;
        // vm is read once so every block in this pass sees the same view model even if setVm runs
        // meanwhile.
        GuestListViewModel vm = mVm;
        int resolvedOfflineGuestCountColor = 0;
        String vmOfflineGuestsGetValue = null;
        Boolean vmIsEmptyGetValue = null;
        int vmOfflineGuestCountVisibilityGetValue = 0;
        String vmCheckinProgressLabelGetValue = null;

        // 0x1ffe covers bits 1 to 12, that is every LiveData bit plus the vm and invalidate-all
        // bits; when none of these is set, no view-model value is read.
        if ((dirtyFlags & 0x1ffeL) != 0) {


            // Each mask is the property's own bit ORed with 0x1800 (vm and invalidate-all); for
            // example a guestCount change sets only 0x8, so only the 0x1808 block runs and the
            // others keep their defaults.
            if ((dirtyFlags & 0x1802L) != 0) {
                    LiveData VmIsEmpty = null;
                    if (vm != null) {
                        // read vm.isEmpty()
                        VmIsEmpty = vm.isEmpty();
                    }
                    // Moves the observer in slot 1 onto this LiveData, or clears it when the
                    // LiveData is null, so later changes come back through onFieldChange case 1.
                    updateLiveDataRegistration(1, VmIsEmpty);


                    // With no LiveData the Boolean stays null and is passed to goneUnless as it
                    // is.
                    if (VmIsEmpty != null) {
                        // read vm.isEmpty().getValue()
                        vmIsEmptyGetValue = (Boolean) VmIsEmpty.getValue();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                    LiveData VmGuestCheckInCount = null;
                    Integer vmGuestCheckInCountGetValue = null;
                    if (vm != null) {
                        // read vm.getGuestCheckInCount()
                        VmGuestCheckInCount = vm.getGuestCheckInCount();
                    }
                    updateLiveDataRegistration(2, VmGuestCheckInCount);


                    // If the LiveData or its value is null, safeUnbox below yields 0, so the bar
                    // shows no check-ins.
                    if (VmGuestCheckInCount != null) {
                        // read vm.getGuestCheckInCount().getValue()
                        vmGuestCheckInCountGetValue = (Integer) VmGuestCheckInCount.getValue();
                    }


                    // read safeUnbox(vm.getGuestCheckInCount().getValue())
                    intVmGuestCheckInCountGetValue = ViewDataBinding.safeUnbox(vmGuestCheckInCountGetValue);
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                    LiveData VmGuestCount = null;
                    Integer vmGuestCountGetValue = null;
                    if (vm != null) {
                        // read vm.getGuestCount()
                        VmGuestCount = vm.getGuestCount();
                    }
                    updateLiveDataRegistration(3, VmGuestCount);


                    // A missing guest count likewise becomes 0 and is used as the progress bar's
                    // max.
                    if (VmGuestCount != null) {
                        // read vm.getGuestCount().getValue()
                        vmGuestCountGetValue = (Integer) VmGuestCount.getValue();
                    }


                    // read safeUnbox(vm.getGuestCount().getValue())
                    intVmGuestCountGetValue = ViewDataBinding.safeUnbox(vmGuestCountGetValue);
            }
            // The view model holds a color resource id here, which is turned into a color int
            // below.
            if ((dirtyFlags & 0x1810L) != 0) {
                    LiveData VmOfflineGuestCountColor = null;
                    Integer vmOfflineGuestCountColorGetValue = null;
                    if (vm != null) {
                        // read vm.getOfflineGuestCountColor()
                        VmOfflineGuestCountColor = vm.getOfflineGuestCountColor();
                    }
                    updateLiveDataRegistration(4, VmOfflineGuestCountColor);


                    // A null value unboxes to 0, and an id of 0 skips the resource lookup and
                    // gives color 0, which as a color int is fully transparent.
                    if (VmOfflineGuestCountColor != null) {
                        // read vm.getOfflineGuestCountColor().getValue()
                        vmOfflineGuestCountColorGetValue = (Integer) VmOfflineGuestCountColor.getValue();
                    }


                    // read safeUnbox(vm.getOfflineGuestCountColor().getValue())
                    int intVmOfflineGuestCountColorGetValue = ViewDataBinding.safeUnbox(vmOfflineGuestCountColorGetValue);


                    // resolve the color against the root view's context
                    resolvedOfflineGuestCountColor = intVmOfflineGuestCountColorGetValue != 0 ? ContextCompat.getColor(getRoot().getContext(), intVmOfflineGuestCountColorGetValue) : 0;
            }
            // The no-results message depends on the search text, so it is rebuilt whenever that
            // text changes.
            if ((dirtyFlags & 0x1820L) != 0) {
                    LiveData VmSearchText = null;
                    if (vm != null) {
                        // read vm.getSearchText()
                        VmSearchText = vm.getSearchText();
                    }
                    updateLiveDataRegistration(5, VmSearchText);


                    if (VmSearchText != null) {
                        // read vm.getSearchText().getValue()
                        vmSearchTextGetValue = (String) VmSearchText.getValue();
                    }


                    // The search text is passed as the format argument of the
                    // guest_list_search_no_results resource, resolved through the text view's own
                    // resources.
                    stringMboundView3AndroidStringGuestListSearchNoResults = mboundView3.getResources().getString(R.string.guest_list_search_no_results, vmSearchTextGetValue);
            }
            // The offline guests value is a String used directly as the offline label's text.
            if ((dirtyFlags & 0x1840L) != 0) {
                    LiveData VmOfflineGuests = null;
                    if (vm != null) {
                        // read vm.getOfflineGuests()
                        VmOfflineGuests = vm.getOfflineGuests();
                    }
                    updateLiveDataRegistration(6, VmOfflineGuests);


                    if (VmOfflineGuests != null) {
                        // read vm.getOfflineGuests().getValue()
                        vmOfflineGuestsGetValue = (String) VmOfflineGuests.getValue();
                    }
            }
            // The check-in progress label is a String shown in textGuestCheckedInCount.
            if ((dirtyFlags & 0x1880L) != 0) {
                    LiveData VmCheckinProgressLabel = null;
                    if (vm != null) {
                        // read vm.getCheckinProgressLabel()
                        VmCheckinProgressLabel = vm.getCheckinProgressLabel();
                    }
                    updateLiveDataRegistration(7, VmCheckinProgressLabel);


                    if (VmCheckinProgressLabel != null) {
                        // read vm.getCheckinProgressLabel().getValue()
                        vmCheckinProgressLabelGetValue = (String) VmCheckinProgressLabel.getValue();
                    }
            }
            // The spinner color follows the same resource-id-to-color steps as the offline count
            // color, including the 0 case.
            if ((dirtyFlags & 0x1900L) != 0) {
                    LiveData VmOfflineGuestSyncSpinnerColor = null;
                    Integer vmOfflineGuestSyncSpinnerColorGetValue = null;
                    if (vm != null) {
                        // read vm.getOfflineGuestSyncSpinnerColor()
                        VmOfflineGuestSyncSpinnerColor = vm.getOfflineGuestSyncSpinnerColor();
                    }
                    updateLiveDataRegistration(8, VmOfflineGuestSyncSpinnerColor);


                    if (VmOfflineGuestSyncSpinnerColor != null) {
                        // read vm.getOfflineGuestSyncSpinnerColor().getValue()
                        vmOfflineGuestSyncSpinnerColorGetValue = (Integer) VmOfflineGuestSyncSpinnerColor.getValue();
                    }


                    // read safeUnbox(vm.getOfflineGuestSyncSpinnerColor().getValue())
                    int intVmOfflineGuestSyncSpinnerColorGetValue = ViewDataBinding.safeUnbox(vmOfflineGuestSyncSpinnerColorGetValue);


                    // resolve the color against the root view's context
                    resolvedOfflineGuestSyncSpinnerColor = intVmOfflineGuestSyncSpinnerColorGetValue != 0 ? ContextCompat.getColor(getRoot().getContext(), intVmOfflineGuestSyncSpinnerColorGetValue) : 0;
            }
            // The value is used unchanged as a View visibility code; a null value unboxes to 0,
            // which is View.VISIBLE.
            if ((dirtyFlags & 0x1a00L) != 0) {
                    LiveData VmOfflineGuestCountVisibility = null;
                    Integer vmOfflineGuestCountVisibilityValue = null;
                    if (vm != null) {
                        // read vm.getOfflineGuestCountVisibility()
                        VmOfflineGuestCountVisibility = vm.getOfflineGuestCountVisibility();
                    }
                    updateLiveDataRegistration(9, VmOfflineGuestCountVisibility);


                    if (VmOfflineGuestCountVisibility != null) {
                        // read vm.getOfflineGuestCountVisibility().getValue()
                        vmOfflineGuestCountVisibilityValue = (Integer) VmOfflineGuestCountVisibility.getValue();
                    }


                    vmOfflineGuestCountVisibilityGetValue = ViewDataBinding.safeUnbox(vmOfflineGuestCountVisibilityValue);
            }
            // The search-open flag may stay null here, and it is passed on to the visibility
            // adapters as it is.
            if ((dirtyFlags & 0x1c00L) != 0) {
                    LiveData VmSearchIsOpen = null;
                    if (vm != null) {
                        // read vm.getSearchIsOpen()
                        VmSearchIsOpen = vm.getSearchIsOpen();
                    }
                    updateLiveDataRegistration(10, VmSearchIsOpen);


                    if (VmSearchIsOpen != null) {
                        // read vm.getSearchIsOpen().getValue()
                        vmSearchIsOpenGetValue = (Boolean) VmSearchIsOpen.getValue();
                    }
            }
        }
        // The click listener is attached only when the invalidate-all bit is set, as on the first
        // pass; the callback reads mVm at click time, so a later vm change needs no new listener.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.buttonLaunchQuickAdd.setOnClickListener(mCallback8);
        }
        // The included bindings receive the view model only when vm or invalidate-all is dirty;
        // the search binding takes it through setSvm.
        if ((dirtyFlags & 0x1800L) != 0) {
            this.content.setVm(vm);
            this.mboundView1.setVm(vm);
            this.mboundView11.setSvm(vm);
        }
        // The search frame goes to goneUnless and the count wrap and separator to goneWhen, each
        // with the same searchIsOpen value.
        if ((dirtyFlags & 0x1c00L) != 0) {
            DataBindingAdaptersKt.goneUnless(this.frameItemListSearchWrap, vmSearchIsOpenGetValue);
            DataBindingAdaptersKt.goneWhen(this.layoutGuestCountWrap, vmSearchIsOpenGetValue);
            DataBindingAdaptersKt.goneWhen(this.layoutSeparator1, vmSearchIsOpenGetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            // setBackgroundTintList is available from API 21, so on older builds the spinner's
            // tint is left as it is.
            if (getBuildSdkInt() >= 21) {
                this.imageOfflineGuestSyncSpinner.setBackgroundTintList(ColorStateList.valueOf(resolvedOfflineGuestSyncSpinnerColor));
            }
        }
        // Max is written before progress; ProgressBar clamps progress to its max, so on a full
        // pass with 40 of 50 checked in, setting the max of 50 first keeps the 40 from being cut
        // down to a previous max.
        if ((dirtyFlags & 0x1808L) != 0) {
            this.mboundView10.setMax(intVmGuestCountGetValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            this.mboundView10.setProgress(intVmGuestCheckInCountGetValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, stringMboundView3AndroidStringGuestListSearchNoResults);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // The no-results text is shown or hidden by isEmpty independently of its text, which
            // comes from the search text block.
            DataBindingAdaptersKt.goneUnless(this.mboundView3, vmIsEmptyGetValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            this.mboundView7.setVisibility(vmOfflineGuestCountVisibilityGetValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            TextViewBindingAdapter.setText(this.textGuestCheckedInCount, vmCheckinProgressLabelGetValue);
        }
        // The offline label takes its color and its text from two separate LiveData objects, each
        // written only when its own bit is dirty.
        if ((dirtyFlags & 0x1810L) != 0) {
            this.textViewOfflineGuestSyncLabel.setTextColor(resolvedOfflineGuestCountColor);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            TextViewBindingAdapter.setText(this.textViewOfflineGuestSyncLabel, vmOfflineGuestsGetValue);
        }
        // Included bindings run last, after the setVm calls above, so they bind against the
        // current view model in the same pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(content);
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // vm
        GuestListViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // mVm is read into a local once; a tap before any view model is set does nothing. sourceId
        // is not checked because mCallback8, with id 1, is the only callback created here.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.quickAddTapped();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): vm.isEmpty
        flag 2 (0x4L): vm.guestCheckInCount
        flag 3 (0x8L): vm.guestCount
        flag 4 (0x10L): vm.offlineGuestCountColor
        flag 5 (0x20L): vm.searchText
        flag 6 (0x40L): vm.offlineGuests
        flag 7 (0x80L): vm.checkinProgressLabel
        flag 8 (0x100L): vm.offlineGuestSyncSpinnerColor
        flag 9 (0x200L): vm.offlineGuestCountVisibility
        flag 10 (0x400L): vm.searchIsOpen
        flag 11 (0x800L): vm
        flag 12 (0x1000L): invalidate all
    flag mapping end*/
}
