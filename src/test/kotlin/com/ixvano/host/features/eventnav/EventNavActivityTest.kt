/*
 * Builds EventNavActivity for a signed-in user, with an event id and title in its intent, and
 * checks the fragment in R.id.container as the bottom navigation changes and Back is pressed. The
 * server runs once per class. Before each test the remote config is fetched, the app is pointed at
 * the server and the seeded host signs in; Koin is stopped after each test. idle drains the main
 * looper after every step that posts work, since the assertions read the fragment manager only
 * afterwards.
 */
package com.ixvano.host.features.eventnav

import android.content.Intent
import android.os.Looper
import com.ixvano.host.R
import com.ixvano.host.ScreensTestSupport.fetchRemoteConfig
import com.ixvano.host.ScreensTestSupport.pointAt
import com.ixvano.host.StartSupport
import com.ixvano.host.features.badgeprinting.BadgePrintingSettingsFragment
import com.ixvano.host.features.guests.list.GuestListFragment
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * An opened event: the guest list first, the bottom nav switching tabs, and Back returning to the
 * guest list before it leaves the event.
 */
@RunWith(RobolectricTestRunner::class)
class EventNavActivityTest {

    companion object {
        private lateinit var backend: BackendServer
        private lateinit var baseUrl: String

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Started once for the class, so every test signs in against the same seeded data.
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
    fun signIn() {
        fetchRemoteConfig()
        pointAt(baseUrl)
        StartSupport.signIn(baseUrl, "host@example.com", "host-pass")
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Runs every task already posted to the main looper, which lets fragment transactions and
     * listener callbacks complete before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun tabsReplaceTheShownScreenAndBackReturnsToTheGuestList() {
        val intent = Intent(RuntimeEnvironment.getApplication(), EventNavActivity::class.java)
            .putExtra("key_event_id", 1L)
            .putExtra("key_event_title", "Spring Product Launch")
        // Both extras are passed under these literal keys, and the id 1 is expected back in
        // Storage.currentEventId.
        val activity = Robolectric.buildActivity(EventNavActivity::class.java, intent).setup().get()
        val fragments = activity.supportFragmentManager
        idle()

        // The activity stores the event id from its intent in Storage.
        assertEquals(1L, Storage.currentEventId)
        assertTrue(fragments.findFragmentById(R.id.container) is GuestListFragment)

        // Setting selectedItemId goes through the bottom nav's selection listener, just as a tap
        // would.
        activity.binding.bottomNavBarEventNav.selectedItemId = R.id.menuBottomNavPrinting
        idle()
        assertTrue(fragments.findFragmentById(R.id.container) is BadgePrintingSettingsFragment)

        // The first Back from another tab switches to the guest list instead of closing the
        // screen.
        activity.onBackPressed()
        idle()
        assertTrue(fragments.findFragmentById(R.id.container) is GuestListFragment)
        // The bottom nav's selection moves back to the guest list item as well.
        assertEquals(R.id.menuBottomNavGuestList, activity.binding.bottomNavBarEventNav.selectedItemId)
        assertFalse(activity.isFinishing)

        // From the guest list, Back finishes the activity. No idle is needed because isFinishing
        // is set at once.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anEventIdMissingFromTheIntentClosesTheScreen() {
        // Only create() is run: with no event id in the intent, the activity finishes during
        // onCreate.
        val activity = Robolectric.buildActivity(EventNavActivity::class.java).create().get()
        assertTrue(activity.isFinishing)
    }
}
