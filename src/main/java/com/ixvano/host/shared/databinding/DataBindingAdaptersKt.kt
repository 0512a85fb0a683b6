/*
 * Binding adapters that connect layout attributes to view behavior: focus callbacks, HTML text,
 * toolbar scroll flags, null-, blank- and flag-driven visibility, and a card toggle that expands
 * or collapses its content. Each function is independent and runs whenever its bound expression
 * changes. The visibility adapters come in GONE and INVISIBLE pairs: GONE frees the view's layout
 * space, while INVISIBLE keeps it.
 */
@file:JvmName("DataBindingAdaptersKt")

package com.ixvano.host.shared.databinding

import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.view.children
import androidx.databinding.BindingAdapter
import androidx.transition.TransitionManager
import com.google.android.material.appbar.AppBarLayout
import com.ixvano.host.extensions.fromHtml

@BindingAdapter("bind:onFocusChanged")
fun EditText.onFocusChanged(fn: (EditText, Boolean) -> Unit) {
    // The callback receives the EditText itself rather than the listener's View argument, so
    // callers get the typed view without a cast.
    setOnFocusChangeListener { _, hasFocus -> fn(this, hasFocus) }
}

@BindingAdapter("bind:setHtml")
fun setHtml(view: TextView, string: String?) {
    // A null, empty or whitespace-only string sets empty text, so fromHtml only ever sees content.
    val s = string?.takeIf { it.isNotBlank() }?.let { fromHtml(it) } ?: ""
    view.text = s
}

@BindingAdapter("bind:setHtml")
fun setHtml(view: TextView, @StringRes stringRes: Int?) {
    // A null resource id sets empty text; unlike the String overload, a blank resource string is
    // still passed to fromHtml.
    val s = stringRes?.let { view.context.getString(it) }?.let { fromHtml(it) } ?: ""
    view.text = s
}

@BindingAdapter("bind:enableScrolling")
fun Toolbar.setEnableScrolling(isScrollingEnabled: Boolean? = false) {
    // A null value leaves the current scroll flags untouched. The cast requires the toolbar's
    // direct parent to be an AppBarLayout, otherwise it throws ClassCastException.
    isScrollingEnabled ?: return
    layoutParams = (layoutParams as AppBarLayout.LayoutParams)
            .apply {
                // ENTER_ALWAYS only acts together with SCROLL, so the disabled branch keeps the
                // toolbar pinned.
                scrollFlags = if (isScrollingEnabled) {
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
                } else {
                    AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
                }
            }
}

@BindingAdapter("bind:goneWhenNull")
fun goneWhenNull(view: View, obj: Any?) {
    view.visibility = if (obj == null) GONE else VISIBLE
}


@BindingAdapter("bind:hiddenWhenNull")
fun hiddenWhenNull(view: View, obj: Any?) {
    view.visibility = if (obj == null) INVISIBLE else VISIBLE
}

@BindingAdapter("bind:goneWhenBlank")
fun goneWhenBlank(view: View, text: CharSequence?) {
    // Whitespace-only text counts as blank, so " " hides the view just as null does.
    view.visibility = if (!text.isNullOrBlank()) VISIBLE else GONE
}
@BindingAdapter("bind:hiddenWhenBlank")
fun hiddenWhenBlank(view: View, text: String?) {
    view.visibility = if (!text.isNullOrBlank()) VISIBLE else INVISIBLE
}

@BindingAdapter("bind:goneUnless")
fun goneUnless(view: View, goneUnless: Boolean?) {
    // A null flag is treated as false, so the view is gone until the value is exactly true.
    view.visibility = if (goneUnless == true) VISIBLE else GONE
}

@BindingAdapter("bind:goneWhen")
fun goneWhen(view: View, goneWhen: Boolean?) {
    // Here a null flag leaves the view visible, the reverse of goneUnless.
    view.visibility = if (goneWhen == true) GONE else VISIBLE
}

@BindingAdapter("bind:hiddenUnless")
fun hiddenUnless(view: View, hiddenUnless: Boolean?) {
    view.visibility = if (hiddenUnless == true) VISIBLE else INVISIBLE
}

@BindingAdapter("bind:hiddenWhen")
fun hiddenWhen(view: View, hiddenWhen: Boolean?) {
    view.visibility = if (hiddenWhen == true) INVISIBLE else VISIBLE
}


@BindingAdapter("bind:expandedToggle")
fun CardView.expandedToggle(@IdRes viewToExpand: Int) {
    // The id must resolve to a view inside this card, otherwise the non-null assertion throws when
    // the adapter runs.
    this.findViewById<View>(viewToExpand)!!.setOnClickListener {
        // Animates the visibility change set below within the card's hierarchy.
        TransitionManager.beginDelayedTransition(this)
        // The card's first child is the content that gets shown or hidden
        val visibleView = children.first { true }
        // Any tag other than "expanded", including the initial null, shows the content: first
        // click sets VISIBLE and tags "expanded", second sets GONE and tags "collapsed".
        visibleView.visibility = if (this.tag == "expanded") GONE else VISIBLE
        this.tag = if (visibleView.visibility == VISIBLE) "expanded" else "collapsed"
    }
}
