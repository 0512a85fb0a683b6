/*
 * Starts a minimal BaseActivity subclass under Robolectric and publishes a GlobalError on the
 * shared GlobalErrorLiveData instance. It then runs the main looper so the activity receives the
 * error. Finally it reads the snackbar text view from the window's decor view. The exception's
 * message should appear there, and no snackbar should appear when the message is null.
 */
package com.ixvano.host.shared.ui

import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import com.ixvano.host.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.GlobalError
import unnamed.GlobalErrorLiveData

/**
 * Errors published on the app-wide error channel are shown by the activity in front as a
 * snackbar with their message.
 */
@RunWith(RobolectricTestRunner::class)
class BaseActivityGlobalErrorTest {

    class HostActivity : BaseActivity() {
        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            // setTheme has to come before super.onCreate and setContentView to apply to the views
            // they create.
            setTheme(R.style.AppTheme_NoActionBar)
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this))
        }
    }

    @After
    fun tearDown() {
        // GlobalErrorLiveData.instance is one object shared by all tests, so its value is reset
        // here; otherwise a later test could start with this test's error.
        GlobalErrorLiveData.instance.value = null
        stopKoin()
    }

    /**
     * Gives null while no snackbar is shown, because the snackbar_text view only exists inside a
     * shown snackbar.
     */
    private fun snackbarText(activity: HostActivity): String? = activity.window.decorView
        .findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    @Test
    fun aPublishedErrorIsShownWithItsMessage() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        assertNull(snackbarText(activity))

        GlobalErrorLiveData.instance.publish(GlobalError<Any>(IllegalStateException("Printer is offline"), null))
        // Idling the main looper runs the work queued on it, so the published error has reached
        // the activity before the assertion.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Printer is offline", snackbarText(activity))
    }

    @Test
    fun anErrorWithoutMessageShowsNothing() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()

        GlobalErrorLiveData.instance.publish(GlobalError<Any>(IllegalStateException(), null))
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(snackbarText(activity))
    }
}
