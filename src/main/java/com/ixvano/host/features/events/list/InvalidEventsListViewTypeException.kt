/*
 * Error for an unknown view type, with every EventsListViewType name listed in its wrapped cause.
 */
package com.ixvano.host.features.events.list

class InvalidEventsListViewTypeException: Throwable(
    RuntimeException("Invalid enum - must be one of ${EventsListViewType.values().joinToString { it.name }}")
)
