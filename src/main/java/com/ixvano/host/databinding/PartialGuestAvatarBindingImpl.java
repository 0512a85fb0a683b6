/*
 * Binds a Guest onto the avatar layout: the photo or default image, the name initials, the border
 * and background tints, and the view shown for VIP guests. setItem or setVariable stores the
 * guest, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings
 * snapshots and clears the flags, reads every guest property when either bit is set, turns the
 * colour resource ids into colours through the root view's context, and then writes all views in
 * one pass. No observable fields are watched, so changes inside a Guest show only after setItem is
 * called again.
 */
package com.ixvano.host.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvano.host.R;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

public class PartialGuestAvatarBindingImpl extends PartialGuestAvatarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These five views carry ids but no bound expression, so they get slots 6 to 10, after the
        // expression-bound views in slots 0 to 5.
        sViewsWithIds.put(R.id.left_guideline, 6);
        sViewsWithIds.put(R.id.right_guideline, 7);
        sViewsWithIds.put(R.id.top_guideline, 8);
        sViewsWithIds.put(R.id.bottom_guideline, 9);
        sViewsWithIds.put(R.id.imageVipBadge, 10);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;

    public PartialGuestAvatarBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots: slot 0 is the root RelativeLayout, slots 1 to 5 hold the bound
        // views, and slots 6 to 10 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PartialGuestAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            );
        this.frameGuestAvatarWrapInner.setTag(null);
        this.imageGuestAvatar.setTag(null);
        this.imageGuestAvatarDefault.setTag(null);
        // Slots 4 and 5 are kept only in this class, because the superclass exposes no field for
        // them.
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.relativeGuestAvatarWrap.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first binding pass writes every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only the id that setItem also passes to notifyPropertyChanged is accepted; any other id
        // returns false.
        if (6 == variableId) {
            setItem((com.ixvano.host.models.guests.Guest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ixvano.host.models.guests.Guest Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
        com.ixvano.host.models.guests.Guest item = mItem;
        boolean itemIsVip = false;
        int itemAvatarBackgroundColor = 0;
        int itemAvatarBorderColor = 0;
        java.lang.String itemAvatarUrl = null;
        boolean itemHasAvatar = false;
        int itemAvatarDefaultTextColor = 0;
        java.lang.String itemNameInitials = null;
        int viewModelResolveItemAvatarBackgroundColorColor = 0;
        int viewModelResolveItemAvatarBorderColorColor = 0;
        int viewModelResolveItemAvatarDefaultTextColorColor = 0;

        // Both the setItem bit and the invalidateAll bit lead to a full read, because every view
        // here depends on the same guest.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.isVip()
                    itemIsVip = item.isVip();
                    // read item.avatarBackgroundColor
                    itemAvatarBackgroundColor = item.getAvatarBackgroundColor();
                    // read item.avatarBorderColor
                    itemAvatarBorderColor = item.getAvatarBorderColor();
                    // read item.avatarUrl
                    itemAvatarUrl = item.getAvatarUrl();
                    // read item.hasAvatar
                    itemHasAvatar = item.getHasAvatar();
                    // read item.avatarDefaultTextColor
                    itemAvatarDefaultTextColor = item.getAvatarDefaultTextColor();
                    // read item.nameInitials
                    itemNameInitials = item.getNameInitials();
                }


                // resolve item.avatarBackgroundColor against getRoot().getContext()
                android.content.Context getRootContext = getRoot().getContext();
                // When item is null, the ids keep the default value 0 and the colours stay 0.
                viewModelResolveItemAvatarBackgroundColorColor = itemAvatarBackgroundColor != 0 ? ContextCompat.getColor(getRootContext, itemAvatarBackgroundColor) : 0;
                // resolve item.avatarBorderColor against getRoot().getContext()
                android.content.Context getRootContext1Context = getRoot().getContext();
                // A non-zero id is looked up with ContextCompat.getColor. For example, a border
                // colour resource id becomes that colour's value, while an id of 0 skips the
                // lookup and leaves the colour at 0.
                viewModelResolveItemAvatarBorderColorColor = itemAvatarBorderColor != 0 ? ContextCompat.getColor(getRootContext1Context, itemAvatarBorderColor) : 0;
                // resolve item.avatarDefaultTextColor against getRoot().getContext()
                android.content.Context getRootContext2Context = getRoot().getContext();
                viewModelResolveItemAvatarDefaultTextColorColor = itemAvatarDefaultTextColor != 0 ? ContextCompat.getColor(getRootContext2Context, itemAvatarDefaultTextColor) : 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {


            // View.setBackgroundTintList exists only from API 21, so on older devices neither the
            // border tint nor the background tint is applied.
            if (getBuildSdkInt() >= 21) {
                // api target 21

                this.frameGuestAvatarWrapInner.setBackgroundTintList(ColorStateList.valueOf(viewModelResolveItemAvatarBorderColorColor));
                this.imageGuestAvatarDefault.setBackgroundTintList(ColorStateList.valueOf(viewModelResolveItemAvatarBackgroundColorColor));
            }

            // The same hasAvatar value drives goneUnless for the photo and goneWhen for both the
            // default image and the initials text, so the photo and its fallback views take their
            // visibility from one flag.
            com.ixvano.host.extensions.DataBindingExtensionsKt.setAvatar(this.imageGuestAvatar, itemAvatarUrl);
            com.ixvano.host.shared.databinding.DataBindingAdaptersKt.goneUnless(this.imageGuestAvatar, itemHasAvatar);
            com.ixvano.host.shared.databinding.DataBindingAdaptersKt.goneWhen(this.imageGuestAvatarDefault, itemHasAvatar);
            TextViewBindingAdapter.setText(this.mboundView4, itemNameInitials);
            // The initials colour is set directly with setTextColor, and a resolved colour of 0 is
            // fully transparent.
            this.mboundView4.setTextColor(viewModelResolveItemAvatarDefaultTextColorColor);
            com.ixvano.host.shared.databinding.DataBindingAdaptersKt.goneWhen(this.mboundView4, itemHasAvatar);
            // The VIP container takes its visibility from isVip through hiddenUnless, unlike the
            // other views, which use goneUnless or goneWhen.
            com.ixvano.host.shared.databinding.DataBindingAdaptersKt.hiddenUnless(this.mboundView5, itemIsVip);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
