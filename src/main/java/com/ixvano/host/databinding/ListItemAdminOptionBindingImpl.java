/*
 * Pushes an AdminMenuOption into its list row. setItem stores the item and sets dirty bit 0x1.
 * executeBindings reads the title and the icon, turns the icon value into a ColorDrawable and
 * places it as the start compound drawable of the title text view. There are no observable fields,
 * so only setItem or invalidateAll cause a rebind. The dirty-flag word is read and written under
 * synchronized(this).
 */
package com.ixvano.host.databinding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvano.host.admin.AdminMenuOption;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

public class ListItemAdminOptionBindingImpl extends ListItemAdminOptionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;
    public ListItemAdminOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two view slots: index 0 is the root LinearLayout and index 1 is the title text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemAdminOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the row observes no LiveData, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textAdminOptionTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. executeBindings tests 0x3, so either this bit or the
                // item bit 0x1 refreshes the row.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 6, the same id setItem passes to notifyPropertyChanged; any
        // other id returns false.
        if (6 == variableId) {
            setItem((AdminMenuOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(AdminMenuOption Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields there is nothing to observe, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setItem call made during the
            // pass leaves a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer itemIcon = null;
        String itemTitle = null;
        AdminMenuOption item = mItem;
        ColorDrawable androidDrawableColorDrawableJavaLangObjectItemIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the title and the icon null, so the text is set to null and
                // the start drawable is cleared.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.icon
                    itemIcon = item.getIcon();
                }


                // Only a non-null icon value becomes a ColorDrawable, with that integer as its
                // colour; a null icon keeps the drawable null.
                if (itemIcon != null) {
                    // read new ColorDrawable(item.icon)
                    androidDrawableColorDrawableJavaLangObjectItemIcon = new ColorDrawable(itemIcon);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // the icon color becomes the start drawable, the other compound drawables stay
            Drawable drawableStart = androidDrawableColorDrawableJavaLangObjectItemIcon;
            // setCompoundDrawablesRelative uses whatever bounds the drawable already has, so
            // bounds are set from its intrinsic size first.
            if (drawableStart != null) {
                drawableStart.setBounds(0, 0, drawableStart.getIntrinsicWidth(), drawableStart.getIntrinsicHeight());
            }
            // The relative order is start, top, end, bottom, so indices 1 to 3 are the slots
            // passed back.
            Drawable[] compoundDrawablesRelative = this.textAdminOptionTitle.getCompoundDrawablesRelative();
            this.textAdminOptionTitle.setCompoundDrawablesRelative(drawableStart, compoundDrawablesRelative[1],
                    compoundDrawablesRelative[2], compoundDrawablesRelative[3]);
            TextViewBindingAdapter.setText(this.textAdminOptionTitle, itemTitle);
        }
    }
}
