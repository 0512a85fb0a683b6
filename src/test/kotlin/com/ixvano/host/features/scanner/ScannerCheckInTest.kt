package com.ixvano.host.features.scanner

import android.content.Intent
import android.hardware.Camera
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.ixvano.host.R
import com.ixvano.host.ScreensTestSupport.awaitUntil
import com.ixvano.host.ScreensTestSupport.fetchRemoteConfig
import com.ixvano.host.ScreensTestSupport.pointAt
import com.ixvano.host.StartSupport
import com.ixvano.host.database.repository.GuestDatabaseRepository
import com.ixvano.host.features.eventnav.EventNavActivity
import com.ixvano.stubs.backend.BackendServer
import de.markusfisch.android.cameraview.widget.CameraView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import java.io.File

/**
 * QR check-in: the scanner reads camera frames; the code of a QR code is taken from the scanned
 * URL (or is the bare code), the guest is found in Room by it, and checking in writes the status
 * and an audit. A code the scanner refuses does not stop it from reading the next one.
 */
@RunWith(RobolectricTestRunner::class)
class ScannerCheckInTest {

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
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /** The luminance plane of a camera preview frame that shows a QR code of [text]. */
    private fun frameOf(text: String, width: Int, height: Int): ByteArray {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height)
        return ByteArray(width * height) { i -> if (matrix[i % width, i / width]) 0 else 255.toByte() }
    }

    private fun service() = ScannerService(
        CoroutineScope(Dispatchers.Main),
        CameraView(RuntimeEnvironment.getApplication()),
        { "off" },
        {},
        {}
    )

    /**
     * Opens event 1 of the backend stand-in (its guest list loads the guests into Room), then the
     * scanner from the bottom nav, and waits until the back camera is ready.
     */
    private fun openScanner(): CameraView {
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        StartSupport.grantDeclaredPermissions()
        val intent = Intent(RuntimeEnvironment.getApplication(), EventNavActivity::class.java).putExtra("key_event_id", 1L)
        val event = Robolectric.buildActivity(EventNavActivity::class.java, intent).setup().get()
        assertTrue(awaitUntil { runBlocking { repository().fetchGuestByGroupCode(1, "G00002") } != null })
        event.binding.bottomNavBarEventNav.selectedItemId = R.id.menuBottomNavScan
        val scanner = Robolectric.buildActivity(ScannerActivity::class.java, shadowOf(event).nextStartedActivity).setup().get()
        val camera = scanner.findViewById<CameraView>(R.id.cameraView)!!
        assertTrue(awaitUntil { camera.camera != null })
        return camera
    }

    private fun repository(): GuestDatabaseRepository = GlobalContext.get().get()

    /** Shows the camera a QR code of [text] frame by frame until [done] holds. */
    private fun show(camera: CameraView, text: String, done: () -> Boolean): Boolean {
        val frame = frameOf(text, camera.frameWidth, camera.frameHeight)
        return awaitUntil(10_000) {
            shadowOf(camera.camera).invokePreviewCallback(frame)
            done()
        }
    }

    @Test
    fun aGuestsCodeIsCheckedInAfterARefusedCode() {
        val camera = openScanner()
        var frames = 0
        // A 7-character code, the form the scanner refuses; frames alternate between inverted and
        // plain decoding, so two frames read it once.
        show(camera, "G000002") { ++frames == 2 }

        // The check-in's audit is written after the guest's status.
        assertTrue("the guest's code was not read", show(camera, "https://rsvp.example.com/c/HFuep88VxcA3iMwy") {
            runBlocking { repository().fetchGuestAudits(1).isNotEmpty() }
        })
        runBlocking {
            assertTrue(repository().getGuestById(1, 2).isCheckedIn)
            assertEquals(listOf("Guest.status"), repository().fetchGuestAudits(1).single().changes)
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
