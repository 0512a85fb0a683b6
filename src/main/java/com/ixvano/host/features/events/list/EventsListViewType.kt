/*
 * Maps each events list row kind to the integer view type the adapter uses.
 */
package com.ixvano.host.features.events.list

enum class EventsListViewType (val value: Int) {
    TILE(0),
    CARD(1),
    TEMP_LOAD_MORE_NOTICE(9999) // A temporary notice to retrieve more events
    ;

    companion object {
        /**
         * Scans all values, so 1 gives CARD and 2 throws InvalidEventsListViewTypeException.
         */
        @Throws(InvalidEventsListViewTypeException::class)
        fun fromValue(t: Int) = values().firstOrNull { it.value == t } ?: throw InvalidEventsListViewTypeException()
    }
}
