/*
 * Backs an admin settings screen. It reads its initial values from Storage, writes switch changes
 * back by the key held in each button's tag, and turns spinner picks into a region and an API base
 * URL. It also forces a local check-in status onto every guest of one event and then starts a
 * guest sync. Finally, it exchanges the stored access token for a masquerade user's tokens.
 * Coroutine work runs in the inherited scope, and results reach the UI through LiveData, toasts
 * and the MASQUERADE_SUCCESS event.
 */
package com.ixvano.host.admin

import android.util.Base64
import android.view.View
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.RadioGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixvano.host.App
import com.ixvano.host.R
import com.ixvano.host.api.repository.AuthRepository
import com.ixvano.host.database.repository.EventDatabaseRepository
import com.ixvano.host.database.repository.GuestDatabaseRepository
import com.ixvano.host.extensions.mutableLiveDataOf
import com.ixvano.host.extensions.string
import com.ixvano.host.extensions.stringArray
import com.ixvano.host.extensions.toastGlobal
import com.ixvano.host.features.guests.GuestStatus
import com.ixvano.host.models.events.Event
import com.ixvano.host.shared.SplashRegion
import com.ixvano.host.shared.Storage
import com.ixvano.host.shared.networking.AApiServiceProvider
import com.ixvano.host.shared.networking.ARegionConfig
import com.ixvano.host.shared.viewmodels.IViewModelEvents
import com.ixvano.host.shared.viewmodels.ScopedStatefulViewModel
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import retrofit2.await

class AdminViewModel : ScopedStatefulViewModel(), KoinComponent {

    enum class Events : IViewModelEvents {
        MASQUERADE_SUCCESS
    }

    private val authRepository: AuthRepository by inject()
    private val adminApiService: AdminApiService by lazy { get<AApiServiceProvider>().getAdminApiService() }

    /**
     * Every user-driven action below sets this to true before it does any work. This happens even
     * when the action then returns early.
     */
    val actionIsDetected: MutableLiveData<Boolean> = mutableLiveDataOf(false)

    val challenge = mutableLiveDataOf("")
    val fragmentId = MutableLiveData<Long>().apply { value = -1L }

    val buildInfo = AdminBuildInfo()

    /**
     * These hold admin storage key strings as LiveData. A key string is the kind of value
     * onOptionToggle reads from a button's tag.
     */
    val constLogentriesEnabled: LiveData<String> = mutableLiveDataOf("key_admin_logentries_enabled")
    val constKioskEnabled: LiveData<String> = mutableLiveDataOf("key_admin_kiosk_enabled")
    val constSimulateFoundBadgePrinters: LiveData<String> = mutableLiveDataOf("key_admin_simulate_foundbadge_printers")
    val constSimulateBadgePrintSuccess: LiveData<String> = mutableLiveDataOf("key_admin_simulate_badge_print_success")

    val region = MutableLiveData<SplashRegion?>().apply { value = Storage.region }
    val baseApiUrl = MutableLiveData<String?>().apply {
        value = Storage.apiBaseUrl.let {
            // If the base API URL is cleared, we set it to the default for the current region / build type
            if (it.isNullOrBlank()) ARegionConfig.currentRegionConfig.currentBuildType.baseUrl else it
        }
    }

    val regionKeys = R.array.admin_region_keys.stringArray
    val baseUrlKeys = R.array.admin_api_base_url_keys.stringArray
    val baseUrlValues = R.array.admin_api_base_url_values.stringArray

    val crashlyticsEnabled = mutableLiveDataOf(Storage.crashReportingEnabled)
    val onboardingEnabled = mutableLiveDataOf(Storage.onboardingEnabled)
    val logentriesEnabled = mutableLiveDataOf(Storage.logentriesEnabled)
    val kioskEnabled = mutableLiveDataOf(Storage.kioskEnabled)
    val simulateFoundBadgePrinters = mutableLiveDataOf(Storage.simulateFoundBadgePrinters)
    val simulateBadgePrintSuccess = mutableLiveDataOf(Storage.simulateBadgePrintSuccess)

    val guestSyncCheckedOption = MutableLiveData<Int>().apply { value = 1 }
    val guestSyncSelectedEvent = MutableLiveData<Event?>().apply { value = null }
    /**
     * Each read queries the database again, and runBlocking blocks the calling thread until
     * findAll returns.
     */
    val allEvents: List<Event>
        get() {
           return runBlocking(Dispatchers.IO) { get<EventDatabaseRepository>().findAll() }
        }
    val guestSyncCheckOptions: LiveData<List<String>> = MutableLiveData<List<String>>().apply { value = listOf("In", "Out") }
    /**
     * The flag is set before the event check, so it is true even when no event is selected. All
     * guest updates finish inside the one coroutine before the sync job is started.
     */
    fun applyGuestSyncOptions() {
        actionIsDetected.value = true
        val event = guestSyncSelectedEvent.value ?: return
        // Option 1 is "In" (checked in); "Out" sets the status back to RSVP_YES, as checking out does.
        val status = if (guestSyncCheckedOption.value == 1) GuestStatus.STATUS_CHECKIN_YES else GuestStatus.STATUS_RSVP_YES
        val guestDatabaseRepository = get<GuestDatabaseRepository>()
        scope.launch {
            guestDatabaseRepository.fetchGuests(event.id, arrayOf()).forEach {
                guestDatabaseRepository.updateGuestStatus(it, status)
            }
            App.instance.startGuestSyncJob()
        }
    }

    val masqueradeTargetEmail = mutableLiveDataOf("")

    /**
     * Hashes the entered challenge with SHA-256 and Base64-encodes the digest. It trims trailing
     * whitespace, such as the newline the encoder can append, and then compares the result with
     * the admin_challenge string resource.
     */
    fun checkChallenge(): Boolean {
        val context = ""
        val messageDigest = MessageDigest.getInstance("SHA-256").digest((challenge.value ?: context).toByteArray())
        val challengeText = R.string.admin_challenge.string
        val base64 = Base64.encodeToString(messageDigest, Base64.NO_CLOSE)
        return base64.trimEnd().toString() == challengeText
    }

    fun fetchMasqueradeToken() {
        actionIsDetected.value = true
        // A missing access token or a null email stops the call with a toast, and no request is
        // made.
        val authToken = Storage.accessToken ?: run {
            toastGlobal("Invalid auth")
            return
        }
        val targetEmail = masqueradeTargetEmail.value ?: run {
            toastGlobal("Invalid email address")
            return
        }
        val emailPattern = !(!targetEmail.contains("@") || !targetEmail.split("@").last().contains("."))
        if (!emailPattern) {
            toastGlobal("Invalid email address")
            return
        }
        scope.launch {
            try {
                // The returned tokens replace the stored ones before fetchMe runs and before
                // success is dispatched. Any exception from the request, fetchMe or the dispatch
                // ends in the same toast.
                adminApiService.fetchMasqueradeTargetUserToken(targetEmail, authToken).await().let {
                    Storage.accessToken = it.accessToken
                    Storage.refreshToken = it.refreshToken
                    authRepository.fetchMe()
                    dispatchEvent(Events.MASQUERADE_SUCCESS)
                }
            } catch (e: Exception) {
                toastGlobal("Halp! Could not masquerade as $targetEmail")
            }
        }
    }

    /**
     * The selection callback is ignored when no view is given. The key at the chosen position must
     * match a SplashRegion constant name, or valueOf throws IllegalArgumentException.
     */
    fun handleApiRegionChange(adapter: AdapterView<*>?, view: View?, position: Int, id: Long) {
        view ?: return
        val regionName = regionKeys[position]
        region.value = SplashRegion.valueOf(regionName)
    }

    /**
     * The spinner key picks a build config of the selected region, falling back to the current
     * one. For example, "Staging" yields the staging baseUrl. Any key other than the three named
     * ones yields production.
     */
    fun handleApiBaseUrlChange(adapter: AdapterView<*>?, view: View?, position: Int, id: Long) {
        view ?: return
        val baseUrlName = baseUrlKeys[position]
        val apiBaseUrl = (region.value ?: ARegionConfig.currentRegionConfig.region)!!.let { ARegionConfig.forRegion(it) }
            .let {
                when (baseUrlName) {
                    "Staging" -> it.staging
                    "Develop" -> it.development
                    "Release" -> it.release
                    else -> it.production
                }
            }.baseUrl
        baseApiUrl.value = apiBaseUrl
    }

    /**
     * The button's tag is used as the Storage key. A missing or blank tag throws instead of
     * writing anything.
     */
    fun onOptionToggle(buttonView: CompoundButton?, isChecked: Boolean) {
        actionIsDetected.value = true
        val key = buttonView?.tag?.toString()
        when {
            key.isNullOrBlank() -> throw RuntimeException("Invalid tag for admin storage key")
            else -> Storage.setAdminOptionEnabled(key!!, isChecked)
        }
    }

    fun onRadioCheckTypeChange(group: RadioGroup, checkedId: Int) {
        actionIsDetected.value = true
        // Stores the checked radio's position from 1, the option values the layout binds.
        guestSyncCheckedOption.value = group.indexOfChild(group.findViewById(checkedId)) + 1
    }

    /**
     * This throws unconditionally. The exception is not caught here, so it propagates to whatever
     * invoked this method.
     */
    fun triggerCrashlyticsTestCrash() {
        throw RuntimeException("Test Crash")
    }

}
