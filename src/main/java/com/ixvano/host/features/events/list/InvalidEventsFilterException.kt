/*
 * Error for an invalid events filter, with every EventsFilters name listed in its wrapped cause.
 */
package com.ixvano.host.features.events.list

class InvalidEventsFilterException: Throwable(
    RuntimeException("Invalid enum - must be one of ${EventsFilters.values().joinToString { it.name }}")
)
