/*
 * Holds the root LinearLayout of font_test_layout with no data-binding variables, offering inflate
 * and bind to create the holder from a layout inflater or an existing view.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvano.host.R;

@SuppressWarnings("unused")
public final class FontTestLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  private FontTestLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FontTestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and only added by hand afterwards. This way the returned
    // root is always the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.font_test_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontTestLayoutBinding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException naming rootView. A root that is not a LinearLayout
    // fails in the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FontTestLayoutBinding((LinearLayout) rootView);
  }
}
