/*
 * Reports a printer search's failure, the network printers found, or each attempt's progress.
 */
package com.ixvano.host.shared.printing

import com.obvovan.ptouch.sdk.NetPrinter

interface BadgePrinterSearchCallbacks {
    fun onError(error: Throwable)
    fun onSuccess(printers: List<NetPrinter>)
    fun onProgress(attempt: Int, maxAttempts: Int)
}
