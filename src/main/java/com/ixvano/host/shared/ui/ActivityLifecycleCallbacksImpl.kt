/*
 * Implements every Application.ActivityLifecycleCallbacks method with an empty body. Because the
 * class is open, a subclass can override just the callbacks it needs and inherit no-ops for the
 * rest.
 */
package com.ixvano.host.shared.ui

import android.app.Activity
import android.app.Application
import android.os.Bundle

open class ActivityLifecycleCallbacksImpl : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    /**
     * The empty body leaves the outgoing state Bundle untouched.
     */
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

}
