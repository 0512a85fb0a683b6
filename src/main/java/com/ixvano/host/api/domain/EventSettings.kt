/*
 * Holds an event's RSVP method and its card settings, read from JSON with snake_case keys.
 */
package com.ixvano.host.api.domain

import com.google.gson.annotations.SerializedName

@SuppressWarnings("unused")
data class EventSettings(
    val id: Long = 0,
    @SerializedName("rsvp_method")
    val rsvpMethod: String = "",
    @SerializedName("event_cards")
    val eventCards: EventCards? = EventCards()
)
