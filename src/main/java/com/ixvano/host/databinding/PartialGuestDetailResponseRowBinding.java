/*
 * Declares the views and the two String variables, answer and question, of a custom question and
 * answer row, and leaves both setters abstract for the implementing class. Inflating and binding
 * go through ViewDataBinding with the partial_guest_detail_response_row layout id.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.ixvano.host.R;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PartialGuestDetailResponseRowBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout linearCustomQuestionAnswerWrap;

  @NonNull
  public final TextView textAnswer;

  @NonNull
  public final TextView textQuestion;

  /**
   * Both strings hold the last values given to their setters and may be null; the getters return
   * them as stored.
   */
  protected String mAnswer;

  protected String mQuestion;

  /**
   * The implementing class passes in the three views from the array it builds while mapping the
   * layout.
   */
  public PartialGuestDetailResponseRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearCustomQuestionAnswerWrap, TextView textAnswer,
      TextView textQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearCustomQuestionAnswerWrap = linearCustomQuestionAnswerWrap;
    this.textAnswer = textAnswer;
    this.textQuestion = textQuestion;
  }

  public abstract void setAnswer(@Nullable String answer);

  @Nullable
  public String getAnswer() {
    return mAnswer;
  }

  public abstract void setQuestion(@Nullable String question);

  @Nullable
  public String getQuestion() {
    return mQuestion;
  }

  @NonNull
  public static PartialGuestDetailResponseRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and a null component, the row is created detached, and the caller must add it
    // to a container.
    return inflate(inflater, null);
  }

  @NonNull
  public static PartialGuestDetailResponseRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static PartialGuestDetailResponseRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartialGuestDetailResponseRowBinding>inflateInternal(inflater, R.layout.partial_guest_detail_response_row, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PartialGuestDetailResponseRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartialGuestDetailResponseRowBinding>inflateInternal(inflater, R.layout.partial_guest_detail_response_row, null, false, component);
  }

  public static PartialGuestDetailResponseRowBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static PartialGuestDetailResponseRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the mapper returning this binding type for the fixed layout id passed
    // here.
    return (PartialGuestDetailResponseRowBinding)bind(component, view, R.layout.partial_guest_detail_response_row);
  }
}
