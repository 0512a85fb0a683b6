/*
 * View binding for the guest register layout, with no view model or dirty tracking. bind looks up
 * four child views by id, and the inflate methods build the layout and hand its root to bind.
 * Fields are assigned once in the private constructor, so a binding exists only when every lookup
 * succeeded.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import com.ixvano.host.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityGuestRegisterBinding {
  private final LinearLayout rootView;

  public final Button btnGuestRegister;

  public final LinearLayout containerFields;

  public final ProgressBar progressCircular;

  public final ScrollView scrollview;

  private ActivityGuestRegisterBinding(LinearLayout rootView,
      Button btnGuestRegister, LinearLayout containerFields,
      ProgressBar progressCircular, ScrollView scrollview) {
    this.rootView = rootView;
    this.btnGuestRegister = btnGuestRegister;
    this.containerFields = containerFields;
    this.progressCircular = progressCircular;
    this.scrollview = scrollview;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityGuestRegisterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityGuestRegisterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches below instead. With attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_guest_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityGuestRegisterBinding bind(View rootView) {
    // id holds the view that was looked up last, for the error message
    int id;
    // Each failed lookup breaks out of this block and skips the constructor. The code after the
    // block runs only on failure, using the id of the view that was not found.
    missingId: {
      id = R.id.btn_guest_register;
      Button btnGuestRegister = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnGuestRegister == null) {
        break missingId;
      }

      id = R.id.container_fields;
      LinearLayout containerFields = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerFields == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException.
      return new ActivityGuestRegisterBinding((LinearLayout) rootView, btnGuestRegister,
          containerFields, progressCircular, scrollview);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
