package com.ixvano.host.api.repository

import com.ixvano.host.api.DataResult
import com.ixvano.host.database.repository.EventDatabaseRepository
import com.ixvano.host.features.events.list.EventsFilters
import com.ixvano.host.shared.AnalyticsManager
import com.ixvano.host.shared.Storage
import com.ixvano.host.shared.logging.AppLog
import com.ixvano.host.shared.networking.AApiServiceProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Repository for handling event-related API calls + events caching
 *
 * Fetches the events, and flushes + updates the local event database
 */
class EventsRepository(
    private val scope: CoroutineScope,
    private val apiServiceProvider: AApiServiceProvider,
    @Suppress("PropertyName") internal val eventDatabaseRepository: EventDatabaseRepository,
) {
    internal val apiService get() = apiServiceProvider.getApiService()

    /**
     * Refreshes that overlap (the events list starts one for its filter and one for connectivity)
     * clear and save the cache in turn, so no event's status rows are stored twice.
     */
    private val cacheLock = Mutex()

    /**
     * Fetch events from the API and update the event database repository.
     *
     * @param filters The filters to apply when fetching events (ignored when a search query is given).
     * @param search The search query (if any) to filter events.
     * @return A Deferred DataResult: Success(true) if the fetch succeeded, Success(null) if a job cancellation
     * exception occurred, or Error otherwise.
     */
    suspend fun fetchEvents(filters: Array<EventsFilters>, search: String = ""): Deferred<DataResult<Boolean>> {
        var tbd = 0
        var past = 0
        var upcoming = 0

        // A non-blank search ignores the filters and sends all three flags as 0.
        if (search.isBlank()) {
            for (filter in filters) {
                when (filter) {
                    EventsFilters.TBD -> tbd = 1
                    EventsFilters.PAST -> past = 1
                    EventsFilters.UPCOMING -> upcoming = 1
                    else -> {}
                }
            }
        }

        return scope.async(Dispatchers.IO) {
            val startTime = System.currentTimeMillis()

            // Only the upcoming filter sorts oldest first; any other combination sorts newest
            // first.
            val sort = if (upcoming == 1) "event_start_asc" else "event_start_desc"
            val result: DataResult<Boolean> = try {
                val fetchedEvents = apiService.getEvents(
                    tbd = tbd,
                    past = past,
                    upcoming = upcoming,
                    sort = sort,
                    search = search,
                    viewGroups = listOf("hasNativeAppLayout"),
                )

                // Clear and save events to the local database
                cacheLock.withLock {
                    eventDatabaseRepository.deleteAll()
                    // getEvents throws before deleteAll, so a failed fetch keeps the previously cached
                    // events.
                    eventDatabaseRepository.saveAll(fetchedEvents)
                }
                // Reset the guest list cursor of each event when a reset is pending
                if (Storage.clearGuestCursorsRequired()) {
                    fetchedEvents.forEach { event -> Storage.setGuestListCursor(event.id, null) }
                    // The reset is marked done only after every fetched event's cursor is cleared,
                    // so a failed fetch leaves it pending for the next success.
                    Storage.clearGuestCursorsComplete()
                }
                DataResult.Success(true)
            } catch (e: Exception) {
                // Cancellation is recognized by its exception type and reported as Success(null), so
                // it is neither logged nor surfaced as an error.
                if (e is CancellationException) {
                    // Handle job cancellation separately
                    DataResult.Success(null)
                } else {
                    AppLog.error("EventsRepository: fetchEvents", e)
                    DataResult.Error(e)
                }
            }
            // Elapsed time covers the database writes and failed attempts too.
            val endTime = System.currentTimeMillis()
            withContext(Dispatchers.Main) {
                AnalyticsManager.track(
                    "Network Latency",
                    Pair("methodName", "Fetch Events"),
                    Pair("elapsedMillis", endTime - startTime),
                )
            }

            // The Deferred completes only after the latency event has been tracked on Main.
            result
        }
    }


}
