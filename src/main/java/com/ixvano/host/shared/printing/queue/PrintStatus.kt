/*
 * Pairs a badge print status with its task; observeStatus destructures it in this order.
 */
package com.ixvano.host.shared.printing.queue

import com.ixvano.host.features.kiosk.printing.PrintTask
import com.ixvano.host.shared.printing.BadgePrintStatus

data class PrintStatus(
    val status: BadgePrintStatus,
    val task: PrintTask
)
