/*
 * Runs GuestSyncService against a seeded local backend that is started once per class, signing in
 * before each test and stopping Koin after it. The test puts a check-in status change and a
 * quick-add registration audit into the Room repository, starts the service's job by hand, then
 * polls the main looper until the audits are gone and the service reports it is idle. It then
 * reads event 1's guests from the server over HTTP and from the local table, checking that both
 * sides hold the synced state.
 */
package com.ixvano.host.features.guests.sync

import android.os.Looper
import com.ixvano.host.ScreensTestSupport
import com.ixvano.host.StartSupport
import com.ixvano.host.api.domain.Contact
import com.ixvano.host.api.domain.EventRsvp
import com.ixvano.host.api.domain.Guest
import com.ixvano.host.database.repository.GuestDatabaseRepository
import com.ixvano.host.features.guests.GuestStatus
import com.ixvano.stubs.backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The background guest sync: a check-in and a quick-add guest made offline wait as audits in Room;
 * GuestSyncService sends them to the backend stand-in (PUT and POST), drops the audits, and
 * replaces the quick-add guest's temporary rows with the server's copy.
 */
@RunWith(RobolectricTestRunner::class)
class GuestSyncServiceTest {

    /**
     * One server is shared by every test of the class; baseUrl is the value start() returned, and
     * it is used for sign-in and for the guest lookup.
     */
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
            // The app's HTTP clients keep idle connections open, which can outlast the server's
            // own shutdown wait.
            backend.stop()
        }
    }

    @Before
    fun signIn() {
        // pointAt runs before signIn so that the sign-in request reaches this class's server.
        StartSupport.pointAt(baseUrl)
        StartSupport.signIn(baseUrl, "host@example.com", "host-pass")
    }

    @After
    fun tearDown() {
        // Stopping the global Koin context after each test means the next test's setup does not
        // find this one still running.
        stopKoin()
    }

    /**
     * Polls check() every 20 ms, draining queued main-looper work before each call so that
     * callbacks the service posts can run on Robolectric's paused looper. Returns false once 15 s
     * pass without check() returning true, so the caller's assertTrue fails instead of hanging.
     */
    private fun awaitUntil(timeoutMillis: Long = 15_000, check: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return true
            Thread.sleep(20)
        }
        return false
    }

    @Test
    fun sendsPendingCheckInAndQuickAddToTheBackend() {
        val repository: GuestDatabaseRepository = GlobalContext.get().get()
        val bob = Guest(
            id = 2, eventId = 1, status = "rsvp_yes", fullName = "Bob Brown",
            contact = Contact(id = 502, firstName = "Bob", lastName = "Brown", primaryEmail = "bob.brown@example.org"),
            eventRsvp = EventRsvp(id = 902, eventId = 1, contactId = 502, firstName = "Bob", lastName = "Brown")
        )
        val walkIn = Guest(
            id = 777_000_001, eventId = 1, status = "checkin_yes",
            contact = Contact(id = 777_000_002, firstName = "Zoe", lastName = "Zed", primaryEmail = "zoe.zed@example.org"),
            eventRsvp = EventRsvp(id = 777_000_003, eventId = 1, firstName = "Zoe", lastName = "Zed")
        )
        runBlocking {
            repository.insert(bob)
            // Moving guest 2 of event 1 to checked-in adds one audit, and the quick-add below adds
            // the other, which gives the count of 2.
            repository.updateGuestStatus(repository.getGuestById(1, 2), GuestStatus.STATUS_CHECKIN_YES)
            repository.saveGuestRegistrationAudit(walkIn, false)
            assertEquals(2, repository.fetchGuestAudits(1).size)
        }

        // create() runs the service's onCreate; onStartJob is then called directly with job
        // parameters from the test support helper.
        val service = Robolectric.buildService(GuestSyncService::class.java).create().get()
        // true: the job keeps running until its requests finish.
        assertTrue(service.onStartJob(ScreensTestSupport.jobParameters()))

        // Both conditions are needed, because the audits can be gone while isWorking still reads
        // true. The == false comparison also rejects a null value.
        assertTrue(awaitUntil {
            runBlocking { !repository.hasGuestAudits() } && GuestSyncService.isWorking.value == false
        })
        // When the work ends, the service must have called jobFinished without asking for a
        // reschedule.
        assertTrue(shadowOf(service).isJobFinished)
        assertFalse(shadowOf(service).isRescheduleNeeded)

        // Reads the guests from the server, so these assertions check what the sync sent rather
        // than the local copy.
        val onServer = ScreensTestSupport.backendGuests(baseUrl, 1)
        assertEquals("checkin_yes", onServer.first { it["id"].asLong == 2L }["status"].asString)
        // single() also fails the test if the quick-add guest was created on the server more than
        // once.
        val created = onServer.single { it["fullName"].asString == "Zoe Zed" }
        assertEquals("checkin_yes", created["status"].asString)

        runBlocking {
            // ALL_STATUSES keeps the lookup from being narrowed by status, so a checked-in guest
            // is still listed.
            val local = repository.fetchGuests(1, GuestStatus.ALL_STATUSES).map { it.id }
            // The server's copy replaced the temporary quick-add guest.
            assertTrue(created["id"].asLong in local)
            assertFalse(777_000_001L in local)
        }
    }
}
