/*
 * Immutable pair of a guest id and a new status string.
 */
package com.ixvano.host.database.domain.guest

data class GuestUpdate(
    val guestId: Long,
    val status: String
)
