/*
 * Extension helpers for activities and fragments: building and starting typed intents from a
 * fragment, installing a centred custom title view in the support action bar, and passing keyboard
 * show, hide and visibility queries to KeyboardUtils. setupActionBar must run before
 * changeTitleColor, because changeTitleColor looks the title up by the id that setupActionBar
 * gives it. The fragment keyboard variants do nothing and return null when the fragment has no
 * activity.
 */
package com.ixvano.host.extensions

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import com.ixvano.host.R
import com.ixvano.host.shared.fonts.CustomSplashTypeface
import com.ixvano.host.shared.util.KeyboardUtils
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity

inline fun <reified T : Activity> Fragment.startActivity(vararg params: Pair<String, Any>) {
    startActivity(intentFor<T>(*params))
}

/**
 * Only String, Int, Long and Boolean values are put into extras; a pair with any other value type,
 * such as a Double, is skipped. requireActivity throws if the fragment is not attached.
 */
inline fun <reified T> Fragment.intentFor(vararg params: Pair<String, Any>): Intent {
    val intent = Intent(requireActivity(), T::class.java)
    for ((key: String, value: Any?) in params) {
        when (value) {
            is String -> intent.putExtra(key, value)
            is Int -> intent.putExtra(key, value)
            is Long -> intent.putExtra(key, value)
            is Boolean -> intent.putExtra(key, value)
        }
    }
    return intent
}

fun AppCompatActivity.setupActionBar(
    homeUpEnabled: Boolean,
    showTitle: Boolean,
    title: String = "",
    textSize: Float = 16f,
    marginEnd: Int = 0,
    @ColorRes colorRes: Int = R.color.blackout
) {
    val titleTextView = TextView(this)
    titleTextView.id = R.id.textToolbarTitle
    titleTextView.text = title
    titleTextView.textSize = textSize
    titleTextView.typeface =
        CustomSplashTypeface.loadTypeface("fonts/graphik_semibold.otf")
    titleTextView.gravity = Gravity.CENTER
    titleTextView.layoutParams =
        LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)

    val params: ActionBar.LayoutParams =
        ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.MATCH_PARENT)
    // setMargins takes left, top, right and bottom, so marginEnd becomes a right margin in pixels.
    params.gravity = Gravity.CENTER_HORIZONTAL
    params.setMargins(0, 0, marginEnd, 0)

    // The getColor overload that takes a theme needs API 23 or later.
    titleTextView.setTextColor(resources.getColor(colorRes, theme))
    // The !! throws if the activity's theme supplies no support action bar.
    supportActionBar!!.setCustomView(titleTextView, params)
    // A custom view is not displayed unless this flag is enabled.
    supportActionBar!!.setDisplayShowCustomEnabled(true)

    supportActionBar!!.setDisplayHomeAsUpEnabled(homeUpEnabled)
    supportActionBar!!.setDisplayShowTitleEnabled(showTitle)
}

fun AppCompatActivity.changeTitleColor(@ColorRes colorRes: Int) {
    // Throws if no view with this id is found, for example when setupActionBar has not run.
    val titleTextView = findViewById<TextView>(R.id.textToolbarTitle)!!
    titleTextView.setTextColor(resources.getColor(colorRes, theme))
}

fun Activity.showKeyboard(forced: Boolean = false) = KeyboardUtils.showKeyboard(this, forced)

fun Activity.hideKeyboard() = KeyboardUtils.hideKeyboard(this)

fun Fragment.showKeyboard(forced: Boolean = false) = activity?.apply {
    KeyboardUtils.showKeyboard(this, forced)
}

fun Fragment.hideKeyboard() = activity?.apply {
    KeyboardUtils.hideKeyboard(this)
}

fun Activity.isKeyboardVisible() = KeyboardUtils.isKeyboardVisible(this)

fun Fragment.isKeyboardVisible() = activity?.let {
    KeyboardUtils.isKeyboardVisible(it)
}
