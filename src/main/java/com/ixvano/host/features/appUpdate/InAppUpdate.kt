/*
 * Drives an immediate Play in-app update for one activity, wiring itself up at construction by
 * registering a result launcher and then its own lifecycle callbacks on that activity. On the
 * first start it queries update info and launches the flow when an update is available with
 * priority 4 or 5. On every resume it relaunches an update already in progress. The flow's result
 * goes to processResult, which reads the priority stored by the start-time check.
 */
package com.ixvano.host.features.appUpdate

import android.app.Activity
import com.ixvano.host.shared.ui.ActivityLifecycleCallbacksImpl
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import kotlin.system.exitProcess

class InAppUpdate(val activity: ComponentActivity) : ActivityLifecycleCallbacksImpl() {
    private val appUpdateManager: AppUpdateManager
    private val launcher: ActivityResultLauncher<IntentSenderRequest>
    /**
     * Written only by isUpdateAvailable and read by processResult; stays 0 until the start-time
     * check runs, so a cancel from a flow relaunched on resume exits only if that check stored 5.
     */
    private var priority = 0
    /**
     * onActivityStarted fires on every start, and this flag limits the availability query to once
     * per instance.
     */
    private var updateAlreadyChecked = false

    private fun isUpdateInProgress(info: AppUpdateInfo): Boolean
    {
        // 3: a developer-triggered update is already in progress
        return info.updateAvailability() == 3
                && info.isUpdateTypeAllowed(immediateUpdateOptions())
    }

    private fun isUpdateAvailable(info: AppUpdateInfo): Boolean
    {
        // Stored as a side effect so processResult can later tell whether a cancel should close
        // the app.
        priority = info.updatePriority()
        // 2: an update is available; only priorities 4 and 5 are offered
        return info.updateAvailability() == 2
                && (priority == 4 || priority == 5)
                && info.isUpdateTypeAllowed(immediateUpdateOptions())
    }

    // Options for an immediate update (type 1), with the required-properties check of the options builder
    private fun immediateUpdateOptions(): AppUpdateOptions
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
        // Uses the library's default options for the immediate type.
        return AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)
    }

    private fun processResult(result: ActivityResult)
    {
        // A cancelled update of the highest priority closes the app
        if (result.resultCode == Activity.RESULT_CANCELED && priority == 5)
            // For example, priority 5 with RESULT_CANCELED exits here, while priority 4 with the
            // same result leaves the app running.
            exitProcess(0)
    }

    private fun startUpdate(info: AppUpdateInfo) {
        appUpdateManager.startUpdateFlowForResult(info, launcher, immediateUpdateOptions())
    }

    override fun onActivityResumed(activity: Activity) {
        // This runs on each resume, so an update already in progress is started again whenever the
        // activity returns to the foreground.
        appUpdateManager.appUpdateInfo.addOnSuccessListener {
            if (isUpdateInProgress(it))
                startUpdate(it)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        if (!updateAlreadyChecked) {
            // The flag is set before the asynchronous query, so a second start while it is pending
            // does not query again.
            updateAlreadyChecked = true
            appUpdateManager.appUpdateInfo.addOnSuccessListener {
                if (isUpdateAvailable(it))
                    startUpdate(it)
            }
        }
    }

    init {
        // Falls back to the activity itself when the application context is null.
        appUpdateManager = AppUpdateManagerFactory.create(activity.applicationContext ?: activity)
        // Registering here, during construction, keeps it ahead of the activity being started, as
        // ComponentActivity requires.
        launcher = activity.registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            processResult(it)
        }
        activity.registerActivityLifecycleCallbacks(this)
    }
}
