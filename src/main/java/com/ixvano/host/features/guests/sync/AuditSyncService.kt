/*
 * Turns an audit into a map of request fields for a job service, and only guest audits yield
 * fields while any other audit gives an empty map. Each listed change key adds its own field in
 * turn, but kiosk and quick-add keys replace the map with a full creation payload.
 */
package com.ixvano.host.features.guests.sync

import android.annotation.SuppressLint
import android.app.job.JobService
import com.ixvano.host.models.guests.Guest

@SuppressLint("SpecifyJobSchedulerIdRange")
abstract class AuditSyncService : JobService() {
    // Builds the fields for creating a checked-in guest; empty when the guest or its contact is missing
    private fun createGuest(guest: Guest?): MutableMap<String, Any?> {
        val fields = mutableMapOf<String, Any?>()

        guest ?: return fields
        val contact = guest.contact ?: return fields
        fields["event_id"] = guest.eventId
        fields["email"] = contact.primaryEmail
        // This flag is true exactly when the contact has no primary email.
        fields["allow_empty_email"] = contact.primaryEmail == null
        fields["first_name"] = contact.firstName
        fields["last_name"] = contact.lastName
        fields["viewGroups"] = listOf("groupContactEventId")
        fields["status"] = "checkin_yes"

        // The parent RSVP id is set only when both the event RSVP and its parent exist.
        guest.eventRsvp?.parentEventRsvp?.let { fields["parent_event_rsvp_id"] = it.id }
        // Answers are added only when the list is non-empty, so a null or empty list leaves the
        // key absent.
        guest.answers?.takeIf {
            it.isNotEmpty()
        }?.map {
            mapOf(
                    "question_id" to it.questionId,
                    "answer" to it.answer
            )
        }?.let {
            fields["answers"] = it
        }

        return fields
    }

    private fun mapGuestFields(audit: GuestAudit): MutableMap<String, Any?> {
        var result = mutableMapOf<String, Any?>()
        // Key order matters: [status, kiosk] yields only the creation map, while [kiosk, status]
        // yields it with "checkin_yes" overwritten by the guest's status. Unknown keys are
        // ignored.
        audit.changes.forEach {
            when (it) {
                AuditChangeType.Guest.Status -> {
                    result["status"] = audit.guest?.status
                }
                AuditChangeType.Guest.Contact.Notes -> {
                    val contact = mapOf("notes" to audit.guest?.contact?.notes)

                    result["contact"] = contact
                }
                AuditChangeType.Guest.EmailConfirmation -> {
                    result["confirmation_email"] = true
                }
                // Kiosk and quick-add changes replace the collected fields with a full guest creation
                AuditChangeType.Guest.Kiosk -> {
                    result = createGuest(audit.guest)
                }
                AuditChangeType.Guest.QuickAdd -> {
                    result = createGuest(audit.guest)
                }
            }
        }

        return result
    }

    fun mapFields(audit: Audit): MutableMap<String, Any?> = if (audit is GuestAudit) mapGuestFields(audit) else mutableMapOf()
}
