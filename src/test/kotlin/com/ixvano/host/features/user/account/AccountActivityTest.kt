/*
 * Drives the account screen through its view model, with the screen built by Robolectric. A logout
 * confirmed in the alert dialog leads to the web login with the stored session cleared, and ten
 * taps by an admin open the admin screen. One backend server serves the whole class. Before each
 * test the remote config is fetched and the app is pointed at the server, and Koin is stopped
 * after each test. The main looper is idled after each action so that dialogs and started
 * activities can be inspected.
 */
package com.ixvano.host.features.user.account

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.ixvano.host.ScreensTestSupport.awaitUntil
import com.ixvano.host.ScreensTestSupport.fetchRemoteConfig
import com.ixvano.host.ScreensTestSupport.pointAt
import com.ixvano.host.StartSupport
import com.ixvano.host.admin.AdminActivity
import com.ixvano.host.features.auth.WebLoginActivity
import com.ixvano.host.shared.Storage
import com.ixvano.stubs.backend.BackendServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The account screen: logging out after the confirmation, and the admin screen behind ten taps.
 */
@RunWith(RobolectricTestRunner::class)
class AccountActivityTest {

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

    @Test
    fun logoutAfterConfirmingOpensTheLoginSignedOut() {
        StartSupport.signIn(baseUrl, "host@example.com", "host-pass")
        val activity = Robolectric.buildActivity(AccountActivity::class.java).setup().get()

        activity.binding.vm!!.onLogoutClick()
        // Idling the main looper runs whatever the click posted, so the latest dialog is the
        // logout confirmation.
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(confirm.isShowing)
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idled again so the work started by the positive button, including the start of the next
        // activity, has run before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(WebLoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        // Clearing the stored session can complete after the login screen has been started, so
        // this polls instead of asserting once.
        assertTrue(awaitUntil { !Storage.isAuthenticated && Storage.refreshToken == null })
    }

    @Test
    fun tenTapsOnTheVersionOpenTheAdminScreenForAnAdmin() {
        // An admin account is needed because the taps open nothing for other users.
        StartSupport.signIn(baseUrl, "admin@example.com", "admin-pass")
        val activity = Robolectric.buildActivity(AccountActivity::class.java).setup().get()

        repeat(10) { activity.binding.vm!!.incrementAdminTapCount() }
        // Flushes the event raised by the tenth tap so the activity has reacted to it before the
        // check.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(AdminActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The admin screen opens on top of the account screen; unlike logout, the account screen
        // is not finished.
        assertFalse(activity.isFinishing)
    }
}
