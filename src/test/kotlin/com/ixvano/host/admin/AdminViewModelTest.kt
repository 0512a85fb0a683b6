/*
 * Tests AdminViewModel, taken from the running Koin container, against a BackendServer that starts
 * once for the class from the seed file. Before each test, the remote config is loaded and the
 * base URL points at that server, and after each test Koin is stopped. The masquerade tests sign
 * in as the admin, set a target email and wait for the view model's event, then read the new user
 * and token from Storage. The other tests drive the view model's handlers directly: a switch's tag
 * selects which Storage option it writes, and the spinner handlers combine a region and a build
 * type into the base URL the view model shows. The last test checks that a wrong challenge
 * password returns false.
 */
package com.ixvano.host.admin

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.ixvano.host.R
import com.ixvano.host.ScreensTestSupport.awaitUntil
import com.ixvano.host.ScreensTestSupport.fetchRemoteConfig
import com.ixvano.host.ScreensTestSupport.pointAt
import com.ixvano.host.StartSupport
import com.ixvano.host.shared.SplashRegion
import com.ixvano.host.shared.Storage
import com.ixvano.stubs.backend.BackendServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * The admin tools' view model: masquerading as another user, the misc option switches, the region
 * and base URL pickers and the password challenge.
 */
@RunWith(RobolectricTestRunner::class)
class AdminViewModelTest {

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
            // The app's clients may still hold kept-alive connections; the server goes down anyway.
            backend.stop()
        }
    }

    /**
     * A getter rather than a stored value, because Robolectric gives each test its own application
     * instance.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun pointAtBackend() {
        fetchRemoteConfig()
        pointAt(baseUrl)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Each call asks Koin again, so a value read through a fresh lookup shows what the earlier
     * call left in Storage.
     */
    private fun viewModel(): AdminViewModel = GlobalContext.get().get()

    @Test
    fun anAdminMasqueradesAsAnotherUser() {
        StartSupport.signIn(baseUrl, "admin@example.com", "admin-pass")
        // Kept so the test can check that the masquerade replaced the token.
        val adminToken = Storage.accessToken
        val vm = viewModel()

        // fetchMasqueradeToken reads this property, so it must be set before the call.
        vm.masqueradeTargetEmail.value = "host@example.com"
        vm.fetchMasqueradeToken()

        // The fetch completes asynchronously, so the dispatcher's event is polled until the
        // success value arrives.
        assertTrue(awaitUntil { vm.eventDispatcher.value == AdminViewModel.Events.MASQUERADE_SUCCESS })
        assertEquals("host@example.com", Storage.email)
        assertEquals(1, Storage.authUser?.id)
        assertTrue(Storage.accessToken != adminToken)
    }

    @Test
    fun anAdminMasqueradesAsAUserWhoseEmailHasAPlus() {
        StartSupport.signIn(baseUrl, "admin@example.com", "admin-pass")
        val vm = viewModel()

        // The plus must reach the server as part of the address, because query encoding can read a
        // plus as a space. The seed's user with this email has id 4.
        vm.masqueradeTargetEmail.value = "front+desk@example.com"
        vm.fetchMasqueradeToken()

        assertTrue(awaitUntil { vm.eventDispatcher.value == AdminViewModel.Events.MASQUERADE_SUCCESS })
        assertEquals(4, Storage.authUser?.id)
    }

    @Test
    fun aMiscOptionSwitchStoresItsOptionUnderItsTag() {
        val vm = viewModel()
        assertFalse(Storage.kioskEnabled)

        // The tag decides which stored option the switch writes, and the checked state is passed
        // separately.
        val switch = SwitchCompat(context).apply { tag = "key_admin_kiosk_enabled" }
        vm.onOptionToggle(switch, true)

        assertTrue(Storage.kioskEnabled)
        assertEquals(true, viewModel().kioskEnabled.value)
    }

    @Test
    fun theBaseUrlShownIsTheStoredOneOrTheRegionsProductionUrl() {
        // pointAt stored this server's address, and that stored value is what the view model
        // shows.
        assertEquals(baseUrl, viewModel().baseApiUrl.value)

        Storage.apiBaseUrl = null
        assertEquals("https://api.eventhub.example", viewModel().baseApiUrl.value)
    }

    @Test
    fun thePickersGiveTheBaseUrlOfTheChosenRegionAndBuildType() {
        val vm = viewModel()
        // The handlers receive positions in these arrays, so each position is looked up by its key
        // rather than written as a number.
        val regions = context.resources.getStringArray(R.array.admin_region_keys).toList()
        val buildTypes = context.resources.getStringArray(R.array.admin_api_base_url_keys).toList()
        // Any non-null item view will do. The last step shows that a null view makes the handlers
        // change nothing.
        val item = View(context)

        // The arguments follow onItemSelected's order: parent, item view, position, id.
        vm.handleApiRegionChange(null, item, regions.indexOf("EMEA"), 0)
        assertEquals(SplashRegion.EMEA, vm.region.value)

        vm.handleApiBaseUrlChange(null, item, buildTypes.indexOf("Develop"), 0)
        assertEquals("https://api.eu-dev.example", vm.baseApiUrl.value)

        vm.handleApiBaseUrlChange(null, item, buildTypes.indexOf("Staging"), 0)
        assertEquals("https://api.eu-rel.example", vm.baseApiUrl.value)

        // The region is switched first and the build type picked again, and only the URL after
        // both calls is checked.
        vm.handleApiRegionChange(null, item, regions.indexOf("AMER"), 0)
        vm.handleApiBaseUrlChange(null, item, buildTypes.indexOf("Develop"), 0)
        assertEquals("https://api.develop.eventhub.example", vm.baseApiUrl.value)

        // Nothing selected (no item view) changes nothing.
        vm.handleApiBaseUrlChange(null, null, -1, -1)
        assertEquals("https://api.develop.eventhub.example", vm.baseApiUrl.value)
    }

    @Test
    fun aWrongPasswordFailsTheChallenge() {
        val vm = viewModel()
        vm.challenge.value = "not the admin password"
        // checkChallenge compares the challenge value and returns false for this wrong one.
        assertFalse(vm.checkChallenge())
    }
}
