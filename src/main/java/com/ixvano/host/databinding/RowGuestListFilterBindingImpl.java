/*
 * Shows one GuestListFilter as a row: the check box mirrors the filter's checked flag and the
 * label shows the vanity text of the filter's status. setItem and invalidateAll only mark
 * mDirtyFlags and request a rebind; executeBindings then takes the bits under the lock, reads the
 * filter and writes both views in one step.
 */
package com.ixvano.host.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

public class RowGuestListFilterBindingImpl extends RowGuestListFilterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Both null: the three views are found by their layout tags alone, with no includes and no
        // id-only views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final android.widget.RelativeLayout mboundView0;

    /**
     * 0x1 marks a new item and 0x2 a full invalidate; the constructor's invalidateAll replaces the
     * all-bits start value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public RowGuestListFilterBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots: 0 the RelativeLayout root, 1 the check box, 2 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RowGuestListFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Drops the mapping tags now that the views are held in fields.
        this.checkGuestListFilter.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textGuestListFilterName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2, which still satisfies the 0x3 test in
                // executeBindings, so both views are written.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the binding id of the item variable
        if (6 == variableId) {
            setItem((com.ixvano.host.features.guests.list.filters.GuestListFilter) variable);
        }
        else {
            // Any id but 6 is refused with false and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@androidx.annotation.Nullable com.ixvano.host.features.guests.list.filters.GuestListFilter Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear about the item change at once; the views change only when the scheduled
        // executeBindings runs.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together under the lock means a setItem made while the
            // views are written starts another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemStatusVanity = null;
        com.ixvano.host.features.guests.GuestStatus itemStatus = null;
        boolean itemChecked = false;
        com.ixvano.host.features.guests.list.filters.GuestListFilter item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.checked
                    itemChecked = item.getChecked();
                    // read item.status
                    itemStatus = item.getStatus();
                }


                // The vanity text is read only through a non-null status; for example, a null item
                // leaves itemChecked false and itemStatusVanity null, so the box is unchecked and
                // the label is set to null.
                if (itemStatus != null) {
                    // read item.status.vanity
                    itemStatusVanity = itemStatus.getVanity();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkGuestListFilter, itemChecked);
                TextViewBindingAdapter.setText(this.textGuestListFilterName, itemStatusVanity);
        }
    }
}
