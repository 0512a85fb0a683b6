/*
 * Holds direct references to the views of the event list row, rooted at a FrameLayout. inflate
 * never lets the inflater attach; it adds the root to the parent itself when asked, then hands the
 * root to bind. bind looks up each required child by id in turn and stops at the first one that is
 * absent. A layout that lacks any of the ten ids therefore cannot produce a binding.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvano.host.R;

import androidx.viewbinding.ViewBindings;

public final class ListItemEventBinding {
  private final FrameLayout rootView;

  public final TextView eventCityState;

  public final ImageView eventImage;

  public final RelativeLayout eventImageHolder;

  public final TextView eventStartDate;

  public final TextView eventStartTime;

  public final TextView eventTitle;

  public final TextView eventVenueName;

  public final LinearLayout llLeftItemInfo;

  public final LinearLayout llRight;

  public final TextView surveyCompleted;

  /**
   * Private: instances come only from bind, which has already checked that every view is present.
   */
  private ListItemEventBinding(FrameLayout rootView, TextView eventCityState,
      ImageView eventImage, RelativeLayout eventImageHolder,
      TextView eventStartDate, TextView eventStartTime,
      TextView eventTitle, TextView eventVenueName,
      LinearLayout llLeftItemInfo, LinearLayout llRight,
      TextView surveyCompleted) {
    this.rootView = rootView;
    this.eventCityState = eventCityState;
    this.eventImage = eventImage;
    this.eventImageHolder = eventImageHolder;
    this.eventStartDate = eventStartDate;
    this.eventStartTime = eventStartTime;
    this.eventTitle = eventTitle;
    this.eventVenueName = eventVenueName;
    this.llLeftItemInfo = llLeftItemInfo;
    this.llRight = llRight;
    this.surveyCompleted = surveyCompleted;
  }

  /**
   * Returns the same root view that was passed to bind.
   */
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ListItemEventBinding inflate(LayoutInflater inflater) {
    // With no parent there is nothing to attach to, so false is passed.
    return inflate(inflater, null, false);
  }

  public static ListItemEventBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent without adding the view. When attachToParent is true, the parent must not be null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.list_item_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemEventBinding bind(View rootView) {
    // id keeps the last id looked up, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block; only a full set of views reaches the
    // return inside it.
    missingId: {
      id = R.id.event_city_state;
      TextView eventCityState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventCityState == null) {
        break missingId;
      }

      id = R.id.event_image;
      ImageView eventImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (eventImage == null) {
        break missingId;
      }

      id = R.id.event_image_holder;
      RelativeLayout eventImageHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (eventImageHolder == null) {
        break missingId;
      }

      id = R.id.event_start_date;
      TextView eventStartDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventStartDate == null) {
        break missingId;
      }

      id = R.id.event_start_time;
      TextView eventStartTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventStartTime == null) {
        break missingId;
      }

      id = R.id.event_title;
      TextView eventTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.event_venue_name;
      TextView eventVenueName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventVenueName == null) {
        break missingId;
      }

      id = R.id.llLeftItemInfo;
      LinearLayout llLeftItemInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLeftItemInfo == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.survey_completed;
      TextView surveyCompleted = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (surveyCompleted == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ListItemEventBinding((FrameLayout) rootView, eventCityState, eventImage,
          eventImageHolder, eventStartDate, eventStartTime, eventTitle, eventVenueName,
          llLeftItemInfo, llRight, surveyCompleted);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing title
    // view is reported by its event_title entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
