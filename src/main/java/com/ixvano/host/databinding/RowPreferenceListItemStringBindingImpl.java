/*
 * Concrete binding for the string preference row. The constructor maps the root RelativeLayout,
 * the label text view and the radio button, clears their tags and requests a full rebind. setItem
 * stores the item, sets the item bit and requests a rebind. Each binding pass reads the label and
 * selected state from the current item and writes them to the two views. A row is therefore
 * refreshed by calling setItem again. Changes inside the same item object are not observed.
 */
package com.ixvano.host.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Shows a string preference row: slot 1 the item's label, slot 2 a radio button that reflects
 * item.selected. The dirty bits are 0x1 item and 0x2 full rebind.
 */
public class RowPreferenceListItemStringBindingImpl extends RowPreferenceListItemStringBinding  {

    /**
     * No included layouts or extra id'd views, so both tables stay null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatRadioButton mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RowPreferenceListItemStringBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the 3 positional views in root: slot 0 is the RelativeLayout, 1 the label and 2
        // the radio button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowPreferenceListItemStringBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, so changes inside an
        // item never trigger a rebind by themselves.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatRadioButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set; the 0x3 mask in executeBindings still picks it
                // up and rebinds both views.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is the only one accepted; any other id returns false.
        if (6 == variableId) {
            setItem((com.ixvano.host.preferences.listitems.IPreferenceListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.ixvano.host.preferences.listitems.IPreferenceListItem Item) {
        // Stores the new item and sets the item bit under the lock, then requests a rebind so the
        // row is redrawn.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setItem that runs during this pass
            // schedules a pass of its own.
            mDirtyFlags = 0;
        }
        // These defaults apply when item is null: the label is set to null and the radio button is
        // unchecked.
        java.lang.String itemLabel = null;
        boolean itemSelected = false;
        com.ixvano.host.preferences.listitems.IPreferenceListItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // For example, an item with label "A4" and selected true gives the text "A4" and a
                // checked button. A null item leaves the defaults.
                if (item != null) {
                    // read item.label
                    itemLabel = item.getLabel();
                    // read item.selected
                    itemSelected = item.isSelected();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, itemLabel);
            // Both views are written on every pass that has a bit set, even when the values have
            // not changed.
            CompoundButtonBindingAdapter.setChecked(this.mboundView2, itemSelected);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
