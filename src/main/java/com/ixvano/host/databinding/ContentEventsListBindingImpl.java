/*
 * Binds an events list screen to its EventsListViewModel by watching four LiveData values (search
 * text, hasData, searchIsOpen, loading) and driving the event RecyclerView and the empty-message
 * TextView from them. Setters and LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and recomputes just the
 * view properties that depend on them. Intermediate results are carried as extra bits in the local
 * copy of the flags, so the order of the blocks in executeBindings matters.
 */
package com.ixvano.host.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixvano.host.R;
import com.ixvano.host.features.events.list.EventsListViewModel;
import com.ixvano.host.shared.databinding.DataBindingAdaptersKt;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContentEventsListBindingImpl extends ContentEventsListBinding {

    /**
     * No included layouts and no id-only views are declared, so mapBindings has nothing to map
     * beyond the tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // Bits 0-3 mark changed live data, bit 4 a new vm and bit 5 a full rebind;
    // the higher bits record which branch of a conditional expression is taken.
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects the three bound views of root into an array that the private
     * constructor unpacks by index: 0 swipe layout, 1 message text, 2 list.
     */
    public ContentEventsListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ContentEventsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots this binding can observe, matching the ids 0-3
        // used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Tags are cleared once mapBindings has used them to locate the views; then the root is
        // tagged with this binding and a full bind is scheduled.
        this.listEvents.setTag(null);
        this.swipeRefreshEventsList.setTag(null);
        this.textEventListEmptyMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with the full-rebind bit 0x20 rather than ORing it in. Every input mask
     * in executeBindings (0x3f, 0x3a, 0x35, 0x32) includes that bit, so the next pass recomputes
     * every view property.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including the all-ones start value, means a bind was requested that
     * executeBindings has not yet consumed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 11 is the one this binding uses for vm. Any other id is left unset and reported with
     * false, so the caller can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setVm((EventsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored and bit 0x10 set before requestRebind, so the scheduled pass sees the
     * new vm. That pass re-reads hasData and searchIsOpen, then searchText or loading as those
     * values require.
     */
    @Override
    public void setVm(EventsListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration for each LiveData. Only a
     * change of the value itself (fieldId 0) marks the matching dirty bit and returns true;
     * unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSearchText((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeVmHasData((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeVmSearchIsOpen((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeVmLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * The four handlers each set one bit: 0x1 search text, 0x2 hasData, 0x4 searchIsOpen, 0x8
     * loading.
     */
    private boolean onChangeVmSearchText(LiveData<String> VmSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasData(LiveData<Boolean> VmHasData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchIsOpen(LiveData<Boolean> VmSearchIsOpen, int fieldId) {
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

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so changes arriving during this pass
        // set fresh bits for a later pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        EventsListViewModel vm = mVm;
        boolean emptyMessageGone = true;
        Boolean vmHasDataValue;
        boolean hasData;
        boolean searchIsOpen;

        // 0x3f covers every input bit. When none is set, the derived values keep their defaults
        // and no view is written below.
        if ((dirtyFlags & 0x3fL) != 0L) {
            // 0x3a groups hasData, loading, vm and full rebind, the inputs of both visibilities. A
            // loading change alone lands here too, because whether loading matters depends on
            // hasData. That value is then recorded as bit 0x200 (has data) or 0x100 (no data).
            if ((dirtyFlags & 0x3aL) != 0L) {
                LiveData vmHasData;
                if (vm != null) {
                    vmHasData = vm.getHasData();
                } else {
                    vmHasData = null;
                }
                updateLiveDataRegistration(1, vmHasData);
                if (vmHasData != null) {
                    vmHasDataValue = (Boolean) vmHasData.getValue();
                } else {
                    vmHasDataValue = null;
                }
                // safeUnbox turns a missing value or a missing vm into false.
                hasData = ViewDataBinding.safeUnbox(vmHasDataValue);
                if (hasData) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            } else {
                hasData = false;
                vmHasDataValue = null;
            }
            // 0x35 groups search text, searchIsOpen, vm and full rebind, the inputs of the message
            // text. The open state is recorded as 0x80 (open) or 0x40 (closed) for the text choice
            // below.
            if ((dirtyFlags & 0x35L) != 0L) {
                LiveData vmSearchIsOpen;
                if (vm != null) {
                    vmSearchIsOpen = vm.getSearchIsOpen();
                } else {
                    vmSearchIsOpen = null;
                }
                updateLiveDataRegistration(2, vmSearchIsOpen);
                searchIsOpen = ViewDataBinding.safeUnbox(vmSearchIsOpen != null ? (Boolean) vmSearchIsOpen.getValue() : null);
                if (searchIsOpen) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            } else {
                searchIsOpen = false;
            }
        } else {
            searchIsOpen = false;
            hasData = false;
            vmHasDataValue = null;
        }
        String emptyMessage;
        // Only while search is open is the search text LiveData read and registered in slot 0, and
        // its value formatted into the search-specific empty-state string.
        if ((dirtyFlags & 0x80L) != 0L) {
            LiveData vmSearchText;
            if (vm != null) {
                vmSearchText = vm.getSearchText();
            } else {
                vmSearchText = null;
            }
            updateLiveDataRegistration(0, vmSearchText);
            String vmSearchTextValue = vmSearchText != null ? (String) vmSearchText.getValue() : null;
            emptyMessage = textEventListEmptyMessage.getResources().getString(R.string.event_list_search_empty_state, vmSearchTextValue);
        } else {
            emptyMessage = null;
        }
        boolean loading;
        // Loading is read and registered only when hasData was false (bit 0x100). With data
        // present it stays false and plays no part in the message visibility.
        if ((dirtyFlags & 0x100L) != 0L) {
            LiveData vmLoading;
            if (vm != null) {
                vmLoading = vm.getLoading();
            } else {
                vmLoading = null;
            }
            updateLiveDataRegistration(3, vmLoading);
            loading = ViewDataBinding.safeUnbox(vmLoading != null ? (Boolean) vmLoading.getValue() : null);
        } else {
            loading = false;
        }
        long emptyMessageFlags = dirtyFlags & 0x35L;
        // With search closed, the plain empty-state string replaces the search one; with it open,
        // the string built from the 0x80 branch is kept. The null set when the flags are clear
        // never reaches the view, since setText below uses the same check.
        if (emptyMessageFlags != 0L) {
            if (!searchIsOpen) {
                emptyMessage = textEventListEmptyMessage.getResources().getString(R.string.event_list_empty_state);
            }
        } else {
            emptyMessage = null;
        }
        long emptyMessageVisibilityFlags = dirtyFlags & 0x3aL;
        // The message stays gone while data exists; otherwise it is gone exactly while loading.
        // Example: hasData false and loading true gives gone true. Once loading turns false, bit
        // 0x8 triggers a pass that gives gone false and shows the message.
        if (emptyMessageVisibilityFlags != 0L) {
            if (!hasData) {
                emptyMessageGone = loading;
            }
        } else {
            emptyMessageGone = false;
        }
        // 0x32 is hasData, vm or full rebind; the boxed hasData value, which may be null, is what
        // goneUnless receives for the list.
        if ((dirtyFlags & 0x32L) != 0L) {
            DataBindingAdaptersKt.goneUnless(this.listEvents, vmHasDataValue);
        }
        if (emptyMessageFlags != 0L) {
            TextViewBindingAdapter.setText(this.textEventListEmptyMessage, emptyMessage);
        }
        if (emptyMessageVisibilityFlags != 0L) {
            DataBindingAdaptersKt.goneWhen(this.textEventListEmptyMessage, emptyMessageGone);
        }
    }
}
