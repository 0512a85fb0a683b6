/*
 * Exposes guest status counts for one event to a screen. The counts are read from the stored event
 * and reformatted as grouped number strings each time that event's LiveData emits. A separate
 * mediator turns each connectivity change into an offline notice, worded by whether guest audits
 * are stored for the event. Remote counts are fetched on demand into a state holder passed to
 * registerStates. Dismissing the counts sets a flag and dispatches DISMISS_COUNTS.
 */
package com.ixvano.host.features.guests.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.ixvano.host.R
import com.ixvano.host.api.DataResult
import com.ixvano.host.api.repository.GuestsRepository
import com.ixvano.host.database.repository.EventDatabaseRepository
import com.ixvano.host.database.repository.GuestDatabaseRepository
import com.ixvano.host.extensions.getString
import com.ixvano.host.features.guests.GuestStatus
import com.ixvano.host.models.events.Event
import com.ixvano.host.shared.livedata.ConnectivityLiveData
import com.ixvano.host.shared.viewmodels.IViewModelEvents
import com.ixvano.host.shared.viewmodels.ScopedStatefulViewModel
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class GuestStatsViewModel(
    private val eventId: Long,
    repository: EventDatabaseRepository,
    private val guestDatabaseRepository: GuestDatabaseRepository,
) : ScopedStatefulViewModel(), KoinComponent {

    enum class Events : IViewModelEvents {
        DISMISS_COUNTS
    }

    /**
     * Resolved lazily through Koin on first use, passing this view model's scope as its parameter.
     */
    private val guestsRepository by inject<GuestsRepository> { parametersOf(scope) }

    val actionIsDetected = MutableLiveData(false)
    val event: LiveData<Event?> = repository.findByIdLiveData(eventId)
    private val remoteStatusCounts =
        MutableLiveData<DataResult<List<GuestStatus>>>().apply { value = DataResult.Idle() }
    val statusCounts = MediatorLiveData<Map<String, String>>()
    val warningMessage = MediatorLiveData<String?>()

    // A blank or missing status yields the total over all statuses; any failure counts as 0.
    private fun countFor(@GuestStatus.GuestStatusCode status: String? = null): String {
        val count = try {
            if (!status.isNullOrBlank()) {
                event.value?.internalStats?.find { it.code == status }?.count
            } else {
                // Missing per-status counts add 0, e.g. counts 3, null and 5 sum to 8; reduce
                // throws on an empty list, and the catch turns that into 0.
                event.value?.internalStats?.map { it.count ?: 0 }?.reduce { acc, count ->
                    acc + count
                }
            }
        } catch (e: Exception) {
            0
        }
        // Uses locale grouping separators, e.g. 12345 becomes 12,345 in an English locale.
        return "%,d".format(count ?: 0)
    }

    private fun createWarningMessage() {
        scope.launch {
            val hasGuestAudits = guestDatabaseRepository.hasGuestAudits(eventId)

            warningMessage.postValue(
                when (ConnectivityLiveData.getInstance().value) {
                    true -> null
                    else -> when (hasGuestAudits) {
                        true -> getString(R.string.guest_stats_offline_notice_with_audits)
                        false -> getString(R.string.guest_stats_offline_notice)
                    }
                }
            )
        }
    }

    init {
        statusCounts.apply {
            // Seeded at once so observers get a map before the event loads, when every count is 0.
            value = getLocalStatusCounts()
            addSource(event) {
                statusCounts.value = getLocalStatusCounts()
            }
        }

        warningMessage.apply {
            value = null
            addSource(
                ConnectivityLiveData.instance
            ) {
                // The emitted value is ignored; the notice re-reads the singleton's current
                // connectivity inside the coroutine.
                createWarningMessage()
            }
        }

        registerStates(remoteStatusCounts)
    }

    /**
     * The keys are fixed, but the ALL_GUESTS total sums every stored status, not only the seven
     * listed.
     */
    internal fun getLocalStatusCounts(): Map<String, String> = mapOf(
        "ALL_GUESTS" to countFor(),
        "added" to countFor("added"),
        "invited" to countFor("invited"),
        "rsvp_yes" to countFor("rsvp_yes"),
        "rsvp_no" to countFor("rsvp_no"),
        "checkin_yes" to countFor("checkin_yes"),
        "checkin_no" to countFor("checkin_no"),
        "waitlisted" to countFor("waitlisted"),
    )

    fun dismissCounts() {
        actionIsDetected.value = true
        dispatchEvent(Events.DISMISS_COUNTS)
    }

    fun fetchStatusCounts(eventId: Long) {
        // Calls made while a fetch is still loading are ignored, so at most one fetch runs at a
        // time.
        if (remoteStatusCounts.value !is DataResult.Loading) {
            remoteStatusCounts.value = DataResult.Loading()
            scope.launch {
                guestsRepository.fetchStatusCounts(eventId).apply {
                    // Only a successful result is kept; any other result returns the state to idle
                    // so a later fetch can run.
                    if (this is DataResult.Success) {
                        remoteStatusCounts.postValue(this)
                    } else {
                        remoteStatusCounts.postValue(DataResult.Idle())
                    }
                }
            }
        }
    }
}
