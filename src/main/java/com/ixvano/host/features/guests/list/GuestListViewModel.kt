/*
 * Backs the guest list screen for one event by merging Room guest queries, checked filters, search
 * text, offline audit records and connectivity into LiveData for the UI. setEventId must be called
 * first: it stores the id in a plain field that every query reads, then pushes it to
 * eventIdMutableLiveData, which loads audits and refreshes local data. The search term and the
 * checked filters pick which Room query feeds guests, and each emission re-reads the header
 * counts. Backend fetches run on demand or on a 30-second timer, are skipped while offline or
 * while the sync service works, and hand off to the sync job when offline audits are pending.
 * Button handlers set actionIsDetected and dispatch Events to the screen.
 */
package com.ixvano.host.features.guests.list

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.ixvano.host.App
import com.ixvano.host.R
import com.ixvano.host.api.DataResult
import com.ixvano.host.api.repository.GuestsRepository
import com.ixvano.host.database.repository.EventDatabaseRepository
import com.ixvano.host.database.repository.GuestDatabaseRepository
import com.ixvano.host.extensions.getString
import com.ixvano.host.features.guests.BaseGuestViewModel
import com.ixvano.host.features.guests.GuestStatus
import com.ixvano.host.features.guests.list.filters.GuestListFilter
import com.ixvano.host.features.guests.sync.GuestAudit
import com.ixvano.host.features.guests.sync.GuestSyncService
import com.ixvano.host.models.events.Event
import com.ixvano.host.models.guests.Guest
import com.ixvano.host.shared.Storage
import com.ixvano.host.shared.featureEnabled
import com.ixvano.host.shared.livedata.ConnectivityLiveData
import com.ixvano.host.shared.search.Searchable
import com.ixvano.host.shared.threading.RepeatingCoroutine
import com.ixvano.host.shared.threading.repeat
import com.ixvano.host.shared.threading.throttle
import com.ixvano.host.shared.viewmodels.IViewModelEvents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class GuestListViewModel(
    private val guestDatabaseRepository: GuestDatabaseRepository,
    private val eventDatabaseRepository: EventDatabaseRepository,
) : BaseGuestViewModel(guestDatabaseRepository), KoinComponent, Searchable {

    /**
     * Set to true by the action, toggle and refresh methods here; nothing in this class sets it
     * back to false.
     */
    val actionIsDetected: MutableLiveData<Boolean> = MutableLiveData(false)
    var event: Event? = null
    /**
     * Stays -1 until setEventId; the queries and counts read this field, not the LiveData copy,
     * and the count block skips ids that are not positive.
     */
    private var eventId: Long = -1

    override val searchIsOpen = MutableLiveData(false)
    override val searchHint = R.string.guest_list_search_hint
    override val searchText = MutableLiveData("")

    enum class Events : IViewModelEvents {
        SHOW_FILTERS, SHOW_STATUS_COUNTS, DISMISS_SEARCH, OPEN_QUICK_ADD
    }

    private val throttledCoroutine = scope.throttle()
    /**
     * The backend search goes through the scope's throttle helper with a 500 ms debounce; its
     * return value is ignored by the caller, so results reach the screen only through the Room
     * query.
     */
    private fun searchGuestList(eventId: Long, keywords: String) =
        throttledCoroutine.debounce(500) {
            guestsRepository.searchGuests(eventId, keywords)
        }

    /**
     * The repository is resolved through Koin on first use, with this view model's scope passed as
     * its parameter.
     */
    private val guestsRepository: GuestsRepository by inject { parametersOf(scope) }

    /**
     * Its initial -1 reaches the mediators once they are observed, so an audit load for -1 can run
     * before setEventId.
     */
    private val eventIdMutableLiveData = MutableLiveData(-1L)

    /**
     * A non-empty term starts a debounced backend search and shows the local Room results across
     * all statuses. An empty term shows the checked filters' statuses (All Guests: every status;
     * none checked: the default statuses). Both read the current eventId when the term changes.
     */
    private val roomGuests = searchText.switchMap { searchTerm ->
        if (searchTerm.isNotEmpty()) {
            searchGuestList(eventId, searchText.value ?: "")
            return@switchMap guestDatabaseRepository.searchGuestLiveData(
                eventId, GuestStatus.ALL_STATUSES, searchTerm.trim()
            )
        }
        // Example: checking the "checkin_yes" and "rsvp_no" filters gives the set of those two
        // codes, and the query covers just those two statuses.
        filtersDisplayed.switchMap { shown ->
            val statuses = if ("none" in shown) GuestStatus.ALL_STATUSES
                else shown.ifEmpty { GuestStatus.DEFAULT_STATUSES.toSet() }.toTypedArray()
            guestDatabaseRepository.fetchAllGuestsLiveData(eventId, statuses)
        }
    }

    /**
     * Null until the first load, which offlineGuests shows as "0".
     */
    private val roomGuestAudits = MutableLiveData<List<GuestAudit>?>(null)

    /**
     * Recomputed whenever the audit list or connectivity changes; the work goes through
     * toggleGuestSyncVisibility, which delays it while online.
     */
    val offlineGuestCountVisibility = MediatorLiveData<Int>().apply {
        value = View.GONE
        addSource(roomGuestAudits) { guestSyncVisibility -> toggleGuestSyncVisibility() }
        addSource(ConnectivityLiveData.instance) {
            toggleGuestSyncVisibility()
        }
    }

    /**
     * Changes only on connectivity emissions: punch when online and the sync service reports
     * working, blackout otherwise.
     */
    val offlineGuestCountColor = MediatorLiveData<Int>().apply {
        value = R.color.punch
        addSource(ConnectivityLiveData.instance) { online ->
            value = when {
                online && GuestSyncService.isWorking.value == true -> {
                    R.color.punch
                }
                else -> R.color.blackout
            }
        }
    }

    val offlineGuestSyncSpinnerColor = MediatorLiveData<Int>().apply {
        value = R.color.punch
        addSource(ConnectivityLiveData.instance) { online ->
            value = when {
                online -> R.color.punch
                else -> R.color.hollywood
            }
        }
    }

    /**
     * A main-looper handler lets the delayed status update be cancelled both in
     * toggleGuestSyncVisibility and in onCleared.
     */
    private val guestSyncStatusHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    private val guestSyncStatusRunnable = Runnable {
        // toggleGuestSyncStatus assigns LiveData values directly, which must happen on the main
        // thread.
        scope.launch(Dispatchers.Main) { toggleGuestSyncStatus() }
    }

    val guestCount = MutableLiveData(0)
    private val guestRsvpCount = MutableLiveData(0)
    val guestCheckInCount = MutableLiveData(0)
    private val guestWaitListedCount = MutableLiveData(0)

    /**
     * Created on the first toggleAutoFetchTimer call; every 30,000 ms it calls fetchGuests(false),
     * so timed fetches never show the loading indicator.
     */
    private val autoFetchTimer: RepeatingCoroutine by lazy {
        scope.repeat(30 * 1_000L) { fetchGuests(false) }
    }

    val offlineGuests = MediatorLiveData<String>().apply {
        value = "0"
        addSource(roomGuestAudits) { value = roomGuestAudits.value?.size?.toString() ?: "0" }
        // Each eventId emission loads the audits from Room and posts them, which updates both this
        // count and offlineGuestCountVisibility.
        addSource(eventIdMutableLiveData) {
            scope.launch {
                roomGuestAudits.postValue(guestDatabaseRepository.fetchGuestAudits(it))
            }
        }
    }

    /**
     * Holds the status codes of the checked filters; selectedFilters writes it, and roomGuests
     * switches its query on it.
     */
    private val filtersDisplayed = MutableLiveData<Set<String>>(mutableSetOf())
    val guests: MediatorLiveData<DataResult<List<Guest>>> = MediatorLiveData<DataResult<List<Guest>>>().apply {
        value = DataResult.Idle()
        // A null list leaves the previous value in place, but the counts are still reloaded for a
        // positive eventId.
        addSource(roomGuests) { guests ->
            if (guests != null) {
                value = DataResult.Success(guests)
            }
            if (eventId > 0) {
                scope.launch {
                    guestCount.postValue(guestDatabaseRepository.getGuestsCount(eventId, GuestStatus.DEFAULT_STATUSES))
                    guestRsvpCount.postValue(guestDatabaseRepository.getRsvpYesGuestsCount(eventId))
                    guestCheckInCount.postValue(guestDatabaseRepository.getCheckedInGuestsCount(eventId))
                    guestWaitListedCount.postValue(guestDatabaseRepository.getWaitlistedGuestsCount(eventId))
                }
            }
        }
        // A new event or search term also reloads the event record and the backend audits.
        addSource(eventIdMutableLiveData) { refreshLocalData() }
        addSource(searchText) { refreshLocalData() }
    }

    val isEmpty = MediatorLiveData<Boolean>().apply {
        value = false
        // True only for a successful empty list while a non-blank search term is set; an empty
        // list with no search reads false.
        addSource(guests) {
            value =
                when (it) {
                    is DataResult.Success -> (it.data?.size ?: 0) < 1 && !searchText.value.isNullOrBlank()
                    else -> false
                }
        }
    }

    val guestCountHeader = MediatorLiveData<String>().apply {
        value = getString(R.string.guest_list_total_guests_header, 0)
        addSource(guestCount) { value = getString(R.string.guest_list_total_guests_header, it) }
    }

    val guestDisplayedStatusesLabel = R.string.guest_list_guest_displayed_statuses
    val checkinProgressLabel = MediatorLiveData<String>().apply {
        // Placeholder text until the first count emission replaces it with the formatted resource.
        value = "0  Checked In (0%)"
        addSource(guestCount) { value = createCheckInProgressLabel() }
        addSource(guestCheckInCount) { value = createCheckInProgressLabel() }
    }

    /**
     * The percentage is truncated: 3 checked in of 8 guests gives 37.5, shown as 37. The null and
     * zero checks leave it at 0 rather than dividing by zero.
     */
    private fun createCheckInProgressLabel(): String {
        val checkedInCount = guestCheckInCount.value ?: 0
        var percentage = 0
        if (guestCheckInCount.value != null && guestCheckInCount.value != 0 && guestCount.value != null && guestCount.value != 0) {
            percentage = ((guestCheckInCount.value!!.toDouble() / guestCount.value!!.toDouble()) * 100).toInt()
        }
        return getString(R.string.guest_list_checkin_progress, checkedInCount, percentage)
    }


    val filtersEnabled = featureEnabled(4)
    val filtersCountDrawable = MediatorLiveData<Int>().apply {
        value = R.drawable.zzz_numeric_0_box
        // One drawable per count from 1 to 9 and a 9-plus box above that; for example, three
        // checked filters pick the numeric_3 box.
        addSource(filtersDisplayed) { selectedFilters ->
            value = if (selectedFilters.isEmpty()) R.drawable.zzz_numeric_0_box
            else {
                when (selectedFilters.size) {
                    1 -> R.drawable.zzz_numeric_1_box
                    2 -> R.drawable.zzz_numeric_2_box
                    3 -> R.drawable.zzz_numeric_3_box
                    4 -> R.drawable.zzz_numeric_4_box
                    5 -> R.drawable.zzz_numeric_5_box
                    6 -> R.drawable.zzz_numeric_6_box
                    7 -> R.drawable.zzz_numeric_7_box
                    8 -> R.drawable.zzz_numeric_8_box
                    9 -> R.drawable.zzz_numeric_9_box
                    else -> R.drawable.zzz_numeric_9_plus_box
                }
            }
        }
    }

    /**
     * Uses the stored filters if any exist, otherwise eight defaults: "All Guests" with code
     * "none" under id 1, then seven single-status filters.
     */
    val filters = MutableLiveData(
        Storage.guestListFilters.ifEmpty { listOf(
            GuestListFilter(1, GuestStatus("none", "All Guests")),
            GuestListFilter.forStatus(2, "checkin_yes"), GuestListFilter.forStatus(3, "checkin_no"),
            GuestListFilter.forStatus(4, "rsvp_yes"), GuestListFilter.forStatus(5, "rsvp_no"),
            GuestListFilter.forStatus(6, "waitlisted"), GuestListFilter.forStatus(7, "invited"),
            GuestListFilter.forStatus(8, "added")
        ) }
    )
    val selectedFilters = MediatorLiveData<List<GuestListFilter>>().apply {
        value = listOf()
        // Filters whose status is null are dropped by mapNotNull, so they count in selectedFilters
        // but change no query.
        addSource(filters) {
            value = it.filter { filter -> filter.checked }
            filtersDisplayed.value = value!!.mapNotNull { filter -> filter.status?.code }.toSet()
        }
    }

    val searchNeedsClose: Boolean
        get() = searchIsOpen.value == true || !searchText.value.isNullOrEmpty()

    fun guestSyncServiceUpdated() {
        // The list is posted only when it differs from the current one, which avoids a needless
        // visibility recomputation.
        scope.launch {
            guestsRepository.fetchAudits(eventId).let { audits ->
                if (audits != roomGuestAudits.value) roomGuestAudits.postValue(audits)
            }
        }
    }

    /**
     * Assigns actionIsDetected directly, so callers must be on the main thread.
     */
    fun refreshLocalData() {
        actionIsDetected.value = true
        scope.launch {
            eventDatabaseRepository.findById(eventId)?.let { event = it }
            roomGuestAudits.postValue(guestsRepository.fetchAudits(eventId))
        }
    }

    /**
     * The field is set before the emissions because the LiveData update and the search reset both
     * start queries that read it. Clearing the search text restarts the roomGuests switchMap with
     * the new id.
     */
    fun setEventId(eventId: Long) {
        this.eventId = eventId
        eventIdMutableLiveData.value = eventId
        searchText.value = ""
    }

    override fun onClearSearchInputClick(view: View) {
        actionIsDetected.value = true
        searchText.value = ""
    }

    override fun onDismissSearchClick() {
        actionIsDetected.value = true
        dispatchEvent(Events.DISMISS_SEARCH)
    }

    /**
     * Removing the pending runnable stops a delayed status update from launching after the view
     * model is cleared.
     */
    override fun onCleared() {
        guestSyncStatusHandler.removeCallbacks(guestSyncStatusRunnable)
        super.onCleared()
    }

    // Fetches again until the backend returns an empty result; failures are ignored.
    private suspend fun fetchGuestsFromBackend() {
        // Each non-empty batch triggers another recursive call; the first exception ends the loop
        // quietly.
        runCatching {
            val guestsFetchResult = guestsRepository.fetchGuests(eventId, GuestStatus.ALL_STATUSES, true)
            if (guestsFetchResult.isEmpty()) return@runCatching
            fetchGuestsFromBackend()
        }
    }

    /**
     * Set under the lock in tryStartFetch so that only one backend fetch runs at a time; it is
     * cleared when that fetch finishes.
     */
    @Volatile
    private var isFetching = false
    private fun tryStartFetch(): Boolean = synchronized(this) {
        if (isFetching) false else { isFetching = true; true }
    }
    fun fetchGuests(showLoading: Boolean) {
        // Nothing runs while the sync service works or while connectivity is not known to be
        // online.
        if (GuestSyncService.isWorking.value == true || ConnectivityLiveData.instance.value != true) return
        scope.launch(Dispatchers.IO) {
            when {
                // Pending offline audits take priority: the sync job is started and no fetch
                // happens on this call.
                guestsRepository.hasOfflineAuditsToSync(eventId) -> {
                    App.instance.startGuestSyncJob()
                }
                !tryStartFetch() -> {
                    return@launch
                }
                else -> {
                    // showLoading only decides whether the indicator appears; it is always turned
                    // off when the fetch ends.
                    loading.postValue(showLoading)
                    fetchGuestsFromBackend()
                    loading.postValue(false)
                    isFetching = false
                }
            }
        }
    }

    /**
     * While online, any pending update is cancelled and a new one is scheduled 1,000 ms later, so
     * a burst of changes produces a single update; while offline, the update happens at once.
     */
    private fun toggleGuestSyncVisibility() {
        actionIsDetected.value = true
        guestSyncStatusHandler.removeCallbacks(guestSyncStatusRunnable)
        if (ConnectivityLiveData.instance.value == true) {
            guestSyncStatusHandler.postDelayed(
                guestSyncStatusRunnable,
                1_000
            )
            return
        }
        toggleGuestSyncStatus()
    }

    private fun toggleGuestSyncStatus() {
        actionIsDetected.value = true
        // VISIBLE when at least one audit is loaded; a null or empty list hides the count.
        offlineGuestCountVisibility.value = if ((roomGuestAudits.value?.count() ?: 0) > 0) View.VISIBLE
        else View.GONE
    }

    fun closeSearch() {
        actionIsDetected.value = true
        searchText.value = ""
        searchIsOpen.value = false
    }

    fun toggleAutoFetchTimer(enabled: Boolean) {
        actionIsDetected.value = true
        if (enabled) {
            autoFetchTimer.start(false)
            return
        }
        autoFetchTimer.stop()
    }

    /**
     * These handlers only record the action and send an event; the screen observing the events
     * does the work.
     */
    fun showFilters() {
        actionIsDetected.value = true
        dispatchEvent(Events.SHOW_FILTERS)
    }

    fun quickAddTapped() {
        actionIsDetected.value = true
        dispatchEvent(Events.OPEN_QUICK_ADD)
    }

    fun showStatusCountsActivity() {
        actionIsDetected.value = true
        dispatchEvent(Events.SHOW_STATUS_COUNTS)
    }
}
