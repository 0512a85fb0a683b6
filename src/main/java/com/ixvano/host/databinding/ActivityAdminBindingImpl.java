/*
 * Concrete binding for activity_admin that locates its views by id and wraps the included admin
 * app bar, but binds no expressions. It has no observable fields, so onFieldChange never marks
 * anything. setVm only stores the model, and executeBindings just clears the mask that
 * invalidateAll set.
 */
package com.ixvano.host.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvano.host.R;
import com.ixvano.host.admin.AdminViewModel;

public class ActivityAdminBindingImpl extends ActivityAdminBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to array slots: the scroll container to 2 and the admin content frame to 3.
    // Slot 0 is the root coordinator and slot 1 the app bar view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.frameContainer, 2);
    sViewsWithIds.put(R.id.frameAdminContent, 3);
  }
  // views
  @Nullable
  private final com.ixvano.host.databinding.AppBarAdminBinding mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityAdminBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots match the indices above; with sIncludes null, the app bar is bound separately
    // below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityAdminBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
      , (android.widget.FrameLayout) bindings[3]
      , (androidx.core.widget.NestedScrollView) bindings[2]
      );
    // Replaces the lookup tag with the literal "heapIgnore" rather than clearing it.
    this.coordinator.setTag("heapIgnore");
    // bindings[1] may be absent, in which case the app bar binding stays null.
    this.mboundView0 = bindings[1] != null ? com.ixvano.host.databinding.AppBarAdminBinding.bind((View) bindings[1]) : null;
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single bit keeps hasPendingBindings true until executeBindings next clears it.
        mDirtyFlags = 2L;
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
    if (11 == variableId) {
      setVm((com.ixvano.host.admin.AdminViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable AdminViewModel Vm) {
    // No dirty bit is set and no rebind is requested here.
    this.mVm = Vm;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
