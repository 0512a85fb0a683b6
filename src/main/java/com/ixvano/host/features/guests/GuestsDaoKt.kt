/*
 * Lets callers build a GuestsDao straight from an open Realm for a given event.
 */
@file:JvmName("GuestsDaoKt")

package com.ixvano.host.features.guests

import io.realm.Realm

fun Realm.guestsDao(
  eventId: Int,
): GuestsDao {
  return GuestsDao(
    realm = this,
    eventId = eventId,
  )
}
