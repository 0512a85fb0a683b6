/*
 * Fetches guest lists, status counts and search results from the API service and mirrors them into
 * the local guest database, while the audit checks query only the database. fetchGuests resumes
 * from a per-event cursor kept in Storage and saves the next cursor before writing guests locally.
 * fetchStatusCounts and searchGuests return DataResult instead of throwing on API failure, and
 * searchGuests runs on the injected scope with the IO dispatcher, then reports its latency to
 * analytics on the main dispatcher.
 */
package com.ixvano.host.api.repository

import com.ixvano.host.api.DataResult
import com.ixvano.host.api.domain.Guest
import com.ixvano.host.api.service.ApiService
import com.ixvano.host.database.repository.GuestDatabaseRepository
import com.ixvano.host.extensions.trackingLatency
import com.ixvano.host.features.guests.GuestStatus
import com.ixvano.host.features.guests.sync.GuestAudit
import com.ixvano.host.shared.AnalyticsManager
import com.ixvano.host.shared.Storage
import com.ixvano.host.shared.logging.AppLog
import com.ixvano.host.shared.networking.AApiServiceProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class GuestsRepository(
    private val scope: CoroutineScope,
    private val apiServiceProvider: AApiServiceProvider,
    internal val guestDatabaseRepository: GuestDatabaseRepository
) {

    /**
     * Asked from the provider on every call instead of being held in a field, so each request uses
     * whatever service the provider returns at that moment.
     */
    private fun getApiService(): ApiService {
        return apiServiceProvider.getApiService()
    }

    internal suspend fun fetchAudits(eventId: Long): List<GuestAudit> {
        return guestDatabaseRepository.fetchGuestAudits(eventId)
    }

    suspend fun fetchGuests(
        eventId: Long,
        withStatus: Array<String>?,
        includeDeleted: Boolean,
    ): List<Guest> {
        val cursor = Storage.getGuestListCursor(eventId)
        val response = trackingLatency(getApiService(), "Fetch Guests") {
            getGuests(
                eventId = eventId,
                cursor = cursor,
                status = withStatus,
                includeDeleted = includeDeleted
            )
        }

        //update the cursor if there is one
        response.pagination?.cursor?.let {
            // Saved before the null check below, so a response with a cursor but no guest list
            // still advances the stored cursor and then throws.
            Storage.setGuestListCursor(eventId, it)
        }

        // A missing data block or guest list surfaces as an exception, not as an empty list.
        val guests = response.data?.guests ?: throw Exception("Failed to Fetch Guests")

        // Separate active and deleted guests
        val activeGuests = guests.filter { it.deleted == false }
        // A guest whose deleted flag is null matches neither filter, so it is neither inserted nor
        // deleted, yet it is still returned.
        val deletedGuests = guests.filter { it.deleted == true }

        guestDatabaseRepository.insertAll(activeGuests)
        guestDatabaseRepository.deleteAll(deletedGuests)

        // Returns every fetched guest, deleted ones included.
        return guests
    }

    suspend fun fetchStatusCounts(eventId: Long): DataResult<List<GuestStatus>> {
        return try {
            val statusCounts = getApiService().getStatusCounts(eventId)

            // An empty response skips the database update, so stored statuses stay unchanged while
            // Success(emptyList) is still returned.
            if (statusCounts.isNotEmpty()) {

                guestDatabaseRepository.updateGuestStatuses(eventId, statusCounts)
            }

            val mappedStatuses = statusCounts.map {
                GuestStatus(
                    code = it.code,
                    vanity = it.vanity,
                    count = it.count
                )
            }
            DataResult.Success(mappedStatuses)
        } catch (e: Exception) {
            DataResult.Error(e)
        }
    }

    suspend fun hasAuditsToSync(eventId: Long): Boolean {
        return guestDatabaseRepository.hasGuestAudits(eventId)
    }

    suspend fun hasOfflineAuditsToSync(eventId: Long): Boolean {
        return guestDatabaseRepository.hasOfflineAuditsToSync(eventId)
    }

    /**
     * Returns a Deferred that runs on the repository's scope; callers must await it to get the
     * DataResult.
     */
    suspend fun searchGuests(
        eventId: Long,
        searchText: String? = null
    ) = scope.async(Dispatchers.IO) {
        val start = System.currentTimeMillis()
        try {
            val response = getApiService().searchGuestList(eventId, searchText)
            response.data?.guests?.let {
                guestDatabaseRepository.insertAll(it)
            }
            DataResult.Success(response.data?.guests)
        } catch (e: Exception) {
            // A cancelled search yields Success(null) and is not logged, so it reads as "no
            // results" rather than an error.
            if (e is CancellationException) {
                DataResult.Success(null)
            } else {
                AppLog.error("GuestsRepository: searchGuests", e)
                DataResult.Error(e)
            }
        }.also {
            // Measured after the database insert, so the reported latency covers both the network
            // call and the local write.
            val elapsed = System.currentTimeMillis() - start
            withContext(Dispatchers.Main) {
                AnalyticsManager.track(
                    "Network Latency",
                    "methodName" to "Search Guests",
                    "elapsedMillis" to elapsed,
                )
            }
        }
    }

}
