/*
 * Signs a user in by writing a token, an email and an AuthUser with a chosen
 * sessionLogoutInactiveSeconds into Storage. It builds an AutoLogoutTimer on a plain Activity and
 * advances the main looper's simulated clock. Each test checks when the session is cleared and
 * whether WebLoginActivity is started. Enabled tests call create and then start before any time
 * passes. onActionDetected restarts the wait, and disable stops it.
 */
package com.ixvano.host.shared.ui.with_auto_logout

import android.app.Activity
import com.ixvano.host.features.auth.WebLoginActivity
import com.ixvano.host.models.auth.AuthUser
import com.ixvano.host.models.auth.AuthUserProperties
import com.ixvano.host.shared.Storage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowLooper

/**
 * Auto logout: after the user's sessionLogoutInactiveSeconds pass without a detected action the
 * session is cleared and the web login opens; each detected action starts the wait again.
 */
@RunWith(RobolectricTestRunner::class)
class AutoLogoutTimerTest {
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun signIn(inactiveSeconds: Int) {
        Storage.accessToken = "token"
        Storage.email = "host@example.com"
        // These values are written before the timer is built, since the tests read isEnabled right
        // after construction.
        Storage.authUser = AuthUser(id = 7, userProperties = AuthUserProperties(sessionLogoutInactiveSeconds = inactiveSeconds))
    }

    /**
     * Runs the main-looper tasks due within the next millis of simulated time, so the timer fires
     * without any real waiting.
     */
    private fun idle(millis: Long) = ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS)

    /**
     * The login screen may be started from the activity or from the application context, so both
     * start queues are checked.
     */
    private fun startedActivity() = shadowOf(activity).nextStartedActivity
        ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun logsOutAfterTheInactiveTime() {
        signIn(3)
        val timer = AutoLogoutTimer(activity)
        assertTrue(timer.isEnabled)

        timer.create()
        timer.start()
        // 2.5 s is still under the 3 s limit; the next idle brings the total to 3.5 s, past it.
        idle(2_500)
        assertTrue(Storage.isAuthenticated)

        idle(1_000)
        assertFalse(Storage.isAuthenticated)
        assertNull(Storage.authUser)
        assertEquals(WebLoginActivity::class.java.name, startedActivity()?.component?.className)
    }

    @Test
    fun aDetectedActionStartsTheWaitAgain() {
        signIn(3)
        val timer = AutoLogoutTimer(activity)
        timer.create()
        timer.start()

        // The action at 2 s restarts the 3 s wait, moving the deadline to 5 s. So the user is
        // still signed in at 4 s and signed out by 5.5 s.
        idle(2_000)
        timer.onActionDetected(true)
        idle(2_000)
        assertTrue(Storage.isAuthenticated)

        idle(1_500)
        assertFalse(Storage.isAuthenticated)
    }

    @Test
    fun withoutAnInactiveTimeNothingHappens() {
        signIn(0)
        val timer = AutoLogoutTimer(activity)
        assertFalse(timer.isEnabled)

        // start is called without create here; with the timer disabled this must neither throw nor
        // schedule anything.
        timer.start()
        idle(10_000)
        assertTrue(Storage.isAuthenticated)
        assertNull(startedActivity())
    }

    @Test
    fun disablingStopsARunningTimer() {
        signIn(3)
        val timer = AutoLogoutTimer(activity)
        timer.create()
        timer.start()
        idle(1_000)

        // Disabling at 1 s means the original deadline at 3 s passes without a sign-out, with 6 s
        // elapsed in total.
        timer.disable()
        idle(5_000)
        assertTrue(Storage.isAuthenticated)
        assertFalse(timer.isEnabled)
    }
}
