/*
 * Admin-settings actions for any implementer that holds the current activity: saving the region,
 * API base URL and crash-reporting choices, turning admin mode off, restarting the app and showing
 * help. Saving asks for confirmation first. It then writes to Storage, rebuilds the network
 * providers fetched through Koin, logs out and hard-restarts into SplashActivity. Disabling admin
 * goes straight to the hard restart. A hard restart schedules the target activity through
 * AlarmManager one second ahead and then ends the process.
 */
package com.ixvano.host.admin

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.text.Html
import android.text.Spanned
import com.ixvano.host.App
import com.ixvano.host.R
import com.ixvano.host.features.splash.SplashActivity
import com.ixvano.host.shared.SplashRegion
import com.ixvano.host.shared.Storage
import com.ixvano.host.shared.networking.AApiServiceProvider
import com.ixvano.host.shared.networking.ARegionConfig
import com.ixvano.host.shared.networking.ARetrofitProvider
import com.ixvano.host.shared.ui.BaseActivity
import java.lang.ref.WeakReference
import kotlin.system.exitProcess
import org.jetbrains.anko.alert
import org.jetbrains.anko.okButton
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

interface IAdminUtils : KoinComponent {

    /**
     * Held weakly so these helpers never keep an activity alive; the methods that show UI or
     * restart return quietly once it has been collected.
     */
    val activityRef: WeakReference<BaseActivity>

    fun saveChanges(region: SplashRegion?,
                    apiBaseUrl: String?,
                    crashlyticsEnabled: Boolean?) {
        val activity = activityRef.get() ?: return
        activity.alert(R.string.admin_alert_settings_saved, null) {
            positiveButton(R.string.admin_dialog_positive_button) {
                // Nothing is written until the positive button is tapped, and a null
                // crash-reporting choice is stored as false.
                Storage.region = region
                Storage.apiBaseUrl = apiBaseUrl
                Storage.crashReportingEnabled = crashlyticsEnabled ?: false


                /**
                 * API base URL changed, so we need to rebuild our APIs
                 */
                get<ARetrofitProvider>().rebuildRetrofits()
                get<AApiServiceProvider>().rebuildApiServices()

                /**
                 * Flags whether the API base URL differs from the one of the current build type
                 */
                Storage.adminCustomApiEnabled = (
                        Storage.apiBaseUrl != ARegionConfig.getCurrentRegionConfig().currentBuildType.baseUrl
                        )
                // Runs after every setting has been written and just before the process is killed.
                Storage.logout()
                hardRestartApp(SplashActivity::class.java)
            }

        }.show()
    }

    fun disableAdmin() {
        // The flag is written even when the activity is already gone; only the restart is then
        // skipped.
        Storage.adminEnabled = false
        hardRestartApp(SplashActivity::class.java)
    }

    /**
     * T is bounded by Class<*>, so any activity class can be passed as the restart target.
     */
    fun <T : Class<*>> hardRestartApp(targetActivity: T) {

        val activity = activityRef.get()
        activity ?: return
        /**
         * This makes a hard restart
         */

        // Create a new intent to open the target activity
        val intent = Intent(App.instance.applicationContext, targetActivity)

        // Start it in a new, cleared task
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK

        // Create a PendingIntent with the respective flags
        val pendingIntent = PendingIntent.getActivity(App.instance.applicationContext, 123456,
                intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        // The alarm is set before exitProcess, so the system fires it after this process is gone
        // and opens the target in a fresh task; RTC does not wake a sleeping device.
        val am = activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        //Set restart delay 1 second.
        am.set(AlarmManager.RTC, System.currentTimeMillis() + 1000, pendingIntent)

        //Kill the application
        exitProcess(0)

    }

    fun softRestartApp() {
        val activity = activityRef.get()
        activity ?: return
        val context: Context = activity.baseContext ?: return
        // If the activity, its base context or the package's launch intent is null, the method
        // ends without restarting.
        val intent: Intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        // Unlike hardRestartApp, the process keeps running: this activity finishes and the launch
        // activity starts in a new, cleared task.
        activity.finish()
        activity.startActivity(intent)
    }

    fun showHelp() {
        val activity = activityRef.get()
        activity ?: return
        val message = activity.getString(R.string.admin_help_message)
        // FROM_HTML_MODE_LEGACY turns the markup in the string resource into styled text for the
        // dialog.
        val spanned: Spanned = Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY)
        // The title argument is left at its default
        activity.alert(spanned) {
            okButton { }
        }.show()

    }
}
