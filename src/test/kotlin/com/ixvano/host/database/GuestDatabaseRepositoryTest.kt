package com.ixvano.host.database

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.room.Room
import com.ixvano.host.api.domain.Contact
import com.ixvano.host.api.domain.ContactAnswer
import com.ixvano.host.api.domain.EventRsvp
import com.ixvano.host.api.domain.GroupContactCode
import com.ixvano.host.api.domain.Guest
import com.ixvano.host.api.domain.TicketSale
import com.ixvano.host.database.repository.GuestDatabaseRepository
import com.ixvano.host.features.guests.GuestStatus
import com.ixvano.host.features.guests.sync.Audit
import com.ixvano.host.features.guests.sync.AuditSyncService
import android.app.job.JobParameters
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Date

/**
 * The guest jobs' storage, run through the app's own Room code (AppDatabase_Impl and the DAO Impls)
 * on an in-memory database: a guest from the backend is stored with its contact, answers, RSVP and
 * group code; the list and search read it back; a check-in writes the status, the RSVP's check-in
 * time and one PUT audit; a notes edit joins that audit; quick add writes a POST audit; and the sync
 * service turns each audit into the body it sends.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GuestDatabaseRepositoryTest {

    private lateinit var db: AppDatabase
    private lateinit var repository: GuestDatabaseRepository

    /** The sync service's mapping, without the job around it. */
    private val syncMapping = object : AuditSyncService() {
        override fun onStartJob(params: JobParameters) = false
        override fun onStopJob(params: JobParameters) = false
    }

    @Before
    fun openDatabase() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries()
            .build()
        repository = GuestDatabaseRepository(
            db.guestDao, db.guestStatusDao, db.contactDao, db.contactAnswerDao, db.eventRSVPDao,
            db.customRSVPFieldDao, db.ticketTypeDao, db.ticketSaleDao, db.ticketOrderDao,
            db.currencyDao, db.guestAuditDao, db.groupContactCodeDao
        )
    }

    @After
    fun closeDatabase() {
        db.close()
    }

    private fun guest(id: Long, eventId: Long, first: String, last: String, status: String = "rsvp_yes") = Guest(
        id = id,
        eventId = eventId,
        contact = Contact(id = id * 10, firstName = first, lastName = last, primaryEmail = "$first@example.com", notes = ""),
        answers = listOf(ContactAnswer(1, "yes"), ContactAnswer(2, "vegetarian")),
        eventRsvp = EventRsvp(id = id * 100, eventId = eventId, contactId = id * 10, firstName = first, lastName = last,
            created = Date(1_700_000_000_000), modified = Date(1_700_000_000_000), unsubTag = "unsub${id}".padEnd(16, 'x'), ticketSale = TicketSale(id = id * 1000, price = 20, ticketTypeName = "General")),
        status = status,
        fullName = "$first $last",
        fullNameReversed = "$last $first",
        groupContactCode = GroupContactCode(0, "C$id".padEnd(6, '0'))
    )

    private fun <T> LiveData<T>.await(until: (T?) -> Boolean = { it != null }): T? {
        observeForever { }
        val end = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until(value)) return value
            Thread.sleep(10)
        }
        return value
    }

    private fun count(sql: String): Int = db.query(sql, null).use { it.moveToFirst(); it.getInt(0) }

    @Test
    fun storesAGuestWithItsRelatedRowsAndReadsItBack() = runBlocking {
        repository.insertAll(listOf(guest(1, 7, "alice", "smith"), guest(2, 7, "bob", "jones"), guest(3, 8, "carol", "white"),
            guest(4, 7, "dora", "jonas", GuestStatus.STATUS_INVITED)))

        val alice = repository.getGuestById(7, 1)
        assertEquals("Alice Smith", alice.fullName)
        assertEquals("alice@example.com", alice.contact?.primaryEmail)
        assertEquals(100L, alice.eventRsvp?.id)
        assertEquals("C10000", alice.groupContactCode?.checkInCode)
        // Both answers are kept: the answer key is assigned by the database, not taken from the 0 passed in.
        assertEquals(listOf("yes", "vegetarian"), alice.answers?.map { it.answer })

        // The list shows this event's guests of the given statuses only (the invited one is left out).
        val list = repository.fetchAllGuestsLiveData(7, GuestStatus.DEFAULT_STATUSES).await { it?.isNotEmpty() == true }
        assertEquals(setOf(1L, 2L), list?.map { it.id }?.toSet())

        val found = repository.searchGuestLiveData(7, GuestStatus.ALL_STATUSES, "jon").await { it?.isNotEmpty() == true }
        assertEquals(setOf(2L, 4L), found?.map { it.id }?.toSet())
        assertEquals(emptyList<Long>(), repository.searchGuestLiveData(7, GuestStatus.ALL_STATUSES, "zzz").await()?.map { it.id })
        assertEquals(3L, repository.fetchGuestByUnsubTag(8, "unsub3".padEnd(16, 'x'))?.id)
        assertEquals(2L, repository.fetchGuestByGroupCode(7, "C20000")?.id)
    }

    @Test
    fun checkInWritesStatusRsvpCheckInTimeAndOnePutAudit() = runBlocking {
        repository.insert(guest(1, 7, "alice", "smith"))
        val before = repository.getGuestById(7, 1)
        assertNull(before.eventRsvp?.checkedIn)

        repository.updateGuestStatus(before, GuestStatus.STATUS_CHECKIN_YES)

        val after = repository.getGuestById(7, 1)
        assertTrue(after.isCheckedIn)
        // The check-in time lands on this guest's RSVP (the details screen shows it).
        assertNotNull(after.eventRsvp?.checkedIn)
        assertEquals(1, repository.getCheckedInGuestsCount(7))

        // A second status change and a notes edit join the same audit row.
        repository.updateGuestStatus(after, GuestStatus.STATUS_RSVP_YES)
        repository.updateGuestNotes(1, 7, "VIP table")
        val audits = repository.fetchGuestAudits(7)
        assertEquals(1, audits.size)
        assertEquals(listOf("Guest.status", "Contact.notes"), audits[0].changes)
        assertEquals(Audit.TYPE_PUT, audits[0].requestType)
        assertEquals("VIP table", repository.getGuestById(7, 1).contact?.notes)
    }

    @Test
    fun syncMapsEachAuditToTheBodyItSends() = runBlocking {
        repository.insert(guest(1, 7, "alice", "smith"))
        repository.updateGuestStatus(repository.getGuestById(7, 1), GuestStatus.STATUS_CHECKIN_YES)
        repository.updateGuestNotes(1, 7, "at the bar")
        repository.saveGuestRegistrationAudit(guest(2, 7, "dan", "brown", "checkin_yes"), isEmailConfirmation = true)

        val audits = repository.fetchGuestAudits().associateBy { it.guestId }
        val put = syncMapping.mapFields(audits.getValue(1))
        assertEquals("checkin_yes", put["status"])
        assertEquals(mapOf("notes" to "at the bar"), put["contact"])

        val post = audits.getValue(2)
        assertEquals(Audit.TYPE_POST, post.requestType)
        assertEquals(listOf("Guest.quickAdd", "Guest.emailConfirmation"), post.changes)
        val body = syncMapping.mapFields(post)
        assertEquals(7L, body["event_id"])
        assertEquals("dan", body["first_name"])
        assertEquals("dan@example.com", body["email"])
        assertEquals("checkin_yes", body["status"])
        assertEquals(true, body["confirmation_email"])
    }

    @Test
    fun syncedGuestIsReplacedAndItsTempRowsGo() = runBlocking {
        repository.saveGuestRegistrationAudit(guest(5, 7, "erin", "gray", "checkin_yes"), isEmailConfirmation = false)
        val details = repository.findByIdLiveData(7, 5)
        assertEquals(5L, details.await()?.id)

        // What the sync service does after the server accepted the POST.
        repository.deleteGuestAudit(5)
        repository.deleteTempContact(5)
        repository.deleteTempRSVP(5)
        repository.deleteTempGuest(5)

        assertEquals(0, count("SELECT COUNT(*) FROM contact WHERE guest_id = 5"))
        assertEquals(0, count("SELECT COUNT(*) FROM event_rsvp WHERE guest_id = 5"))
        assertTrue(repository.fetchGuestAudits(7).isEmpty())
        // The open details screen sees the row go as a null, not a crash.
        assertNull(details.await { it == null })
    }

    @Test
    fun deletingAGuestRemovesItsRowsButNotOtherGuests() = runBlocking {
        repository.insertAll(listOf(guest(1, 7, "alice", "smith"), guest(2, 7, "bob", "jones")))

        repository.delete(guest(1, 7, "alice", "smith"))

        assertEquals(listOf(2L), repository.fetchGuests(7, GuestStatus.ALL_STATUSES).map { it.id })
        assertEquals(0, count("SELECT COUNT(*) FROM contact WHERE guest_id = 1"))
        assertEquals(0, count("SELECT COUNT(*) FROM contact_answer WHERE guest_id = 1"))
        assertEquals(2, count("SELECT COUNT(*) FROM contact_answer WHERE guest_id = 2"))
        // The sale is removed by its own id; the other guest's sale stays.
        assertEquals(0, count("SELECT COUNT(*) FROM ticket_sale WHERE ticket_sale_id = 1000"))
        assertEquals(1, count("SELECT COUNT(*) FROM ticket_sale WHERE ticket_sale_id = 2000"))
    }
}
