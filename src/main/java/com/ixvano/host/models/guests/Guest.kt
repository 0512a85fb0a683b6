/*
 * Models an event guest read with Gson and merges its contact record and event RSVP into values
 * for display. Name methods prefer RSVP names over contact names and capitalise the first
 * character, and nameInitials builds on resolveFirstName and resolveLastName. The status string
 * and the contact's VIP flag drive isCheckedIn and isVip, which in turn pick the avatar colour
 * resources.
 */
package com.ixvano.host.models.guests

import com.google.gson.annotations.SerializedName
import com.ixvano.host.R
import com.ixvano.host.api.Identifiable
import com.ixvano.host.features.guests.GuestStatus
import java.util.Locale

open class Guest(

        override var id: Long = -1,

        @SerializedName("event_id")
        var eventId: Long = -1,

        var contact: Contact? = null,

        var answers: List<ContactAnswer>? = null,

        @SerializedName("event_rsvp")
        var eventRsvp: EventRsvp? = null,

        var status: String? = "",

        var created: String? = "",

        var modified: String? = "",

        var deleted: Boolean? = false,

        var fullName: String? = "",

        var fullNameReversed: String? = "",

        var plusOnes: MutableList<Guest> = ArrayList(),

        @SerializedName("group_contact_code")
        var groupContactCode: GroupContactCode? = null

) : Identifiable {

    /**
     * Uses the contact name only when the RSVP name is null, so an empty RSVP name is kept. For
     * example, RSVP first "anna" with contact last "smith" gives "Anna Smith", and trim drops the
     * space when one part is missing.
     */
    fun createFullName(): String {
        val lastName = (eventRsvp?.lastName?.let { it.replaceFirstChar { c -> c.titlecase() } } ?: contact?.lastName)?.let { it.replaceFirstChar { c -> c.titlecase() } }
        val firstName = (eventRsvp?.firstName?.let { it.replaceFirstChar { c -> c.titlecase() } } ?: contact?.firstName)?.let { it.replaceFirstChar { c -> c.titlecase() } }
        return "${firstName ?: ""} ${lastName ?: ""}".trim()
    }

    /**
     * Same lookup as createFullName with the parts swapped, e.g. "Smith Anna".
     */
    fun createFullNameReversed(): String {
        val lastName = (eventRsvp?.lastName?.let { it.replaceFirstChar { c -> c.titlecase() } } ?: contact?.lastName)?.let { it.replaceFirstChar { c -> c.titlecase() } }
        val firstName = (eventRsvp?.firstName?.let { it.replaceFirstChar { c -> c.titlecase() } } ?: contact?.firstName)?.let { it.replaceFirstChar { c -> c.titlecase() } }
        return "${lastName ?: ""} ${firstName ?: ""}".trim()
    }

    val vanityStatus: String
        get() {
            val named = GuestStatus.forGuest(this)
            return named.vanity
        }

    /**
     * Unlike createFullName, this also skips blank RSVP names, and it returns an empty string
     * rather than null when neither source has a name.
     */
    fun resolveFirstName(): String? {
        val firstName = if (!eventRsvp?.firstName.isNullOrBlank()) {
            eventRsvp?.firstName
        } else {
            if (!contact?.firstName.isNullOrBlank()) {
                contact?.firstName
            } else {
                ""
            }
        }

        return firstName?.let { it.replaceFirstChar { c -> c.titlecase(Locale.getDefault()) } }
    }

    fun resolveLastName(): String? {
        val lastName = if (!eventRsvp?.lastName.isNullOrBlank()) {
            eventRsvp?.lastName
        } else {
            if (!contact?.lastName.isNullOrBlank()) {
                contact?.lastName
            } else {
                ""
            }
        }

        return lastName?.let { it.replaceFirstChar { c -> c.titlecase(Locale.getDefault()) } }
    }

    val nameInitials: String
        get() {
            var firstNameFirstLetter: Any = ""
            var lastNameFirstLetter: Any = ""
            // An empty resolved name makes the index throw, and the catch leaves that initial
            // empty, so first name "anna" with no last name gives "A".
            try {
                firstNameFirstLetter = resolveFirstName()!![0]
            } catch (e: Exception) {
                // no first name to take an initial from
            }

            try {
                lastNameFirstLetter = resolveLastName()!![0]
            } catch (e: Exception) {
                // no last name to take an initial from
            }

            return firstNameFirstLetter.toString() + "" + lastNameFirstLetter
        }

    val hasTicket get() = eventRsvp?.ticketSale?.ticketType != null

    /**
     * Only the exact status value "checkin_yes" counts as checked in.
     */
    val isCheckedIn get() = status == "checkin_yes"

    val isVip get() = contact?.vip ?: false

    val hasAvatar get() = !contact?.avatarUrl.isNullOrBlank()

    fun getAvatarUrl(): String? {
        return contact?.avatarUrl
    }

    fun getEmailAddress(): String? {
        return contact?.primaryEmail
    }

    /**
     * Check-in outranks VIP: a checked-in VIP gets the money colour, and a VIP not yet checked in
     * gets buzz.
     */
    val avatarBackgroundColor: Int
        get() = if (isVip && !isCheckedIn) {
            R.color.buzz
        } else if (isCheckedIn) {
            R.color.money
        } else {
            R.color.white
        }

    val avatarBorderColor: Int
        get() = if (isVip && !isCheckedIn) {
            R.color.buzz
        } else if (isCheckedIn) {
            R.color.money
        } else {
            R.color.row_guest_default_avatar_text
        }

    /**
     * The default text colour goes only to guests who are neither VIP nor checked in, and all
     * others get white.
     */
    val avatarDefaultTextColor: Int
        get() = if (!isVip && !isCheckedIn) {
            R.color.row_guest_default_avatar_text
        } else {
            R.color.white
        }

}
