/*
 * Tests EventsListViewModel, taken from Koin after the seeded host signs in, and EventsListAdapter
 * on its own. The server starts once per class. Each test fetches the remote config, points at the
 * server and signs in, and Koin is stopped after each test. LiveData are observed with empty
 * observers so that any value derived from other LiveData gets computed. Waits use awaitUntil
 * because fetching and storing happen off the test thread.
 */
package com.ixvano.host.features.events.list

import com.ixvano.host.R
import com.ixvano.host.ScreensTestSupport.awaitUntil
import com.ixvano.host.ScreensTestSupport.fetchRemoteConfig
import com.ixvano.host.ScreensTestSupport.pointAt
import com.ixvano.host.StartSupport
import com.ixvano.host.api.DataResult
import com.ixvano.host.models.events.Event
import com.ixvano.stubs.backend.BackendServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem
import java.io.File

/**
 * The events list: its view model fetches the chosen filter's events from the backend stand-in,
 * stores them in Room and shows what Room returns for that filter.
 */
@RunWith(RobolectricTestRunner::class)
class EventsListViewModelTest {

    companion object {
        private lateinit var backend: BackendServer
        private lateinit var baseUrl: String

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // A single server for the whole class, so every filter reads the same seeded events.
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
     * Each call gets the view model from the Koin container set up during sign-in; stopKoin in
     * tearDown discards it.
     */
    private fun viewModel(): EventsListViewModel = GlobalContext.get().get()

    /**
     * Returns null for any result that is not a DataResult.Success, so waits keep polling until
     * data has arrived.
     */
    private fun titles(vm: EventsListViewModel): List<String>? =
        (vm.events.value as? DataResult.Success)?.data?.map { it.title }

    @Test
    fun listsTheEventsOfTheChosenFilter() {
        val vm = viewModel()
        vm.events.observeForever { }
        vm.currentFilterLabel.observeForever { }

        // Upcoming is the filter the list opens with.
        assertTrue("${vm.events.value}", awaitUntil { titles(vm)?.toSet() == setOf("Spring Product Launch", "Customer Summit") })
        assertEquals(R.string.events_list_filters_upcoming, vm.currentFilterLabel.value)

        // RoboMenuItem carries only the item id, which changeFilter maps to a filter.
        vm.changeFilter(RoboMenuItem(R.id.menuEventsListFiltersPast))
        // Past yields one event; once the filter changes, the upcoming ones must be gone.
        assertTrue("${vm.events.value}", awaitUntil { titles(vm) == listOf("Winter Gala") })
        assertEquals(R.string.events_list_filters_past, vm.currentFilterLabel.value)

        vm.changeFilter(RoboMenuItem(R.id.menuEventsListFiltersTbd))
        assertTrue("${vm.events.value}", awaitUntil { titles(vm) == listOf("Team Offsite (date to be announced)") })
        assertEquals(R.string.events_list_filters_tbd, vm.currentFilterLabel.value)
    }

    @Test
    fun aMenuItemThatIsNoFilterIsRejected() {
        val vm = viewModel()
        // An id from outside the filters menu throws rather than being ignored.
        assertThrows(InvalidEventsFilterException::class.java) {
            vm.changeFilter(RoboMenuItem(R.id.menuBottomNavScan))
        }
        // The rejected change leaves the filter at UPCOMING.
        assertEquals(EventsFilters.UPCOMING, vm.filter.value)
    }

    @Test
    fun theViewTypeToggleAlternatesTilesAndCards() {
        val vm = viewModel()
        // Observed so that the icon value follows listViewType.
        vm.listViewModeImageRes.observeForever { }
        // Tiles is the starting mode.
        assertEquals(EventsListViewType.TILE, vm.listViewType.value)

        vm.toggleListViewMode()
        assertEquals(EventsListViewType.CARD, vm.listViewType.value)
        // Each toggle flips both the view type and the icon resource together.
        assertEquals(R.drawable.zzz_view_list, vm.listViewModeImageRes.value)

        vm.toggleListViewMode()
        assertEquals(EventsListViewType.TILE, vm.listViewType.value)
        assertEquals(R.drawable.zzz_image_filter_none, vm.listViewModeImageRes.value)
    }

    @Test
    fun theLoadMoreNoticeFollowsTheEventsUnlessLoading() {
        // Built without the view model; replaceAll alone gives it items.
        val adapter = EventsListAdapter()
        adapter.replaceAll(mutableListOf(event(1, "One"), event(2, "Two")))

        // Two events give three items, because the load-more notice takes the last position, index
        // 2.
        assertEquals(3, adapter.itemCount)
        // Event rows take their view type from layoutType, which starts as tile.
        assertEquals(EventsListViewType.TILE.value, adapter.getItemViewType(0))
        assertEquals(EventsListViewType.TEMP_LOAD_MORE_NOTICE.value, adapter.getItemViewType(2))

        adapter.layoutType = EventsListViewType.CARD
        // Changing layoutType changes the rows' type without replacing the items.
        assertEquals(EventsListViewType.CARD.value, adapter.getItemViewType(1))

        adapter.loading = true
        // While loading, the notice is left out, so the count is the two events alone.
        assertEquals(2, adapter.itemCount)
    }

    /**
     * Fills only the fields this adapter test needs, with empty strings for the required text
     * fields.
     */
    private fun event(id: Long, title: String) =
        Event(id = id, title = title, kioskUrl = "", city = "", state = "")
}
