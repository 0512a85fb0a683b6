/*
 * Stores events fetched from the API in the local event tables and reads them back as domain Event
 * objects. saveAll turns each API event into an event row, one settings row, one cards row and its
 * guest status rows, all keyed by the event id, and deleteAll clears those four tables.
 * fetchEvents takes either the query search or the full list, filters it against midnight of the
 * current day and maps it to domain objects inside LiveData. The other finders map a single event
 * or a plain list.
 */
package com.ixvano.host.database.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.ixvano.host.database.dao.EventCardsDao
import com.ixvano.host.database.dao.EventDao
import com.ixvano.host.database.dao.EventSettingsDao
import com.ixvano.host.database.dao.GuestStatusDao
import com.ixvano.host.database.domain.event.EventCards
import com.ixvano.host.database.domain.event.EventSetting
import com.ixvano.host.database.domain.event.EventWithSettings
import com.ixvano.host.database.domain.event.toDomain
import com.ixvano.host.database.domain.guest.GuestStatus
import com.ixvano.host.models.events.Event
import java.util.Calendar
import com.ixvano.host.api.domain.Event as ApiEvent
import com.ixvano.host.database.domain.event.Event as EventDb

class EventDatabaseRepository(
    private val eventDao: EventDao,
    private val eventSettingsDao: EventSettingsDao,
    private val eventCardsDao: EventCardsDao,
    private val guestStatusDao: GuestStatusDao
) {
    /**
     * These are the filter codes fetchEvents accepts; any other value makes its LiveData mapping
     * throw IllegalArgumentException.
     */
    companion object {
        const val FILTER_PAST = -1
        const val FILTER_TBD = 0
        const val FILTER_UPCOMING = 1
    }

    suspend fun deleteAll() {
        eventDao.deleteAll()
        eventCardsDao.deleteAll()
        eventSettingsDao.deleteAll()
        guestStatusDao.deleteAll()
    }

    suspend fun saveAll(events: List<ApiEvent>) {
        events.forEach {
            val eventId = it.id
            eventDao.insert(
                EventDb(
                    eventId,
                    it.title ?: "",
                    it.eventStart?.time,
                    it.eventEnd?.time,
                    it.kioskUrl,
                    it.city,
                    it.state,
                    it.deleted
                )
            )
            // Every event gets a settings row and a cards row even when eventSetting is null, with
            // empty strings stored in place of the values.
            eventSettingsDao.insert(
                EventSetting(
                    0L,
                    eventId,
                    it.eventSetting?.rsvpMethod ?: ""
                )
            )
            eventCardsDao.insert(
                EventCards(
                    0L,
                    eventId,
                    it.eventSetting?.eventCards?.x1 ?: "",
                    it.eventSetting?.eventCards?.x2 ?: "",
                    it.eventSetting?.eventCards?.x3 ?: ""
                )
            )
            // A null internalStats list inserts an empty list.
            guestStatusDao.insertAll(
                it.internalStats?.map { stat ->
                    GuestStatus(
                        0L,
                        eventId,
                        stat.code,
                        stat.vanity,
                        stat.count
                    )
                } ?: listOf()
            )
        }
    }

    fun fetchEvents(filter: Int, query: String): LiveData<List<Event>?> {
        // This is midnight of the current day in the device's default time zone. Event start and
        // end times, in epoch milliseconds, are compared against it.
        val calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val startOfTheDay = calendar.time.time
        return (
            if (query.isNotEmpty()) {
                eventDao.findEventByQuery(query)
            } else {
                eventDao.findAll()
            }
        ).map {
            it?.filter { eventWithSettings ->
                eventWithSettings.event.let { event ->
                    val start = event.eventStart
                    val end = event.eventEnd

                    // UPCOMING keeps an event if its start or its end is at or after midnight. TBD
                    // keeps events with no start. PAST keeps an event with an end before midnight,
                    // or with no end and a start before midnight. For example, start yesterday
                    // with end tomorrow is UPCOMING only. Start yesterday with no end is PAST
                    // only. No start and no end is TBD only.
                    when (filter) {
                        FILTER_UPCOMING -> (start != null && start >= startOfTheDay) ||
                            (end != null && end >= startOfTheDay)
                        FILTER_TBD -> start == null
                        FILTER_PAST -> ((end != null && end >= startOfTheDay) ||
                            (end == null && (start == null || start >= startOfTheDay))).not()
                        else -> throw IllegalArgumentException("Unsupported filter $filter")
                    }
                }
            }?.map {
                it.toDomain()
            }
        }
    }

    suspend fun findAll(): List<Event> {
        // Each bare event is wrapped with null cards and an empty stats list before mapping, so
        // these Events carry no card or status data.
        return eventDao.findAllEvents().map { EventWithSettings(it, eventCards = null, internalStats = listOf()).toDomain() }
    }

    suspend fun findById(id: Long): Event? {
        return eventDao.findById(id)?.toDomain()
    }

    fun findByIdLiveData(id: Long): LiveData<Event?> {
        return eventDao.findByIdLiveData(id).map {
            it?.toDomain()
        }
    }
}
