/*
 * Concrete binding for activity_event_nav that pushes the EventNavViewModel into the included app
 * bar and shows or hides the bottom navigation from the model's showBottomNav LiveData.
 * mDirtyFlags, guarded by synchronized(this), records what changed: 0x1 the app bar include, 0x2
 * the showBottomNav value, 0x4 the model and 0x8 a full invalidate. Setters and listeners set bits
 * and request a rebind. executeBindings takes the mask, moves its LiveData subscription, updates
 * the bar, then runs the app bar's bindings.
 */
package com.ixvano.host.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixvano.host.R;
import com.ixvano.host.features.eventnav.EventNavViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

public class ActivityEventNavBindingImpl extends ActivityEventNavBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 1 hosts the app_bar include, stored in slot 3; the container frame is found by id into
    // slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1, 
        new String[] {"app_bar"},
        new int[] {3},
        new int[] {R.layout.app_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 4);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityEventNavBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityEventNavBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field 0 tracks the app bar include and local field 1 the showBottomNav LiveData. Array
    // slots are 0 root layout, 1 coordinator, 2 bottom bar, 3 app bar include and 4 container.
    super(bindingComponent, root, 2
      , (com.ixvano.host.databinding.AppBarBinding) bindings[3]
      , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
      , (android.widget.FrameLayout) bindings[4]
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
      );
    // Lets this binding drive the included app bar's rebinding and lifecycle.
    setContainedBinding(this.appBar);
    // Clears the tags that located these views during mapping.
    this.bottomNavBarEventNav.setTag(null);
    this.coordinator.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The invalidate bit falls inside both masks used in executeBindings, so the next pass
        // rereads the LiveData and pushes the model.
        mDirtyFlags = 8L;
    }
    appBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (appBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 11 maps to setVm; other ids return false.
    if (11 == variableId) {
      setVm((com.ixvano.host.features.eventnav.EventNavViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable EventNavViewModel Vm) {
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
    // The app bar include must observe with the same owner for its LiveData to update.
    appBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAppBar((com.ixvano.host.databinding.AppBarBinding) object, fieldId);
      case 1 :
        // The unchecked cast relies on local field 1 being registered only with the showBottomNav
        // LiveData in executeBindings.
        return onChangeVmShowBottomNav((MediatorLiveData<java.lang.Boolean>) object, fieldId);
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
  private boolean onChangeVmShowBottomNav(MediatorLiveData<Boolean> VmShowBottomNav, int fieldId) {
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
      // Taking and clearing the mask under the lock lets changes made during binding queue another
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Stays null when the model or its LiveData is null, and that null is passed to goneUnless
    // as-is.
    java.lang.Boolean vmShowBottomNavGet = null;
    com.ixvano.host.features.eventnav.EventNavViewModel vm = mVm;
    LiveData vmShowBottomNav = null;

    if ((dirtyFlags & 0xeL) != 0) {



        if (vm != null) {
          // read vm.showBottomNav
          vmShowBottomNav = vm.getShowBottomNav();
        }
        // Moves the observer on local field 1 to the current LiveData, so after a model swap,
        // changes from the old LiveData no longer mark this binding.
        updateLiveDataRegistration(1, vmShowBottomNav);


        if (vmShowBottomNav != null) {
          // read vm.showBottomNav.getValue()
          vmShowBottomNavGet = (java.lang.Boolean) vmShowBottomNav.getValue();
        }
    }
    // Example: a LiveData change alone sets 0x2. Since 0x2 & 0xe is non-zero, the bar is updated,
    // but 0x2 & 0xc is zero, so the app bar is not handed the model again.
    if ((dirtyFlags & 0xcL) != 0) {

      this.appBar.setVm(vm);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      com.ixvano.host.shared.databinding.DataBindingAdaptersKt.goneUnless(this.bottomNavBarEventNav, vmShowBottomNavGet);
    }
    // Runs regardless of the mask so pending changes inside the app bar are applied.
    executeBindingsOn(appBar);
  }
}
