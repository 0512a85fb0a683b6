/*
 * Maps guest status codes to display names. forGuest reads a guest's status and passes it to
 * forStatus, which looks the code up in a private table and wraps the code and its name in a
 * GuestStatus. The code and count fields have Gson serialized names, so JSON fills code from
 * "name" and count from "count"; vanity has no serialized name.
 */
package com.ixvano.host.features.guests

import com.google.gson.annotations.SerializedName
import com.ixvano.host.models.guests.Guest
import java.util.Locale

/**
 * Encompasses the status of a guest.
 */
open class GuestStatus(
    @field:SerializedName("name")
    open var code: String = "",
    open var vanity: String = "",
    @field:SerializedName("count")
    var count: Int? = null
) {
    @Retention(AnnotationRetention.RUNTIME)
    annotation class GuestStatusCode

    companion object {
        const val STATUS_ADDED = "added"
        const val STATUS_CHECKIN_NO = "checkin_no"
        const val STATUS_CHECKIN_YES = "checkin_yes"
        const val STATUS_INVITED = "invited"
        const val STATUS_RSVP_NO = "rsvp_no"
        const val STATUS_RSVP_YES = "rsvp_yes"
        const val STATUS_WAITLISTED = "waitlisted"

        @GuestStatusCode
        val DEFAULT_STATUSES = arrayOf(
            STATUS_RSVP_YES,
            STATUS_CHECKIN_YES,
            STATUS_WAITLISTED
        )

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

        // Get a readable status for a guest's status code
        fun forGuest(guest: Guest): GuestStatus {
            // A null status is passed on as empty, which has no table entry and so gets an Unknown
            // vanity name.
            return forStatus(
                guest.status ?: ""
            )
        }

        // Get a readable status for a code
        fun forStatus(@GuestStatusCode status: String): GuestStatus {
            // The lookup lowercases the code with the default locale, so "CHECKIN_YES" finds
            // "Checked In" while the returned code keeps the caller's casing. A code with no
            // entry, such as "banned", gets the vanity name "Unknown (banned)".
            return try {
                GuestStatus(
                    status,
                    statusMap[status.lowercase(Locale.getDefault())] ?: "Unknown ($status)"
                )
            } catch (e: Exception) {
                // This fallback keeps the same code and Unknown label as the missing-key case.
                GuestStatus(
                    status,
                    "Unknown ($status)"
                )
            }
        }

        // Represents a table linking codes with vanity names
        private val statusMap = mapOf(
            STATUS_CHECKIN_YES to "Checked In",
            STATUS_CHECKIN_NO to "Checked Out",
            STATUS_RSVP_YES to "Attending",
            STATUS_RSVP_NO to "Not Attending",
            STATUS_WAITLISTED to "Waitlisted",
            STATUS_INVITED to "Awaiting Reply",
            STATUS_ADDED to "Added"
        )
    }
}
