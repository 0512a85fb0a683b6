/*
 * Opens GuestDetailsActivity the way a user would. The test signs in, fetches permissions, opens
 * the Customer Summit event, waits for the guest's row in the guest list fragment, taps it, then
 * builds the details activity that tap started. The tests read the details binding's included
 * partials: responses and tickets as text lists, and the status banner and notes for check-in.
 * They then read the Room repository to confirm the pending audit and the saved values. The last
 * test calls the view model's print path directly and checks that the error snackbar appears on
 * the details screen but not on an events list opened afterwards.
 */
package com.ixvano.host.features.guests.details

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixvano.host.R
import com.ixvano.host.ScreensTestSupport.awaitUntil
import com.ixvano.host.ScreensTestSupport.fetchRemoteConfig
import com.ixvano.host.ScreensTestSupport.fetchUserPermissions
import com.ixvano.host.ScreensTestSupport.openEvent
import com.ixvano.host.ScreensTestSupport.pointAt
import com.ixvano.host.ScreensTestSupport.startedBy
import com.ixvano.host.ScreensTestSupport.tapRow
import com.ixvano.host.ScreensTestSupport.texts
import com.ixvano.host.StartSupport
import com.ixvano.host.database.repository.GuestDatabaseRepository
import com.ixvano.host.features.events.list.EventsListActivity
import com.ixvano.host.features.guests.list.GuestListFragment
import com.ixvano.host.features.kiosk.printing.PrintTask
import com.ixvano.host.models.guests.Guest
import com.ixvano.stubs.backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import java.io.File

/**
 * A guest's details, opened from the guest list of a ticketed event against the backend stand-in:
 * the answers to the custom questions and the tickets, checking in, notes, and a print error.
 */
@RunWith(RobolectricTestRunner::class)
class GuestDetailsActivityTest {

    companion object {
        private lateinit var backend: BackendServer
        private lateinit var baseUrl: String

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // One server for all tests in the class, so they share the seeded guests.
            backend = BackendServer(File(BackendServer.SEED))
            baseUrl = backend.start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.stop()
        }
    }

    @Before
    fun signIn() {
        fetchRemoteConfig()
        pointAt(baseUrl)
        StartSupport.signIn(baseUrl, "host@example.com", "host-pass")
        // Unlike the events tests, the user's permissions are also fetched before each test here.
        fetchUserPermissions()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /** Taps the guest's row in the Customer Summit's guest list. */
    private fun openGuest(name: String): ActivityController<GuestDetailsActivity> {
        // get() gives the EventNavActivity, whose container holds the guest list tab when it
        // opens.
        val nav = openEvent("Customer Summit").get()
        val list = nav.supportFragmentManager.findFragmentById(R.id.container) as GuestListFragment
        // A lambda, so the index is recomputed on each call as the adapter's items load. It
        // returns -1 while the guest is not yet listed.
        val position = { list.adapter.items.indexOfFirst { (it as Guest).fullName == name } }
        // Waiting until the row exists keeps the tap from going to index -1.
        assertTrue(awaitUntil { position() >= 0 })
        tapRow(list.requireView().findViewById<RecyclerView>(R.id.listGuests)!!, position())
        // The started activity is returned as a controller so that tests can drive its lifecycle,
        // as the notes test does with pause.
        return startedBy(nav)
    }

    @Test
    fun showsTheGuestsAnswersAndTickets() {
        val content = openGuest("Alice Anders").get().binding.content
        val responses = content.partialGuestDetailsResponses.linearGuestResponsesWrap
        val tickets = content.partialGuestDetailsTicket

        assertTrue(awaitUntil {
            // An unanswered question shows "No response", so each question text is followed by
            // exactly one answer text.
            texts(responses) == listOf("Dietary needs", "Vegetarian", "T-shirt size", "No response")
        })
        // Add-on tickets are listed separately from the main ticket.
        assertTrue(awaitUntil { texts(tickets.linearTickets) == listOf("VIP Pass") })
        assertTrue(awaitUntil {
            texts(tickets.linearAddonTickets) == listOf("Hands-on Workshop", "Networking Dinner")
        })
        assertEquals(View.VISIBLE, content.partialGuestDetailsResponses.root.visibility)
        // The add-on list's parent must be visible too, since hiding that container would hide the
        // list without changing the list's own visibility.
        assertEquals(View.VISIBLE, (tickets.linearAddonTickets.parent as View).visibility)
    }

    @Test
    fun checksTheGuestInAndSavesANote() {
        val controller = openGuest("Carla Cruz")
        val content = controller.get().binding.content
        val banner = content.partialGuestDetailsStatusBanner
        // Carla starts as Attending in the seeded data.
        assertTrue(awaitUntil { banner.textGuestDetailsStatus.text.toString() == "Attending" })

        // The banner text changes only after the check-in has been applied, hence the wait.
        banner.buttonGuestDetailsCheckInCTA.performClick()
        assertTrue(awaitUntil { banner.textGuestDetailsStatus.text.toString() == "Checked In" })

        content.partialGuestDetailsNotes.editTextGuestDetailsNotes.setText("Needs a step-free entrance")
        // Leaving the screen saves the notes typed so far.
        controller.pause()
        val repository: GuestDatabaseRepository = GlobalContext.get().get()
        // Both changes wait in the guest's one audit for the sync.
        assertTrue(awaitUntil {
            // single() fails if the check-in and the note were stored as separate audits. The
            // change names are expected in the order the changes were made.
            runBlocking { repository.fetchGuestAudits(2).single().changes } == listOf("Guest.status", "Contact.notes")
        })
        runBlocking {
            // Besides the audit, the local guest record itself holds both the check-in and the
            // note.
            assertTrue(repository.getGuestById(2, 11).isCheckedIn)
            assertEquals("Needs a step-free entrance", repository.getGuestById(2, 11).contact?.notes)
        }
    }

    @Test
    fun aPrintErrorIsShownOnlyByTheScreenOpenWhenItIsPublished() {
        val details = openGuest("Alice Anders").get()
        // Looks up the Material snackbar's text view in the window, returning null when no
        // snackbar is shown.
        fun snackbarText(activity: android.app.Activity) = activity.window.decorView
            .findViewById<android.widget.TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

        // No printer is chosen. A release build's Print Badge makes this call; a debug one shows the
        // badge preview first.
        val vm = details.binding.vm!!
        // The view model is called directly, so the test does not depend on which build type's
        // button flow is active.
        vm.printGuestBadge(vm.guest.value!!, PrintTask.BadgePrintLocation.GUEST_DETAILS)
        assertTrue(awaitUntil { snackbarText(details) == details.getString(R.string.error_no_printer_selected) })

        val eventsList = Robolectric.buildActivity(EventsListActivity::class.java).setup().get()
        // Waits a fixed second on a condition that is never true, giving any late snackbar time to
        // appear before the check.
        awaitUntil(1_000) { false }
        // The error belongs only to the screen that was open when it was published.
        assertNull(snackbarText(eventsList))
    }
}
