/*
 * Runs Realm queries over Guest records for the one event given at construction. Every query
 * starts from realm.where<Guest>() and is narrowed to that eventId. List and count queries can
 * also drop deleted guests and match any of several statuses. Single lookups return a Guest or
 * null, and counts turn Realm's Long into Int.
 */
package com.ixvano.host.features.guests

import com.ixvano.host.extensions.plank
import com.ixvano.host.models.guests.Guest

import io.realm.Case
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.Sort
import io.realm.kotlin.where

class GuestsDao(
  private val realm: Realm,
  private val eventId: Int,
) {
  /**
   * Counts non-deleted guests of this event whose status equals the given value exactly; the three
   * fixed-status count methods below share it.
   */
  private fun getGuestCountForStatus(status: String): Int {
    return realm
      .where<Guest>()
      .withoutDeleted()
      .withEvent()
      .equalTo("status", status)
      .count()
      .toInt()
  }

  /**
   * Every query in this class goes through here, so results never mix guests from different
   * events.
   */
  private fun <T> RealmQuery<T>.withEvent(): RealmQuery<T> {
    return equalTo("eventId", eventId)
  }

  // Groups the given statuses so that a guest matching any of them is included
  private fun <T> RealmQuery<T>.withStatusFilters(statuses: Array<String>): RealmQuery<T> {
    beginGroup()
    // For ["rsvp_yes", "waitlisted"] this builds (status == rsvp_yes OR status == waitlisted);
    // or() is skipped for the first status so the group does not open with an OR.
    statuses.forEachIndexed { index, status ->
      if (index > 0) or()
      equalTo("status", status)
    }
    return endGroup()
  }

  private fun <T> RealmQuery<T>.withoutDeleted(): RealmQuery<T> {
    return equalTo("deleted", false)
  }

  /**
   * The single lookups apply no deleted filter, so a deleted guest can be returned; findFirst
   * gives null when nothing matches.
   */
  fun fetchGuestByContactId(
    id: Int,
  ): Guest? {
    return realm
      .where<Guest>()
      .withEvent()
      .equalTo("contact.id", id)
      .findFirst()
  }

  fun fetchGuestByGroupContactCheckInCode(
    checkInCode: String,
  ): Guest? {
    return realm
      .where<Guest>()
      .withEvent()
      .equalTo("groupContactCode.checkInCode", checkInCode)
      .findFirst()
  }

  fun fetchGuestById(
    id: Int,
  ): Guest? {
    return realm
      .where<Guest>()
      .withEvent()
      .equalTo("id", id)
      .findFirst()
  }

  fun fetchGuestByUnsubTag(
    unsubTag: String,
  ): Guest? {
    return realm
      .where<Guest>()
      .withEvent()
      .equalTo("eventRsvp.unsubTag", unsubTag)
      .findFirst()
  }

  fun fetchGuests(
    statuses: Array<String>,
    searchText: String? = null,
    includeDeleted: Boolean = false,
  ): RealmResults<Guest> {
    return realm
      .where<Guest>()
      .also {
        plank.guests("Querying guests with event ID $eventId, search text \"$searchText\", with statuses ${statuses.joinToString()}, and including deleted guests is $includeDeleted")
      }
      .withEvent()
      .apply { if (!includeDeleted) withoutDeleted() }
      .withStatusFilters(statuses)
      .apply if2@{
        // A null or blank search adds no condition; otherwise a guest matches when its first name,
        // last name or fullName contains the text ignoring case, e.g. "ann" matches "Joanna".
        if (searchText.isNullOrBlank()) return@if2
        beginGroup()
        contains("contact.firstName", searchText, Case.INSENSITIVE)
        or()
        contains("contact.lastName", searchText, Case.INSENSITIVE)
        or()
        contains("fullName", searchText, Case.INSENSITIVE)
        endGroup()
      }
      .sort("contact.firstName", Sort.ASCENDING, "contact.lastName", Sort.ASCENDING)
      .findAllAsync()
  }

  fun fetchGuestsByIdAsync(id: Int): RealmResults<Guest> {
    return realm
      .where<Guest>()
      .withEvent()
      .equalTo("id", id)
      .findAllAsync()
  }

  fun getCheckedInGuestsCount(): Int {
    return getGuestCountForStatus(
      status = "checkin_yes",
    )
  }

  /**
   * Uses the same filters as fetchGuests without search text, counted at once, and passes the
   * count to plank.guests before narrowing it to Int.
   */
  fun getGuestsCount(
    statuses: Array<String>,
    includeDeleted: Boolean = false,
  ): Int {
    return realm
      .where<Guest>()
      .also {
        plank.guests("getGuestsCount ${statuses.joinToString()}")
      }
      .withEvent()
      .apply { if (!includeDeleted) withoutDeleted() }
      .withStatusFilters(statuses)
      .count()
      .also { plank.guests("getGuestsCount found $it things") }
      .toInt()
  }

  fun getRsvpYesGuestsCount(): Int {
    return getGuestCountForStatus(
      status = "rsvp_yes",
    )
  }

  fun getWaitlistedGuestsCount(): Int {
    return getGuestCountForStatus(
      status = "waitlisted",
    )
  }
}
