/*
 * Room entity for one status of an event's guests, with code and vanity defaulting empty and a
 * mutable, nullable count.
 */
package com.ixvano.host.database.domain.guest

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class GuestStatus(
    @PrimaryKey
    val id: Long,
    val eventId: Long,
    val code: String = "",
    val vanity: String = "",
    var count: Int? = null
)
