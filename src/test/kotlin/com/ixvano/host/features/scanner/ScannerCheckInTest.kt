package com.ixvano.host.features.scanner

import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.ixvano.host.api.domain.Contact
import com.ixvano.host.api.domain.EventRsvp
import com.ixvano.host.api.domain.GroupContactCode
import com.ixvano.host.api.domain.Guest
import com.ixvano.host.database.repository.GuestDatabaseRepository
import de.markusfisch.android.cameraview.widget.CameraView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

/**
 * QR check-in: a camera frame holding a guest's QR code is decoded, the code is taken from the
 * scanned URL, the guest is found in Room by it, and checking in writes the status and an audit.
 */
@RunWith(RobolectricTestRunner::class)
class ScannerCheckInTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    /** The luminance plane of a camera preview frame that shows a QR code of [text]. */
    private fun frameOf(text: String, size: Int = 300): ByteArray {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
        return ByteArray(size * size) { i -> if (matrix[i % size, i / size]) 0 else 255.toByte() }
    }

    private fun service() = ScannerService(
        CoroutineScope(Dispatchers.Main),
        CameraView(RuntimeEnvironment.getApplication()),
        { "off" },
        {},
        {}
    )

    @Test
    fun scannedQrCodeChecksTheGuestIn() {
        val repository: GuestDatabaseRepository = GlobalContext.get().get()
        val viewModel: ScannerViewModel = GlobalContext.get().get { parametersOf(3L) }
        val now = Date()
        runBlocking {
            repository.insert(
                Guest(
                    id = 31, eventId = 3, status = "rsvp_yes", fullName = "Gina Green",
                    contact = Contact(id = 531, firstName = "Gina", lastName = "Green", primaryEmail = "gina@example.org"),
                    eventRsvp = EventRsvp(id = 931, eventId = 3, contactId = 531, firstName = "Gina", lastName = "Green",
                        created = now, modified = now, unsubTag = "q7Rm2xKp9LwT4vNc"),
                    groupContactCode = GroupContactCode(0, "GG0031")
                )
            )
        }

        val scanner = service()
        val frame = frameOf("https://rsvp.example.com/c/q7Rm2xKp9LwT4vNc")
        // Frames alternate between inverted and plain decoding, so the code is read within two.
        val result = scanner.decodeFrame(frame, 300, 300, 0) ?: scanner.decodeFrame(frame, 300, 300, 0)
        assertTrue(scanner.resultIsValid(result))
        val code = scanner.parseQRCodeData(result!!.text)
        assertEquals("q7Rm2xKp9LwT4vNc", code)

        val guest = runBlocking { viewModel.getGuest(code!!) }
        assertEquals(31L, guest?.id)
        runBlocking { viewModel.checkInGuest(guest!!) }

        runBlocking {
            assertTrue(repository.getGuestById(3, 31).isCheckedIn)
            assertEquals(listOf("Guest.status"), repository.fetchGuestAudits(3).single().changes)
            // A bare 6-character group code finds the same guest.
            assertEquals(31L, viewModel.getGuest(scanner.parseQRCodeData("GG0031")!!)?.id)
        }
    }

    @Test
    fun onlySixCharacterCodesAndSixteenCharacterUrlCodesAreAccepted() {
        val scanner = service()
        assertEquals("AB12CD", scanner.parseQRCodeData("AB12CD"))
        assertEquals("0123456789abcdef", scanner.parseQRCodeData("https://rsvp.example.com/c/0123456789abcdef"))
        assertNull(scanner.parseQRCodeData("https://rsvp.example.com/c/tooshort"))
        assertNull(scanner.parseQRCodeData("ABC"))
    }
}
