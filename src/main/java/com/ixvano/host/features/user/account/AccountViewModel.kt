/*
 * Backs the account screen: it shows the user and email held in Storage, turns clicks into Events
 * sent through dispatchEvent, and runs the logout and cache-clear actions. Every click handler
 * first sets actionIsDetected to true. A hidden gesture counts quick taps on a main-thread Handler
 * and sends ADMIN once enough arrive close together.
 */
package com.ixvano.host.features.user.account

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.ixvano.host.api.repository.AuthRepository
import com.ixvano.host.features.guests.sync.GuestSyncService
import com.ixvano.host.models.auth.AuthUser
import com.ixvano.host.shared.Storage
import com.ixvano.host.shared.featureEnabled
import com.ixvano.host.shared.viewmodels.IViewModelEvents
import com.ixvano.host.shared.viewmodels.ScopedStatefulViewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AccountViewModel : ScopedStatefulViewModel(), KoinComponent {
    enum class Events : IViewModelEvents {
        ADMIN,
        LOGOUT,
        SPLASH_SUPPORT,
        CLEAR_APP_CACHE,
        SHARE_FEEDBACK
    }

    private val authRepository: AuthRepository by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private var adminTapCount = 0

    val actionIsDetected = MutableLiveData(false)
    /**
     * Both user and email are copied from Storage once, when the model is built; later changes in
     * Storage, including logout(), do not refresh them.
     */
    val user = MutableLiveData<AuthUser?>().apply { value = Storage.authUser }
    val email = MutableLiveData<String?>().apply { value = Storage.email }
    val versionInfo = "v4.10.1 (301)"

    fun clearAppCache() {
        // Only records a request in Storage; nothing is deleted in this method.
        Storage.shouldClearAppCache = true
        GuestSyncService.resetIsWorkingFlag()
    }

    fun incrementAdminTapCount() {
        // Set before the admin check, so it is set even when the tap is then ignored.
        actionIsDetected.value = true
        // When the flag is on, only admins may open the admin screen
        if (featureEnabled(1) && (Storage.authUser?.admin
                ?: 0) < 1
        ) return
        // With a limit of 10 and a 2000 ms reset, the tenth tap with no gap of 2000 ms or more
        // sends ADMIN; nine quick taps, a 3 s pause, then one tap leaves the count at 1.
        adminTapCount++
        if (adminTapCount >= ADMIN_TAP_COUNT_COUNTS) {
            adminTapCount = 0
            adminTapCountHandler.removeCallbacks(adminResetTapCountRunnable)
            dispatchEvent(Events.ADMIN)
        } else {
            // Removing before re-posting keeps only one reset pending and makes the 2000 ms window
            // run from the latest tap, not the first.
            adminTapCountHandler.removeCallbacks(adminResetTapCountRunnable)
            adminTapCountHandler.postDelayed(
                adminResetTapCountRunnable, ADMIN_TAP_COUNT_RESET_MILLIS
            )
        }
    }

    fun logout() {
        // Tokens are read before Storage.logout() runs; the invalidate request goes out in the
        // background, still authorized by the stored token, and the session is cleared after it.
        val accessToken = Storage.accessToken
        val refreshToken = Storage.refreshToken

        // Not tied to the view model's scope, so the request and Storage.logout() still run after
        // the screen is destroyed.
        GlobalScope.launch {
            authRepository.invalidateToken(accessToken, refreshToken)
            Storage.logout()
        }
    }

    fun onClearAppCacheClick() {
        actionIsDetected.value = true
        dispatchEvent(Events.CLEAR_APP_CACHE)
    }

    fun onLogoutClick() {
        actionIsDetected.value = true
        dispatchEvent(Events.LOGOUT)
    }

    fun onShareFeedbackClick() {
        actionIsDetected.value = true
        dispatchEvent(Events.SHARE_FEEDBACK)
    }

    fun splashSupportSelected() {
        actionIsDetected.value = true
        dispatchEvent(Events.SPLASH_SUPPORT)
    }

    /**
     * Lazy, so both are built on the first tap; the same Runnable instance is reused so
     * removeCallbacks finds the one posted earlier.
     */
    private val adminResetTapCountRunnable: Runnable by lazy { Runnable { this.adminTapCount = 0 } }
    private val adminTapCountHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    companion object {
        private const val ADMIN_TAP_COUNT_COUNTS = 10
        private const val ADMIN_TAP_COUNT_RESET_MILLIS = 2000L
    }
}
