/*
 * Queues badge print jobs and works through them one after another against label printers reached
 * over the network with the printer SDK. addTask adds an item and calls processQueue, which starts
 * a single loop on the IO dispatcher that drains pendingTasks. Each item goes through runTask,
 * which configures a Printer via initPrinter, checks the printer's network identity with
 * validateTask and then calls sendTaskToPrinter, all inside the printTimeout window. handleResult
 * turns each result into status updates, analytics and global errors, and isRunning keeps a second
 * loop from starting while one runs.
 */
package com.ixvano.host.shared.printing.queue

import android.graphics.Bitmap
import com.obvovan.ptouch.sdk.LabelInfo
import com.obvovan.ptouch.sdk.NetPrinter
import com.obvovan.ptouch.sdk.Printer
import com.obvovan.ptouch.sdk.PrinterInfo
import com.ixvano.host.api.SplashException
import com.ixvano.host.extensions.summaryInfo
import com.ixvano.host.features.badgeprinting.prefitems.PaperSizePrefItem
import com.ixvano.host.features.kiosk.printing.PrintTask
import com.ixvano.host.preferences.listitems.PrefItemPaperSizeType
import com.ixvano.host.preferences.listitems.getPaperSizeItemType
import com.ixvano.host.shared.AnalyticsManager
import com.ixvano.host.shared.Storage
import com.ixvano.host.shared.featureEnabled
import com.ixvano.host.shared.logging.AppLog
import com.ixvano.host.shared.printing.BadgePrintStatus
import com.ixvano.host.shared.printing.PrinterHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.ConcurrentLinkedQueue
import androidx.lifecycle.MutableLiveData
import unnamed.GlobalError
import unnamed.GlobalErrorLiveData

class PrintQueueImpl : IPrintQueue {
    /**
     * Volatile so that when the IO loop clears the flag, later processQueue calls on the main
     * thread see the new value.
     */
    @Volatile
    override var isRunning: Boolean = false
    /**
     * Because this is a SupervisorJob, a failing child coroutine does not cancel the scope or the
     * other jobs launched in it.
     */
    override var supervisor: Job = SupervisorJob()
    /**
     * The scope defaults to the main dispatcher, and processQueue moves the loop body to IO
     * itself.
     */
    override val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + supervisor)
    /**
     * Items are polled in FIFO order, and this queue type allows adds from the caller's thread
     * while the IO loop polls, with no locking.
     */
    override val pendingTasks: ConcurrentLinkedQueue<PrintQueueItem> = ConcurrentLinkedQueue()
    /**
     * The value is in milliseconds and applies to each task as a whole: the network lookup, the
     * optional 2000 ms simulated delay and the print itself.
     */
    override val printTimeout: Long = 5000
    /**
     * The value stays null until the first task starts, then moves between IN_PROGRESS and READY
     * for each task; postValue is used because updates come from background threads.
     */
    override val status: MutableLiveData<PrintStatus?> = MutableLiveData<PrintStatus?>().apply { value = null }

    override fun addTask(task: PrintTask, netPrinter: NetPrinter, printerModel: PrinterInfo.Model, labelIndex: Int, bitmap: Bitmap, workPath: String) {
        // Each queued item gets its own new Printer, which stays unconfigured until initPrinter
        // runs for that item.
        pendingTasks.add(PrintQueueItem(task, Printer(), netPrinter, printerModel, labelIndex, bitmap, workPath))
        processQueue()
    }

    override suspend fun handleResult(result: PrinterHelper.PrintResult) {
        // The result is handled on the main dispatcher, while the processing loop waits for
        // handleResult before it polls the next item.
        withContext(Dispatchers.Main) {
            when (result) {
                is PrinterHelper.PrintResult.Success -> {
                    val task = result.data
                    AnalyticsManager.trackBadgePrintSuccess(task)
                    // Both outcomes set the status back to READY so the UI leaves the in-progress
                    // state; only errors also go to the global error channel.
                    status.postValue(PrintStatus(BadgePrintStatus.READY, task))
                }
                is PrinterHelper.PrintResult.Error -> {
                    val task = result.data
                    val error = result.exception
                    AppLog.error("Printing badge failed", error)
                    AnalyticsManager.trackBadgePrintError(error, task)
                    status.postValue(PrintStatus(BadgePrintStatus.READY, task))
                    GlobalErrorLiveData.instance.publish(GlobalError(error, task))
                }
            }
        }
    }

    override fun initPrinter(printQueueItem: PrintQueueItem): Printer {
        val (task, printer, netPrinter, model, labelIndex) = printQueueItem

        // These settings select network printing at the printer's IP, landscape orientation
        // centred on the label, one copy and a cut at the end.
        val printerInfo = printer.printerInfo.also {
            // Use TCP/IP
            it.port = PrinterInfo.Port.NET
            it.ipAddress = netPrinter.ipAddress

            it.printerModel = model
            it.labelNameIndex = labelIndex
            it.rollPrinterCase = PrinterInfo.PjRollCase.PJ_ROLLCASE_ON
            it.printMode = PrinterInfo.PrintMode.FIT_TO_PAPER
            it.orientation = PrinterInfo.Orientation.LANDSCAPE
            it.align = PrinterInfo.Align.CENTER
            it.valign = PrinterInfo.VAlign.MIDDLE

            it.numberOfCopies = 1

            it.isAutoCut = true
            it.isCutAtEnd = true
            it.banishMargin = true
            it.printQuality = PrinterInfo.PrintQuality.NORMAL

            it.workPath = printQueueItem.workPath

            // This preference selects the label paper size
            val sizePrefItem = PaperSizePrefItem()
            // When no paper size is selected, the safe call gives null, which falls into the else
            // branch, so a 62 mm QL700 label is used. Each result is the ordinal within its own
            // QL700 or QL1100 enum.
            val printerLabelNameIndex = sizePrefItem.selectedItem?.getPaperSizeItemType().let {
                when (it) {
                    PrefItemPaperSizeType.SIZE_62MM -> LabelInfo.QL700.W62.ordinal
                    PrefItemPaperSizeType.SIZE_62MM_X_29MM -> LabelInfo.QL700.W62H29.ordinal
                    PrefItemPaperSizeType.SIZE_62MM_X_100MM -> LabelInfo.QL700.W62H100.ordinal
                    PrefItemPaperSizeType.SIZE_62MM_RB -> LabelInfo.QL700.W62RB.ordinal
                    PrefItemPaperSizeType.SIZE_29MM -> LabelInfo.QL1100.W29.ordinal
                    PrefItemPaperSizeType.SIZE_29MM_X_42MM -> LabelInfo.QL1100.W29H42.ordinal
                    PrefItemPaperSizeType.SIZE_29MM_X_90MM -> LabelInfo.QL1100.W29H90.ordinal
                    PrefItemPaperSizeType.SIZE_29MM_QL700 -> LabelInfo.QL700.W29.ordinal
                    PrefItemPaperSizeType.SIZE_29MM_X_42MM_QL700 -> LabelInfo.QL700.W29H42.ordinal
                    PrefItemPaperSizeType.SIZE_29MM_X_90MM_QL700 -> LabelInfo.QL700.W29H90.ordinal
                    PrefItemPaperSizeType.SIZE_103MM -> LabelInfo.QL1100.W103.ordinal
                    PrefItemPaperSizeType.SIZE_103MM_X_164MM -> LabelInfo.QL1100.W103H164.ordinal
                    else -> LabelInfo.QL700.W62.ordinal // use 62mm by default
                }
            }
            // This replaces the labelIndex set above, so the paper-size preference decides the
            // label. For example, SIZE_29MM_X_42MM yields LabelInfo.QL1100.W29H42.ordinal.
            it.labelNameIndex = printerLabelNameIndex
        }
        // The configured info is written back to the printer so that it applies to the later
        // network lookup and print calls.
        printer.printerInfo = printerInfo

        return printer
    }

    override fun processQueue() {
        if (isRunning) return // Only one processing loop at a time.

        isRunning = true
        scope.launch(Dispatchers.IO) {
            while (hasTasks) {
                // poll can still return null if the queue emptied after the hasTasks check, and
                // the loop then stops.
                val printQueueItem = pendingTasks.poll() ?: break

                // A print that takes longer than printTimeout (5000 ms) is cancelled, yields null
                // here and is reported as a printer timeout error. A blocking printer call ends
                // first, so the next task never overlaps it.
                val result = withTimeoutOrNull(printTimeout) {
                    runTask(printQueueItem)
                } ?: PrinterHelper.PrintResult.Error(printQueueItem.task, SplashException.PrinterTimeoutException())

                // The result is handled before the next item is polled, so each task's READY
                // status is posted ahead of the next task's IN_PROGRESS.
                handleResult(result)
            }
            isRunning = false
            // A task added just before the flag was cleared found the loop still running.
            if (hasTasks) withContext(Dispatchers.Main) { processQueue() }
        }
    }

    /**
     * ConcurrentLinkedQueue.size walks the whole queue, so this check costs time in proportion to
     * the number of pending items.
     */
    override val hasTasks: Boolean get() = pendingTasks.size > 0

    override suspend fun runTask(printQueueItem: PrintQueueItem): PrinterHelper.PrintResult {
        return withContext(Dispatchers.IO) {
            val printer = initPrinter(printQueueItem)
            val bitmap = printQueueItem.bitmap
            // IN_PROGRESS is posted before the printer lookup, so the UI shows progress even if
            // the lookup then fails or times out.
            status.postValue(PrintStatus(BadgePrintStatus.IN_PROGRESS, printQueueItem.task))

            // Results and analytics receive this copy of the task, which carries the printer's
            // summary, not the original queued task.
            val task = printQueueItem.task.copy(printerSummary = printer.summaryInfo())

            // A simulated print needs no answer from the printer, so it goes ahead before the lookup.
            if (featureEnabled(13) || Storage.simulateBadgePrintSuccess) {
                return@withContext sendTaskToPrinter(printQueueItem.copy(task = task), bitmap)
            }
            // The lookup uses the IP set in initPrinter, and a null answer goes to the
            // communication-failure branch below.
            val netPrinterInfo = printer.getNetPrinterInfo(printer.printerInfo.ipAddress)

            // All five identity fields must be non-blank before printing; a printer that does not
            // answer, or answers with partial info, is treated as a communication failure.
            when(netPrinterInfo?.let { validateTask(task, it) }) {
                false, null -> PrinterHelper.PrintResult.Error(task, SplashException.PrinterCommunicationFailedException())
                true -> sendTaskToPrinter(printQueueItem.copy(task = task), bitmap)
            }
        }
    }

    override suspend fun sendTaskToPrinter(printQueueItem: PrintQueueItem, bitmap: Bitmap): PrinterHelper.PrintResult {
        // Destructuring takes the task and the configured printer, and the bitmap comes in as a
        // separate parameter.
        val (task, printer) = printQueueItem

        return when {
            // Simulate a successful print when the feature flag or the setting asks for it
            featureEnabled(13) || Storage.simulateBadgePrintSuccess -> {
                // The 2000 ms pause stands in for print time and still falls within the 5000 ms
                // timeout in processQueue.
                delay(2000)
                PrinterHelper.PrintResult.Success(task)
            }

            // If using a physical printer, attempt to print the image
            printer.startCommunication() ->
                printer.printImage(bitmap).let { result ->
                    if (result.errorCode == PrinterInfo.ErrorCode.ERROR_NONE) {
                        // endCommunication in the trailing also runs after both the success and
                        // the error result, closing the connection that startCommunication opened.
                        AppLog.debug("Printed badge image")
                        PrinterHelper.PrintResult.Success(task)
                    } else {
                        "Error printing badge image - ${result.errorCode} - $result".let {
                            AppLog.error(it)
                            // The SDK error code is passed into the exception so that handleResult
                            // can log it, track it and publish it as a global error.
                            PrinterHelper.PrintResult.Error(task, SplashException.PrintFailedException(result.errorCode))
                        }
                    }
                }.also { printer.endCommunication() }

            // Assume connection failed. Print failure.
            else -> PrinterHelper.PrintResult.Error(task, SplashException.PrinterCommunicationFailedException())
        }
    }

    /**
     * The parameter named status hides the status LiveData field inside this method. A printer
     * that reports every field but has a blank nodeName, such as "  ", makes the method return
     * false.
     */
    override fun validateTask(task: PrintTask, status: NetPrinter): Boolean {
        val fields = listOf(status.modelName, status.serNo, status.ipAddress, status.macAddress, status.nodeName)
        return fields.all { !it.isNullOrBlank() }
    }
}
