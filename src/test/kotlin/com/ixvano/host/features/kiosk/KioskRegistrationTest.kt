/*
 * Launches KioskActivity for event 42 with no kiosk password and drives it by calling postMessage
 * with the JSON the registration page would post. Each test polls the main looper for a dialog
 * under one tag, then either reads its title or checks that none appeared. The cases covered are a
 * full submit, unreadable text, a recreate while the dialog is showing, and messages whose action
 * is not submit or whose data lacks the register action.
 */
package com.ixvano.host.features.kiosk

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.ixvano.host.R
import com.ixvano.host.features.kiosk.register.KioskActivity
import com.ixvano.host.shared.Storage
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.robolectric.android.controller.ActivityController

/**
 * Self-registration in kiosk mode: the registration page posts its form to the app through the
 * "hostapp" JavaScript bridge; a submitted registration is stored as a guest of the event and the
 * guest, read back, is thanked by first name. Anything that cannot be read shows the failure.
 */
@RunWith(RobolectricTestRunner::class)
class KioskRegistrationTest {

    /**
     * The thank-you and the failure dialogs share this tag, so titleOf is what tells them apart.
     */
    private val dialogTag = "kiosk_registered_confirmation_dialog"

    @Before
    fun setUp() {
        Storage.currentEventId = 42L
        // Kept false so that no kiosk password is involved in these tests.
        Storage.requireKioskPassword = false
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Builds a new kiosk through setup() for each test and returns the controller, so a test can
     * recreate the activity.
     */
    private fun launchKiosk(): ActivityController<KioskActivity> {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, KioskActivity::class.java)
            .putExtra("key_event_id", 42L)
            .putExtra("key_kiosk_url", "https://kiosk.example/events/42/form/rsvp")
        return Robolectric.buildActivity(KioskActivity::class.java, intent).setup()
    }

    /**
     * Idles the main looper and looks for the tagged dialog every 20 ms until it appears or the
     * timeout runs out. Tests that expect no dialog pass a shorter timeout.
     */
    private fun awaitDialog(activity: KioskActivity, timeoutMillis: Long = 10_000): DialogFragment? {
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            (activity.supportFragmentManager.findFragmentByTag(dialogTag) as? DialogFragment)?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    /**
     * Idles first so the dialog's view has its title set before it is read.
     */
    private fun titleOf(dialog: DialogFragment): String {
        shadowOf(Looper.getMainLooper()).idle()
        return dialog.requireView().findViewById<TextView>(R.id.textTitle)!!.text.toString()
    }

    @Test
    fun aSubmittedRegistrationIsStoredAndTheGuestIsThanked() {
        val activity = launchKiosk().get()

        // The form fields use snake_case keys inside a data object, and the outer action is
        // submit.
        activity.postMessage(
            """{"action":"submit","data":{"action":"register","first_name":"Grace","last_name":"Hopper",""" +
                """"email":"grace@example.com","event_id":42,"attendee_count":1}}"""
        )

        val dialog = awaitDialog(activity)
        assertTrue("no confirmation was shown", dialog != null)
        // The title is built from the posted first name: "Grace" gives "Thanks, Grace!".
        assertEquals("Thanks, Grace!", titleOf(dialog!!))
    }

    @Test
    fun aPayloadThatCannotBeReadShowsTheFailure() {
        val activity = launchKiosk().get()

        activity.postMessage("this is not json")

        val dialog = awaitDialog(activity)
        assertTrue("no failure was shown", dialog != null)
        assertEquals(activity.getString(R.string.kiosk_registered_conf_failed_title), titleOf(dialog!!))
    }

    @Test
    fun aKioskRecreatedUnderTheConfirmationClosesIt() {
        val controller = launchKiosk()
        controller.get().postMessage("this is not json")
        assertTrue("no failure was shown", awaitDialog(controller.get()) != null)

        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(controller.get().supportFragmentManager.findFragmentByTag(dialogTag))
    }

    @Test
    fun onlySubmitActionsAreHandled() {
        val activity = launchKiosk().get()

        // The outer action here is resize, not submit.
        activity.postMessage("""{"action":"resize","data":{"action":"register","first_name":"Grace"}}""")
        // This one is a submit whose data has no register action.
        activity.postMessage("""{"action":"submit","data":{"first_name":"Grace"}}""")

        // Neither message may bring up a dialog of either kind within one second.
        assertNull(awaitDialog(activity, timeoutMillis = 1_000))
    }
}
