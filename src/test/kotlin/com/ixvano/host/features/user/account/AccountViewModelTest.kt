/*
 * Tests AccountViewModel on its own, without a screen. Logout must end the session both at the
 * backend and in Storage. Taps on the version must raise the ADMIN event only for an admin, and
 * only when ten taps come with no pause over two seconds. One backend server runs for the class.
 * Each test fetches the remote config, points the app at the server and signs in, and Koin is
 * stopped afterwards. Results are read from Storage and from the value of the view model's
 * eventDispatcher.
 */
package com.ixvano.host.features.user.account

import android.os.Looper
import com.ixvano.host.ScreensTestSupport.awaitUntil
import com.ixvano.host.ScreensTestSupport.fetchRemoteConfig
import com.ixvano.host.ScreensTestSupport.fetchUserPermissions
import com.ixvano.host.ScreensTestSupport.pointAt
import com.ixvano.host.StartSupport
import com.ixvano.host.shared.Storage
import com.ixvano.stubs.backend.BackendServer
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * The account screen's view model: logging out, and the taps on the version text that open the
 * admin screen.
 */
@RunWith(RobolectricTestRunner::class)
class AccountViewModelTest {

    companion object {
        private lateinit var backend: BackendServer
        private lateinit var baseUrl: String

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = BackendServer(File(BackendServer.SEED))
            baseUrl = backend.start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            // The app's clients may still hold kept-alive connections; the server goes down anyway.
            backend.stop()
        }
    }

    @Before
    fun pointAtBackend() {
        fetchRemoteConfig()
        pointAt(baseUrl)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Calls the backend's /me with a bearer token through a fresh OkHttpClient, apart from the
     * app's own clients, and returns only the HTTP status; use closes the response. 200 means the
     * token is still accepted and 401 that it was revoked.
     */
    private fun statusOfMe(accessToken: String): Int =
        OkHttpClient().newCall(
            Request.Builder().url("$baseUrl/me").header("Authorization", "Bearer $accessToken").build()
        ).execute().use { it.code }

    @Test
    fun logoutEndsTheSessionAtTheBackendAndOnTheDevice() {
        StartSupport.signIn(baseUrl, "host@example.com", "host-pass")
        assertTrue(Storage.isAuthenticated)
        // Loads the signed-in user's permissions into Storage so the later check can see them
        // cleared; without this, editGuests would be false before logout too and the check would
        // prove nothing.
        fetchUserPermissions()
        assertTrue(Storage.userPermissions.editGuests)
        val accessToken = Storage.accessToken!!
        assertEquals(200, statusOfMe(accessToken))

        AccountViewModel().logout()

        // Storage.logout runs on another thread once the backend has answered.
        assertTrue(awaitUntil { Storage.accessToken == null && Storage.refreshToken == null })
        assertFalse(Storage.isAuthenticated)
        // The next user to sign in on this device does not start with these permissions.
        assertFalse(Storage.userPermissions.editGuests)
        // The same token now gets 401, so logout revoked it at the backend and not only on the
        // device.
        assertEquals(401, statusOfMe(accessToken))
    }

    @Test
    fun tenQuickTapsOfAnAdminOpenTheAdminScreen() {
        StartSupport.signIn(baseUrl, "admin@example.com", "admin-pass")
        val vm = AccountViewModel()

        // Nine taps are one short of ten, so no ADMIN event may have been raised yet.
        repeat(9) { vm.incrementAdminTapCount() }
        assertNotEquals(AccountViewModel.Events.ADMIN, vm.eventDispatcher.value)

        // The tenth tap within the time limit raises the event synchronously, so its value can be
        // read at once.
        vm.incrementAdminTapCount()
        assertEquals(AccountViewModel.Events.ADMIN, vm.eventDispatcher.value)
    }

    @Test
    fun aPauseOverTwoSecondsStartsTheCountAgain() {
        StartSupport.signIn(baseUrl, "admin@example.com", "admin-pass")
        val vm = AccountViewModel()

        repeat(9) { vm.incrementAdminTapCount() }
        // Advances the main looper's clock by 2001 ms, just past two seconds, so the next tap
        // starts a new count at one; that tap plus the nine below make ten again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2001))
        vm.incrementAdminTapCount()
        assertNotEquals(AccountViewModel.Events.ADMIN, vm.eventDispatcher.value)

        repeat(9) { vm.incrementAdminTapCount() }
        assertEquals(AccountViewModel.Events.ADMIN, vm.eventDispatcher.value)
    }

    @Test
    fun tapsOfAUserWhoIsNoAdminOpenNothing() {
        StartSupport.signIn(baseUrl, "host@example.com", "host-pass")
        val vm = AccountViewModel()

        // A host account also reaches ten taps, so the missing event comes from the admin check
        // and not from the count.
        repeat(10) { vm.incrementAdminTapCount() }
        assertNotEquals(AccountViewModel.Events.ADMIN, vm.eventDispatcher.value)
    }
}
