/*
 * Converts a nullable list of database guest rows into domain Guest objects, and passes a null
 * list through as null.
 */
package com.ixvano.host.database.repository

import com.ixvano.host.database.domain.guest.GuestWithInfo
import com.ixvano.host.database.domain.guest.toDomain
import com.ixvano.host.models.guests.Guest

private object FetchAllGuestsLiveDataMapper: (List<GuestWithInfo>?) -> List<Guest>? {
    override fun invoke(dbGuests: List<GuestWithInfo>?): List<Guest>? {
        return dbGuests?.map { it.toDomain() }
    }
}
