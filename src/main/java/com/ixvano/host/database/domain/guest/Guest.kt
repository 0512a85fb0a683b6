package com.ixvano.host.database.domain.guest

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.ixvano.host.database.domain.event.toDomain

/**
 * The composite indices put deleted first, then eventId, then status, to serve filters on those
 * columns in that prefix order.
 */
@Entity(
    indices = [
        Index(value = ["id"]),
        Index(value = ["deleted"]),
        Index(value = ["deleted", "eventId"]),
        Index(value = ["deleted", "eventId", "status"]),
        Index(value = ["eventId"]),
        Index(value = ["eventId", "status"]),
        Index(value = ["fullName"]),
        Index(value = ["fullNameReversed"])
    ]
)
data class Guest(

    @PrimaryKey(autoGenerate = true)
    val localId: Long = 0,
    val id: Long = -1,

    val eventId: Long,
    val status: String,
    val created: String,
    val modified: String,

    val deleted: Boolean = false,

    val fullName: String,
    val fullNameReversed: String

)

fun GuestWithInfo.toDomain(): com.ixvano.host.models.guests.Guest {
    /**
     * Any part that is null stays null in the model rather than failing.
     */
    val guest = com.ixvano.host.models.guests.Guest(
        guest.id,
        guest.eventId,
        contact?.toDomain(),
        answer?.map { it.toDomain() },
        eventRsvp?.toDomain(),
        guest.status,
        guest.created,
        guest.modified,
        guest.deleted,
        guest.fullName,
        guest.fullNameReversed,
        groupContactCode = groupContactCode?.toDomain()
    )
    /**
     * The stored fullName and fullNameReversed passed in above are replaced by values the model
     * computes.
     */
    guest.fullName = guest.createFullName()
    guest.fullNameReversed = guest.createFullNameReversed()
    return guest
}
