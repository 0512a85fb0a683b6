/*
 * Declares the view references and the bound variables vc and vm for the quick-add guest form,
 * plus static ways to get an instance. Every inflate and bind overload ends in inflateInternal or
 * bind with R.layout.content_quick_add, and the result is cast to this type. A concrete subclass
 * implements setVc and setVm, and the getters return the protected fields those setters fill in.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvano.host.R;
import com.ixvano.host.features.quickadd.QuickAddFragment;
import com.ixvano.host.features.quickadd.QuickAddViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class ContentQuickAddBinding extends ViewDataBinding {
  public final AppCompatButton buttonAddAnotherGuest;

  public final AppCompatButton buttonDone;

  public final MaterialCheckBox checkboxConfirmationEmail;

  public final LinearLayout layoutSubmitButtons;

  public final LinearLayout linearLayoutTextfields;

  public final TextInputEditText textEmail;

  public final TextInputEditText textFirstName;

  public final TextInputLayout textInputLayoutEmail;

  public final TextInputLayout textInputLayoutFirstName;

  public final TextInputLayout textInputLayoutLastName;

  public final TextInputEditText textLastName;

  protected QuickAddFragment mVc;

  protected QuickAddViewModel mVm;

  /**
   * The subclass passes in views it has already looked up; _localFieldCount is the number of
   * observed fields that subclass tracks.
   */
  public ContentQuickAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonAddAnotherGuest, AppCompatButton buttonDone,
      MaterialCheckBox checkboxConfirmationEmail, LinearLayout layoutSubmitButtons,
      LinearLayout linearLayoutTextfields, TextInputEditText textEmail,
      TextInputEditText textFirstName, TextInputLayout textInputLayoutEmail,
      TextInputLayout textInputLayoutFirstName, TextInputLayout textInputLayoutLastName,
      TextInputEditText textLastName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddAnotherGuest = buttonAddAnotherGuest;
    this.buttonDone = buttonDone;
    this.checkboxConfirmationEmail = checkboxConfirmationEmail;
    this.layoutSubmitButtons = layoutSubmitButtons;
    this.linearLayoutTextfields = linearLayoutTextfields;
    this.textEmail = textEmail;
    this.textFirstName = textFirstName;
    this.textInputLayoutEmail = textInputLayoutEmail;
    this.textInputLayoutFirstName = textInputLayoutFirstName;
    this.textInputLayoutLastName = textInputLayoutLastName;
    this.textLastName = textLastName;
  }

  public abstract void setVc(QuickAddFragment vc);

  /**
   * Returns null until setVc has been called.
   */
  public QuickAddFragment getVc() {
    return mVc;
  }

  public abstract void setVm(QuickAddViewModel vm);

  public QuickAddViewModel getVm() {
    return mVm;
  }

  public static ContentQuickAddBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ContentQuickAddBinding inflate(LayoutInflater inflater) {
    // Because the second argument is null, this call goes to the two-argument overload that takes
    // a component, so the view gets no parent and is not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  public static ContentQuickAddBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only because this layout's binding class extends ContentQuickAddBinding.
    return (ContentQuickAddBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_quick_add, root, attachToRoot, component);
  }

  @Deprecated
  public static ContentQuickAddBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ContentQuickAddBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_quick_add, null, false, component);
  }

  public static ContentQuickAddBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ContentQuickAddBinding bind(View view, Object component) {
    // Binds an already inflated content_quick_add view instead of inflating a new one.
    return (ContentQuickAddBinding)bind(component, view, R.layout.content_quick_add);
  }
}
