/*
 * Declares the typed view references and the svm variable for the partial_item_list_search layout,
 * plus static factories that inflate or bind that layout. A concrete subclass supplies setSvm and
 * the actual binding logic. Each short inflate or bind overload forwards to a deprecated one with
 * a null binding component, which hands the layout id to ViewDataBinding and casts the result.
 */
package com.ixvano.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.databinding.DataBinderMapperImpl;

import com.ixvano.host.R;
import com.ixvano.host.shared.search.Searchable;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PartialItemListSearchBinding extends ViewDataBinding {
    public final ImageButton buttonItemSearchDeleteIcon;
    public final ImageButton buttonItemSearchHideKeyboardIcon;
    public final ImageButton buttonItemSearchSearchIcon;
    public final RelativeLayout relativeItemSearchPanelWrap;
    public final EditText textItemSearchInput;
    /**
     * Read by subclasses while binding. getSvm returns whatever setSvm last stored, which is null
     * before the first call.
     */
    protected Searchable mSvm;

    public PartialItemListSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton buttonItemSearchDeleteIcon, ImageButton buttonItemSearchHideKeyboardIcon,
        ImageButton buttonItemSearchSearchIcon, RelativeLayout relativeItemSearchPanelWrap,
        EditText textItemSearchInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonItemSearchDeleteIcon = buttonItemSearchDeleteIcon;
        this.buttonItemSearchHideKeyboardIcon = buttonItemSearchHideKeyboardIcon;
        this.buttonItemSearchSearchIcon = buttonItemSearchSearchIcon;
        this.relativeItemSearchPanelWrap = relativeItemSearchPanelWrap;
        this.textItemSearchInput = textItemSearchInput;
    }

    public abstract void setSvm(Searchable svm);

    public Searchable getSvm() {
        return mSvm;
    }

    public static PartialItemListSearchBinding inflate(LayoutInflater inflater) {
        // The two-argument overload passes a null root and attachToRoot false, so the view is
        // inflated detached from any parent.
        return inflate(inflater, null);
    }

    public static PartialItemListSearchBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    public static PartialItemListSearchBinding bind(View view) {
        return bind(view, null);
    }

    @Deprecated
    public static PartialItemListSearchBinding inflate(LayoutInflater inflater,
        Object bindingComponent) {
        // The result of inflateInternal is cast to this type, so the layout id used here must be
        // one whose binding is a PartialItemListSearchBinding.
        return (PartialItemListSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.partial_item_list_search, null, false, bindingComponent);
    }

    @Deprecated
    public static PartialItemListSearchBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (PartialItemListSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.partial_item_list_search, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static PartialItemListSearchBinding bind(View view,
        Object bindingComponent) {
        // Binds an already inflated view instead of inflating one. It calls the static
        // ViewDataBinding.bind with the component first and the layout id last, then casts.
        return (PartialItemListSearchBinding)bind(bindingComponent, view, R.layout.partial_item_list_search);
    }
}
