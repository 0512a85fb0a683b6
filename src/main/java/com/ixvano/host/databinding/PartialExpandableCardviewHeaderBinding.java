/*
 * Looks up the children of the expandable card view header layout and keeps them in final fields.
 * inflate creates the layout from its resource and hands the root to bind. bind finds each
 * required child by id and throws a NullPointerException that names the first id it cannot find.
 * The root view itself serves as both rootView and linearExpandableCardView.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvano.host.R;

import androidx.viewbinding.ViewBindings;

public final class PartialExpandableCardviewHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonExpandableCardViewToggle;

  @NonNull
  public final LinearLayout linearExpandableCardView;

  @NonNull
  public final RelativeLayout relativeExpandableCardViewHeader;

  @NonNull
  public final TextView textExpandableCardViewTitle;

  private PartialExpandableCardviewHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonExpandableCardViewToggle,
      @NonNull LinearLayout linearExpandableCardView,
      @NonNull RelativeLayout relativeExpandableCardViewHeader,
      @NonNull TextView textExpandableCardViewTitle) {
    this.rootView = rootView;
    this.buttonExpandableCardViewToggle = buttonExpandableCardViewToggle;
    this.linearExpandableCardView = linearExpandableCardView;
    this.relativeExpandableCardViewHeader = relativeExpandableCardViewHeader;
    this.textExpandableCardViewTitle = textExpandableCardViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialExpandableCardviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialExpandableCardviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which bind needs, so the root is added to the parent by hand afterwards. When attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.partial_expandable_cardview_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialExpandableCardviewHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id, so
    // the code after the block can name it in the exception.
    missingId: {
      id = R.id.buttonExpandableCardViewToggle;
      ImageButton buttonExpandableCardViewToggle = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonExpandableCardViewToggle == null) {
        break missingId;
      }

      // No lookup is done here, because the root view is itself this LinearLayout; rootView must
      // therefore be a LinearLayout or the cast fails.
      LinearLayout linearExpandableCardView = (LinearLayout) rootView;

      id = R.id.relativeExpandableCardViewHeader;
      RelativeLayout relativeExpandableCardViewHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeExpandableCardViewHeader == null) {
        break missingId;
      }

      id = R.id.textExpandableCardViewTitle;
      TextView textExpandableCardViewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textExpandableCardViewTitle == null) {
        break missingId;
      }

      return new PartialExpandableCardviewHeaderBinding((LinearLayout) rootView,
          buttonExpandableCardViewToggle, linearExpandableCardView,
          relativeExpandableCardViewHeader, textExpandableCardViewTitle);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
