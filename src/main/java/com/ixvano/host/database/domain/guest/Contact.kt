/*
 * Room entity that stores a guest's contact details, linked to a guest row by guestId, with
 * single-column indices for lookups by name and email. The mapper turns a stored row into the
 * app's guest Contact model.
 */
package com.ixvano.host.database.domain.guest

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.Date

@Entity(
    indices = [
        Index(value = ["id"]),
        Index(value = ["guestId"]),
        Index(value = ["lastName"]),
        Index(value = ["firstName"]),
        Index(value = ["primaryEmail"])
    ]
)
data class Contact(

    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val guestId: Long,

    val lastName: String,
    val firstName: String,
    val primaryEmail: String,
    val title: String,
    val organizationName: String,
    val avatarUrl: String,
    val phone: String,
    val createDate: Long? = null,
    val vip: Boolean,
    val notes: String
)

fun Contact.toDomain(): com.ixvano.host.models.guests.Contact {
    /**
     * createDate is kept as epoch milliseconds; a null stays null and any other value is wrapped
     * in a Date.
     */
    val createDate: Date? = this.createDate?.let {
        Date(it)
    }
    /**
     * Arguments are positional, so their order must match the model's constructor; guestId is not
     * passed on.
     */
    return com.ixvano.host.models.guests.Contact(
        id,
        lastName,
        firstName,
        primaryEmail,
        title,
        organizationName,
        avatarUrl,
        phone,
        createDate,
        vip,
        notes
    )
}
