/*
 * Concrete binding for activity_account that finds its views, links the two included layouts and
 * pushes the AccountViewModel down to them. Construction maps tagged views into a five-slot array,
 * stores them, clears their tags and calls invalidateAll for a first bind. mDirtyFlags is a
 * bitmask guarded by synchronized(this): 0x1 marks the app bar include, 0x2 the content include,
 * 0x4 the view model and 0x8 a full invalidate. executeBindings takes and clears that mask,
 * forwards the model when needed, then runs the includes' own bindings.
 */
package com.ixvano.host.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixvano.host.R;
import com.ixvano.host.features.user.account.AccountViewModel;

public class ActivityAccountBindingImpl extends ActivityAccountBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final FrameLayout mboundView1;

  private long mDirtyFlags = -1L;

  static {
    // Slot 1 hosts the app_bar include, whose binding is stored at slot 3; slot 2 hosts
    // content_account, stored at slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1, 
        new String[] {"app_bar"},
        new int[] {3},
        new int[] {R.layout.app_bar});
    sIncludes.setIncludes(2, 
        new String[] {"content_account"},
        new int[] {4},
        new int[] {R.layout.content_account});
    sViewsWithIds = null;
  }

  public ActivityAccountBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the tree and fills one entry per tagged view or include, using sIncludes
    // to place the include bindings.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityAccountBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields back onFieldChange: id 0 for appBar and id 1 for content. Array slots are 0
    // coordinator, 1 inner frame, 2 fragment container, and 3 and 4 the include bindings.
    super(bindingComponent, root, 2
      , (com.ixvano.host.databinding.AppBarBinding) bindings[3]
      , (com.ixvano.host.databinding.ContentAccountBinding) bindings[4]
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
      , (android.widget.FrameLayout) bindings[2]
      );
    // Registering the includes lets this binding drive their rebinding and lifecycle along with
    // its own.
    setContainedBinding(this.appBar);
    setContainedBinding(this.content);
    // Clears the tags that mapBindings used to locate these views.
    this.coordinator.setTag(null);
    this.fragmentContainer.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Ties this binding to the root so later bind calls on the same view find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with the invalidate bit, which falls inside the 0xc mask, so
        // the next pass pushes the model again.
        mDirtyFlags = 8L;
    }
    appBar.invalidateAll();
    content.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending work in either include also counts as pending here.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (appBar.hasPendingBindings()) {
        return true;
    }
    if (content.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 11 is accepted; any other id returns false to signal it was ignored.
    if (11 == variableId) {
      setVm((com.ixvano.host.features.user.account.AccountViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable AccountViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included layouts get the same owner, so their LiveData observers follow this owner's
    // lifecycle.
    appBar.setLifecycleOwner(lifecycleOwner);
    content.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAppBar((com.ixvano.host.databinding.AppBarBinding) object, fieldId);
      case 1 :
        return onChangeContent((com.ixvano.host.databinding.ContentAccountBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAppBar(AppBarBinding AppBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeContent(ContentAccountBinding Content, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under the lock means changes arriving mid-bind set fresh bits for the
      // next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ixvano.host.features.user.account.AccountViewModel vm = mVm;
    // Example: after setVm the mask is 0x4, and 0x4 & 0xc is non-zero, so both includes get the
    // model. An app-bar-only change leaves 0x1, which skips this block, but the includes still
    // execute below.
    if ((dirtyFlags & 0xcL) != 0) {

      appBar.setVm(vm);
      content.setVm(vm);
    }
    executeBindingsOn(appBar);
    executeBindingsOn(content);
  }
}
