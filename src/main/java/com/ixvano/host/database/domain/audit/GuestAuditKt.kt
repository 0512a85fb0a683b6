/*
 * Maps a stored audit row to the sync model by splitting changes on commas and dropping id and
 * eventId.
 */
@file:JvmName("GuestAuditKt")

package com.ixvano.host.database.domain.audit

fun GuestAudit.toDomain() = com.ixvano.host.features.guests.sync.GuestAudit(
    guestId = guestId,
    syncAttempt = syncAttempt,
    changes = changes.split(",").toMutableList(),
    requestType = requestType,
)
