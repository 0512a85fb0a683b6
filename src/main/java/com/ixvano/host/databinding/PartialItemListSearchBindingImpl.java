/*
 * Keeps the search panel's views in step with a Searchable held as svm. The EditText shows svm's
 * searchText LiveData and the hint from getSearchHint; the delete button calls
 * onClearSearchInputClick and the hide-keyboard button calls onDismissSearchClick. Text the user
 * types flows back through an InverseBindingListener into searchText, whose change sets bit 0x1
 * and rebinds the same value. Setters and onFieldChange only raise bits in mDirtyFlags, and
 * executeBindings takes them under a lock and updates just the affected views.
 */
package com.ixvano.host.databinding;

import android.view.View;

import com.ixvano.host.R;
import com.ixvano.host.shared.search.Searchable;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

public class PartialItemListSearchBindingImpl extends PartialItemListSearchBinding implements com.ixvano.host.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The search icon is not bound to anything here, so it is found by id at index 4 rather
        // than by tag. That is why the constructor does not clear its tag.
        sViewsWithIds.put(R.id.buttonItemSearchSearchIcon, 4);
    }
    // variables
    private OnClickListenerImpl mSvmOnClearSearchInputClickAndroidViewViewOnClickListener;
    // listeners
    private final android.view.View.OnClickListener mCallback42;

    public PartialItemListSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PartialItemListSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 panel wrap (root), 1 input, 2 delete button, 3 hide-keyboard button, 4
        // search icon. localFieldCount 1 is the single searchText LiveData slot.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.EditText) bindings[1]
            );
        this.buttonItemSearchDeleteIcon.setTag(null);
        this.buttonItemSearchHideKeyboardIcon.setTag(null);
        this.relativeItemSearchPanelWrap.setTag(null);
        this.textItemSearchInput.setTag(null);
        setRootTag(root);
        // listeners
        mCallback42 = new com.ixvano.host.generated.callback.OnClickListener(this, 1);
        // mCallback42 is built before this call so the first pass can attach it. It receives this
        // binding and source id 1; being the only callback, _internalCallbackOnClick ignores the
        // id.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in every mask, so the next pass performs all three updates, including
                // the one-time listener setup.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted; any other id returns false.
        if (9 == variableId) {
            setSvm((com.ixvano.host.shared.search.Searchable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSvm(com.ixvano.host.shared.search.Searchable Svm) {
        this.mSvm = Svm;
        synchronized(this) {
            // Bit 0x2 forces the hint, the delete listener and searchText to be read again from
            // the new svm.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSvmSearchText((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSvmSearchText(MutableLiveData<java.lang.String> SvmSearchText, int fieldId) {
        // Only whole-value changes (fieldId 0) raise bit 0x1. That bit re-reads searchText but not
        // the hint or the delete listener.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String svmSearchTextGetValue = null;
        com.ixvano.host.shared.search.Searchable svm = mSvm;
        MutableLiveData<java.lang.String> svmSearchText = null;
        int svmSearchHint = 0;
        PartialItemListSearchBindingImpl.OnClickListenerImpl svmOnClearSearchInputClickAndroidViewViewOnClickListener = null;

        // Mask 0x7 means any change re-reads searchText: a text change (0x1), a new svm (0x2) or a
        // full refresh (0x4). With svm null, null is registered, which drops the old observer, and
        // the input gets null text.
        if ((dirtyFlags & 0x7L) != 0) {


                    if (svm != null) {
                        // read svm.searchText
                        svmSearchText = svm.getSearchText();
                    }
                    updateLiveDataRegistration(0, svmSearchText);


                    if (svmSearchText != null) {
                        // read svm.searchText.getValue()
                        svmSearchTextGetValue = svmSearchText.getValue();
                    }
            // getSearchHint and the clear handler are not observable. They are refreshed only when
            // svm is replaced or everything is invalidated, never on a text change.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (svm != null) {
                        // read svm.searchHint
                        svmSearchHint = svm.getSearchHint();
                    }


                    if (svm == null) {
                        svmOnClearSearchInputClickAndroidViewViewOnClickListener = null;
                    } else {
                        // One OnClickListenerImpl is kept and pointed at the current svm instead
                        // of creating a listener on each pass. setValue returns null for a null
                        // svm, which clears the delete button's listener.
                        if (mSvmOnClearSearchInputClickAndroidViewViewOnClickListener == null) {
                            mSvmOnClearSearchInputClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        svmOnClearSearchInputClickAndroidViewViewOnClickListener = mSvmOnClearSearchInputClickAndroidViewViewOnClickListener.setValue(svm);
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.buttonItemSearchDeleteIcon.setOnClickListener(svmOnClearSearchInputClickAndroidViewViewOnClickListener);
            this.textItemSearchInput.setHint(svmSearchHint);
        }
        // Only bit 0x4 reaches here, so the hide-keyboard callback and the text watcher are
        // attached once. Both read mSvm when they fire, so a later setSvm needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.buttonItemSearchHideKeyboardIcon.setOnClickListener(mCallback42);
            TextViewBindingAdapter.setTextWatcher(this.textItemSearchInput, null, null, null, textItemSearchInputandroidTextAttrChanged);
        }
        // TextViewBindingAdapter.setText leaves the field untouched when the text is unchanged. So
        // echoing the user's own input back does not reset the cursor or loop.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.textItemSearchInput, svmSearchTextGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The svm the delete button should call; it is set only through setValue during
         * executeBindings.
         */
        private Searchable value;
        public OnClickListenerImpl setValue(Searchable value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the current svm's onClearSearchInputClick.
            this.value.onClearSearchInputClick(arg0); 
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // svm
        com.ixvano.host.shared.search.Searchable svm = mSvm;
        // svm != null
        boolean svmJavaLangObjectNull = false;
        // svm.onDismissSearchClick()
        svmJavaLangObjectNull = (svm) != (null);
        // mSvm was copied to a local first, so a concurrent setSvm cannot swap it between the null
        // test and the call. With no svm the click does nothing.
        if (svmJavaLangObjectNull) {
            svm.onDismissSearchClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): svm.searchText
        flag 1 (0x2L): svm
        flag 2 (0x4L): null
    flag mapping end*/
    private InverseBindingListener textItemSearchInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the user edits the input: it takes the current text as a String. When both
            // svm and its searchText exist, it stores the text with setValue, which LiveData
            // requires on the main thread, where text watchers fire.
            java.lang.String svmSearchText = TextViewBindingAdapter.getTextString(textItemSearchInput);
            // localize variables for thread safety
            // svm.searchText
            MutableLiveData<java.lang.String> svmSearchText1 = null;
            // svm != null
            boolean svmJavaLangObjectNull = false;
            // svm
            com.ixvano.host.shared.search.Searchable svm = mSvm;
            // svm.searchText != null
            boolean svmSearchTextJavaLangObjectNull = false;



            svmJavaLangObjectNull = (svm) != (null);
            if (svmJavaLangObjectNull) {


                svmSearchText1 = svm.getSearchText();

                svmSearchTextJavaLangObjectNull = (svmSearchText1) != (null);
                if (svmSearchTextJavaLangObjectNull) {




                    // This write triggers onChangeSvmSearchText and a rebind that pushes the same
                    // text back, which setText then skips.
                    svmSearchText1.setValue(((java.lang.String) svmSearchText));
                }
            }
        }
    };
}
