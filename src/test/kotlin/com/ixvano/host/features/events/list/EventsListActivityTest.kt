package com.ixvano.host.features.events.list

import com.ixvano.host.ScreensTestSupport.awaitUntil
import com.ixvano.host.ScreensTestSupport.fetchRemoteConfig
import com.ixvano.host.ScreensTestSupport.pointAt
import com.ixvano.host.StartSupport
import com.ixvano.host.database.repository.EventDatabaseRepository
import com.ixvano.host.features.eventnav.EventNavActivity
import com.ixvano.stubs.backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
 * The events list screen, signed in against the backend stand-in: the upcoming events in date
 * order with the load-more notice after them, the tile/card toggle, opening an event, closing a
 * search, and a list whose refresh outlasts the list before it.
 */
@RunWith(RobolectricTestRunner::class)
class EventsListActivityTest {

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
    fun signIn() {
        fetchRemoteConfig()
        pointAt(baseUrl)
        StartSupport.signIn(baseUrl, "host@example.com", "host-pass")
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun showsTheUpcomingEventsSoonestFirstThenOpensOne() {
        val activity = Robolectric.buildActivity(EventsListActivity::class.java).setup().get()
        val list = activity.binding.content.listEvents

        // Two upcoming events and the load-more notice after them.
        assertTrue(awaitUntil { list.adapter?.itemCount == 3 })
        val adapter = list.adapter as EventsListAdapter
        assertEquals(listOf("Spring Product Launch", "Customer Summit"), adapter.items.map { it.title })
        assertEquals(EventsListViewType.TEMP_LOAD_MORE_NOTICE.value, adapter.getItemViewType(2))

        activity.binding.vm!!.toggleListViewMode()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(EventsListViewType.CARD, adapter.layoutType)

        // Tapping the first row opens that event.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(EventNavActivity::class.java.name, opened.component!!.className)
        assertEquals(adapter.items[0].id, opened.getLongExtra("key_event_id", -1))
        assertEquals("Spring Product Launch", opened.getStringExtra("key_event_title"))
    }

    @Test
    fun closingASearchShowsTheFiltersEventsAgain() {
        val activity = Robolectric.buildActivity(EventsListActivity::class.java).setup().get()
        val titles = { (activity.binding.content.listEvents.adapter as? EventsListAdapter)?.items?.map { it.title } }
        val upcoming = listOf("Spring Product Launch", "Customer Summit")
        assertTrue(awaitUntil { titles() == upcoming })

        val vm = activity.binding.vm!!
        vm.openSearch()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        vm.searchText.value = "gala"
        // The search waits for typing to pause.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // The search's results replace the cached events.
        val cache: EventDatabaseRepository = GlobalContext.get().get()
        assertTrue(awaitUntil { runBlocking { cache.findAll() }.map { it.title } == listOf("Winter Gala") })

        vm.onDismissSearchClick()
        assertTrue(awaitUntil { titles() == upcoming })
    }

    @Test
    fun anEventsListClosedLaterDoesNotStopTheNextListsRefresh() {
        val first = Robolectric.buildActivity(EventsListActivity::class.java).setup()
        assertTrue(awaitUntil { first.get().binding.vm!!.hasData.value == true })

        // A new list starts its refreshes, then the earlier one is closed while they run.
        val next = Robolectric.buildActivity(EventsListActivity::class.java).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        first.pause().stop().destroy()

        val vm = next.binding.vm!!
        assertTrue(awaitUntil { vm.hasData.value == true && vm.loading.value == false })
    }
}
