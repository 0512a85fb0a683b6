/*
 * Contract for a badge print queue: callers add a task with its network printer, model, label
 * index and bitmap, and items wait in a concurrent pending queue. Suspend methods send each item
 * to a printer and handle its result inside the queue's scope and supervisor job. Progress is
 * published as PrintStatus values through a LiveData that screens filter per guest.
 */
package com.ixvano.host.shared.printing.queue

import android.graphics.Bitmap
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.obvovan.ptouch.sdk.NetPrinter
import com.obvovan.ptouch.sdk.Printer
import com.obvovan.ptouch.sdk.PrinterInfo
import com.ixvano.host.features.kiosk.printing.PrintTask
import com.ixvano.host.shared.printing.BadgePrintStatus
import com.ixvano.host.shared.printing.PrinterHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.ConcurrentLinkedQueue

interface IPrintQueue {
    var isRunning: Boolean
    var supervisor: Job
    val hasTasks: Boolean
    val printTimeout: Long
    val pendingTasks: ConcurrentLinkedQueue<PrintQueueItem>
    val status: MutableLiveData<PrintStatus?>
    val scope: CoroutineScope

    fun initPrinter(item: PrintQueueItem): Printer
    fun validateTask(task: PrintTask, printer: NetPrinter): Boolean
    fun addTask(
        task: PrintTask,
        printer: NetPrinter,
        printerModel: PrinterInfo.Model,
        labelNameIndex: Int,
        bitmap: Bitmap,
        workPath: String = ""
    )

    fun processQueue()
    suspend fun sendTaskToPrinter(item: PrintQueueItem, bitmap: Bitmap): PrinterHelper.PrintResult
    suspend fun handleResult(result: PrinterHelper.PrintResult)
    suspend fun runTask(item: PrintQueueItem): PrinterHelper.PrintResult
}

/**
 * Registers a lifecycle-bound observer that forwards only statuses whose task belongs to guestId.
 */
fun IPrintQueue.observeStatus(owner: LifecycleOwner, guestId: Long, block: (BadgePrintStatus, PrintTask) -> Unit) {
    status.observe(owner, Observer {
        // Null emissions are skipped; the pair is destructured as status, then task.
        it?.let { (status, task) ->
            if (task.guest.id == guestId) {
                block(status, task)
            }
        }
    })
}
