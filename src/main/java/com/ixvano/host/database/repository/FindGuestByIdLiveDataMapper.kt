/*
 * Converts one nullable database guest row into a domain Guest, and returns null when no row is
 * given.
 */
package com.ixvano.host.database.repository

import com.ixvano.host.database.domain.guest.GuestWithInfo
import com.ixvano.host.database.domain.guest.toDomain
import com.ixvano.host.models.guests.Guest

private object FindGuestByIdLiveDataMapper : (GuestWithInfo?) -> Guest? {
    override fun invoke(dbGuest: GuestWithInfo?): Guest? {
        return dbGuest?.toDomain()
    }
}
