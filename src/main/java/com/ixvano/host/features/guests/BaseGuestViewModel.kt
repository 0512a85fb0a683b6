/*
 * Base view model for the guest screens. It writes check-in and check-out status changes to the
 * local guest database, starts the app-wide guest sync job after each change, and sends badge
 * print jobs to the printer helper. Each status change runs in the view model's coroutine scope,
 * and check-in ends by trying an automatic badge print. Printing needs a selected network printer:
 * the manual path reports a missing printer as a global error, while the automatic path skips
 * quietly.
 */
package com.ixvano.host.features.guests

import androidx.lifecycle.MutableLiveData
import com.obvovan.ptouch.sdk.Printer
import com.ixvano.host.App
import com.ixvano.host.api.SplashException
import com.ixvano.host.database.repository.GuestDatabaseRepository
import com.ixvano.host.extensions.mutableLiveDataOf
import com.ixvano.host.extensions.summaryInfo
import com.ixvano.host.features.badgeprinting.prefitems.NetPrinterPrefItem
import com.ixvano.host.features.kiosk.printing.PrintTask
import com.ixvano.host.models.guests.Guest
import com.ixvano.host.shared.Storage
import com.ixvano.host.shared.printing.PrinterHelper
import com.ixvano.host.shared.viewmodels.IViewModelEvents
import com.ixvano.host.shared.viewmodels.ScopedStatefulViewModel
import kotlinx.coroutines.launch
import unnamed.GlobalError
import unnamed.GlobalErrorLiveData

abstract class BaseGuestViewModel(private val guestDatabaseRepository: GuestDatabaseRepository) : ScopedStatefulViewModel() {
    val guestBadgeIsPrinting: MutableLiveData<Boolean> = mutableLiveDataOf(false)

    /**
     * Both the stored auto-print setting and a selected printer are required, so with no printer
     * this returns without publishing the error that printGuestBadge would raise.
     */
    fun autoPrintGuestBadge(guest: Guest, source: PrintTask.BadgePrintLocation) {
        if (Storage.shouldAutoPrintBadge && NetPrinterPrefItem.hasSelectedPrinter) {
            printGuestBadge(guest, source)
        }
    }

    fun checkInGuest(guest: Guest, source: PrintTask.BadgePrintLocation) {
        scope.launch {
            // Within this coroutine, the status is written first, then the sync job is started,
            // then any auto-print runs.
            guestDatabaseRepository.updateGuestStatus(guest, GuestStatus.STATUS_CHECKIN_YES)

            App.instance.startGuestSyncJob()

            autoPrintGuestBadge(guest, source)
        }
    }

    fun checkOutGuest(guest: Guest) {
        scope.launch {
            // Checking out sets the status back to rsvp_yes (Attending) rather than checkin_no,
            // and it never prints.
            guestDatabaseRepository.updateGuestStatus(guest, GuestStatus.STATUS_RSVP_YES)

            App.instance.startGuestSyncJob()
        }
    }

    fun printGuestBadge(guest: Guest, source: PrintTask.BadgePrintLocation) {
        if (!NetPrinterPrefItem.hasSelectedPrinter) {
            GlobalErrorLiveData.instance.publish(
                GlobalError(SplashException.NoPrinterSelectedException(), null)
            )

            return
        }

        // Build the print job
        val printTask = PrintTask(
            guest,
            source,
            false,
            Printer().summaryInfo()
        )

        // The job carries the guest, where the print was started from, and a summary from a new
        // Printer instance.
        PrinterHelper.printGuestBadge(printTask)
    }

    enum class Events : IViewModelEvents {
        PRINTER_PERMISSIONS_REVOKED
    }
}
