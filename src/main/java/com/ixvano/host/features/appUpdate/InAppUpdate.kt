package com.ixvano.host.features.appUpdate

import android.app.Activity
import com.ixvano.host.shared.ui.ActivityLifecycleCallbacksImpl
import kotlin.system.exitProcess
import unnamed.Fa
import unnamed.PA
import unnamed.Xc0
import unnamed.ao0
import unnamed.c5
import unnamed.d5
import unnamed.l1
import unnamed.q1
import unnamed.r1
import unnamed.ui0
import unnamed.vf

class InAppUpdate(val activity: vf) : ActivityLifecycleCallbacksImpl() {
    private val appUpdateManager: d5
    private val launcher: r1<PA>
    private var priority = 0
    private var updateAlreadyChecked = false

    private fun isUpdateInProgress(info: c5): Boolean
    {
        // 3: a developer-triggered update is already in progress
        return info.a == 3
                && info.a(immediateUpdateOptions()) != null
    }

    private fun isUpdateAvailable(info: c5): Boolean
    {
        // The priority is kept here so that processResult can later decide whether a cancelled
        // update closes the app.
        priority = info.b
        // 2: an update is available; only priorities 4 and 5 are offered
        return info.a == 2
                && (priority == 4 || priority == 5)
                && info.a(immediateUpdateOptions()) != null
    }

    // Options for an immediate update (type 1), with the required-properties check of the options builder
    private fun immediateUpdateOptions(): ao0
    {
        val setProperties = 1 or 2
        if (setProperties != 3) {
            val missing = StringBuilder()
            if ((setProperties and 1) == 0)
                missing.append(" appUpdateType")
            if ((setProperties and 2) == 0)
                missing.append(" allowAssetPackDeletion")
            throw IllegalStateException("Missing required properties:" + missing.toString())
        }
        return ao0(1)
    }

    private fun processResult(result: l1)
    {
        // A cancelled update of the highest priority closes the app
        if (result.q == Activity.RESULT_CANCELED && priority == 5)
            exitProcess(0)
    }

    private fun startUpdate(info: c5) {
        appUpdateManager.a(info, launcher, immediateUpdateOptions())
    }

    override fun onActivityResumed(activity: Activity) {
        // Each resume restarts an update that is already in progress, whatever its priority.
        appUpdateManager.b().p {
            if (isUpdateInProgress(it))
                startUpdate(it)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        // The flag is set before the asynchronous query, so later starts never ask again, even
        // before this query returns.
        if (!updateAlreadyChecked) {
            updateAlreadyChecked = true
            appUpdateManager.b().p {
                if (isUpdateAvailable(it))
                    startUpdate(it)
            }
        }
    }

    init {
        // The lock ensures only one shared instance is ever created across threads.
        val component = synchronized(Xc0::class.java) {
            if (Xc0.q == null) {
                // The application context is preferred; the activity is used only when that is
                // null.
                Xc0.q = ui0(Fa(23, activity.applicationContext ?: activity))
            }
            Xc0.q
        }
        appUpdateManager = component.q.a_5() as d5
        // This registration has to run before the activity reaches STARTED, which is why it is
        // done in init.
        launcher = activity.registerForActivityResult(q1()) {
            processResult(it)
        }
        activity.registerActivityLifecycleCallbacks(this)
    }
}
