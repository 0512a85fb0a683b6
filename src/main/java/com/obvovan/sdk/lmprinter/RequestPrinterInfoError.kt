package com.obvovan.sdk.lmprinter

/**
 * Equality and hashCode cover the code, every log and the description.
 */
data class RequestPrinterInfoError(
    /** Error category */
    val code: RequestPrinterInfoErrorCode,
    /** List containing detailed error logs */
    val allLogs: List<Log>,
    /** Detailed error message */
    val errorDescription: String,
)
