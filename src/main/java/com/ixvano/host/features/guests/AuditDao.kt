/*
 * Keeps GuestAudit records of guest changes waiting to sync, and answers queries about them. The
 * two updaters find a guest's audit by guestId or create one with action 1. They append a change
 * type only if it is not already listed, then save with insertOrUpdate inside a transaction. The
 * quick-add and kiosk savers always build a new audit with action 2 and insert it.
 * hasOfflineAuditsToSync counts audits by their syncAttempt value.
 */
package com.ixvano.host.features.guests

import com.ixvano.host.extensions.plank
import com.ixvano.host.extensions.realmListOf
import com.ixvano.host.features.guests.sync.AuditChangeType
import com.ixvano.host.features.guests.sync.GuestAudit
import com.ixvano.host.models.guests.Guest
import io.realm.Realm
import io.realm.RealmResults
import java.util.Date

class AuditDao(private val realm: Realm) {

    // Single

    fun getGuestAudit(id: Int): GuestAudit? {
        // Returns null when the guest has no audit. If several match, only the first is returned.
        return realm.where(GuestAudit::class.java).equalTo("guestId", id).findFirst()
    }

    // List

    fun hasGuestAudits(): Boolean =
        realm.where(GuestAudit::class.java).count() > 0

    fun getGuestAuditsAsync(eventId: Int): RealmResults<GuestAudit> {
        // Filters through the linked guest's eventId, so audits without a linked guest never
        // match.
        return realm.where(GuestAudit::class.java).equalTo("guest.eventId", eventId).findAllAsync()
    }

    fun getGuestAudits(limit: Long): List<GuestAudit> {
        // The query is unsorted, so which audits fall within the limit is not fixed by any field.
        return realm.where(GuestAudit::class.java).limit(limit).findAll()
    }

    // Sync status

    fun hasOfflineAuditsToSync(attempts: Int = 0): Boolean {
        // With the default of 0, this checks for audits that have no recorded sync attempt.
        return realm.where(GuestAudit::class.java).equalTo("syncAttempt", attempts).count() > 0
    }

    // Updaters

    fun updateGuestNotes(guest: Guest, notes: String) {
        realm.executeTransaction { r ->
            val audit = r.where(GuestAudit::class.java).equalTo("guestId", guest.id).findFirst()
                ?: GuestAudit(
                    guest.id,
                    guest,
                    changes = realmListOf(AuditChangeType.Guest.Contact.notes),
                    action = 1, // update
                )
            // The note is set on the guest linked to the audit. insertOrUpdate then stores that
            // guest along with the audit.
            audit.guest?.contact?.notes = notes
            // Repeated note edits leave a single notes entry in changes.
            if (audit.changes.contains(AuditChangeType.Guest.Contact.notes).not()) {
                audit.changes.add(AuditChangeType.Guest.Contact.notes)
            }
            r.insertOrUpdate(audit)
        }
    }

    fun updateGuestStatus(guest: Guest, status: String) {
        realm.executeTransaction { r ->
            var audit = r.where(GuestAudit::class.java).equalTo("guestId", guest.id).findFirst()
            guest.status = status
            // checkedIn is stamped on every status change, whatever the status. It is skipped when
            // eventRsvp is null.
            guest.eventRsvp?.checkedIn = Date() // set time to now
            // The guest is saved before the audit, within the same transaction, so both commit
            // together or not at all.
            r.insertOrUpdate(guest)
            if (audit == null) {
                // create a new audit
                audit = GuestAudit(
                    guest.id,
                    guest,
                    action = 1, // update
                    changes = realmListOf(),
                )
            }
            // Repeated status changes leave a single status entry in changes.
            if (audit.changes.contains(AuditChangeType.Guest.status).not()) {
                audit.changes.add(AuditChangeType.Guest.status)
            }
            r.insertOrUpdate(audit)
        }
    }

    /**
     * Records a quick-added guest so the sync treats it as an insert
     */
    fun saveGuestRegistrationAudit(guest: Guest, confirmationEmail: Boolean) {
        // No existing audit for the guest is looked up here. A fresh audit is built on every call.
        realm.executeTransaction { r ->
            GuestAudit(
                guest.id, guest,
                changes = realmListOf(AuditChangeType.Guest.quickAdd),
                action = 2, // insert
            ).let {
                // emailConfirmation is added only when the caller requests it, after quickAdd.
                if (confirmationEmail) it.changes.add(AuditChangeType.Guest.emailConfirmation)
                r.insert(it)
                plank.audit("Quick Add Guest Audit created: $it")
            }
        }
    }

    fun saveKioskGuestAudit(guest: Guest) {
        realm.executeTransaction { r ->
            GuestAudit(
                guest.id, guest,
                changes = realmListOf(
                    AuditChangeType.Guest.kiosk,
                ),
                action = 2, // insert
            ).let {
                r.insert(it)
                plank.audit("Kiosk Guest Audit created: $it")
            }
        }
    }
}
