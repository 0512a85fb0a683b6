package com.ixvano.host.shared

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.annotation.StringRes
import com.ixvano.host.R
import com.ixvano.host.shared.util.ShareUtils

/**
 * The two answers to the guest list's "are you enjoying the app?" prompt. Positive asks for a
 * store rating and opens the app's store page; Negative asks for feedback and opens an email to
 * the feedback address.
 */
enum class RatingType {
    Positive {
        override fun dialogMessage() = R.string.rating_positive_message

        override fun ratingAction(activity: Activity) {
            AnalyticsManager.trackUserFeedbackPositive()
            val packageName = activity.packageName
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            } catch (e: ActivityNotFoundException) {
                // No store app: the store page opens in the browser instead.
                activity.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                )
            }
        }
    },
    Negative {
        override fun dialogMessage() = R.string.rating_negative_message

        override fun ratingAction(activity: Activity) {
            AnalyticsManager.trackUserFeedbackNegative()
            ShareUtils.launchFeedbackEmail(activity)
        }
    };

    @StringRes
    abstract fun dialogMessage(): Int

    abstract fun ratingAction(activity: Activity)
}
