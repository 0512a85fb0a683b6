/*
 * Extension and top-level helpers for Android UI code: color lookups, fragment resource arrays, a
 * fallback wrapper for throwing calls, toasts, snackbars and a printer summary string. The
 * Activity snack overload taking a String does all snackbar building; the string-resource and
 * Fragment overloads only resolve the message or the activity and forward to it. The Fragment
 * snack overloads call requireActivity and throw when the fragment is detached, while
 * Fragment.toast quietly does nothing in that case.
 */
package com.ixvano.host.extensions

import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast

import androidx.annotation.ArrayRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.obvovan.ptouch.sdk.Printer
import com.google.android.material.snackbar.Snackbar
import com.ixvano.host.App
import com.ixvano.host.R

// Builds an exception listing the allowed names of the enum T
inline fun <reified T : Enum<T>> InvalidEnumValueException(): RuntimeException =
    IllegalArgumentException("Invalid value, expected one of: ${enumValues<T>().joinToString { it.name }}")

@ColorInt
fun Context.getColorCompat(@ColorRes id: Int) = ContextCompat.getColor(this, id)

fun Context.getColorDrawable(@ColorRes id: Int): ColorDrawable =
    ColorDrawable(ContextCompat.getColor(this, id))

// ===== Resources =====
fun Fragment.getStringArray(@ArrayRes id: Int): Array<String> =
    resources.getStringArray(id)

fun Fragment.obtainTypedArray(@ArrayRes id: Int): TypedArray =
    resources.obtainTypedArray(id)

// ===== Safe Calls =====
fun <T> safeDefault(default: T, fn: () -> T): T {
    // Only Exception is caught, so Errors still propagate; for example safeDefault(0) {
    // "x".toInt() } returns 0 because toInt throws NumberFormatException.
    return try {
        fn()
    } catch (exc: Exception) {
        default
    }
}

// ===== Snackbar =====
fun snack(
    activity: Activity,
    message: String,
    actionText: String? = null,
    duration: Int = Snackbar.LENGTH_LONG,
    @ColorInt textColor: Int? = null,
    @ColorInt backgroundColor: Int? = null,
    @IdRes viewId: Int = android.R.id.content,
    view: View? = null,
    @IdRes anchorId: Int? = null,
    onAction: (() -> Unit)? = null
) {
    // An explicit view takes precedence over viewId; with no view passed, the !! throws if the
    // activity has no view with that id.
    val v: View = view ?: activity.findViewById<View>(viewId)!!
    // The primary color is the fallback for both the message text and the action text when
    // textColor is null.
    val ct = ContextCompat.getColor(activity, R.color.colorPrimary)
    val text = SpannableStringBuilder().append(message).apply {
        // The span runs from 0 to message.length, so the whole message is colored; the builder
        // holds only the message, so the range fits exactly.
        setSpan(
            ForegroundColorSpan(textColor ?: ct),
            0,
            message.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    Snackbar.make(v, text, duration).apply {
        // The anchor id is set only when anchorId is non-null, and elevation is then zeroed.
        anchorId?.also {
            setAnchorView(it)
            this.view.elevation = 0F
        }

        val textColorFinal = textColor ?: ct
        setActionTextColor(textColorFinal)

        // Background changes only when a color is given; otherwise the Snackbar keeps its default.
        backgroundColor?.let(this.view::setBackgroundColor)
        // An action button is added only for non-null, non-blank text; tapping it runs onAction
        // when one was passed and otherwise runs nothing.
        if (!actionText.isNullOrBlank()) {
            setAction(actionText) {
                onAction?.invoke()
            }
        }
    }.show()
}

fun toast(activity: Activity, message: String) =
    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()

/**
 * Uses the application context from App.instance, so it needs no Activity but depends on that
 * instance being set.
 */
fun toastGlobal(message: String, duration: Int = Toast.LENGTH_SHORT) =
    Toast.makeText(App.instance.applicationContext, message, duration).show()

fun snack(
    activity: Activity,
    @StringRes messageRes: Int,
    actionText: String? = null,
    duration: Int = Snackbar.LENGTH_LONG,
    @ColorInt textColor: Int? = null,
    @ColorInt backgroundColor: Int? = null,
    @IdRes viewId: Int = android.R.id.content,
    view: View? = null,
    @IdRes anchorId: Int? = null,
    onAction: (() -> Unit)? = null
) {
    // Resolves the string resource through the activity, then forwards every other argument
    // unchanged.
    snack(
        activity,
        activity.getString(messageRes),
        actionText,
        duration,
        textColor,
        backgroundColor,
        viewId,
        view,
        anchorId,
        onAction
    )
}

// ===== Brother SDK =====


fun Printer.summaryInfo(): String =
    printerInfo.run {
        "$localName, $macAddress, $ipAddress"
    }

/**
 * Returns null and shows nothing when the fragment has no activity.
 */
fun Fragment.toast(message: String) = activity?.let {
    toast(it, message)
}

fun Fragment.snack(
    message: String,
    actionText: String? = null,
    duration: Int = Snackbar.LENGTH_LONG,
    @ColorInt textColor: Int? = null,
    @ColorInt backgroundColor: Int? = null,
    @IdRes viewId: Int = android.R.id.content,
    view: View? = null,
    @IdRes anchorId: Int? = null,
    onAction: (() -> Unit)? = null
) = requireActivity().run {
    // Inside run, this is the fragment's activity, so the Activity overload is the one called.
    snack(
        this,
        message,
        actionText,
        duration,
        textColor,
        backgroundColor,
        viewId,
        view,
        anchorId,
        onAction
    )
}

fun Fragment.snack(
    @StringRes messageRes: Int,
    actionText: String? = null,
    duration: Int = Snackbar.LENGTH_LONG,
    @ColorInt textColor: Int? = null,
    @ColorInt backgroundColor: Int? = null,
    @IdRes viewId: Int = android.R.id.content,
    view: View? = null,
    @IdRes anchorId: Int? = null,
    onAction: (() -> Unit)? = null
) = requireActivity().run {
    // Forwards to the Activity string-resource overload, which resolves messageRes.
    snack(
        this,
        messageRes,
        actionText,
        duration,
        textColor,
        backgroundColor,
        viewId,
        view,
        anchorId,
        onAction
    )
}
