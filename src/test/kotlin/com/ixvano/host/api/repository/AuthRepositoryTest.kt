package com.ixvano.host.api.repository

import com.google.gson.JsonParser
import com.ixvano.host.StartSupport
import com.ixvano.host.shared.Storage
import com.ixvano.stubs.backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * The app's REST client against the backend stand-in: the envelope is unwrapped, and an expired
 * access token is refreshed once and the request retried with the new one.
 */
@RunWith(RobolectricTestRunner::class)
class AuthRepositoryTest {

    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        // Access tokens live one second, so a short wait expires them.
        backend = BackendServer(File(BackendServer.SEED), tokenTtlSeconds = 1)
        val baseUrl = backend.start()
        StartSupport.pointAt(baseUrl)
        // The region config (client id and secret of the refresh call) is built from the stored
        // remote config, as SplashActivity leaves it.
        val published = JsonParser.parseString(File("stubs/remote-config.json").readText()).asJsonObject
        RuntimeEnvironment.getApplication().getSharedPreferences("com.ixvano.host_preferences", 0).edit()
            .putString("remote_config_2", published["ixvano_2"].asString).commit()
        StartSupport.signIn(baseUrl, "host@example.com", "host-pass")
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    @Test
    fun fetchUserAndPermissionsStoresTheEnvelopedUser() = runBlocking {
        val repository = GlobalContext.get().get<AuthRepository>()

        val result = repository.fetchUserAndPermissions()

        assertTrue(result.toString(), result is com.ixvano.host.api.DataResult.Success)
        assertEquals("host@example.com", Storage.email)
        assertEquals(1, Storage.authUser?.id)
        assertNull(Storage.authUser?.emailDeprecated)
        assertTrue(Storage.userPermissions.getAddGuests())
    }

    @Test
    fun anExpiredTokenIsRefreshedAndTheCallRetried() = runBlocking {
        val repository = GlobalContext.get().get<AuthRepository>()
        val oldAccess = Storage.accessToken
        val oldRefresh = Storage.refreshToken
        Thread.sleep(1500)

        val user = repository.fetchMe()

        assertEquals(1, user.id)
        assertNotEquals(oldAccess, Storage.accessToken)
        assertNotEquals(oldRefresh, Storage.refreshToken)
    }
}
