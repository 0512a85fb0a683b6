/*
 * Builds a checked-in Guest record for the given event from kiosk registration data. toGuest
 * decodes the payload's custom JSON into answers, turns each listed plus-one into its own Guest
 * through mapPlusOnes, and fills the main contact and RSVP from the payload's names and email.
 * Every id is a fresh random Long, so repeated calls give different ids.
 */
package com.ixvano.host.models.kiosk

import com.ixvano.host.api.domain.Contact
import com.ixvano.host.api.domain.ContactAnswer
import com.ixvano.host.api.domain.EventRsvp
import com.ixvano.host.api.domain.Guest
import com.ixvano.host.shared.util.DecodingUtils
import java.util.Random

class KioskGuestRegistration(
    var action: String? = "",
    var data: RegistrationDataPayload? = null,
) {

    fun toGuest(eventId: Long): Guest {
        val customAnswers = mutableListOf<ContactAnswer>()
        if (data != null) {
            data?.let { registrationDataPayload ->
                registrationDataPayload.custom?.let { data ->
                    if (!data.isJsonNull) {
                        // A null decode result adds no answers, and a custom value that is JSON
                        // null is skipped before decoding.
                        customAnswers.addAll(DecodingUtils.decodeGuestCustomAnswerObject(data) ?: emptyList())
                    }
                }
            }
        }

        val plusOnes = mutableListOf<Guest>()
        if (data != null) {
            data?.guests?.let { guests ->
                if (guests.isNotEmpty()) {
                    // Plus-ones take the payload's own event id, or -1 when that is null, not the
                    // eventId argument passed to toGuest.
                    plusOnes.addAll(mapPlusOnes(guests, data?.eventId ?: -1L))
                }
            }
        }

        // The main guest is always marked checkin_yes with an empty fullName; with a null payload
        // its names and email are null and its answer and plus-one lists are empty.
        return Guest(
            id = Random().nextLong(),
            eventId = eventId,
            contact = Contact(
                id = Random().nextLong(),
                lastName = data?.lastName,
                firstName = data?.firstName,
                primaryEmail = data?.email
            ),
            answers = customAnswers,
            eventRsvp = EventRsvp(
                id = Random().nextLong(),
                firstName = data?.firstName,
                lastName = data?.lastName
            ),
            status = "checkin_yes",
            plusOnes = plusOnes,
            fullName = ""
        )
    }

    private fun mapPlusOnes(guests: List<PlusOneGuest>, eventId: Long): List<Guest> {
        val plusOnes = mutableListOf<Guest>()
        guests.forEach { plusOneGuest ->
            // The last word is the last name; all words before it form the first name.
            val trimName = plusOneGuest.name?.trim()?.split(" ")
            // A null name counts as one item, so firstName becomes an empty string and lastName
            // null.
            val itemCount = trimName?.count() ?: 1
            // For example, "Mary Ann Smith" gives first name "Mary Ann" and last name "Smith",
            // while "Cher" gives first name "Cher" and no last name.
            val firstName =
                if (itemCount > 1) trimName?.dropLast(1)?.joinToString(separator = " ") ?: ""
                else trimName?.firstOrNull() ?: ""
            val lastName =
                if (itemCount > 1) trimName?.last()
                else null
            val rsvp = EventRsvp(
                id = Random().nextLong(),
                firstName = firstName,
                lastName = lastName
            )
            plusOnes.add(
                Guest(
                    id = Random().nextLong(),
                    eventId = eventId,
                    contact = Contact(
                        id = Random().nextLong(),
                        firstName = firstName,
                        lastName = lastName,
                        primaryEmail = plusOneGuest.email
                    ),
                    eventRsvp = rsvp,
                    fullName = plusOneGuest.name,
                    status = "checkin_yes"
                )
            )
        }
        return plusOnes
    }
}
