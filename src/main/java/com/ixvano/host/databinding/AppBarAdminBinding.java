/*
 * Wraps the admin app bar layout, whose root is itself the AppBarLayout, together with the toolbar
 * inside it. Inflating always ends in bind. bind checks only for the toolbar and throws with its
 * resource name when the toolbar is absent.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.ixvano.host.R;

import androidx.viewbinding.ViewBindings;

public final class AppBarAdminBinding {
  private final AppBarLayout rootView;

  public final AppBarLayout appBarAdmin;

  public final Toolbar toolbarAdmin;

  private AppBarAdminBinding(AppBarLayout rootView, AppBarLayout appBarAdmin,
      Toolbar toolbarAdmin) {
    this.rootView = rootView;
    this.appBarAdmin = appBarAdmin;
    this.toolbarAdmin = toolbarAdmin;
  }

  public AppBarLayout getRoot() {
    return rootView;
  }

  public static AppBarAdminBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppBarAdminBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation. If attachToParent is true and parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.app_bar_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppBarAdminBinding bind(View rootView) {
    int id;
    missingId: {
      // The root is reused as appBarAdmin, so getRoot and appBarAdmin return the same object. A
      // root of any other type fails the cast.
      AppBarLayout appBarAdmin = (AppBarLayout) rootView;

      id = R.id.toolbarAdmin;
      Toolbar toolbarAdmin = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbarAdmin == null) {
        break missingId;
      }

      return new AppBarAdminBinding((AppBarLayout) rootView, appBarAdmin, toolbarAdmin);
    }
    // Reached only when the toolbar lookup breaks out, so id still holds R.id.toolbarAdmin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
