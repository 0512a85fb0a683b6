/*
 * Three filter values for the events list, named in InvalidEventsFilterException's message.
 */
package com.ixvano.host.features.events.list

enum class EventsFilters {
    TBD,
    PAST,
    UPCOMING
}
