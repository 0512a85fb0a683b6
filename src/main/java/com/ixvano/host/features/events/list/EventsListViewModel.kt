/*
 * Backs the events list screen, combining a database query with network refreshes and screen
 * state. Search text and the selected filter choose which stored events are read, and each result
 * is published through events as Success. Each filter change also starts a network fetch for that
 * filter and sets the shared loading flag until it returns. User actions set actionIsDetected and
 * send Events values for the screen to act on, while the list mode, the filter label and hasData
 * are derived LiveData.
 */
package com.ixvano.host.features.events.list

import android.view.MenuItem
import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.ixvano.host.R
import com.ixvano.host.api.DataResult
import com.ixvano.host.api.repository.EventsRepository
import com.ixvano.host.database.repository.EventDatabaseRepository
import com.ixvano.host.models.events.Event
import com.ixvano.host.shared.AnalyticsManager
import com.ixvano.host.shared.Storage
import com.ixvano.host.shared.bottomsheet.BottomDialogViewModelActions
import com.ixvano.host.shared.featureEnabled
import com.ixvano.host.shared.livedata.ConnectivityLiveData
import com.ixvano.host.shared.search.Searchable
import com.ixvano.host.shared.threading.throttle
import com.ixvano.host.shared.viewmodels.IViewModelEvents
import com.ixvano.host.shared.viewmodels.ScopedStatefulViewModel
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class EventsListViewModel(private val eventDatabaseRepository: EventDatabaseRepository) : ScopedStatefulViewModel(), KoinComponent, BottomDialogViewModelActions, Searchable {

    /**
     * Screen-side actions sent through dispatchEvent; the view model itself does nothing else for
     * them.
     */
    enum class Events: IViewModelEvents { TOGGLE_LIST_VIEW_MODE, SHOW_FILTERS_MENU, GO_TO_ACCOUNT, OPEN_SEARCH, DISMISS_SEARCH }

    /**
     * Set to true by most user actions and never reset here.
     */
    val actionIsDetected = MutableLiveData<Boolean>(false)

    override val searchHint = R.string.event_list_search_hint
    override val searchText = MutableLiveData("")
    override val searchIsOpen = MutableLiveData(false)
    /**
     * Built on the view model's scope, so pending debounced searches belong to that scope.
     */
    private val throttledCoroutine = scope.throttle()

    /**
     * Injected lazily with the view model's scope as a parameter.
     */
    private val eventsRepository: EventsRepository by inject { parametersOf(scope) }
    val filter = MutableLiveData(EventsFilters.UPCOMING)

    /**
     * A non-empty search reads filter.value once, so changing the filter during a search does not
     * re-query until the search text changes. An empty search switches to a query that follows
     * every filter change.
     */
    private val roomEvents = searchText.switchMap { search ->
        if (search.isNotEmpty()) return@switchMap eventDatabaseRepository.fetchEvents(mapFilter(filter.value!!), search)
        return@switchMap filter.switchMap { filters ->
            return@switchMap eventDatabaseRepository.fetchEvents(mapFilter(filters), "")
        }
    }

    /**
     * Starts as Idle. Because filter already holds UPCOMING, the first active observer triggers
     * the filter source and therefore one network fetch.
     */
    val events = MediatorLiveData<DataResult<List<Event>>>(DataResult.Idle()).apply {
        addSource(roomEvents) { roomEvents ->
            this.value = DataResult.Success(roomEvents) // always update from room
        }

        addSource(filter) {
            this.value = DataResult.Loading()
            // The fetch result is ignored here; fresh data arrives only through roomEvents.
            scope.launch {
                loading.postValue(true)
                eventsRepository.fetchEvents(arrayOf(filter.value ?: EventsFilters.UPCOMING)).await()
                loading.postValue(false)
            }
        }
    }

    val listViewTogglerEnabled = featureEnabled(2)

    /**
     * Null, Loading, Idle, a Success with null data or a Success with an empty list all give
     * false.
     */
    private fun checkHasData(events: DataResult<List<Event>>?): Boolean {
        return events is DataResult.Success && events.data?.isNotEmpty() ?: false
    }

    val hasData = MediatorLiveData(false).apply {
        addSource(events) {
            this.value = checkHasData(it)
        }
        // Recomputed on each loading change, using the last value of events.
        addSource(loading) {
            this.value = checkHasData(events.value)
        }
    }

    val listViewType = MutableLiveData<EventsListViewType>(
        EventsListViewType.TILE
    )

    /**
     * TILE shows the filter_none image and CARD shows the view_list image. A null type throws.
     */
    val listViewModeImageRes = MediatorLiveData(R.drawable.zzz_image_filter_none).apply {
        addSource(listViewType) {
            this.value =
                when (listViewType.value) {
                    EventsListViewType.TILE -> {
                        R.drawable.zzz_image_filter_none
                    }
                    EventsListViewType.CARD -> {
                        R.drawable.zzz_view_list
                    }
                    else -> throw InvalidEventsListViewTypeException()
                }
        }
    }

    /**
     * A null filter value throws instead of showing a label.
     */
    val currentFilterLabel = MediatorLiveData(R.string.events_list_filters_upcoming).apply {
        addSource(filter) {
            this.value = when(filter.value) {
                EventsFilters.UPCOMING -> R.string.events_list_filters_upcoming
                EventsFilters.PAST -> R.string.events_list_filters_past
                EventsFilters.TBD -> R.string.events_list_filters_tbd
                else -> throw InvalidEventsFilterException()
            }
        }
    }

    val bottomSheetItemEvent = MutableLiveData<Int?>(null)

    init {
        // Hands events to the base class's state registration.
        this.registerStates(events)
    }

    /**
     * Searches all three filters, not only the selected one. Calls go through the shared
     * throttledCoroutine with debounce(400).
     */
    private fun searchEventList(search: String) = throttledCoroutine.debounce(400) {
        eventsRepository.fetchEvents(arrayOf(EventsFilters.PAST, EventsFilters.TBD, EventsFilters.UPCOMING), search)
    }

    fun toggleListViewMode() {
        actionIsDetected.value = true
        // Flips the mode, for example TILE becomes CARD. A null value throws before the event is
        // dispatched.
        listViewType.value = when(listViewType.value) {
            EventsListViewType.TILE -> EventsListViewType.CARD
            EventsListViewType.CARD -> EventsListViewType.TILE
            else -> throw InvalidEventsListViewTypeException()
        }
        dispatchEvent(Events.TOGGLE_LIST_VIEW_MODE)
    }

    fun toggleFiltersPopup() {
        actionIsDetected.value = true
        dispatchEvent(Events.SHOW_FILTERS_MENU)
    }

    fun changeFilter(menuItem: MenuItem) {
        actionIsDetected.value = true
        // An unknown menu id throws before the filter or tracking changes. A valid id refreshes
        // the label and the network fetch, and also the database query when no search is active.
        filter.value =  when(menuItem.itemId) {
            R.id.menuEventsListFiltersUpcoming -> EventsFilters.UPCOMING
            R.id.menuEventsListFiltersPast -> EventsFilters.PAST
            R.id.menuEventsListFiltersTbd -> EventsFilters.TBD
            else -> throw InvalidEventsFilterException()
        }
        trackFilterChange()
    }

    fun closeSearch() {
        searchText.value = ""
        searchIsOpen.value = false
        // A search replaced the cached events with its results, so the filter's events are fetched
        // again.
        fetchEvents()
    }

    /**
     * Returns the launched Job. A null connectivity value also ends the call early.
     */
    fun fetchEvents() = scope.launch {
        if (ConnectivityLiveData.getInstance().value != true) return@launch // nothing to update without connection

        events.postValue(DataResult.Loading())
        loading.postValue(true)

        // Falls back to UPCOMING when the filter is null.
        eventsRepository.fetchEvents(arrayOf(filter.value ?: EventsFilters.UPCOMING)).await().let { response ->
            when (response) {
                is DataResult.Success -> when (response.data) {
                    // Success(true) clears loading here; any other result clears it once the
                    // refresh completes.
                    true -> {
                        loading.postValue(false)
                    }
                    else -> {}
                }
                else -> {}
            }
        }
        // Runs after every awaited response, whatever its type.
        loading.postValue(false)
    }

    fun navigateToAccount() {
        actionIsDetected.value = true
        dispatchEvent(Events.GO_TO_ACCOUNT)
    }

    override fun onClearSearchInputClick(view: View) {
        // Clearing the text switches roomEvents back to the filter-driven query.
        searchText.value = ""
    }

    override fun onDismissSearchClick() {
        dispatchEvent(Events.DISMISS_SEARCH)
    }

    fun openSearch() {
        dispatchEvent(Events.OPEN_SEARCH)
    }

    fun searchEvents(searchText: String) {
        searchEventList(searchText)
    }

    /**
     * True if the search bar is open or any search text remains. For example, a closed bar with
     * "abc" still counts.
     */
    val searchNeedsClose: Boolean
        get() = searchIsOpen.value == true ||searchText.value.let { !it.isNullOrEmpty() }

    override fun onBottomSheetItemClicked(view: View) {
        actionIsDetected.value = true
        when (view.id) {
            // Only textLogout triggers an extra action.
            R.id.textLogout -> Storage.logout()
        }
        // Published for every clicked item, including logout.
        bottomSheetItemEvent.value = view.id
    }

    /**
     * Converts the filter into the integer that the database query takes: UPCOMING is 1, PAST is
     * -1 and TBD is 0.
     */
    private fun mapFilter(filter: EventsFilters) = when (filter) {
        EventsFilters.UPCOMING -> 1
        EventsFilters.PAST -> -1
        EventsFilters.TBD -> 0
    }

    private fun trackFilterChange() {
        // Sends the enum name, or null when no filter is set.
        AnalyticsManager.trackEventsFilterSelected(filter.value?.name)
    }
}
