/*
 * Declares the account screen's binding: public handles to its buttons, avatar and text views, a
 * view-model slot, and static inflate and bind entry points for the content_account layout. The
 * implementing class supplies setVm, which stores the model in mVm and schedules the views to
 * refresh.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBinderMapperImpl;

import com.ixvano.host.R;
import com.ixvano.host.features.user.account.AccountViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class ContentAccountBinding extends ViewDataBinding {
  public final AppCompatButton buttonAccountClearAppCache;

  public final AppCompatButton buttonAccountLogout;

  public final AppCompatButton buttonShareFeedback;

  public final AppCompatButton buttonSplashSupport;

  public final ImageView imageAccountAvatar;

  public final TextView textAccountEmail;

  public final TextView textAccountName;

  public final TextView textAccountVersionInfo;

  /**
   * Stored by setVm in the implementing class; getVm returns it, and it is null until then.
   */
  protected AccountViewModel mVm;

  /**
   * Receives the views already located by the subclass and keeps them in the public fields;
   * _localFieldCount tells the base class how many observed values to track.
   */
  public ContentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonAccountClearAppCache, AppCompatButton buttonAccountLogout,
      AppCompatButton buttonShareFeedback, AppCompatButton buttonSplashSupport,
      ImageView imageAccountAvatar, TextView textAccountEmail, TextView textAccountName,
      TextView textAccountVersionInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAccountClearAppCache = buttonAccountClearAppCache;
    this.buttonAccountLogout = buttonAccountLogout;
    this.buttonShareFeedback = buttonShareFeedback;
    this.buttonSplashSupport = buttonSplashSupport;
    this.imageAccountAvatar = imageAccountAvatar;
    this.textAccountEmail = textAccountEmail;
    this.textAccountName = textAccountName;
    this.textAccountVersionInfo = textAccountVersionInfo;
  }

  public abstract void setVm(AccountViewModel vm);

  public AccountViewModel getVm() {
    return mVm;
  }

  /**
   * Passes a null component to the deprecated overload, which inflates content_account under root.
   */
  public static ContentAccountBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root view
   * itself.
   */
  public static ContentAccountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static ContentAccountBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ContentAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_account, root, attachToRoot, component);
  }

  @Deprecated
  public static ContentAccountBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ContentAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_account, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating one; the view must come from
   * content_account.
   */
  public static ContentAccountBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ContentAccountBinding bind(View view, Object component) {
    return (ContentAccountBinding)bind(component, view, R.layout.content_account);
  }
}
