/*
 * Groups an Event with its nullable settings and cards plus a GuestStatus list.
 */
package com.ixvano.host.database.domain.event

import com.ixvano.host.database.domain.guest.GuestStatus

data class EventWithSettings (
    val event: Event,
    val eventSetting: EventSetting? = null,
    val eventCards: EventCards?,
    val internalStats: List<GuestStatus>,
)
