package com.ixvano.host.features.kiosk

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvano.host.R
import com.ixvano.host.ScreensTestSupport.awaitUntil
import com.ixvano.host.ScreensTestSupport.fetchRemoteConfig
import com.ixvano.host.ScreensTestSupport.pointAt
import com.ixvano.host.StartSupport
import com.ixvano.host.features.eventnav.EventNavActivity
import com.ixvano.host.features.events.list.EventsListActivity
import com.ixvano.host.features.kiosk.lisnr.KioskLisnrActivity
import com.ixvano.host.features.kiosk.printing.LisnrPrinterSearchDialog
import com.ixvano.host.features.kiosk.register.KioskActivity
import com.ixvano.host.shared.Storage
import com.ixvano.host.shared.featureEnabled
import com.ixvano.stubs.backend.BackendServer
import com.mukesh.OtpView
import com.obvovan.ptouch.sdk.Printer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The kiosk tab of an opened event: the exit password setting, "Launch kiosk" (which waits for a
 * password long enough), and "Change printer", which searches the network for the kiosk printer.
 */
@RunWith(RobolectricTestRunner::class)
class KioskSettingsTest {

    /**
     * One server is shared by every test of the class; baseUrl is also used to check the kiosk
     * URL.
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
            backend.stop()
        }
    }

    @Before
    fun signIn() {
        // The remote config is fetched first; pointAt then runs before signIn so the sign-in
        // request reaches baseUrl.
        fetchRemoteConfig()
        pointAt(baseUrl)
        StartSupport.signIn(baseUrl, "host@example.com", "host-pass")
    }

    @After
    fun tearDown() {
        // Clears the printer address the printer test sets, so it does not carry over into later
        // tests.
        System.clearProperty(Printer.PROPERTY_ADDRESS)
        stopKoin()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Loads the events list (which stores the events), opens event 1 and shows its kiosk tab. */
    private fun openKioskTab(): Pair<EventNavActivity, KioskSettingsFragment> {
        val events = Robolectric.buildActivity(EventsListActivity::class.java).setup().get()
        // Waits for at least one event row, so that event 1 has been stored before
        // EventNavActivity is opened for it.
        assertTrue(awaitUntil { (events.binding.content.listEvents.adapter?.itemCount ?: 0) > 0 })
        val intent = Intent(events, EventNavActivity::class.java).putExtra("key_event_id", 1L)
        val activity = Robolectric.buildActivity(EventNavActivity::class.java, intent).setup().get()
        // Selecting the bottom-nav item swaps the fragment in R.id.container, and idle() lets that
        // transaction run before the lookup.
        activity.binding.bottomNavBarEventNav.selectedItemId = R.id.menuBottomNavKiosk
        idle()
        return activity to activity.supportFragmentManager.findFragmentById(R.id.container) as KioskSettingsFragment
    }

    @Test
    fun launchWaitsForALongEnoughPasswordThenOpensTheKiosk() {
        val (activity, fragment) = openKioskTab()
        val root = fragment.requireView()
        // The tab's event must have loaded before the switch and the password field are used.
        assertTrue(awaitUntil { fragment.viewModel.event.value != null })

        root.findViewById<TextView>(R.id.switchRequireKioskPassword)!!.performClick()
        // Two digits is too short, so the launch click below must start nothing.
        root.findViewById<OtpView>(R.id.otpKioskPassword)!!.setText("12")
        idle()
        assertTrue(Storage.requireKioskPassword)
        root.findViewById<TextView>(R.id.buttonLaunchKiosk)!!.performClick()
        // nextStartedActivity is null because the launch was refused.
        assertNull(shadowOf(activity).nextStartedActivity)

        root.findViewById<OtpView>(R.id.otpKioskPassword)!!.setText("1234")
        idle()
        root.findViewById<TextView>(R.id.buttonLaunchKiosk)!!.performClick()
        // On a successful launch, the four-digit password is saved to Storage.
        assertEquals("1234", Storage.kioskPassword)
        val kiosk = shadowOf(activity).nextStartedActivity
        // Which kiosk starts depends on featureEnabled(7): either the Lisnr kiosk, or the web
        // kiosk opened at event 1's RSVP form on baseUrl.
        if (featureEnabled(7)) {
            assertEquals(KioskLisnrActivity::class.java.name, kiosk.component!!.className)
        } else {
            assertEquals(KioskActivity::class.java.name, kiosk.component!!.className)
            assertEquals("$baseUrl/events/1/form/rsvp", kiosk.getStringExtra("key_kiosk_url"))
        }
    }

    @Test
    fun changePrinterListsThePrinterFoundAndKeepsTheOneTapped() {
        // Set before the tab opens so the printer search looks at 127.0.0.1.
        System.setProperty(Printer.PROPERTY_ADDRESS, "127.0.0.1")
        val (activity, fragment) = openKioskTab()

        fragment.requireView().findViewById<TextView>(R.id.buttonChangePrinter)!!.performClick()
        idle()
        // The search dialog is shown under the tag "KioskSettingsFragment", not under its own
        // class name.
        val dialog = activity.supportFragmentManager.findFragmentByTag("KioskSettingsFragment") as LisnrPrinterSearchDialog
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.listPrinterSearch)!!
        assertTrue(awaitUntil { list.adapter?.itemCount == 1 })
        // A RecyclerView that has never been laid out has no view holders, so it is measured and
        // laid out by hand before row 0 is fetched.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView as TextView
        assertEquals("QL-820NWB @ 127.0.0.1", row.text.toString())

        // Tapping the row stores the printer in Storage and updates the name shown by the view
        // model.
        row.performClick()
        assertEquals("127.0.0.1", Storage.selectedPrinter?.ipAddress)
        assertEquals("QL-820NWB @ 127.0.0.1", fragment.viewModel.selectedPrinterName.value)
    }
}
