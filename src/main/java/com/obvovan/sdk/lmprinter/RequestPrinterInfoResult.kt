package com.obvovan.sdk.lmprinter

/**
 * error is non-nullable, so every result carries an error value alongside printerInfo.
 */
data class RequestPrinterInfoResult<T> (
    /** Printer information */
    val printerInfo: T,
    /** Information for errors suspected to be the cause of the process */
    val error: RequestPrinterInfoError
)
