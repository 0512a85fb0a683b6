package com.ixvano.host.features.kiosk

import android.content.Intent
import android.os.Looper
import android.util.Base64
import com.ixvano.host.database.repository.GuestDatabaseRepository
import com.ixvano.host.features.kiosk.checkin.KioskCheckInActivity
import com.ixvano.host.features.kiosk.lisnr.KioskLisnrActivity
import com.ixvano.host.models.kiosk.KioskGuestRegistration
import com.ixvano.host.models.kiosk.RegistrationDataPayload
import com.ixvano.host.shared.Storage
import com.ixvano.stubs.backend.BackendServer
import com.lisnr.core.Lisnr
import com.lisnr.core.TextTone
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
 * The Lisnr check-in kiosk: a guest's phone plays a tone whose text is the guest's contact id; the
 * kiosk finds that guest in the event and opens the check-in screens for them. Tones that name no
 * guest of the event are dropped.
 */
@RunWith(RobolectricTestRunner::class)
class KioskLisnrCheckInTest {

    companion object {
        private lateinit var backend: BackendServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = BackendServer(File(BackendServer.SEED))
            backend.start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            // The stand-in's MockWebServer gives up waiting for its queue once a WebSocket has been
            // served, even a closed one; the server is stopped either way.
            backend.stop()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // The kiosk host connection goes to the backend stand-in.
        System.setProperty("kiosk.websocket.host", "127.0.0.1")
        System.setProperty("kiosk.websocket.port", backend.port.toString())
        System.setProperty("kiosk.websocket.ssl", "false")
        Storage.currentEventId = 42L
        Storage.requireKioskPassword = false
        // The remote config carries the Lisnr SDK token.
        Storage.remoteConfig = Base64.encodeToString("""{"lisnrToken":"kiosk-test-token"}""".toByteArray(), Base64.NO_WRAP)
    }

    @After
    fun tearDown() {
        KioskWebSocket.autoReconnectOnError = false
        KioskWebSocket.disconnect()
        // The backend stops only once the kiosk socket has finished its close handshake.
        val end = System.currentTimeMillis() + 5_000
        while (KioskWebSocket.status in listOf(KioskWebSocket.STATUS.OPEN, KioskWebSocket.STATUS.CLOSING) && System.currentTimeMillis() < end) {
            Thread.sleep(20)
        }
        stopKoin()
    }

    /** A guest of event 42, stored the way a kiosk registration stores one; returns its contact id. */
    private fun storeGuest(): Pair<Long, Long> {
        val guest = KioskGuestRegistration(
            "submit",
            RegistrationDataPayload(action = "register", firstName = "Ada", lastName = "Lovelace", email = "ada@example.com", eventId = 42L)
        ).toGuest(42L)
        runBlocking { GlobalContext.get().get<GuestDatabaseRepository>().saveKioskGuestAudit(guest) }
        return guest.id to guest.contact!!.id!!
    }

    private fun hear(text: String) {
        app.sendBroadcast(
            Intent(Lisnr.ACTION_TONE_HEARD).setPackage(app.packageName).putExtra(Lisnr.EXTRA_TONE_OBJECT, TextTone(text))
        )
    }

    private fun awaitStarted(activity: KioskLisnrActivity, timeoutMillis: Long): Intent? {
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun aToneNamingAGuestOpensTheCheckInForThatGuest() {
        val (guestId, contactId) = storeGuest()
        val activity = Robolectric.buildActivity(KioskLisnrActivity::class.java).setup().get()

        hear(contactId.toString())

        val next = awaitStarted(activity, 10_000)
        assertNotNull("the check-in screens were not opened", next)
        assertEquals(KioskCheckInActivity::class.java.name, next!!.component!!.className)
        assertEquals(42L, next.getLongExtra("key_event_id", -1))
        assertEquals(guestId, next.getLongExtra("key_guest_id", -1))
    }

    @Test
    fun tonesThatNameNoGuestAreDropped() {
        storeGuest()
        val activity = Robolectric.buildActivity(KioskLisnrActivity::class.java).setup().get()

        hear("not a number")
        hear("987654321")

        assertNull(awaitStarted(activity, 2_000))
    }
}
