/*
 * Holds the kiosk screen's state as LiveData: the event loaded from the repository, kiosk settings
 * and the selected printer seeded from Storage, a password whose progress colour follows its
 * length, and a guest reloaded whenever the guest id changes. Guest registration converts the
 * kiosk form to a guest, saves it with an audit record, starts the sync job, and retries the whole
 * sequence on failure.
 */
package com.ixvano.host.features.kiosk

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.obvovan.ptouch.sdk.NetPrinter
import com.ixvano.host.App
import com.ixvano.host.R
import com.ixvano.host.database.repository.EventDatabaseRepository
import com.ixvano.host.database.repository.GuestDatabaseRepository
import com.ixvano.host.extensions.addSources
import com.ixvano.host.extensions.getString
import com.ixvano.host.extensions.mutableLiveDataOf
import com.ixvano.host.models.guests.Guest
import com.ixvano.host.models.kiosk.KioskGuestRegistration
import com.ixvano.host.shared.Storage
import com.ixvano.host.shared.livedata.NullableMediatorLiveData
import com.ixvano.host.shared.viewmodels.IViewModelEvents
import com.ixvano.host.shared.viewmodels.ScopedStatefulViewModel
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

/**
 * The event id is fixed per instance and is used as the key for every guest lookup and conversion
 * below.
 */
open class KioskViewModel(
    val eventId: Long,
    repository: EventDatabaseRepository,
    private val guestDatabaseRepository: GuestDatabaseRepository
) : ScopedStatefulViewModel(), KoinComponent {

    enum class Events : IViewModelEvents {
        BEGIN_CHECK_IN_GUEST_FLOW,
        CREATE_BADGE_PRINT_JOB,
        TOGGLE_BOTTOM_SHEET,
        HELP_NO_SMART_TONE
    }

    val event = repository.findByIdLiveData(eventId)

    /**
     * Read once, on first access, from whatever the event LiveData holds at that moment; later
     * event updates do not change it.
     */
    val kioskUrl by lazy { event.value?.kioskUrl }

    /**
     * -1 is the starting value before any fragment id is set.
     */
    val fragmentId = MutableLiveData<Int>().apply { value = -1 }

    val kioskPassword = mutableLiveDataOf("")

    val kioskPasswordMinLength = MutableLiveData<Int>().apply { value = 4 }

    private val defaultNoPrinterSelectedMessage by lazy { getString(R.string.kiosk_printer_none_selected) }

    val kioskPasswordProgressColor = MediatorLiveData<Int>().apply {
        value = R.color.storm
        addSource(kioskPassword) {
            val minChars = kioskPasswordMinLength.value
            // Blank covers whitespace-only input too, so "   " gives blackout, "ab" gives
            // hollywood and "abcd" gives money.
            value = if (it.isBlank()) R.color.blackout else when(it.length) {
                in 1..3 -> R.color.hollywood
                else -> R.color.money
            }
        }
    }

    /**
     * These settings are copied from Storage once, when the view model is built.
     */
    val requirePassword = mutableLiveDataOf(Storage.requireKioskPassword)

    /**
     * -1 stands for no guest; the guest source below ignores any id below 1.
     */
    val guestId = MutableLiveData<Long>().apply { value = -1L }

    val guest = NullableMediatorLiveData<Guest>().apply {
        value = null
        addSources(guestId) {
            // On an invalid event or guest id the previous guest value is kept rather than
            // cleared.
            if (eventId < 1L) return@addSources
            val guestId = guestId.value
            if (guestId == null || guestId < 1L) return@addSources
            scope.launch {
                val guest = guestDatabaseRepository.fetchGuestById(eventId, guestId)
                // postValue is used because the fetch completes inside a coroutine, which may not
                // be on the main thread.
                postValue(guest)
            }
        }
    }

    val lisnrEnabled = mutableLiveDataOf(Storage.lisnrEnabled)

    val printingEnabled = mutableLiveDataOf(Storage.printingEnabled)

    val confirmGuestDetailsScreenEnabled = mutableLiveDataOf(Storage.confirmGuestDetailsScreenEnabled)

    val selectedPrinter = MutableLiveData<NetPrinter>().apply { value = Storage.selectedPrinter }

    val selectedPrinterName = MediatorLiveData<String>().apply {
        value = defaultNoPrinterSelectedMessage
        addSource(selectedPrinter) {
            // Any exception while reading the model name shows the no-printer message instead.
            value = try {
                it.modelName
            } catch (e: Exception) {
                defaultNoPrinterSelectedMessage
            }
        }
    }

    suspend fun onKioskGuestRegistered(kioskGuestRegistration: KioskGuestRegistration, guestRegistered: ((guest: Guest) -> Unit)? = null) {
        // This placeholder is replaced by each caught exception, so it is only thrown as is if the
        // loop never runs.
        var e = Exception("Unknown Error")
        // Up to five tries; the loop returns after the first try that does not throw, and the
        // last exception is rethrown to the caller once all five have thrown.
        for (attempt in 1..5) {
            try {
                run {
                    val guest = kioskGuestRegistration.toGuest(eventId = eventId)
                    // Each retry rebuilds the guest and repeats the audit save and sync start from
                    // the beginning.
                    guestDatabaseRepository.saveKioskGuestAudit(guest)
                    App.instance.startGuestSyncJob()
                    // The guest is read back from the database after the audit save, and the
                    // callback runs before this method returns.
                    guestRegistered?.let { guestRegistered ->
                        val guest = guestDatabaseRepository.getGuestById(eventId = eventId, guestId = guest.id)
                        guestRegistered(guest)
                    }
                }
                return
            } catch (ex: Exception) {
                e = ex
            }
        }
        throw e
    }
}
