/*
 * Reads Event records from a Realm. fetchAll returns a detached copy of every event. The other
 * queries return live results that load asynchronously. fetchEventsFiltered narrows by past,
 * upcoming or undated status around one shared date cutoff, then optionally by a case-insensitive
 * title match.
 */
package com.ixvano.host.features.events

import com.ixvano.host.features.events.list.EventsFilters
import com.ixvano.host.models.events.Event
import io.realm.Case
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort
import java.util.Date
import unnamed.bx3
import unnamed.pw1
import unnamed.ro3
import unnamed.rx0

class EventsDao(private val realm: Realm) {

    fun fetchAll(): List<Event> {
        val event = Event()
        // The lambda's realm shadows the class field and is the object returned by rx0.x1. Results
        // are copied out before use closes it, so the returned list does not depend on that
        // instance staying open.
        return rx0.x1(event).use { realm -> realm.copyFromRealm(realm.where(event.javaClass).findAll()) }
    }

    fun fetchEventsFiltered(
        filter: EventsFilters? = null,
        query: String? = null,
    ): RealmResults<Event> {
        val base = realm.where(Event::class.java)

        // This is the single cutoff for both PAST and UPCOMING. An event is past only once its
        // end, or its start when it has no end, is before it.
        val twoDaysAgo = Date(ro3.v0(Date()).p(2L, bx3.DAYS).D())

        // A null filter, the default, or any value other than PAST and UPCOMING takes the else
        // branch. That branch keeps only events with no eventStart, sorted by title.
        when (filter) {
            EventsFilters.PAST -> {
                // Without an end date, the start date decides whether the event is past
                base.beginGroup()
                    .beginGroup()
                    .isNotNull("eventEnd")
                    .lessThan("eventEnd", twoDaysAgo)
                    .endGroup()

                // This catches events with no end date, for example one whose start is before
                // twoDaysAgo and whose eventEnd is null.
                base.or()
                    .beginGroup()
                    .isNull("eventEnd")
                    .lessThan("eventStart", twoDaysAgo)
                    .endGroup()
                    .endGroup()

                base.sort(arrayOf("eventStart", "eventEnd"), arrayOf(Sort.DESCENDING, Sort.DESCENDING))
            }
            EventsFilters.UPCOMING -> base
                .beginGroup()
                .greaterThanOrEqualTo("eventEnd", twoDaysAgo)
                .or()
                .greaterThanOrEqualTo("eventStart", twoDaysAgo)
                .endGroup()
                .sort(arrayOf("eventStart", "eventEnd"), arrayOf(Sort.ASCENDING, Sort.ASCENDING))
            else -> base
                .isNull("eventStart")
                .sort("title", Sort.ASCENDING)
        }

        // A null, empty or whitespace-only query adds no condition.
        if (!query.isNullOrBlank()) {
            base.contains("title", query, Case.INSENSITIVE)
        }

        // The results come back immediately but empty. They fill in once the background query
        // completes, so callers must observe changes.
        return base.findAllAsync()
    }

    fun fetchOne(id: Int): Event {
        return pw1.g(Event()) { equalTo("id", id) }
    }

    fun fetchOneAsync(id: Int): RealmResults<Event> {
        return realm.where(Event::class.java).equalTo("id", id).findAllAsync()
    }

    fun fetchSearchedEvents(searchText: String = ""): RealmResults<Event> =
        realm.where(Event::class.java)
            .contains("title", searchText, Case.INSENSITIVE)
            .findAllAsync()
}
