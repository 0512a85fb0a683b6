/*
 * Room entity holding one guest's answer to a question, plus a mapper to the guest model.
 */
package com.ixvano.host.database.domain.guest

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ContactAnswer(
    @PrimaryKey
    val id: Long,

    val guestId: Long,
    val questionId: Int? = null,
    val answer: String? = ""

)

fun ContactAnswer.toDomain(): com.ixvano.host.models.guests.ContactAnswer {
    /**
     * The model's first argument is an empty string; id and guestId are not passed on.
     */
    return com.ixvano.host.models.guests.ContactAnswer("", questionId, answer)
}
