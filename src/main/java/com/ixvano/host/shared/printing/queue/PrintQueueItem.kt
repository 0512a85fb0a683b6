/*
 * Holds one pending print job: task, target network printer, model, label index, rendered bitmap
 * and work path; each item gets its own Printer by default.
 */
package com.ixvano.host.shared.printing.queue

import android.graphics.Bitmap
import com.obvovan.ptouch.sdk.NetPrinter
import com.obvovan.ptouch.sdk.Printer
import com.obvovan.ptouch.sdk.PrinterInfo
import com.ixvano.host.features.kiosk.printing.PrintTask

data class PrintQueueItem(
    val task: PrintTask,
    val printer: Printer = Printer(),
    val netPrinter: NetPrinter,
    val printerModel: PrinterInfo.Model,
    val labelNameIndex: Int,
    val bitmap: Bitmap,
    val workPath: String = ""
)
