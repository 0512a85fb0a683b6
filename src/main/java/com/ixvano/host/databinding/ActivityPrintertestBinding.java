/*
 * Holds direct references to the printer-search screen's root LinearLayout, its result list,
 * progress bar and status text, each found once by id when the layout is inflated or bound.
 * inflate always goes through bind. bind fails fast, naming the missing view's resource, if any of
 * the three children is absent.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvano.host.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityPrintertestBinding {
  private final LinearLayout rootView;

  public final RecyclerView listFoundPrinters;

  public final ProgressBar progressPrinterSearch;

  public final TextView textSearchStatus;

  private ActivityPrintertestBinding(LinearLayout rootView,
      RecyclerView listFoundPrinters, ProgressBar progressPrinterSearch,
      TextView textSearchStatus) {
    this.rootView = rootView;
    this.listFoundPrinters = listFoundPrinters;
    this.progressPrinterSearch = progressPrinterSearch;
    this.textSearchStatus = textSearchStatus;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPrintertestBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPrintertestBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the root is added by hand only when asked. If
    // attachToParent is true and parent is null, the call throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_printertest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPrintertestBinding bind(View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so that after a break it still holds the id of the view that
      // was not found.
      id = R.id.listFoundPrinters;
      RecyclerView listFoundPrinters = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listFoundPrinters == null) {
        break missingId;
      }

      id = R.id.progressPrinterSearch;
      ProgressBar progressPrinterSearch = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressPrinterSearch == null) {
        break missingId;
      }

      id = R.id.textSearchStatus;
      TextView textSearchStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSearchStatus == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws a ClassCastException.
      return new ActivityPrintertestBinding((LinearLayout) rootView, listFoundPrinters,
          progressPrinterSearch, textSearchStatus);
    }
    // Reached only by a break out of missingId. getResourceName turns the numeric id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
