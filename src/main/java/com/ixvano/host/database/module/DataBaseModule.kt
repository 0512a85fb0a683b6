/*
 * Registers Koin singletons for an encrypted Room database, each of its DAOs and two repositories
 * that bundle those DAOs. Resolution runs from a repository to its DAOs, then to the single
 * AppDatabase, which needs the Application and the SQLCipher key from Storage. Koin builds each
 * single on its first request, so androidContext() must be set before any DAO or repository is
 * resolved.
 */
package com.ixvano.host.database.module

import android.app.Application
import androidx.room.Room
import com.ixvano.host.database.AppDatabase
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
import com.ixvano.host.database.repository.EventDatabaseRepository
import com.ixvano.host.database.repository.GuestDatabaseRepository
import com.ixvano.host.shared.Storage
import net.sqlcipher.database.SupportFactory
import org.koin.android.error.MissingAndroidContextException
import org.koin.dsl.module

object DataBaseModule {
    /**
     * Room opens the file by this name, so changing it points the app at a new, empty database
     * instead of the existing one.
     */
    private const val DATABASE_NAME = "host_app.sqlite"

    val appDatabase = module {
        // Built once per Koin container, and every DAO below is taken from this same instance.
        single<AppDatabase> {
            val app =
                try {
                    // Any failure to resolve the Application is rethrown as
                    // MissingAndroidContextException, so a missing androidContext() call shows up
                    // with this message; the original exception is not attached as a cause.
                    get<Application>()
                } catch (e: Exception) {
                    throw MissingAndroidContextException("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.")
                }
            // The Room database is encrypted with SQLCipher using the stored key
            val passphrase: ByteArray = Storage.roomEncryptionKey
            // SQLCipher opens an existing file only with the passphrase it was created with, so
            // this key must stay the same across launches for stored data to remain readable.
            val factory = SupportFactory(passphrase)

            Room.databaseBuilder(
                app,
                AppDatabase::class.java,
                DATABASE_NAME
            ).apply {
                openHelperFactory(factory)
                // If the schema version changes and no migration is supplied, Room drops and
                // recreates the tables, which deletes all stored rows.
                fallbackToDestructiveMigration()
            }.build()
        }

        single<EventDao> {
            get<AppDatabase>().eventsDao
        }

        single<EventCardsDao> {
            get<AppDatabase>().eventsCardsDao
        }

        single<EventSettingsDao> {
            get<AppDatabase>().eventSettingsDao
        }

        single<GuestStatusDao> {
            get<AppDatabase>().guestStatusDao
        }

        single<GuestDao> {
            get<AppDatabase>().guestDao
        }

        single<ContactDao> {
            get<AppDatabase>().contactDao
        }

        single<ContactAnswerDao> {
            get<AppDatabase>().contactAnswerDao
        }

        single<EventRSVPDao> {
            get<AppDatabase>().eventRSVPDao
        }

        single<CustomRSVPFieldDao> {
            get<AppDatabase>().customRSVPFieldDao
        }

        single<TicketTypeDao> {
            get<AppDatabase>().ticketTypeDao
        }

        single<TicketOrderDao> {
            get<AppDatabase>().ticketOrderDao
        }

        single<TicketSaleDao> {
            get<AppDatabase>().ticketSaleDao
        }

        single<CurrencyDao> {
            get<AppDatabase>().currencyDao
        }

        single<GuestAuditDao> {
            get<AppDatabase>().guestAuditDao
        }

        single<GroupContactCodeDao> {
            get<AppDatabase>().groupContactCodeDao
        }

        // Gets the same GuestStatusDao instance that the guest repository receives, since both
        // resolve the one singleton.
        single<EventDatabaseRepository> {
            EventDatabaseRepository(
                get<EventDao>(),
                get<EventSettingsDao>(),
                get<EventCardsDao>(),
                get<GuestStatusDao>()
            )
        }

        // Each DAO passed here is the shared singleton from above, so both repositories read and
        // write through one database connection.
        single<GuestDatabaseRepository> {
            GuestDatabaseRepository(
                get<GuestDao>(),
                get<GuestStatusDao>(),
                get<ContactDao>(),
                get<ContactAnswerDao>(),
                get<EventRSVPDao>(),
                get<CustomRSVPFieldDao>(),
                get<TicketTypeDao>(),
                get<TicketSaleDao>(),
                get<TicketOrderDao>(),
                get<CurrencyDao>(),
                get<GuestAuditDao>(),
                get<GroupContactCodeDao>()
            )
        }
    }
}
