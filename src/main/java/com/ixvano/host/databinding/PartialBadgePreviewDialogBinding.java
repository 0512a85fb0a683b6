/*
 * Holds the single image view of the badge preview dialog layout, under a FrameLayout root.
 * inflate inflates without attaching and adds the root to the parent only when asked. It then
 * passes the root to bind, which throws an error naming the missing resource if imageBadgePreview
 * is absent.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixvano.host.R;

import androidx.viewbinding.ViewBindings;

public final class PartialBadgePreviewDialogBinding {
  private final FrameLayout rootView;

  public final AppCompatImageView imageBadgePreview;

  private PartialBadgePreviewDialogBinding(FrameLayout rootView,
      AppCompatImageView imageBadgePreview) {
    this.rootView = rootView;
    this.imageBadgePreview = imageBadgePreview;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static PartialBadgePreviewDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PartialBadgePreviewDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_badge_preview_dialog, parent, false);
    // A true attachToParent with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PartialBadgePreviewDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.imageBadgePreview;
      AppCompatImageView imageBadgePreview = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageBadgePreview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new PartialBadgePreviewDialogBinding((FrameLayout) rootView, imageBadgePreview);
    }
    // The id still holds imageBadgePreview's id here, the only lookup that can break out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
