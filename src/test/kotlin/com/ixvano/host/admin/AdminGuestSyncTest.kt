/*
 * Runs the admin guest sync page end to end against a BackendServer that starts once for the class
 * from the seed file. Before each test, setUp loads the remote config, points the app at that
 * server, signs in as the admin and sets the admin flag, and tearDown stops Koin. The test first
 * fills the local database by opening the event screen. It then switches AdminActivity to the
 * guest sync page, picks the event in the spinner and taps In and Apply. It waits for the local
 * check-ins, the queued audits and the scheduled sync job, runs GuestSyncService by hand, and
 * reads the server's guests back.
 */
package com.ixvano.host.admin

import android.app.job.JobScheduler
import android.content.Context
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import com.ixvano.host.R
import com.ixvano.host.ScreensTestSupport
import com.ixvano.host.ScreensTestSupport.awaitUntil
import com.ixvano.host.StartSupport
import com.ixvano.host.admin.screens.AdminGuestSyncFragment
import com.ixvano.host.database.repository.GuestDatabaseRepository
import com.ixvano.host.features.guests.GuestStatus
import com.ixvano.host.features.guests.sync.GuestSyncService
import com.ixvano.host.shared.Storage
import com.ixvano.stubs.backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * The admin guest sync page, behind the admin gate: it lists the events stored on the device, and
 * Apply with "In" checks in every guest of the chosen event and queues audits that the sync job
 * sends to the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class AdminGuestSyncTest {

    companion object {
        private lateinit var backend: BackendServer
        private lateinit var baseUrl: String

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = BackendServer(File(BackendServer.SEED))
            // start returns the address the server listens on, which every setUp then uses.
            baseUrl = backend.start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.stop()
        }
    }

    @Before
    fun setUp() {
        ScreensTestSupport.fetchRemoteConfig()
        ScreensTestSupport.pointAt(baseUrl)
        StartSupport.signIn(baseUrl, "admin@example.com", "admin-pass")
        // As a passed password challenge leaves it.
        Storage.adminEnabled = true
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun applyInChecksInTheChosenEventsGuestsAndTheSyncSendsThem() {
        val koin = GlobalContext.get()
        val repository = koin.get<GuestDatabaseRepository>()
        // The event's guest list stores what it fetches, as when the host opened it.
        ScreensTestSupport.fetchUserPermissions()
        // The event screen is opened only so that it fetches and stores the guests. Pausing and
        // stopping it afterwards leaves the stored rows in place.
        ScreensTestSupport.openEvent("Spring Product Launch").pause().stop()
        // Waits until event id 1 has stored guests. The later checks, both local and on the
        // server, use the same id.
        assertTrue(awaitUntil { runBlocking { repository.fetchGuests(1, arrayOf()).isNotEmpty() } })
        val activity = Robolectric.buildActivity(AdminActivity::class.java).setup().get()
        // Setting fragmentId tells the activity which page to show. The swap happens later, hence
        // the awaitUntil on the next line.
        activity.viewModel.fragmentId.value = AdminActivity.ID_GUEST_SYNC
        awaitUntil { activity.supportFragmentManager.findFragmentById(R.id.frameAdminContent) is AdminGuestSyncFragment }
        val page = activity.supportFragmentManager.findFragmentById(R.id.frameAdminContent)!!.requireView()

        val spinner = page.findViewById<Spinner>(R.id.spinnerGuestSyncEvents)!!
        // The titles list is also the assertion message, so a failure shows what the spinner
        // offered.
        val titles = (0 until spinner.adapter.count).map { spinner.adapter.getItem(it) }
        assertTrue(titles.toString(), "Spring Product Launch" in titles)
        spinner.setSelection(titles.indexOf("Spring Product Launch"))
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the label, ignoring case, so
        // single keeps only the exact match and throws if there are none or several.
        fun tap(text: String) = ArrayList<View>().also { page.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
            .single { (it as TextView).text == text }.performClick()
        // In sets the status to apply and Apply carries it out, so the taps must come in this
        // order.
        tap("In")
        tap("Apply")

        assertTrue(awaitUntil {
            // Both conditions must hold: no guest of event 1 is left unchecked-in, and audits
            // exist for that event.
            runBlocking { repository.fetchGuests(1, arrayOf()).count { it.status != GuestStatus.STATUS_CHECKIN_YES } == 0 && repository.hasGuestAudits(1) }
        })
        val app = RuntimeEnvironment.getApplication()
        val scheduler = app.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        // Apply must have scheduled the sync job, which is found by its service class name.
        assertTrue(awaitUntil { scheduler.allPendingJobs.any { it.service.className == GuestSyncService::class.java.name } })

        // The test environment does not run scheduled jobs, so the service is created and started
        // directly.
        val service = Robolectric.buildService(GuestSyncService::class.java).create().get()
        service.onStartJob(ScreensTestSupport.jobParameters())
        // Called with no event id, this waits until no audit is left at all, meaning the sync sent
        // and removed them.
        assertTrue(awaitUntil { runBlocking { !repository.hasGuestAudits() } })
        assertTrue(ScreensTestSupport.backendGuests(baseUrl, 1).all { it["status"].asString == GuestStatus.STATUS_CHECKIN_YES })
    }
}
