package com.ixvano.host.features.splash

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.ixvano.host.R
import com.ixvano.host.database.AppDatabase
import com.ixvano.host.database.repository.EventDatabaseRepository
import com.ixvano.host.features.auth.WebLoginActivity
import com.ixvano.host.features.events.list.EventsListActivity
import com.ixvano.host.features.kiosk.register.KioskActivity
import com.ixvano.host.shared.Storage
import com.ixvano.host.shared.constants.Constants
import com.ixvano.host.shared.logging.AppLog
import com.ixvano.host.shared.ui.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.alert
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The launcher. Fetches the remote config that every region config is built from, honours a
 * pending clear of the app cache, then opens the login screen, the kiosk or the events list.
 */
class SplashActivity : BaseActivity() {

    private val permissionsViewModel: PermissionsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch { start() }
    }

    private suspend fun start() {
        // No region config, and so no request, can be built before the remote config is stored.
        if (!permissionsViewModel.fetchApiRemoteConfig()) {
            alert(R.string.error_catch_all) {
                positiveButton(android.R.string.ok) {
                    lifecycleScope.launch { start() }
                }
            }.show()
            return
        }

        if (Storage.shouldClearAppCache) {
            clearAppCache()
        }

        if (permissionsViewModel.isUserNotLoggedIn()) {
            WebLoginActivity.start(this)
            finish()
            return
        }

        permissionsViewModel.fetchUserPermissions()

        if (permissionsViewModel.shouldStartInKioskMode) {
            startKiosk()
        } else {
            startActivity(Intent(this, EventsListActivity::class.java))
        }
        finish()
    }

    /**
     * Set from the account screen: the cached files and the local database go, and every event's
     * guest cursor is reset on the next events fetch so the guest lists load in full again.
     */
    private suspend fun clearAppCache() {
        AppLog.debug("SplashActivity: clearing the app cache")
        withContext(Dispatchers.IO) {
            cacheDir.listFiles()?.forEach { it.deleteRecursively() }
            get<AppDatabase>().clearAllTables()
        }
        Storage.delete(Constants.Room.CLEAR_GUEST_CURSORS)
        Storage.shouldClearAppCache = false
    }

    private suspend fun startKiosk() {
        val eventId = Storage.currentEventId ?: -1L
        // The kiosk page comes from the event stored when the kiosk was started.
        val kioskUrl = withContext(Dispatchers.IO) {
            get<EventDatabaseRepository>().findById(eventId)?.kioskUrl
        }
        val intent = Intent(this, KioskActivity::class.java)
            .putExtra(Constants.IntentArgs.EVENT_ID, eventId)
            .putExtra(Constants.IntentArgs.KIOSK_URL, kioskUrl)
        startActivity(intent)
    }
}
