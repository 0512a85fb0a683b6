/*
 * Binds a ticket row whose single TextView shows a name and switches its text size depending on
 * whether the ticket is an add-on. Each setter stores its value, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the view properties whose bits are set. invalidateAll sets a bit that every mask in
 * executeBindings includes, so the first pass writes both the text and the size.
 */
package com.ixvano.host.databinding;

import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvano.host.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

public class PartialGuestDetailsTicketRowBindingImpl extends PartialGuestDetailsTicketRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public PartialGuestDetailsTicketRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has one slot, for the root TextView; there are no included layouts
        // and no id-only views, so both tables are null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PartialGuestDetailsTicketRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because neither variable is an observable object that needs change
        // listeners.
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        textName.setTag(null);
        setRootTag(root);
        // Runs last, after textName and the root tag are set, so the first rebind fills the view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; 0x4 is part of both the 0x6 and 0x5 masks, so it
                // forces both view updates.
                mDirtyFlags = 0x4L;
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
        // Ids 7 and 5 are the ones this binding reports through notifyPropertyChanged; for any
        // other id it returns false to show the variable was not handled.
        if (7 == variableId) {
            setName((String) variable);
        }
        else if (5 == variableId) {
            setIsAddOnTicket((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            // Marks only the name; in executeBindings, mask 0x5 picks this up and mask 0x6 does
            // not, so setting the name leaves the text size untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setIsAddOnTicket(@Nullable Boolean IsAddOnTicket) {
        this.mIsAddOnTicket = IsAddOnTicket;
        synchronized(this) {
            // Marks only the add-on state, which reaches the text-size branch through mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared in one locked step, so a setter that runs during
            // this pass sets fresh bits for the next pass instead of being wiped out.
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        java.lang.Boolean isAddOnTicket = mIsAddOnTicket;
        float textSizeIsAddOn = 0f;
        boolean isAddOnTicketSafeUnboxIsAddOnTicket = false;

        // 0x6 is 0x2 (isAddOnTicket changed) or 0x4 (full invalidate).
        if ((dirtyFlags & 0x6L) != 0) {


                // read isAddOnTicket.safeUnbox()
                isAddOnTicketSafeUnboxIsAddOnTicket = ViewDataBinding.safeUnbox(isAddOnTicket);
            // Records the chosen branch in the local flags, 0x10 for true and 0x8 for false, as
            // listed in the flag mapping.
            if((dirtyFlags & 0x6L) != 0) {
                // A null isAddOnTicket unboxes to false, so a row with no value gets the regular
                // ticket text size.
                if(isAddOnTicketSafeUnboxIsAddOnTicket) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read isAddOnTicket.safeUnbox() ? @dimen/guest_details_ticket_addon_text_size : @dimen/guest_details_ticket_text_size
                textSizeIsAddOn = isAddOnTicketSafeUnboxIsAddOnTicket ? textName.getResources().getDimension(R.dimen.guest_details_ticket_addon_text_size) : textName.getResources().getDimension(R.dimen.guest_details_ticket_text_size);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // getDimension returns pixels, so the unit is PX; a scaled unit here would scale the
            // size a second time.
            this.textName.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeIsAddOn);
        }
        // 0x5 is 0x1 (name changed) or 0x4 (full invalidate); for example, with flags 0x2 only the
        // size is updated and the text stays as it was.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.textName, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): isAddOnTicket
        flag 2 (0x4L): null
        flag 3 (0x8L): isAddOnTicket.safeUnbox() is false
        flag 4 (0x10L): isAddOnTicket.safeUnbox() is true
    flag mapping end*/
}
