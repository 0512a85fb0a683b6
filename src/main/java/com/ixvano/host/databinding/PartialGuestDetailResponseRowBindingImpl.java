/*
 * Binds the question and answer strings onto the row's two text views. Each setter sets its own
 * dirty bit, 0x1 for the question and 0x2 for the answer, and invalidateAll sets 0x4.
 * executeBindings clears the flags under the lock and rewrites only the text whose own bit, or the
 * invalidateAll bit, is set.
 */
package com.ixvano.host.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

public class PartialGuestDetailResponseRowBindingImpl extends PartialGuestDetailResponseRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public PartialGuestDetailResponseRowBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // With no extra ids, mapBindings fills 3 slots: the root wrap in slot 0, the question in
        // slot 1 and the answer in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PartialGuestDetailResponseRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.linearCustomQuestionAnswerWrap.setTag(null);
        this.textAnswer.setTag(null);
        this.textQuestion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies outside both setter bits but is part of both masks in executeBindings,
                // so a single pass rewrites both texts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matched here is the one the matching setter passes to notifyPropertyChanged, and
        // an unknown id returns false.
        if (8 == variableId) {
            setQuestion((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setAnswer((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnswer(@Nullable java.lang.String Answer) {
        this.mAnswer = Answer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setQuestion(@Nullable java.lang.String Question) {
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // bindings
        java.lang.String question = mQuestion;
        java.lang.String answer = mAnswer;

        // 0x6 is the answer bit plus the invalidateAll bit. For example, after only setAnswer the
        // flags are 0x2: 0x2 & 0x6 is 2, so the answer text is written, while 0x2 & 0x5 is 0, so
        // the question text is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.textAnswer, answer);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.textQuestion, question);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
