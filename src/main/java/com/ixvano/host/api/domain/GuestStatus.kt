/*
 * Pairs a guest status code with a display label and an optional count. Instances are built from
 * raw status strings through a fixed code-to-label table, and a code with no entry gets an
 * "Unknown (code)" label instead of failing.
 */
package com.ixvano.host.api.domain

import com.google.gson.annotations.SerializedName

open class GuestStatus(
    @SerializedName("name")
    open var code: String = "",
    open var vanity:String = "",
    @SerializedName("count")
    var count: Int? = null
){
    companion object {
        // Guest properties
        const val STATUS_INVITED = "invited"
        const val STATUS_ADDED = "added"
        const val STATUS_CHECKIN_NO = "checkin_no"
        const val STATUS_CHECKIN_YES = "checkin_yes"
        const val STATUS_RSVP_YES = "rsvp_yes"
        const val STATUS_RSVP_NO = "rsvp_no"
        const val STATUS_WAITLISTED = "waitlisted"

        @GuestStatusCode
        val DEFAULT_STATUSES = arrayOf(STATUS_RSVP_YES, STATUS_CHECKIN_YES, STATUS_WAITLISTED)

        @GuestStatusCode
        val ALL_STATUSES = arrayOf(
            STATUS_CHECKIN_YES,
            STATUS_CHECKIN_NO,
            STATUS_RSVP_YES,
            STATUS_RSVP_NO,
            STATUS_WAITLISTED,
            STATUS_INVITED,
            STATUS_ADDED
        )

        /**
         * Holds each of the seven status constants once, and its labels are what forStatus puts in
         * vanity.
         */
        private val statusMap = mapOf(
            STATUS_CHECKIN_YES to "Checked In",
            STATUS_CHECKIN_NO to "Checked Out",
            STATUS_RSVP_YES to "Attending",
            STATUS_RSVP_NO to "Not Attending",
            STATUS_WAITLISTED to "Waitlisted",
            STATUS_INVITED to "Awaiting Reply",
            STATUS_ADDED to "Added"
        )

        fun forStatus(@GuestStatusCode s: String): GuestStatus {
            return try {
                // The lookup ignores case, but code keeps the caller's casing: "RSVP_YES" gives
                // code "RSVP_YES" and vanity "Attending".
                GuestStatus(s, statusMap[s.lowercase()] ?: "Unknown ($s)")
            } catch (e: Exception) {
                GuestStatus(s, "Unknown ($s)")
            }
        }

        /**
         * Takes the models-package Guest, not the domain Guest in this package. A null status
         * becomes an empty code with an Unknown label.
         */
        fun forGuest(guest: com.ixvano.host.models.guests.Guest): GuestStatus {
            return forStatus(guest.status ?: "")
        }
    }

    @Retention(AnnotationRetention.RUNTIME)
    annotation class GuestStatusCode
}
