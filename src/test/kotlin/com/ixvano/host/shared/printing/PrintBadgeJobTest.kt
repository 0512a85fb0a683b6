/*
 * Exercises badge printing from start to finish. PrinterHelper builds the print job, and the
 * shared printQueue sends it to the printer saved through NetPrinterPrefItem. The outcome shows in
 * printQueue.status and in GlobalErrorLiveData. The printer SDK reads its address from a system
 * property, which is set in setUp and cleared in tearDown. Printed output lands as files in the
 * cache's PRINTED_FOLDER, and setUp empties that folder so each test counts only its own files.
 * Queue work finishes asynchronously, so the tests poll with waitUntil and match statuses and
 * errors to tasks by guest id.
 */
package com.ixvano.host.shared.printing

import android.graphics.BitmapFactory
import android.os.Looper
import com.ixvano.host.api.SplashException
import com.ixvano.host.features.badgeprinting.SelectPrinterPreferenceViewModel
import com.ixvano.host.features.badgeprinting.prefitems.NetPrinterPrefItem
import com.ixvano.host.features.kiosk.printing.PrintTask
import com.ixvano.host.models.guests.Contact
import com.ixvano.host.models.guests.Guest
import com.ixvano.host.preferences.listitems.PreferenceListItemFoundPrinter
import com.ixvano.host.shared.FeatureFlag
import com.ixvano.host.shared.Storage
import com.ixvano.host.shared.featureEnabled
import com.ixvano.host.shared.printing.queue.printQueue
import com.obvovan.ptouch.sdk.NetPrinter
import com.obvovan.ptouch.sdk.Printer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.GlobalError
import unnamed.GlobalErrorLiveData
import java.io.File
import java.time.Duration

/**
 * Printing a guest badge: PrinterHelper renders the badge, the print queue sends it to the printer
 * chosen in the badge printing settings (the printer SDK stand-in, found at 127.0.0.1), and
 * failures reach the app-wide error channel that BaseActivity shows with "Retry".
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PrintBadgeJobTest {

    /**
     * Getters rather than stored values: Robolectric gives each test its own application, so the
     * cache folder is looked up again on each use.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val printedFolder get() = File(app.cacheDir, Printer.PRINTED_FOLDER)
    /**
     * Every value GlobalErrorLiveData publishes during a test, in order; the observer registered
     * in setUp fills it and errorFor searches it.
     */
    private val published = mutableListOf<Any?>()

    @Before
    fun setUp() {
        System.setProperty(Printer.PROPERTY_ADDRESS, "127.0.0.1")
        Storage.currentEventId = 42L
        printedFolder.deleteRecursively()
        // observeForever needs no lifecycle owner, so every published value reaches the list
        // without an active screen.
        GlobalErrorLiveData.instance.observeForever { published.add(it) }
    }

    @After
    fun tearDown() {
        System.clearProperty(Printer.PROPERTY_ADDRESS)
        stopKoin()
    }

    /**
     * Each test uses its own guest id, because statuses and errors are matched to tasks by guest
     * id.
     */
    private fun guest(id: Long) = Guest(
        id = id,
        eventId = 42L,
        contact = Contact(id = id, firstName = "Ada", lastName = "Lovelace", organizationName = "Engines Ltd")
    )

    private fun selectPrinter(ip: String) = selectPrinter(NetPrinter().apply {
        modelName = "QL-820NWB"
        ipAddress = ip
    })

    /** Saves the printer the way SelectPrinterPreferenceFragment does when a row is tapped. */
    private fun selectPrinter(printer: NetPrinter) {
        // Wraps the printer in a found-printer list item, with the model name as label and the
        // address as sublabel, and stores it as the selected printer for the current event.
        NetPrinterPrefItem().writeValue(PreferenceListItemFoundPrinter(printer.modelName, printer, labelSub = printer.ipAddress))
    }

    /**
     * Polls the condition every 20 ms until the timeout, idling the main looper first in each
     * round so posted LiveData updates are delivered; it returns false on timeout instead of
     * throwing, so callers assert with their own message.
     */
    private fun waitUntil(timeoutMillis: Long = 15_000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(20)
        }
        return false
    }

    /**
     * Finds the first published GlobalError whose data is a PrintTask for the same guest; it is
     * null when nothing was published for that guest.
     */
    private fun errorFor(task: PrintTask): Throwable? =
        published.filterIsInstance<GlobalError<*>>().firstOrNull { (it.data as? PrintTask)?.guest?.id == task.guest.id }?.error

    /**
     * True only when the queue's current status is READY for this guest; a null status or another
     * guest's task gives false.
     */
    private fun finished(task: PrintTask) =
        printQueue.status.value?.let { it.status == BadgePrintStatus.READY && it.task.guest.id == task.guest.id } == true

    @Test
    fun printsTheBadgeOnTheSelectedPrinter() {
        selectPrinter("127.0.0.1")
        val task = PrintTask(guest(7001L), PrintTask.BadgePrintLocation.GUEST_DETAILS, false, "")

        PrinterHelper.printGuestBadge(task)

        assertTrue("the print queue never finished the task", waitUntil { finished(task) })
        assertEquals(null, errorFor(task))
        // The finished task names the printer that printed it.
        assertTrue(printQueue.status.value!!.task.printerSummary, printQueue.status.value!!.task.printerSummary.contains("127.0.0.1"))
        // With simulated print success nothing is printed, so the file checks apply only when that
        // flag is off.
        if (!featureEnabled(FeatureFlag.SimulateBadgePrintSuccess)) {
            val files = printedFolder.listFiles().orEmpty()
            // Exactly one file, because setUp emptied the folder; it must decode as a bitmap with
            // a non-zero size.
            assertEquals(1, files.size)
            val bytes = files[0].readBytes()
            val badge = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            assertNotNull(badge)
            assertTrue(badge.width > 0 && badge.height > 0)
        }
    }

    /**
     * The printers the admin option's simulated search finds do not answer: printing on one is a
     * communication failure, unless the print's success is simulated (debug builds, or the admin
     * option); a simulated print prints nothing.
     */
    @Test
    fun aSimulatedPrinterFailsToAnswerUnlessThePrintSuccessIsSimulated() {
        Storage.simulateFoundBadgePrinters = true
        val search: SelectPrinterPreferenceViewModel = GlobalContext.get().get()
        search.searchForPrinters()
        // The simulated search takes half a second of the main looper's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        selectPrinter(search.printers.value!![0])
        val task = PrintTask(guest(7002L), PrintTask.BadgePrintLocation.GUEST_LIST_AUTO, false, "")

        PrinterHelper.printGuestBadge(task)

        assertTrue("the print queue never finished the task", waitUntil { finished(task) })
        if (featureEnabled(FeatureFlag.SimulateBadgePrintSuccess)) {
            assertNull(errorFor(task))
        } else {
            assertTrue(errorFor(task) is SplashException.PrinterCommunicationFailedException)
        }

        // With this option on, the print is simulated as a success even in builds without the
        // flag, so this task has no error and the printed folder stays empty.
        Storage.simulateBadgePrintSuccess = true
        val simulated = PrintTask(guest(7005L), PrintTask.BadgePrintLocation.GUEST_DETAILS, false, "")
        PrinterHelper.printGuestBadge(simulated)
        assertTrue(waitUntil { finished(simulated) })
        assertNull(errorFor(simulated))
        assertTrue(printedFolder.listFiles().orEmpty().isEmpty())
    }

    @Test
    fun withoutASelectedPrinterNothingIsQueuedAndTheFailureIsPublished() {
        // Removes any saved printer for event 42, so printGuestBadge has no printer to use.
        NetPrinterPrefItem().deleteValue()
        val task = PrintTask(guest(7003L), PrintTask.BadgePrintLocation.QUICK_ADD, false, "")

        PrinterHelper.printGuestBadge(task)

        assertTrue(waitUntil { errorFor(task) != null })
        assertTrue(errorFor(task) is SplashException.NoPrinterSelectedException)
        // The task is refused before it is queued, so nothing is left pending.
        assertTrue(printQueue.pendingTasks.isEmpty())
    }

    @Test
    fun autoPrintOnlyPrintsWhenTurnedOnAndAPrinterIsSelected() {
        NetPrinterPrefItem().deleteValue()
        var done = 0
        PrinterHelper.autoPrintGuestBadge(guest(7004L), PrintTask.BadgePrintLocation.KIOSK_SELF_CHECKIN, true) { done++ }
        // No printer: nothing is published, and the callback still runs once.
        assertEquals(1, done)
        // Runs any posted main-looper work so that a late publish would be caught by the check
        // below.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, published.filterIsInstance<GlobalError<*>>().firstOrNull { (it.data as? PrintTask)?.guest?.id == 7004L })
    }
}
