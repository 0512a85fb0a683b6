/*
 * Builds the event model from an event row joined with its settings, cards and stats, replacing
 * null columns with defaults.
 */
@file:JvmName("EventKt")

package com.ixvano.host.database.domain.event

import java.util.Date

fun EventWithSettings.toDomain() = com.ixvano.host.models.events.Event(
    id = event.id,
    title = event.title,
    eventSetting = eventSetting?.toDomain()?.copy(
        eventCards = eventCards?.toDomain()
    ),
    eventStart = event.eventStart?.let { Date(it) },
    eventEnd = event.eventEnd?.let { Date(it) },
    kioskUrl = event.kioskUrl ?: "",
    city = event.city ?: "",
    state = event.state ?: "",
    deleted = event.deleted ?: false,
    internalStats = internalStats.map {
        // Each stat maps to GuestStatus from code, vanity and count, in that order.
        com.ixvano.host.features.guests.GuestStatus(it.code, it.vanity, it.count)
    }
)
