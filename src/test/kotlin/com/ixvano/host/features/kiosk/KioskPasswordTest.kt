/*
 * Drives KioskActivity under Robolectric with a kiosk password required and set to 1234 before
 * each test. The first test opens the password dialog with back, types codes into its OtpView and
 * calls the dialog's submit handler directly. It then checks the error text, the visibility of the
 * prompt, the Storage lock flag and whether the activity finishes. The second test recreates the
 * activity while the dialog is showing. After each UI change the main looper is idled so that
 * posted work runs before the assertions.
 */
package com.ixvano.host.features.kiosk

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.ixvano.host.R
import com.ixvano.host.features.kiosk.register.KioskActivity
import com.ixvano.host.features.kiosk.register.KioskPasswordDialog
import com.ixvano.host.shared.Storage
import com.mukesh.OtpView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Leaving kiosk mode: with a kiosk password set, the kiosk locks the app in, and back asks for the
 * password; wrong entries show an error and the third one shows the forgot-password prompt, the
 * right one unlocks and leaves the kiosk.
 */
@RunWith(RobolectricTestRunner::class)
class KioskPasswordTest {

    /**
     * Storage is global state read by the activity, so it is set here before kiosk() builds the
     * activity with the password requirement on.
     */
    @Before
    fun setUp() {
        Storage.currentEventId = 42L
        Storage.requireKioskPassword = true
        Storage.kioskPassword = "1234"
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * setup() runs the activity through create, start and resume, so the lock is already in place
     * when the test reads Storage.isLockedInKiosk.
     */
    private fun kiosk() = Robolectric.buildActivity(
        KioskActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), KioskActivity::class.java)
            .putExtra("key_event_id", 42L)
            .putExtra("key_kiosk_url", "https://kiosk.example/events/42/form/rsvp")
    ).setup()

    @Test
    fun backAsksForThePasswordAndOnlyTheRightOneUnlocks() {
        val activity = kiosk().get()
        assertTrue(Storage.isLockedInKiosk)

        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog is found by its tag; the cast fails the test if back showed anything else.
        val dialog = activity.supportFragmentManager.findFragmentByTag("kiosk_password_dialog") as KioskPasswordDialog
        val view = dialog.requireView()
        val otp = view.findViewById<OtpView>(R.id.otpKioskPassword)!!
        val submit = view.findViewById<View>(R.id.buttonExitKioskSubmit)!!
        val prompt = view.findViewById<View>(R.id.linearExitKioskDialogPasswordPrompt)!!

        // 1111 differs from the stored 1234, so every submit that follows counts as a wrong entry.
        otp.setText("1111")
        shadowOf(Looper.getMainLooper()).idle()
        // After two wrong submits, the error text is shown, the password prompt stays visible and
        // the app stays locked.
        dialog.onSubmit(submit)
        dialog.onSubmit(submit)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.kiosk_password_prompt_incorrect_error),
            view.findViewById<TextView>(R.id.textKioskPasswordError)!!.text.toString())
        assertEquals(View.VISIBLE, prompt.visibility)
        assertTrue(Storage.isLockedInKiosk)

        // The third wrong entry swaps the password prompt for the forgot-password prompt.
        dialog.onSubmit(submit)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, prompt.visibility)
        // The forgot-password prompt on its own does not leave the kiosk.
        assertFalse(activity.isFinishing)

        // The right code still unlocks after three failures.
        otp.setText("1234")
        shadowOf(Looper.getMainLooper()).idle()
        dialog.onSubmit(submit)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(Storage.isLockedInKiosk)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aKioskRecreatedWithThePasswordDialogOpenClosesItAndBackAsksAgain() {
        val controller = kiosk()
        controller.get().onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()

        // recreate() destroys the activity and rebuilds it from its saved state. The assertion
        // below requires that the password dialog does not come back with it.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val activity = controller.get()
        assertNull(activity.supportFragmentManager.findFragmentByTag("kiosk_password_dialog"))

        // A new back press on the rebuilt activity must be able to show the dialog again.
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("kiosk_password_dialog"))
    }
}
