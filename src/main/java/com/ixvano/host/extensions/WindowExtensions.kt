/*
 * Top-level extension helpers shared across screens. They set system bar colors and icon contrast,
 * look up theme attributes, set up a lazy data-binding content view and RecyclerView defaults, and
 * build popup menus, alert dialogs and snackbars, with string lookups by resource id. Each Res
 * variant turns a color resource into a color int with getColorCompat and then delegates to the
 * int variant.
 */
package com.ixvano.host.extensions

import android.app.Activity
import android.content.pm.PackageManager
import android.text.Spanned
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.MenuRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.ixvano.host.App
import com.ixvano.host.R
import com.ixvano.host.shared.util.MiscUtils

// ===== System bars =====
fun Activity.showBehindStatusBar() {
    // With decor fitting off, content is laid out under the system bars and views must handle the
    // insets themselves. The flag lets the window paint its own bar backgrounds, which the color
    // setters below rely on.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
}

fun Activity.setStatusBarColor(@ColorInt color: Int) {
    window.statusBarColor = color
}

fun Activity.setStatusBarColorRes(@ColorRes color: Int) = setStatusBarColor(getColorCompat(color))

fun Activity.setNavigationBarColor(@ColorInt color: Int) {
    window.navigationBarColor = color
}

fun Activity.setNavigationBarColorRes(@ColorRes color: Int) = setNavigationBarColor(getColorCompat(color))

/**
 * Colors the status bar and gives it dark icons.
 */
fun Activity.setLightStatusBar(@ColorInt color: Int = 0) {
    // The default color 0 is fully transparent ARGB.
    setStatusBarColor(color)
    // A light appearance asks for dark icons. No function in this file turns it back off for the
    // status bar, while clearLightNavigationBar does so for the navigation bar.
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
}

fun Activity.setLightStatusBarRes(@ColorRes color: Int) = setLightStatusBar(getColorCompat(color))

/**
 * Colors the navigation bar and gives it dark icons.
 */
fun Activity.setLightNavigationBar(@ColorInt color: Int) {
    setNavigationBarColor(color)
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightNavigationBars = true
}

fun Activity.setLightNavigationBarRes(@ColorRes color: Int) = setLightNavigationBar(getColorCompat(color))

/**
 * Colors the navigation bar and gives it light icons again.
 */
fun Activity.clearLightNavigationBar(@ColorRes color: Int) {
    // Unlike setLightNavigationBar, this takes a color resource, not a color int.
    setNavigationBarColorRes(color)
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightNavigationBars = false
}

/**
 * A dimension attribute comes back in pixels, any other type as its raw data.
 */
fun Activity.getStyledAttribute(@AttrRes attr: Int): Any? {
    val typedValue = TypedValue()
    // resolveRefs true follows references to the final value; an attribute that the theme lacks
    // gives null.
    if (!theme.resolveAttribute(attr, typedValue, true)) return null
    return if (typedValue.type == TypedValue.TYPE_DIMENSION) {
        // The value is converted with the display density and rounded to whole pixels: 16dp at
        // density 2.0 gives 32.
        TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics)
    } else {
        typedValue.data
    }
}

// ===== Binding =====
/**
 * The binding is created, set as the content view and bound to the activity's lifecycle on its
 * first access.
 */
fun <B : ViewDataBinding> AppCompatActivity.injectBinding(
    @LayoutRes layout: Int,
    useBaseRootView: Boolean = false
): Lazy<B> = lazy {
    val binding: B = if (useBaseRootView) {
        // This path inflates straight into the activity's content view.
        DataBindingUtil.setContentView(this, layout)
    } else {
        // The view is inflated with no parent, so the root's layout params from the XML are
        // dropped, and setContentView then gives it match-parent params.
        DataBindingUtil.inflate<B>(layoutInflater, layout, null, false).also { setContentView(it.root) }
    }
    // Set so that LiveData used in the layout's expressions updates with the activity's lifecycle.
    binding.lifecycleOwner = this
    binding
}

/**
 * With attach true, LayoutInflater returns this ViewGroup, not the inflated view.
 */
fun ViewGroup.inflate(@LayoutRes id: Int, attach: Boolean = false): View =
    LayoutInflater.from(context).inflate(id, this, attach)

fun RecyclerView.setupWithDefaults(
    adapter: RecyclerView.Adapter<*>? = null,
    @DrawableRes dividerRes: Int? = null
) {
    // The list is vertical by default. Each call with dividerRes adds one more divider decoration,
    // and a resource that yields no drawable adds none.
    val linearLayoutManager = LinearLayoutManager(context)
    layoutManager = linearLayoutManager
    dividerRes?.let { res ->
        ContextCompat.getDrawable(context, res)?.let { divider ->
            addItemDecoration(DividerItemDecoration(context, linearLayoutManager.orientation).apply {
                setDrawable(divider)
            })
        }
    }
    adapter?.let { this.adapter = it }
}

// ===== Menus and dialogs =====
fun Activity.popupMenu(
    @MenuRes menuRes: Int,
    anchor: View,
    onClick: (MenuItem) -> Unit
): PopupMenu = PopupMenu(this, anchor).apply {
    menuInflater.inflate(menuRes, menu)
    setOnMenuItemClickListener { item ->
        onClick(item)
        true
    }
}

/**
 * A null button text leaves that button out.
 */
fun Activity.alertDialog(
    msg: String,
    title: String? = null,
    negativeString: String? = getString(R.string.cancel),
    negativeListener: (() -> Unit)? = null,
    positiveString: String? = getString(R.string.ok),
    positiveListener: (() -> Unit)? = null
): AlertDialog = AlertDialog.Builder(this).apply {
    setMessage(msg)
    title?.let { setTitle(it) }
    // A button whose listener is null still closes the dialog when tapped.
    negativeString?.let { setNegativeButton(it) { _, _ -> negativeListener?.invoke() } }
    positiveString?.let { setPositiveButton(it) { _, _ -> positiveListener?.invoke() } }
}.create()

/**
 * Shows the message with both callbacks, the default negative and positive texts, and no title.
 */
fun Activity.alertDialog(
    message: String,
    onNegative: () -> Unit,
    onPositive: () -> Unit
): AlertDialog = alertDialog(
    msg = message,
    negativeListener = onNegative,
    positiveListener = onPositive
)

fun Activity.snack(
    message: String,
    action: String? = null,
    duration: Int = Snackbar.LENGTH_LONG,
    @ColorInt textColor: Int? = null,
    @ColorInt actionColor: Int? = null,
    @ColorInt messageColor: Int? = null,
    @ColorInt backgroundColor: Int? = null,
    view: View? = null,
    anchor: Int? = null,
    actionListener: (() -> Unit)? = null
) {
    val ct = ContextCompat.getColor(this, R.color.colorPrimary)
    // Without a view, the snackbar attaches to the activity's content frame.
    Snackbar.make(view ?: findViewById<View>(android.R.id.content)!!, message, duration).apply {
        anchor?.also {
            // anchor is a view id, and the snackbar's elevation is set to 0 only when it is
            // anchored.
            setAnchorView(it)
            this.view.elevation = 0F
        }
        // Colors fall back in order: the specific color, then textColor, then colorPrimary. With
        // only textColor set, the message and the action both use it.
        setTextColor(messageColor ?: textColor ?: ct)
        setActionTextColor(actionColor ?: textColor ?: ct)
        backgroundColor?.let(this.view::setBackgroundColor)
        // A null or blank action text adds no action, and actionListener is then never called.
        if (!action.isNullOrBlank()) {
            setAction(action) {
                actionListener?.invoke()
            }
        }
    }.show()
}

fun Activity.toast(message: String) = toast(this, message)

fun Activity.hasPermission(permission: String): Boolean =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

fun Activity.vibrate(milliseconds: Int) = MiscUtils.vibrate(this, milliseconds)

fun Fragment.vibrate(milliseconds: Int) = MiscUtils.vibrate(requireContext(), milliseconds)

// ===== Text =====
fun fromHtml(html: String): Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)

/**
 * A blank answer counts as no answer.
 */
fun formatAnswer(type: String?, answer: String?): String? =
    answer?.trim()?.takeUnless { it.isEmpty() }

/**
 * Resolved through App.instance, so it works where no Context is at hand.
 */
val Int.string: String
    get() = App.instance.getString(this)

val Int.stringArray: Array<String>
    get() = App.instance.resources.getStringArray(this)
