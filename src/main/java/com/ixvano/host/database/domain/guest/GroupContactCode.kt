/*
 * Room entity storing a guest's check-in code, plus a mapper to the guest model.
 */
package com.ixvano.host.database.domain.guest

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class GroupContactCode(
    @PrimaryKey
    val id: Long = -1,
    val guestId: Long,
    val checkInCode: String? = ""
)

fun GroupContactCode.toDomain(): com.ixvano.host.models.guests.GroupContactCode {
    /**
     * guestId is not passed on.
     */
    return com.ixvano.host.models.guests.GroupContactCode(
        id,
        checkInCode
    )
}
