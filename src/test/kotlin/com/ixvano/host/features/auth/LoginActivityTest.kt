/*
 * Drives the login screen end to end against a BackendServer started once per class from its seed
 * file. Each test points the app at that server and stops Koin afterwards. Every test first runs
 * the launcher through openLogin, then builds LoginActivity from an explicit intent. Sign-in goes
 * either through the form fields and button, or through the SSO activity, whose result is fed back
 * to the login screen. Success is judged by the next started activity and by Storage; failure is
 * judged by the error text and by no activity starting.
 */
package com.ixvano.host.features.auth

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.ixvano.host.R
import com.ixvano.host.ScreensTestSupport.awaitUntil
import com.ixvano.host.StartSupport
import com.ixvano.host.features.events.list.EventsListActivity
import com.ixvano.host.shared.Storage
import com.ixvano.stubs.backend.BackendServer
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The password login, started by an intent after the launcher has fetched the remote config: a
 * seeded user signs in at the backend stand-in and the events list opens, also through the SSO
 * screen; a wrong password shows the app's wrong-credentials text.
 */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    /**
     * One server and its base URL are shared by all tests in the class, set before the first test
     * and released after the last.
     */
    companion object {
        private lateinit var backend: BackendServer
        private lateinit var baseUrl: String

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StartSupport.useLocalRemoteConfig()
            backend = BackendServer(File(BackendServer.SEED))
            // start returns the base URL that pointAt and the raw HTTP requests in the SSO test
            // use.
            baseUrl = backend.start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.stop()
        }
    }

    @Before
    fun pointAtBackend() {
        // This is repeated before each test rather than once per class, so every test starts with
        // the app aimed at this server.
        StartSupport.pointAt(baseUrl)
    }

    @After
    fun tearDown() {
        // Stopping Koin lets the next test's application start it again; startKoin fails when a
        // container is already running.
        stopKoin()
    }

    /** The launcher runs first (remote config, then the web login), then the intent starts this screen. */
    private fun openLogin(): LoginActivity {
        // A non-null result shows the launcher moved on to another screen. That screen is not used
        // further, and LoginActivity is built directly instead.
        val splash = StartSupport.startLauncher().get()
        assertNotNull(StartSupport.awaitNextStarted(splash))
        val app = RuntimeEnvironment.getApplication()
        // setup() takes the activity through create, start and resume, so the form views exist
        // when signInWith fills them.
        return Robolectric.buildActivity(LoginActivity::class.java, Intent(app, LoginActivity::class.java)).setup().get()
    }

    private fun signInWith(email: String, password: String) = openLogin().apply {
        findViewById<EditText>(R.id.textEmail)!!.setText(email)
        findViewById<EditText>(R.id.textPassword)!!.setText(password)
        // The result of the click arrives asynchronously, which is why the callers wait with
        // awaitNextStarted or awaitUntil rather than checking at once.
        findViewById<TextView>(R.id.buttonLogin)!!.performClick()
    }

    @Test
    fun aSeededUserSignsInAndTheEventsListOpens() {
        val login = signInWith("host@example.com", "host-pass")

        val next = StartSupport.awaitNextStarted(login)
        assertEquals(EventsListActivity::class.java.name, next?.component?.className)
        // The login screen finishes itself after starting the events list.
        assertTrue(login.isFinishing)
        assertEquals("host@example.com", Storage.email)
        assertTrue(Storage.isAuthenticated)
    }

    @Test
    fun theSsoPagesTokensSignInThroughTheLoginScreen() {
        val login = openLogin()
        // vm is nullable on the binding, so the non-null assertion fails the test if the layout
        // was not given its view model. The SSO screen this starts is recorded by Robolectric, not
        // launched.
        login.binding.vm!!.onLoginSSOClick()
        // nextStartedActivity takes the intent off the queue. The same intent is reused for
        // receiveResult below, so the result answers that request.
        val ssoIntent = shadowOf(login).nextStartedActivity
        val sso = Robolectric.buildActivity(SSOLoginActivity::class.java, ssoIntent).setup().get()

        // The organisation's sign-in leaves a web session; its SAML page carries the tokens.
        val form = FormBody.Builder().add("email", "host@example.com").add("password", "host-pass").build()
        // Redirects are turned off so that Set-Cookie is read from the login response itself. Only
        // the name=value part before the first semicolon is kept as the cookie.
        val cookie = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url("$baseUrl/login/mobile").post(form).build()).execute()
            .use { it.header("Set-Cookie")!!.substringBefore(';') }
        // The SAML page request is fed to the web view client directly, with that session cookie,
        // without any WebView involved.
        SSOLoginWebViewClient(sso).handleRequestViaOkHttp("$baseUrl/users/saml", cookie)
        assertTrue(sso.isFinishing)
        // The SSO screen ends with RESULT_OK, which the login screen then has to act on.
        assertEquals(Activity.RESULT_OK, shadowOf(sso).resultCode)

        // Delivers that result, with null data, to LoginActivity's result handling.
        shadowOf(login).receiveResult(ssoIntent, Activity.RESULT_OK, null)
        val next = StartSupport.awaitNextStarted(login)
        assertEquals(EventsListActivity::class.java.name, next?.component?.className)
        assertEquals("host@example.com", Storage.email)
    }

    @Test
    fun aWrongPasswordShowsTheFormError() {
        val login = signInWith("host@example.com", "wrong")
        val error = login.findViewById<TextView>(R.id.textError)!!

        // The error text is filled in by the asynchronous login call, so the test waits for it
        // before comparing.
        assertTrue(awaitUntil { error.text.isNotEmpty() })
        assertEquals(login.getString(R.string.error_catch_all_invalid_login_credentials), error.text.toString())
        assertFalse(login.isFinishing)
        // With a 2000 ms limit, null means no screen was started within that time.
        assertNull(StartSupport.awaitNextStarted(login, 2_000))
        // No token is stored for the failed attempt.
        assertNull(Storage.accessToken)
    }
}
