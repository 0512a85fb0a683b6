/*
 * Wraps the row_dialog_printer_search layout, whose root is itself a TextView, so the binding
 * holds just that view and getRoot returns it.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvano.host.R;

public final class RowDialogPrinterSearchBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private RowDialogPrinterSearchBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDialogPrinterSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDialogPrinterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards, so the returned root is the TextView
    // rather than the parent.
    View root = inflater.inflate(R.layout.row_dialog_printer_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDialogPrinterSearchBinding bind(@NonNull View rootView) {
    // Throws with the message "rootView" instead of failing later on a null cast result.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    return new RowDialogPrinterSearchBinding((TextView) rootView);
  }
}
