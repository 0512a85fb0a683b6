/*
 * Puts an Event's title, formatted date and formatted location into three text views, passing each
 * string to goneWhenBlank together with the same view. setItem sets bit 0x1 and requests a rebind,
 * and invalidateAll sets bit 0x2. executeBindings refreshes all three views when either bit is
 * set. The location view has no public field and is reachable here only as mboundView3.
 */
package com.ixvano.host.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvano.host.R;

public class RowEventTileBindingImpl extends RowEventTileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the image has an id without an expression, so it takes slot 4; slots 1 to 3 are the
    // tagged text views.
    sViewsWithIds.put(R.id.imageEventCard, 4);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView3;

  public RowEventTileBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: 0 the root, 1 the title, 2 the date, 3 the location and 4 the image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private RowEventTileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes the views in the order the superclass expects: image (4), date (2), title (1).
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
    );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.textEventDate.setTag(null);
    this.textEventTitle.setTag(null);
    setRootTag(root);
    // Leaves bit 0x2 so the first executeBindings fills all three texts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning replaces pending bits; 0x2 alone still matches the 0x3 mask.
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
      // Bit 0x1 is matched by the 0x3 mask, so the next pass re-reads every string from the new
      // item.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.ixvano.host.BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable slots exist, so changes inside an Event never trigger a rebind by themselves.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The copy-and-clear under the lock keeps bits set during the view update for the next pass.
      mDirtyFlags = 0;
    }
    java.lang.String itemTitle = null;
    com.ixvano.host.models.events.Event item = mItem;
    java.lang.String itemEventDateFormatted = null;
    java.lang.String itemEventLocationFormatted = null;

    // 0x3 matches the item bit or the full refresh. For example, setItem(null) leaves 0x1, and 0x1
    // & 0x3 = 1, so all three strings stay null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (item != null) {
            // read item.title
            itemTitle = item.getTitle();
            // read item.eventDateFormatted
            itemEventDateFormatted = item.getEventDateFormatted();
            // read item.eventLocationFormatted
            itemEventLocationFormatted = item.getEventLocationFormatted();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Each view's setText and goneWhenBlank calls get the same string, so a null item sends
        // null to all six calls.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemEventLocationFormatted);
        com.ixvano.host.shared.databinding.DataBindingAdaptersKt.goneWhenBlank(this.mboundView3, itemEventLocationFormatted);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEventDate, itemEventDateFormatted);
        com.ixvano.host.shared.databinding.DataBindingAdaptersKt.goneWhenBlank(this.textEventDate, itemEventDateFormatted);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEventTitle, itemTitle);
        com.ixvano.host.shared.databinding.DataBindingAdaptersKt.goneWhenBlank(this.textEventTitle, itemTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
