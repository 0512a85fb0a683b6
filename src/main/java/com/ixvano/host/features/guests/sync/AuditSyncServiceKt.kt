/*
 * Builds check-in request maps from a Guest, with snake_case keys and status always set to
 * checkin_yes. Both builders put the current event ID from Storage first, so a null guest yields a
 * map holding only event_id.
 */
@file:JvmName("AuditSyncServiceKt")

package com.ixvano.host.features.guests.sync

import com.ixvano.host.models.guests.Guest
import com.ixvano.host.shared.Storage

internal fun setKioskGuest(
  guest: Guest?,
): Map<String, Any?> {
  return mutableMapOf<String, Any?>().apply {
    put("event_id", Storage.currentEventId)
    guest?.also { safeGuest ->
      put("email", safeGuest.contact?.primaryEmail)
      // True exactly when the email put above is null.
      put("allow_empty_email", safeGuest.contact?.primaryEmail == null)
      put("status", "checkin_yes")
      put("first_name", safeGuest.contact?.firstName)
      put("last_name", safeGuest.contact?.lastName)
      put("viewGroups", listOf("groupContactEventId"))
      val answers = safeGuest
        .answers
        ?.map { guestAnswer ->
          mapOf(
            "question_id" to guestAnswer.questionId,
            "answer" to guestAnswer.answer,
          )
        }
      // Answers are left out when the guest has none or the list is empty, so no empty array is
      // sent.
      if (answers?.isNotEmpty() == true) {
        put("answers", answers)
      }
      // The parent RSVP ID key is only added when that ID exists.
      if (safeGuest.eventRsvp?.parentEventRsvp?.id != null) {
        put("parent_event_rsvp_id", safeGuest.eventRsvp?.parentEventRsvp?.id)
      }
    }
  }
}

internal fun setQuickAddGuest(
  guest: Guest?
): Map<String, Any?> {
  return mutableMapOf<String, Any?>().apply {
    put("event_id", Storage.currentEventId)
    guest?.also { safeGuest ->
      put("email", safeGuest.contact?.primaryEmail)
      put("status", "checkin_yes")
      put("first_name", safeGuest.contact?.firstName)
      put("last_name", safeGuest.contact?.lastName)
      put("viewGroups", listOf("groupContactEventId"))
    }
  }
}
