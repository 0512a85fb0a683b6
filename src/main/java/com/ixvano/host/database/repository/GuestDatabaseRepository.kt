/*
 * Stores and reads an event's guests through a set of DAOs, and records which of a guest's fields
 * changed offline in a per-guest audit row. Reads load guest rows, filter them by status in memory
 * where asked, and map them to domain models; the LiveData variants redo this on every emission.
 * Writes split an API guest into guest, contact, answers, group code, RSVP, ticket sale, ticket
 * types and custom field rows, stopping at the first absent link. Status and notes edits merge a
 * change type into the guest's comma-separated audit list, and the sync side reads those audits,
 * counts attempts and deletes them.
 */
package com.ixvano.host.database.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.ixvano.host.api.domain.Guest
import com.ixvano.host.api.domain.GuestStatus
import com.ixvano.host.database.dao.ContactAnswerDao
import com.ixvano.host.database.dao.ContactDao
import com.ixvano.host.database.dao.CurrencyDao
import com.ixvano.host.database.dao.CustomRSVPFieldDao
import com.ixvano.host.database.dao.EventRSVPDao
import com.ixvano.host.database.dao.GroupContactCodeDao
import com.ixvano.host.database.dao.GuestAuditDao
import com.ixvano.host.database.dao.GuestDao
import com.ixvano.host.database.dao.GuestStatusDao
import com.ixvano.host.database.dao.TicketOrderDao
import com.ixvano.host.database.dao.TicketSaleDao
import com.ixvano.host.database.dao.TicketTypeDao
import com.ixvano.host.database.domain.audit.toDomain
import com.ixvano.host.database.domain.event.EventRSVPUpdate
import com.ixvano.host.database.domain.guest.toDomain
import com.ixvano.host.database.domain.ticket.toDomain
import com.ixvano.host.features.guests.sync.AuditChangeType
import com.ixvano.host.features.guests.sync.GuestAudit
import java.util.Date

/**
 * Keeps no state beyond its DAOs, so each method reads or writes through them directly and sees
 * whatever earlier calls wrote.
 */
class GuestDatabaseRepository(
    private val guestDao: GuestDao,
    private val guestStatusDao: GuestStatusDao,
    private val contactDao: ContactDao,
    private val contactAnswerDao: ContactAnswerDao,
    private val eventRSVPDao: EventRSVPDao,
    private val customRSVPFieldDao: CustomRSVPFieldDao,
    private val ticketTypeDao: TicketTypeDao,
    private val ticketSaleDao: TicketSaleDao,
    private val ticketOrderDao: TicketOrderDao,
    private val currencyDao: CurrencyDao,
    private val auditDao: GuestAuditDao,
    private val groupContactCodeDao: GroupContactCodeDao
) {
    fun fetchAllGuestsLiveData(
        eventId: Long,
        tags: Array<String>,
        isEventRegistration: Boolean = false
    ) : LiveData<List<com.ixvano.host.models.guests.Guest>> {
        // Filtering happens after the DAO returns every guest of the event: a guest stays only if
        // its status equals one of the tags exactly, so an empty tags array yields an empty list.
        // For example, tags ["rsvp_yes"] drops a guest whose status is "waitlisted".
        return guestDao.findAllLiveData(eventId).map { guests -> guests.filter { it.guest.status in tags }.map { it.toDomain() } }
    }

    fun searchGuestLiveData(
        eventId: Long,
        tags: Array<String>,
        query: String,
        isEventRegistration: Boolean = false
    ) : LiveData<List<com.ixvano.host.models.guests.Guest>> {
        // The DAO does the query matching; the same exact-status filter then runs in memory on
        // each emitted result.
        return guestDao.searchAllLiveData(eventId, query).map { guests -> guests.filter { it.guest.status in tags }.map { it.toDomain() } }
    }

    suspend fun fetchGuestById(eventId: Long, guestId: Long) : com.ixvano.host.models.guests.Guest  {
        // The !! throws a NullPointerException when the event has no guest with that id.
        return guestDao.findById(eventId, guestId)!!.toDomain()
    }

    suspend fun fetchGuests(
        eventId: Long, tags: Array<String>,
        queryString: String? = null
    ): List<com.ixvano.host.models.guests.Guest> {
        // A null, empty or whitespace-only query reads every guest of the event; any other query
        // is passed to the DAO's search.
        return if (queryString.isNullOrBlank()) {
            guestDao.findAllByEvent(eventId)
        } else {
            guestDao.findAllByEventWithQuery(eventId, queryString)
        }.map { it.toDomain() }
    }

    suspend fun fetchGuestAudits() : List<GuestAudit> {
        // Reads audits of all events and attaches each one's guest through getGuestById, whose !!
        // makes the whole call throw if any audit's guest row is absent.
        return auditDao.findAll().map {
            val audit = it.toDomain()
            audit.guest = getGuestById(it.eventId, it.guestId)
            audit
        }
    }

    /**
     * Unlike the overload above, these audits come back without their guest attached.
     */
    suspend fun fetchGuestAudits(eventId: Long) : List<GuestAudit> {
        return auditDao.findAllByEvent(eventId).map { it.toDomain() }
    }

    suspend fun hasGuestAudits(eventId: Long): Boolean {
        return fetchGuestAudits(eventId).isNotEmpty()
    }

    suspend fun hasGuestAudits(): Boolean {
        return auditDao.findAll().isNotEmpty()
    }

    suspend fun hasOfflineAuditsToSync(eventId: Long): Boolean {
        return auditDao.findAllByEvent(eventId).isNotEmpty()
    }


    /**
     * Loads every guest of the event and counts those whose status exactly matches one of
     * registrationStatuses; an empty array gives 0.
     */
    suspend fun getGuestsCount(
        eventId: Long,
        registrationStatuses: Array<String>
    ) = guestDao.findAllByEvent(eventId).filter { g ->
        g.guest.status in registrationStatuses
    }.size

    suspend fun getGuestById(eventId: Long, guestId: Long) : com.ixvano.host.models.guests.Guest {
        return guestDao.findById(eventId, guestId)!!.toDomain()
    }

    /**
     * The count uses the literal status code, so it matches only guests stored with exactly that
     * string.
     */
    suspend fun getRsvpYesGuestsCount(eventId: Long)
       =  guestDao.countByStatus(eventId, "rsvp_yes")

    suspend fun getWaitlistedGuestsCount(eventId: Long)
        = guestDao.countByStatus(eventId, "waitlisted")

    suspend fun getCheckedInGuestsCount(eventId: Long)
        = guestDao.countByStatus(eventId, "checkin_yes")

    /**
     * The guest with its RSVP's ticket sale, which the guest rows don't carry.
     */
    fun findByIdLiveData(eventId: Long, guestId: Long) : LiveData<com.ixvano.host.models.guests.Guest?> =
            guestDao.findByIdLiveData(eventId, guestId).switchMap { found ->
                liveData {
                    // switchMap starts a fresh liveData block for each guest row the DAO emits,
                    // and the ticket sale lookup runs before the emit. A missing guest emits null,
                    // and a guest without an RSVP is emitted without a sale.
                    emit(found?.toDomain()?.apply { eventRsvp?.let { it.ticketSale = fetchTicketSale(it.id) } })
                }
            }

    /**
     * The ticket type sold, with its custom questions and its add-ons (the parent ticket types that
     * insert stores with the same sale), or null when the RSVP has no ticket.
     */
    private suspend fun fetchTicketSale(eventRsvpId: Long): com.ixvano.host.models.guests.TicketSale? {
        // The rows stored under one RSVP are the sold type plus its add-ons, and the sold type's
        // parentTicketTypeId holds the add-on ids joined with commas.
        val types = ticketTypeDao.findAllByEventRsvpId(eventRsvpId)
        // Every id named as an add-on by any row is collected; a null list becomes "" and splits
        // to [""], which matches no id.
        val parentIds = types.flatMap { it.parentTicketTypeId.orEmpty().split(",") }
        // The sold type is the first row that no row names as an add-on. Given sold type 7 with
        // "3,4" and add-ons 3 and 4 with null, parentIds is ["3","4","",""] and type 7 is picked.
        // An empty list, or one where every row is named, returns null.
        val sold = types.firstOrNull { it.id.toString() !in parentIds } ?: return null
        // Only the rows the sold type itself names count as its add-ons, so in the example above
        // they are types 3 and 4.
        val addOns = types.filter { it.id.toString() in sold.parentTicketTypeId.orEmpty().split(",") }
        return com.ixvano.host.models.guests.TicketSale(
            id = sold.ticketSaleId,
            ticketTypeName = sold.name,
            ticketType = sold.toDomain(addOns, customRSVPFieldDao.findAllByTicketTypeId(sold.id))
        )
    }

    /**
     * Each API status is copied into its own row, keyed with the event id and built with id 0L.
     */
    suspend fun updateGuestStatuses(eventId: Long, statuses: List<GuestStatus>) {
        statuses.forEach {
            guestStatusDao.insertOrUpdate(
                com.ixvano.host.database.domain.guest.GuestStatus(
                    0L,
                    eventId = eventId,
                    code = it.code,
                    vanity = it.vanity,
                    count = it.count
                )
            )
        }
    }

    /**
     * Three writes happen in a row: the check-in date of the guest's RSVP (if it has one) is set to
     * the current time, then the new status is stored, then the change is recorded in the guest's
     * audit row. The check-in date is stamped whatever the new status is.
     */
    suspend fun updateGuestStatus(
        guest: com.ixvano.host.models.guests.Guest,
        status: String) {
        // With no RSVP the check-in step is skipped, and the status and audit writes still run.
        guest.eventRsvp?.let {
            eventRSVPDao.updateCheckInDate(
                EventRSVPUpdate(
                    it.id,
                    guest.id,
                    Date().time
                )
            )
        }
        // The status string is stored exactly as given, with no check against known codes.
        guestDao.update(guest.id, status)

        // The audit's changes field is a comma-separated list. Status is appended only when
        // absent, so repeated status edits leave one entry.
        auditDao.findOneByGuestId(guest.id)?.let {
            val changes = it.changes.split(",").toMutableList()
            if (!changes.contains(AuditChangeType.Guest.Status)) {
                changes.add(AuditChangeType.Guest.Status)
                auditDao.update(it.copy(changes = changes.joinToString(",")))
            }
        } ?: auditDao.insert(
            com.ixvano.host.database.domain.audit.GuestAudit(
                0L,
                guest.id,
                guest.eventId,
                0,
                AuditChangeType.Guest.Status,
                1
            )
        )
    }

    suspend fun incrementGuestAuditSyncAttempts(guestId: Long) {
        // Without an audit row for the guest nothing happens; otherwise syncAttempt goes up by
        // one, for example 2 becomes 3.
        auditDao.findOneByGuestId(guestId)?.let {
            auditDao.update(it.copy(syncAttempt = it.syncAttempt + 1))
        }
    }

    suspend fun deleteGuestAudit(id: Long) {
        auditDao.deleteWhere(id)
    }

    suspend fun updateGuestNotes(guestId: Long, eventId: Long, notes: String) {
        // The notes are written into the guest's contact row, and a guest without a contact
        // returns here, so no audit entry is recorded.
        contactDao.findByGuestId(guestId)?.let {
            contactDao.update(it.copy(notes = notes))
        } ?: return

        // The merge follows updateGuestStatus: Notes is appended once, or a new audit row starts
        // with Notes as its only change.
        auditDao.findOneByGuestId(guestId)?.let {
            val changes = it.changes.split(",").toMutableList()
            if (!changes.contains(AuditChangeType.Guest.Contact.Notes)) {
                changes.add(AuditChangeType.Guest.Contact.Notes)
                auditDao.update(it.copy(changes = changes.joinToString(",")))
            }
        } ?: auditDao.insert(
            com.ixvano.host.database.domain.audit.GuestAudit(
                0L,
                guestId,
                eventId,
                0,
                AuditChangeType.Guest.Contact.Notes,
                1
            )
        )
    }



    /**
     * Returns null when no guest matches, unlike getGuestById, which throws.
     */
    suspend fun fetchGuestByUnsubTag(eventId: Long, unsubTag: String) : com.ixvano.host.models.guests.Guest? {
        return guestDao.findByUnsubTag(eventId, unsubTag)?.toDomain()
    }

    suspend fun fetchGuestByContactId(eventId: Long, contactId: Long) : com.ixvano.host.models.guests.Guest? {
        return guestDao.findByContactId(eventId, contactId)?.toDomain()
    }

    suspend fun fetchGuestByGroupCode(eventId: Long, groupCode: String) : com.ixvano.host.models.guests.Guest? {
        return guestDao.findByGroupCode(eventId, groupCode)?.toDomain()
    }

    suspend fun delete(guest: Guest) {
        // The per-guest tables are cleared by guest id first. The ticket rows below are removed
        // only through the ids that the passed domain object carries.
        auditDao.deleteWhere(guest.id)
        guestDao.deleteWhere(guest.id)
        contactDao.deleteWhere(guest.id)
        contactAnswerDao.deleteWhere(guest.id)
        groupContactCodeDao.deleteWhere(guest.id)
        eventRSVPDao.deleteWhere(guest.id)

        // Each return below ends the cascade at the first absent link: RSVP, then ticket sale,
        // then ticket type, then custom fields.
        val rsvp = guest.eventRsvp ?: return
        val ticketSale = rsvp.ticketSale ?: return

        ticketSaleDao.deleteWhere(ticketSale.id)

        val ticketType = ticketSale.ticketType ?: return

        ticketTypeDao.deleteWhere(ticketType.id)

        val fields = ticketType.customRsvpFields ?: return
        // Custom fields with a null customQuestionId are skipped, since there is no id to delete
        // by.
        for (field in fields.mapNotNull { it.customQuestionId  }) {
            customRSVPFieldDao.deleteWhere(field)
        }
    }

    suspend fun deleteAll(guests: List<Guest>) {
        // Guests are deleted one after another, each through the full cascade in delete.
        guests.forEach { delete(it) }
    }

    suspend fun insert(guest: Guest) {
        // The row keeps the API guest id, null strings are stored as "", and a null deleted flag
        // is stored as false.
        guestDao.insert(
            com.ixvano.host.database.domain.guest.Guest(
                id = guest.id,
                eventId = guest.eventId,
                status = guest.status ?: "",
                created = guest.created ?: "",
                modified = guest.modified ?: "",
                deleted = guest.deleted ?: false,
                fullName = guest.fullName ?: "",
                fullNameReversed = guest.fullNameReversed ?: ""
            )
        )

        guest.contact?.let {
            // A null contact id is stored as 0, and createDate is kept as epoch milliseconds or
            // null.
            contactDao.insert(
                com.ixvano.host.database.domain.guest.Contact(
                    id = it.id ?: 0,
                    guestId = guest.id,
                    lastName = it.lastName ?: "",
                    firstName = it.firstName ?: "",
                    primaryEmail = it.primaryEmail ?: "",
                    title = it.title ?: "",
                    organizationName = it.organizationName ?: "",
                    avatarUrl = it.avatarUrl ?: "",
                    phone = it.phone ?: "",
                    createDate = it.createdate?.time,
                    vip = it.vip ?: false,
                    notes = it.notes ?: ""
                )
            )
        }

        // Each answer becomes its own row linked to the guest, built with id 0L.
        guest.answers?.forEach {
            contactAnswerDao.insert(
                com.ixvano.host.database.domain.guest.ContactAnswer(
                    0L,
                    guestId = guest.id,
                    questionId = it.questionId,
                    answer = it.answer
                )
            )
        }

        // The group check-in code is stored only when the guest has one, again linked by guest id.
        guest.groupContactCode?.let {
            groupContactCodeDao.insert(
                com.ixvano.host.database.domain.guest.GroupContactCode(
                    0L,
                    guestId = guest.id,
                    checkInCode = it.checkInCode
                )
            )
        }

        // Without an RSVP nothing further is written, because the ticket sale, types and fields
        // all hang off it.
        val rsvp = guest.eventRsvp ?: return

        // Dates become epoch milliseconds, and the parent RSVP is kept only as its id.
        eventRSVPDao.insert(
            com.ixvano.host.database.domain.event.EventRsvp(
                id = rsvp.id,
                guestId = guest.id,
                parentEventRsvpId = rsvp.parentEventRsvp?.id,
                contactId = rsvp.contactId,
                firstName = rsvp.firstName ?: "",
                lastName = rsvp.lastName ?: "",
                guestName = rsvp.guestName ?: "",
                email = rsvp.email ?: "",
                plusOne = rsvp.plusOne,
                created = rsvp.created?.time,
                modified = rsvp.modified?.time,
                dateRsvped = rsvp.dateRsvped?.time,
                attending = rsvp.attending ?: false,
                deleted = rsvp.deleted ?: 0,
                checkedIn = rsvp.checkedIn?.time,
                vip = rsvp.vip ?: false,
                waitlist = rsvp.waitlist ?: false,
                qrUrl = rsvp.qrUrl ?: "",
                unsubTag = rsvp.unsubTag ?: ""
            )
        )

        val ticketSale = rsvp.ticketSale ?: return

        // The sale is linked to the RSVP by rsvp.id, which is how fetchTicketSale later finds its
        // ticket types.
        ticketSaleDao.insert(
            com.ixvano.host.database.domain.ticket.TicketSale(
                id = ticketSale.id,
                eventRsvpId = rsvp.id,
                price = ticketSale.price,
                ticketTypeName = ticketSale.ticketTypeName
            )
        )

        val ticketType = ticketSale.ticketType ?: return

        // parentTicketTypeId joins the add-on ids with commas, for example add-ons 3 and 4 give
        // "3,4", and stays null when there are none. fetchTicketSale relies on this to tell the
        // sold type apart from its add-ons.
        ticketTypeDao.insert(
            com.ixvano.host.database.domain.ticket.TicketType(
                id = ticketType.id,
                ticketSaleId = ticketSale.id,
                displayDate = ticketType.displayDate?.time,
                displayDateEnd = ticketType.displayDateEnd?.time,
                name = ticketType.name ?: "",
                parentTicketTypeId = ticketType.parentTicketTypes?.map { it.id }?.joinToString(","),
                price = ticketType.price
            )
        )
        // The add-ons go with the same sale, so that the guest's details can name them.
        ticketType.parentTicketTypes?.map { addOn ->
            com.ixvano.host.database.domain.ticket.TicketType(
                id = addOn.id,
                ticketSaleId = ticketSale.id,
                displayDate = addOn.displayDate?.time,
                displayDateEnd = addOn.displayDateEnd?.time,
                name = addOn.name ?: "",
                parentTicketTypeId = null,
                price = addOn.price
            )
        }?.let { ticketTypeDao.insertAll(it) }

        // Custom fields are keyed to the sold ticket type's id, matching the lookup in
        // fetchTicketSale. Their selectedValues and values lists are stored comma-joined.
        ticketType.customRsvpFields?.map { field ->
            com.ixvano.host.database.domain.event.CustomRsvpField(
                customQuestionId = field.customQuestionId,
                ticketTypeId = ticketType.id,
                name = field.name,
                columnName = field.columnName,
                deleted = field.deleted ?: false,
                externalLink = field.externalLink ?: "",
                required = field.required ?: false,
                selectedValues = field.selectedValues?.joinToString(","),
                type = field.type ?: "",
                values = field.values?.joinToString(",")
            )
        }?.let { customRSVPFieldDao.insertAll(it) }
    }

    /**
     * Guests are inserted one after another, each with its full set of related rows.
     */
    suspend fun insertAll(guests: List<Guest>) {
        guests.forEach { insert(it) }
    }

    suspend fun saveGuestRegistrationAudit(guest: Guest, isEmailConfirmation: Boolean) {
        // The guest graph is written before the audit. The audit is always a new row, never
        // merged, and its change list is QuickAdd alone or QuickAdd followed by EmailConfirmation,
        // joined with a comma.
        insert(guest)

        val changeTypes = mutableListOf(AuditChangeType.Guest.QuickAdd)
        if (isEmailConfirmation) {
            changeTypes.add(AuditChangeType.Guest.EmailConfirmation)
        }

        auditDao.insert(
            com.ixvano.host.database.domain.audit.GuestAudit(
                0L,
                guest.id,
                guest.eventId,
                0,
                changeTypes.joinToString(","),
                2
            )
        )
    }

    suspend fun deleteTempGuest(eventId: Long) {
        guestDao.deleteWhere(eventId)
    }

    suspend fun deleteTempContact(contactId: Long) {
        contactDao.deleteWhere(contactId)
    }

    suspend fun deleteTempRSVP(guestId: Long) {
        eventRSVPDao.deleteWhere(guestId)
    }

    suspend fun saveKioskGuestAudit(guest: Guest) {
        // Like saveGuestRegistrationAudit, it stores the guest first and then adds a new audit
        // row, here with Kiosk as its single change.
        insert(guest)
        auditDao.insert(
            com.ixvano.host.database.domain.audit.GuestAudit(
                0L,
                guest.id,
                guest.eventId,
                0,
                AuditChangeType.Guest.Kiosk,
                2
            )
        )
    }
}
