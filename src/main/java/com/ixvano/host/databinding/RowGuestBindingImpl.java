/*
 * Binds one Guest to the row_guest views: the name text, the status text with a colour chosen by
 * check-in state, and an included avatar binding that receives the same Guest. setItem and
 * invalidateAll only set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits under the lock, reads the Guest once and writes every view. The included
 * avatar binding is invalidated, asked about pending work, given the lifecycle owner and executed
 * along with this one, so the two stay in step.
 */
package com.ixvano.host.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.ixvano.host.R;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

public class RowGuestBindingImpl extends RowGuestBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Five binding slots: 0 the root frame, 1 the avatar wrapper, 2 the name, 3 the status,
        // and 4 the included partial_guest_avatar binding, which setIncludes places inside the
        // view in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
                new String[]{"partial_guest_avatar"},
                new int[]{4},
                new int[]{R.layout.partial_guest_avatar});
        // Null because every bound view is found through its layout tag, none by plain id alone.
        sViewsWithIds = null;
    }

    // views
    private final PartialGuestAvatarBinding mboundView1;

    private final FrameLayout mboundView0;

    /**
     * Bit 0x1 means a new item and 0x2 a full invalidate; the all-bits start value is replaced by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public RowGuestBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RowGuestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that marked these views for mapping, now that they are held in fields.
        this.frameGuestAvatarWrap.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (PartialGuestAvatarBinding) bindings[4];
        // Registers the included binding as a child so it takes part in this binding's rebinds.
        setContainedBinding(this.mboundView1);
        this.textGuestName.setTag(null);
        this.textGuestStatus.setTag(null);
        // Stores this binding on the root view so a later bind on the same view returns it instead
        // of mapping again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x1 bit is dropped; 0x2 alone still
                // passes the 0x3 test in executeBindings, so every view is rewritten.
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when this binding has dirty bits or when the included avatar binding has
            // some of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the binding id of the item variable
        if (6 == variableId) {
            setItem((com.ixvano.host.models.guests.Guest) variable);
        }
        else {
            // Any id but 6 returns false and stores nothing, telling the caller this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@androidx.annotation.Nullable com.ixvano.host.models.guests.Guest Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear about the item change now, while the views change only when the scheduled
        // executeBindings runs.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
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
            // Copying and clearing the bits together under the lock means a setItem that arrives
            // while views are written starts a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemIsCheckedIn = false;
        java.lang.String itemGetVanityStatus = null;
        java.lang.String itemGetFullName = null;
        com.ixvano.host.models.guests.Guest item = mItem;
        int itemIsCheckedInTextGuestStatusMoneyRain = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null Guest the strings stay null and itemIsCheckedIn stays false, so both
                // texts are set to null and the status takes the rain colour.
                if (item != null) {
                    itemGetVanityStatus = item.getVanityStatus();
                    itemGetFullName = item.getFullName();
                    itemIsCheckedIn = item.isCheckedIn();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemIsCheckedIn) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // checked-in guests show their status in the money colour, all others in rain
            itemIsCheckedInTextGuestStatusMoneyRain = getColorFromResource(textGuestStatus, itemIsCheckedIn ? R.color.money : R.color.rain);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Hands the same Guest to the avatar binding, which applies it when executeBindingsOn
            // runs below.
            this.mboundView1.setItem(mItem);
            TextViewBindingAdapter.setText(this.textGuestName, itemGetFullName);
            this.textGuestStatus.setTextColor(itemIsCheckedInTextGuestStatusMoneyRain);
            TextViewBindingAdapter.setText(this.textGuestStatus, itemGetVanityStatus);
        }
        // Runs the included avatar binding's pending work inside this same pass.
        executeBindingsOn(mboundView1);
    }
}
