/*
 * Runs the real launcher under Robolectric and checks which screen it opens next. A signed-out
 * start goes to the web login and a signed-in start goes to the events list. A pending cache clear
 * runs before either screen. The companion starts one backend server for the whole class and turns
 * on the local remote config before doing so. Each test then points the app at that server's URL.
 * Koin is stopped after every test because each test application starts it again. Every test
 * starts the launcher through StartSupport and waits for the intent the launcher starts next.
 */
package com.ixvano.host.features.splash

import com.ixvano.host.App
import com.ixvano.host.StartSupport
import com.ixvano.host.features.auth.WebLoginActivity
import com.ixvano.host.features.events.list.EventsListActivity
import com.ixvano.stubs.backend.BackendServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * The app's start: the real App runs under Robolectric, the launcher fetches the remote config from
 * the Remote Config stand-in and then opens the screen that fits the stored session.
 */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    /**
     * Shared by all tests in the class and set once in startBackend; reading them before then
     * throws UninitializedPropertyAccessException.
     */
    companion object {
        private lateinit var backend: BackendServer
        private lateinit var baseUrl: String

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Set once for the class, before the server starts and before any launcher start in
            // the tests.
            StartSupport.useLocalRemoteConfig()
            backend = BackendServer(File(BackendServer.SEED))
            baseUrl = backend.start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            // The app's clients may still hold keep-alive connections; the server's threads end
            // with the JVM either way.
            backend.stop()
        }
    }

    @Before
    fun pointAtBackend() {
        // Runs before each test because Robolectric builds a new application per test, while the
        // URL stays the one from startBackend.
        StartSupport.pointAt(baseUrl)
    }

    @After
    fun tearDown() {
        // App.onCreate starts Koin for every test's application.
        stopKoin()
    }

    @Test
    fun signedOutStartShowsTheWebLogin() {
        assertTrue(RuntimeEnvironment.getApplication() is App)

        val splash = StartSupport.startLauncher().get()
        assertTrue(splash is SplashActivity)

        // awaitNextStarted can give null if nothing was started in time, so the null check below
        // carries a message before the !! dereference.
        val next = StartSupport.awaitNextStarted(splash)
        assertNotNull("the launcher opened nothing", next)
        assertEquals(WebLoginActivity::class.java.name, next!!.component!!.className)
        // The splash must be finishing after it hands over to the next screen, not left on the
        // back stack.
        assertTrue(splash.isFinishing)

        val login = Robolectric.buildActivity(WebLoginActivity::class.java, next).setup().get()
        assertFalse(login.isFinishing)
        // isShown is true only if the view and all its ancestors are visible, so this checks that
        // the login page is really on screen after setup.
        assertTrue(login.binding.loginWebView.isShown)
    }

    @Test
    fun aPendingCacheClearRunsBeforeTheNextScreen() {
        val app = RuntimeEnvironment.getApplication()
        // The default shared preferences file, named from the package, opened with mode 0
        // (private); commit writes synchronously, so the flag is stored before the launcher
        // starts.
        val prefs = app.getSharedPreferences("${app.packageName}_preferences", 0)
        prefs.edit().putBoolean("splash_clear_cache", true).commit()
        val cached = File(app.cacheDir, "cached.bin").apply { writeText("x") }

        val splash = StartSupport.startLauncher().get()
        val next = StartSupport.awaitNextStarted(splash)
        assertEquals(WebLoginActivity::class.java.name, next!!.component!!.className)
        // Both checks hold only if the clear ran before the next screen was started: the cache
        // file is gone and the flag was reset; the default true makes a missing flag fail the
        // check.
        assertFalse(cached.exists())
        assertFalse(prefs.getBoolean("splash_clear_cache", true))
    }

    @Test
    fun signedInStartOpensTheEventsList() {
        // Signing in first stores a session, and that session is what sends the launcher to the
        // events list instead of the login.
        StartSupport.signIn(baseUrl, "host@example.com", "host-pass")

        val splash = StartSupport.startLauncher().get()
        val next = StartSupport.awaitNextStarted(splash)
        assertNotNull("the launcher opened nothing", next)
        assertEquals(EventsListActivity::class.java.name, next!!.component!!.className)
        assertTrue(splash.isFinishing)
    }
}
