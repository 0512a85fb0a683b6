/*
 * Opens an email draft for feedback, taking recipient, subject and body from string resources. The
 * subject and body extras are added only when their strings are non-empty. The intent is started
 * only if some activity resolves it, so the method does nothing when no mail app is present.
 */
package com.ixvano.host.shared.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ixvano.host.R

object ShareUtils {
    fun launchFeedbackEmail(context: Context) {
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        val emailTo = arrayOf(context.getString(R.string.feedback_email))
        val subject = context.getString(R.string.feedback_email_subject)
        val emailText = context.getString(R.string.feedback_email_body)
        emailIntent.data = Uri.parse("mailto:") // only email apps should handle this
        emailIntent.putExtra(Intent.EXTRA_EMAIL, emailTo)
        if (subject.isNotEmpty()) {
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        }
        if (emailText.isNotEmpty()) {
            emailIntent.putExtra(Intent.EXTRA_TEXT, emailText)
        }
        if (emailIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(emailIntent)
        }
    }
}
