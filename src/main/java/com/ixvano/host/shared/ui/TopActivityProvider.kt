/*
 * Tracks the most recently created or resumed activity through lifecycle callbacks and hands it
 * out through get, which logs an error and returns null when none is held.
 */
package com.ixvano.host.shared.ui

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.ixvano.host.shared.logging.AppLog

class TopActivityProvider: ITopActivityProvider {
    /**
     * Set on create and resume, and cleared when that
     * activity is destroyed.
     */
    override var topActivity: Activity? = null
    override fun get(): Activity? {
        return topActivity?: run {
            AppLog.error("TopActivityProvider: No activity")
            null
        }
    }
    override val callbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            topActivity = activity
        }

        override fun onActivityDestroyed(activity: Activity) {
            // Identity check, so that destroying an older activity does not clear a newer one that
            // has since become top.
            if (topActivity === activity) topActivity = null
        }
        // Pause and stop keep the reference, so get can return an activity that is no longer in
        // the foreground.
        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityResumed(activity: Activity) {
            topActivity = activity
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
    }
}
