/*
 * Describes one selectable guest-list filter: an id, an optional GuestStatus and a checked flag
 * that starts false; the companion factories derive the status from either a Guest or a status
 * string.
 */
package com.ixvano.host.features.guests.list.filters

import com.ixvano.host.api.Identifiable
import com.ixvano.host.features.guests.GuestStatus
import com.ixvano.host.models.guests.Guest

open class GuestListFilter(override var id: Long, var status: GuestStatus? = null, var checked: Boolean = false) : Identifiable
{
    companion object
    {
        fun forGuest(id: Long, guest: Guest): GuestListFilter =
            GuestListFilter(id, status = GuestStatus.forGuest(guest))

        fun forStatus(id: Long, status: String): GuestListFilter =
            GuestListFilter(id, status = GuestStatus.forStatus(status))
    }
}
