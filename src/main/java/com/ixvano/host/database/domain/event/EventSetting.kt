/*
 * Holds one event's settings row, linked to its event through eventId.
 */
package com.ixvano.host.database.domain.event

data class EventSetting (
    val id: Long,
    val eventId: Long,
    val rsvpMethod: String = ""
)
