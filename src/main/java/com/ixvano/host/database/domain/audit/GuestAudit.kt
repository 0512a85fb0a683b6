/*
 * Row for one guest's audit record; syncAttempt starts at 0.
 */
package com.ixvano.host.database.domain.audit

data class GuestAudit (
    val id: Long,
    val guestId: Long,
    val eventId: Long,
    val syncAttempt: Int = 0,
    val changes: String,
    val requestType: Int = 2,
)
