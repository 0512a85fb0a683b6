/*
 * Holds the inflated row_found_printer layout, a LinearLayout root with one TextView for a printer
 * name, and hands both out as typed fields. Both inflate overloads end in bind, which looks the
 * TextView up by id and throws at once if the layout lacks it.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvano.host.R;

import androidx.viewbinding.ViewBindings;

public final class RowFoundPrinterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textFoundPrinterName;

  private RowFoundPrinterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textFoundPrinterName) {
    this.rootView = rootView;
    this.textFoundPrinterName = textFoundPrinterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFoundPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFoundPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind works on the row's own root; the row is added to
    // parent afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.row_found_printer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFoundPrinterBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to the single error path below, with id
    // still holding the view that was not found.
    missingId: {
      id = R.id.textFoundPrinterName;
      TextView textFoundPrinterName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFoundPrinterName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind accepts only a view whose root has that type;
      // any other root throws ClassCastException.
      return new RowFoundPrinterBinding((LinearLayout) rootView, textFoundPrinterName);
    }
    // Turns the numeric id into its resource name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
