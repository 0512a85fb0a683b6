/*
 * Forces the two logout paths against a fresh BackendServer for each test. setUp starts the
 * server, points the app at it, copies the published region config into the app's preferences and
 * signs in as the host, and tearDown stops Koin and the server. Each test makes a permissions
 * fetch fail, then checks that the access token is cleared and that the web login was started. The
 * extra login_auth_token_error is set after a refused refresh but not after a session takeover.
 */
package com.ixvano.host.api.middleware

import com.google.gson.JsonParser
import com.ixvano.host.StartSupport
import com.ixvano.host.api.repository.AuthRepository
import com.ixvano.host.features.auth.WebLoginActivity
import com.ixvano.host.shared.Storage
import com.ixvano.stubs.backend.BackendServer
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The app's forced logouts against the backend stand-in: a refused token refresh
 * (TokenAuthenticator) and a session taken over by another device, 423 (AccountSharingInterceptor).
 * Both clear the session and open the web login.
 */
@RunWith(RobolectricTestRunner::class)
class ForcedLogoutTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own server, started in
     * setUp and stopped in tearDown.
     */
    private val backend = BackendServer(File(BackendServer.SEED))

    @Before
    fun setUp() {
        val baseUrl = backend.start()
        StartSupport.pointAt(baseUrl)
        // Copies one entry of the published remote config into the key the app reads its region
        // config from, which supplies the refresh call's client credentials.
        val published = JsonParser.parseString(File("stubs/remote-config.json").readText()).asJsonObject
        // commit writes synchronously, so the config is in place before signIn makes its first
        // request.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.ixvano.host_preferences", 0).edit()
            .putString("remote_config_2", published["ixvano_2"].asString).commit()
        StartSupport.signIn(baseUrl, "host@example.com", "host-pass")
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    /**
     * runCatching turns the failing call into a Result, so the tests check isFailure rather than a
     * particular exception.
     */
    private fun fetchPermissions() =
        runCatching { runBlocking { GlobalContext.get().get<AuthRepository>().fetchPermissions() } }

    @Test
    fun aRefusedRefreshLogsOutAndOpensTheLoginWithTheTokenError() {
        // With the access token expired and the refresh token replaced by one the server will not
        // accept, the refresh that follows must be refused.
        backend.expireAccessTokens()
        Storage.refreshToken = "revoked"

        assertTrue(fetchPermissions().isFailure)

        assertNull(Storage.accessToken)
        assertFalse(Storage.isAuthenticated)
        val started = awaitStartedActivity()
        assertEquals(WebLoginActivity::class.java.name, started.component?.className)
        assertTrue(started.getBooleanExtra("login_auth_token_error", false))
    }

    @Test
    fun aSessionTakenOverOnAnotherDeviceIsLoggedOut() {
        // The same user signs in on another device: this device's session is replaced.
        val form = FormBody.Builder().add("grant_type", "password")
            .add("username", "host@example.com").add("password", "host-pass").build()
        // A separate plain OkHttpClient sits outside the app's interceptors. The password grant
        // makes the server replace this device's session, and the response is closed to free its
        // connection.
        OkHttpClient().newCall(Request.Builder().url("${backend.url}/oauth/v2/token").post(form).build()).execute().close()

        assertTrue(fetchPermissions().isFailure)

        assertNull(Storage.accessToken)
        val started = awaitStartedActivity()
        assertEquals(WebLoginActivity::class.java.name, started.component?.className)
        assertFalse(started.getBooleanExtra("login_auth_token_error", false))
    }

    /**
     * Polls up to 100 times at 50 ms each, about five seconds, because the login may be started
     * after the failing call returns. nextStartedActivity removes each intent it returns.
     */
    private fun awaitStartedActivity(): android.content.Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        repeat(100) {
            app.nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("no activity was started")
    }
}
