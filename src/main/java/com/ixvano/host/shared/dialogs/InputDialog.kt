/*
 * Builds, without showing, an alert dialog with one text field, and passes the typed text to
 * onSubmit only when the positive button is pressed.
 */
package com.ixvano.host.shared.dialogs

import android.app.Activity
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog

fun Activity.inputDialog(title: String? = null, inputType: Int = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, okText: String = "OK", cancelText: String = "Cancel", onSubmit: (String) -> Unit): AlertDialog {
    val builder = AlertDialog.Builder(this)
    val input = EditText(this)
    input.inputType = inputType
    builder.setTitle(title)
        .setView(input)
        .setPositiveButton(okText) { _, _ -> onSubmit(input.text.toString()) }
        .setNegativeButton(cancelText) { di, _ -> di.cancel() }
    // The dialog is returned unshown, so the caller must call show(); cancelling it never calls
    // onSubmit.
    return builder.create()
}
