/*
 * Tests the guest list tab reached by opening an event from the events list after sign-in and a
 * permissions fetch. The server is started once per class, and Koin is stopped after each test.
 * Guest names are read from the fragment's adapter and waited for with awaitUntil. Menu items and
 * buttons are clicked through Robolectric shadows, and screens started from the tab are built with
 * startedBy. The quick add test goes past the UI: it checks that a sync job was scheduled, runs
 * GuestSyncService's job by hand, then queries the server's guests to confirm the new guest
 * reached it.
 */
package com.ixvano.host.features.guests.list

import android.app.job.JobScheduler
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import com.google.android.material.textfield.TextInputLayout
import com.ixvano.host.R
import com.ixvano.host.ScreensTestSupport.awaitUntil
import com.ixvano.host.ScreensTestSupport.backendGuests
import com.ixvano.host.ScreensTestSupport.fetchRemoteConfig
import com.ixvano.host.ScreensTestSupport.fetchUserPermissions
import com.ixvano.host.ScreensTestSupport.jobParameters
import com.ixvano.host.ScreensTestSupport.openEvent
import com.ixvano.host.ScreensTestSupport.pointAt
import com.ixvano.host.ScreensTestSupport.startedBy
import com.ixvano.host.ScreensTestSupport.texts
import com.ixvano.host.StartSupport
import com.ixvano.host.database.repository.GuestDatabaseRepository
import com.ixvano.host.databinding.FragmentGuestListBinding
import com.ixvano.host.features.eventnav.EventNavActivity
import com.ixvano.host.features.guests.list.filters.GuestListFiltersActivity
import com.ixvano.host.features.guests.sync.GuestSyncService
import com.ixvano.host.features.quickadd.QuickAddActivity
import com.ixvano.host.models.guests.Guest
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The guest list tab of an event opened from the events list, against the backend stand-in: its
 * guests and search, the saved filters, the status counts screen, and quick add.
 */
@RunWith(RobolectricTestRunner::class)
class GuestListFragmentTest {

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
            backend.stop()
        }
    }

    @Before
    fun signIn() {
        fetchRemoteConfig()
        pointAt(baseUrl)
        StartSupport.signIn(baseUrl, "host@example.com", "host-pass")
        // Permissions are fetched after sign-in, before each test.
        fetchUserPermissions()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * The guest list tab is whichever fragment the event screen shows in its container.
     */
    private fun guestList(nav: EventNavActivity) =
        nav.supportFragmentManager.findFragmentById(R.id.container) as GuestListFragment

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Each item is cast to Guest, so any other kind of item in the adapter would make this throw.
     */
    private fun names(list: GuestListFragment) = list.adapter.items.map { (it as Guest).fullName }

    @Test
    fun listsTheEventsAttendingGuestsAndSearchesAllOfThem() {
        // Five of the event's guests are listed, in name order.
        val nav = openEvent("Spring Product Launch").get()
        val list = guestList(nav)
        assertTrue(awaitUntil {
            names(list) == listOf("Alice Anders", "Bob Brown", "Carla Cruz", "Dan Dorsey", "Henry Hall")
        })

        // Opens the search field from the options menu. idle lets the search view appear before
        // its input is looked up.
        shadowOf(nav).clickMenuItem(R.id.menuGuestListSearch)
        idle()
        // The lowercase "gil" still finds "Grace Gill", so the match ignores case and matches part
        // of a name.
        nav.findViewById<EditText>(R.id.textItemSearchInput)!!.setText("gil")
        // Grace is only invited, so the list left her out.
        assertTrue(awaitUntil { names(list) == listOf("Grace Gill") })
    }

    @Test
    fun savedFiltersChangeTheGuestsListed() {
        val navController = openEvent("Spring Product Launch")
        val list = guestList(navController.get())
        // Waits for the first load before opening the filters, so any later change in names comes
        // from the filters.
        assertTrue(awaitUntil { names(list).size == 5 })

        navController.get().findViewById<View>(R.id.frameFiltersButton)!!.performClick()
        val filters = startedBy<GuestListFiltersActivity>(navController.get()).get()
        val rows = filters.binding.content.listGuestListFilters
        // The RecyclerView needs a measure and layout pass before it has view holders that can be
        // clicked.
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 1920)
        // Not Attending and Awaiting Reply.
        listOf(4, 6).forEach { position ->
            val row = rows.findViewHolderForAdapterPosition(position)!!.itemView
            // Clicking the checkbox toggles that filter, as a tap would.
            row.findViewById<View>(R.id.checkGuestListFilter)!!.performClick()
        }
        shadowOf(filters).clickMenuItem(R.id.menuGuestListFiltersSave)
        // Saving finishes the filters screen.
        assertTrue(filters.isFinishing)

        // Cycling the event screen through pause and resume brings it back to the foreground, as
        // after returning from the filters screen.
        navController.pause().resume()
        // Only guests whose statuses match the two saved filters remain.
        assertTrue(awaitUntil { names(list) == listOf("Frank Fischer", "Grace Gill") })
        val vm = DataBindingUtil.getBinding<FragmentGuestListBinding>(list.requireView())!!.vm!!
        // The filters icon shows the count of the two saved filters.
        assertEquals(R.drawable.zzz_numeric_2_box, vm.filtersCountDrawable.value)
    }

    @Test
    fun theStatusCountsScreenShowsTheBackendsCounts() {
        val nav = openEvent("Spring Product Launch").get()
        val counts = ArrayList<View>()
        // The counts button is found by its content description rather than by an id.
        nav.window.decorView.findViewsWithText(counts, "Guest counts", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        counts.single().performClick()

        // Labels and their numbers alternate, in the order the screen lists them.
        val stats = startedBy<GuestStatsActivity>(nav).get()
        val expected = listOf("All Guests", "8", "Attending", "3", "Checked In", "1", "Checked Out", "1",
            "Awaiting Reply", "1", "Not Attending", "1", "Waitlisted", "1", "Added", "0")
        // The wait's result is not asserted; the assertEquals below reports the actual texts if
        // they never matched.
        awaitUntil { texts(stats.binding.partialGuestStatusCounts.root) == expected }
        assertEquals(expected, texts(stats.binding.partialGuestStatusCounts.root))
    }

    @Test
    fun quickAddRefusesAnEmptyFirstNameThenSavesListsAndSyncsTheGuest() {
        val nav = openEvent("Customer Summit").get()
        val list = guestList(nav)
        // Waiting for the list first ensures that a later "Zoe Zed" can only have come from quick
        // add.
        assertTrue(awaitUntil { names(list).isNotEmpty() })
        nav.findViewById<View>(R.id.buttonLaunchQuickAdd)!!.performClick()
        val quickAdd = startedBy<QuickAddActivity>(nav).get()
        val addAnother = quickAdd.findViewById<View>(R.id.buttonAddAnotherGuest)!!

        quickAdd.findViewById<EditText>(R.id.textLastName)!!.setText("Zed")
        quickAdd.findViewById<EditText>(R.id.textEmail)!!.setText("zoe.zed@example.org")
        // Lets updates posted by the text changes run before the button state is read.
        idle()
        // performClick runs the click listener even on a disabled view, so the click below still
        // reaches the validation.
        assertFalse(addAnother.isEnabled)
        addAnother.performClick()
        assertEquals(quickAdd.getString(R.string.error_first_name_invalid),
            quickAdd.findViewById<TextInputLayout>(R.id.textInputLayoutFirstName)!!.error)
        val repository: GuestDatabaseRepository = GlobalContext.get().get()
        // Nothing was saved, so no audit is queued.
        assertFalse(runBlocking { repository.hasGuestAudits() })

        quickAdd.findViewById<EditText>(R.id.textFirstName)!!.setText("Zoe")
        idle()
        addAnother.performClick()
        // The new guest appears in the list that is already open.
        assertTrue(awaitUntil { "Zoe Zed" in names(list) })

        // The app asked the system for a sync job; here it runs as the system would run it.
        val jobs = RuntimeEnvironment.getApplication().getSystemService(JobScheduler::class.java)!!
        // Matches on the service class name among all pending jobs.
        assertTrue(awaitUntil { jobs.allPendingJobs.any { it.service.className == GuestSyncService::class.java.name } })
        // The service is created and its onStartJob is called directly, with parameters built by
        // jobParameters.
        Robolectric.buildService(GuestSyncService::class.java).create().get().onStartJob(jobParameters())
        assertTrue(awaitUntil {
            // Sync counts as done only when the audit queue is empty and the service reports it
            // has stopped working.
            runBlocking { !repository.hasGuestAudits() } && GuestSyncService.isWorking.value == false
        })
        val created = backendGuests(baseUrl, 2).single { it["fullName"].asString == "Zoe Zed" }
        // The guest is read back from the server's guests as JSON, and single() fails on no match
        // or a duplicate. Quick add creates the guest with status checkin_yes.
        assertEquals("checkin_yes", created["status"].asString)
    }
}
