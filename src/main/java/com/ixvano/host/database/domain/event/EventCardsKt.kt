/*
 * Copies x1 to x3 in order into the event model, dropping id and eventId.
 */
@file:JvmName("EventCardsKt")

package com.ixvano.host.database.domain.event

fun EventCards.toDomain() = com.ixvano.host.models.events.EventCards(
    x1,
    x2,
    x3,
)
