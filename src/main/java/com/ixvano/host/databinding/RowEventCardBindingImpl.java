/*
 * Copies an Event's title and formatted details into two text views for row_event_card. setItem
 * stores the event, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings reads and clears the bits and, when either is set, reads both strings and writes
 * them. No observable fields are registered, so changes inside an Event reach the views only
 * through another setItem or invalidateAll.
 */
package com.ixvano.host.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvano.host.R;

public class RowEventCardBindingImpl extends RowEventCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that have ids but no expressions get fixed slots: the card goes to 3 and the image to
    // 4, after slots 1 and 2 used by the tagged text views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardEventCard, 3);
    sViewsWithIds.put(R.id.imageEventCard, 4);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public RowEventCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: 0 the root FrameLayout, 1 the title, 2 the details, 3 the card and 4 the image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private RowEventCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing observable is tracked.
    super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[3], (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1]
    );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textEventDetails.setTag(null);
    this.textEventTitle.setTag(null);
    setRootTag(root);
    // Leaves bit 0x2 so the first executeBindings fills both texts.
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
    // Only id 6 is accepted; any other id returns false.
    if (6 == variableId) {
      setItem((com.ixvano.host.models.events.Event) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.ixvano.host.models.events.Event Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.ixvano.host.BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable slots exist, so no field change can cause a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The copy-and-clear under the lock keeps bits set during the view update for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemTitle = null;
    com.ixvano.host.models.events.Event item = mItem;
    java.lang.String itemEventDetailsFormatted = null;

    // 0x3 matches either the item bit (0x1) or the full refresh (0x2). For example, setItem(null)
    // leaves 0x1, and 0x1 & 0x3 = 1, so both strings stay null and both views are set to null,
    // clearing the previous row's text.
    if ((dirtyFlags & 0x3L) != 0) {
        if (item != null) {
            // read item.title
            itemTitle = item.getTitle();
            // read item.eventDetailsFormatted
            itemEventDetailsFormatted = item.getEventDetailsFormatted();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEventDetails, itemEventDetailsFormatted);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEventTitle, itemTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
