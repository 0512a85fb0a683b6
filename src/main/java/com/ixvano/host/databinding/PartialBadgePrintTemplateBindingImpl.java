/*
 * Binds a BadgePrintData value onto a badge print template made of a root FrameLayout and two text
 * views. setData or setVariable stores the value, sets dirty bit 0x1 and asks for a rebind, while
 * invalidateAll sets bit 0x2. executeBindings later takes and clears the flags under the object
 * lock, and when either bit is set it copies the first field, the second field and the max-lines
 * value into the views. No observable fields are watched, so only these setters cause a refresh.
 */
package com.ixvano.host.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvano.host.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

public class PartialBadgePrintTemplateBindingImpl extends PartialBadgePrintTemplateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have an id but no bound expression get fixed slots in the bindings array, and
        // 3 and 4 here match the casts passed to the superclass.
        sViewsWithIds.put(R.id.frameLayoutBadge, 3);
        sViewsWithIds.put(R.id.linearBadgeFields, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public PartialBadgePrintTemplateBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots: slot 0 is the root, slots 1 and 2 are the two text views, and
        // slots 3 and 4 are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PartialBadgePrintTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textFirstField.setTag(null);
        this.textSecondField.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set every flag bit, and it narrows them to 0x2
        // so the first executeBindings writes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (2 == variableId) {
            setData((com.ixvano.host.features.badgeprinting.BadgePrintData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.ixvano.host.features.badgeprinting.BadgePrintData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during
            // binding sets a fresh bit and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // bindings
        com.ixvano.host.features.badgeprinting.BadgePrintData data = mData;
        java.lang.String dataGetFirstField = null;
        int dataSecondFieldShouldWrapInt = 0;
        java.lang.String dataGetSecondField = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null data object, both texts stay null and the max-lines value stays 0,
                // and these defaults are still written to the views below.
                if (data != null) {
                    // read data.getFirstField()
                    dataGetFirstField = data.getFirstField();
                    // read data.secondFieldShouldWrap()
                    dataSecondFieldShouldWrapInt = data.secondFieldShouldWrap();
                    // read data.getSecondField()
                    dataGetSecondField = data.getSecondField();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textFirstField, dataGetFirstField);
            this.textSecondField.setMaxLines(dataSecondFieldShouldWrapInt);
            TextViewBindingAdapter.setText(this.textSecondField, dataGetSecondField);
            com.ixvano.host.shared.databinding.DataBindingAdaptersKt.goneWhenBlank(this.textSecondField, dataGetSecondField);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
