/*
 * Declares the Room database for events, guests, audits, RSVPs, tickets, currencies, contacts and
 * statuses, and exposes one DAO per area. Room generates the concrete subclass. Every DAO below
 * works against this one database, so a write made through one DAO is seen by queries and LiveData
 * observers of another.
 */
package com.ixvano.host.database

import androidx.room.Database
import com.ixvano.host.database.dao.ContactAnswerDao
import com.ixvano.host.database.dao.ContactDao
import com.ixvano.host.database.dao.CurrencyDao
import com.ixvano.host.database.dao.CustomRSVPFieldDao
import com.ixvano.host.database.dao.EventCardsDao
import com.ixvano.host.database.dao.EventDao
import com.ixvano.host.database.dao.EventRSVPDao
import com.ixvano.host.database.dao.EventSettingsDao
import com.ixvano.host.database.dao.GroupContactCodeDao
import com.ixvano.host.database.dao.GuestAuditDao
import com.ixvano.host.database.dao.GuestDao
import com.ixvano.host.database.dao.GuestStatusDao
import com.ixvano.host.database.dao.TicketOrderDao
import com.ixvano.host.database.dao.TicketSaleDao
import com.ixvano.host.database.dao.TicketTypeDao
import com.ixvano.host.database.domain.audit.GuestAudit
import com.ixvano.host.database.domain.event.CustomRsvpField
import com.ixvano.host.database.domain.event.Event
import com.ixvano.host.database.domain.event.EventCards
import com.ixvano.host.database.domain.event.EventRsvp
import com.ixvano.host.database.domain.event.EventSetting
import com.ixvano.host.database.domain.guest.Contact
import com.ixvano.host.database.domain.guest.ContactAnswer
import com.ixvano.host.database.domain.guest.GroupContactCode
import com.ixvano.host.database.domain.guest.Guest
import com.ixvano.host.database.domain.guest.GuestStatus
import com.ixvano.host.database.domain.ticket.Currency
import com.ixvano.host.database.domain.ticket.TicketOrder
import com.ixvano.host.database.domain.ticket.TicketSale
import com.ixvano.host.database.domain.ticket.TicketType
import androidx.room.RoomDatabase

/**
 * These fifteen entity classes become the tables, and DAO queries can only name tables created
 * from this list. Room checks version 1 as the schema version when the database opens, so adding,
 * removing or changing an entity means raising it and supplying a migration or a destructive
 * fallback.
 */
@Database(
    entities = [
        Event::class,
        Guest::class,
        GuestAudit::class,
        EventRsvp::class,
        CustomRsvpField::class,
        GroupContactCode::class,
        TicketOrder::class,
        TicketSale::class,
        TicketType::class,
        Currency::class,
        EventCards::class,
        Contact::class,
        ContactAnswer::class,
        GuestStatus::class,
        EventSetting::class
    ], version = 1
)
/**
 * Room's generated code implements each abstract property and returns a DAO bound to this database
 * instance.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract val eventsDao: EventDao
    abstract val guestDao: GuestDao
    abstract val guestAuditDao: GuestAuditDao
    abstract val eventRSVPDao: EventRSVPDao
    abstract val customRSVPFieldDao: CustomRSVPFieldDao
    abstract val groupContactCodeDao: GroupContactCodeDao
    abstract val ticketOrderDao: TicketOrderDao
    abstract val ticketSaleDao: TicketSaleDao
    abstract val ticketTypeDao: TicketTypeDao
    abstract val currencyDao: CurrencyDao
    abstract val eventsCardsDao: EventCardsDao
    abstract val contactDao: ContactDao
    abstract val contactAnswerDao: ContactAnswerDao
    abstract val guestStatusDao: GuestStatusDao
    abstract val eventSettingsDao: EventSettingsDao
}
