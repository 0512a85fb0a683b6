/*
 * Shows one IPreferenceListItem as a row with a label, a sub-label and two radio buttons that both
 * take the item's selected flag, while the item's isRadio and isCheck flags drive the visibility
 * adapters of one button each. setItem and invalidateAll set bits in mDirtyFlags and request a
 * rebind; executeBindings reads the item once and writes all five tagged views, passing visibility
 * inputs to adapters in DataBindingAdaptersKt.
 */
package com.ixvano.host.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ixvano.host.R;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

public class RowPreferenceListItemBindingImpl extends RowPreferenceListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // linearPrinterInfo has no expressions, so it is found by id into slot 5; slots 0 to 4 are
        // the tagged root, the two texts and the two radio buttons.
        sViewsWithIds.put(R.id.linearPrinterInfo, 5);
    }

    // views
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Slots 1 and 2 hold the label and sub-label; slots 3 and 4 hold the two radio buttons.
     */
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    private final androidx.appcompat.widget.AppCompatRadioButton mboundView3;

    private final androidx.appcompat.widget.AppCompatRadioButton mboundView4;

    /**
     * Bit 0x1 is a new item and 0x2 a full invalidate; the constructor's invalidateAll turns the
     * all-bits start value into 0x2.
     */
    private long mDirtyFlags = -1L;

    public RowPreferenceListItemBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots, matching indexes 0 to 5 in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RowPreferenceListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the mapping tags once each view is kept in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatRadioButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatRadioButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORing, but 0x2 alone still passes the 0x3 test, so every
                // view is rewritten.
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
            setItem((com.ixvano.host.preferences.listitems.IPreferenceListItem) variable);
        }
        else {
            // Other ids return false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@androidx.annotation.Nullable com.ixvano.host.preferences.listitems.IPreferenceListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners learn of the new item now; the views follow when the requested rebind runs
        // executeBindings.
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
            // Snapshot and reset happen under the lock, so a setItem during the view writes leaves
            // fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemLabel = null;
        boolean itemSelected = false;
        java.lang.String itemLabelSub = null;
        boolean itemIsRadio = false;
        com.ixvano.host.preferences.listitems.IPreferenceListItem item = mItem;
        boolean itemIsCheck = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves both strings null and every flag false, so both labels get
                // null text and both buttons get false as their checked state and as their
                // visibility inputs.
                if (item != null) {
                    // read item.selected
                    itemSelected = item.isSelected();
                    // read item.isCheck
                    itemIsCheck = item.isCheck();
                    // read item.label
                    itemLabel = item.getLabel();
                    // read item.labelSub
                    itemLabelSub = item.getLabelSub();
                    // read item.isRadio
                    itemIsRadio = item.isRadio();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemLabel);
            TextViewBindingAdapter.setText(this.mboundView2, itemLabelSub);
            com.ixvano.host.shared.databinding.DataBindingAdaptersKt.goneWhenBlank(this.mboundView2, itemLabelSub);
            CompoundButtonBindingAdapter.setChecked(this.mboundView3, itemSelected);
            // mboundView3 follows isRadio and mboundView4 follows isCheck, while both carry the
            // same selected flag.
            com.ixvano.host.shared.databinding.DataBindingAdaptersKt.goneUnless(this.mboundView3, itemIsRadio);
            CompoundButtonBindingAdapter.setChecked(this.mboundView4, itemSelected);
            com.ixvano.host.shared.databinding.DataBindingAdaptersKt.goneUnless(this.mboundView4, itemIsCheck);
            // mboundView4 gets two visibility adapters in a row, goneUnless on isCheck and then
            // hiddenUnless on selected, and this later call is applied last.
            com.ixvano.host.shared.databinding.DataBindingAdaptersKt.hiddenUnless(this.mboundView4, itemSelected);
        }
    }
}
