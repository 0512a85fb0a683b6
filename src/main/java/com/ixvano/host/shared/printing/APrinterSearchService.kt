package com.ixvano.host.shared.printing

import com.obvovan.ptouch.sdk.NetPrinter
import com.obvovan.ptouch.sdk.Printer
import com.obvovan.ptouch.sdk.PrinterInfo
import com.ixvano.host.api.DataResult
import com.ixvano.host.shared.logging.AppLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Generic printer discovery service.
 * The retrying searches are suspend functions; a single network search returns a [Deferred].
 *
 * Usage:
 * ```
 * // Find a specific printer model
 * val scope = coroutineScope
 * when (val result = searchForPrinter(scope)) {
 *   is DataResult.Success -> print("Found ${result.data!!.size} printer(s)")
 *   is DataResult.Error -> errorLog("Search failed", result.exception)
 * }
 *
 * // Find all available printers
 * when (val result = searchForPrinters(scope)) {
 *   is DataResult.Success -> print("Found ${result.data!!.size} printers")
 *   is DataResult.Error -> errorLog("Search failed", result.exception)
 * }
 * ```
 */
abstract class APrinterSearchService {
    companion object {
        /**
         * Minimum number of retries before the search may end early once any printer has been found.
         */
        protected const val MINIMUM_RETRIES: Int = 3

        /**
         * Default count of search retries.
         * If this many retries is reached, the search will conclude with whatever printer(s) were found.
         */
        protected const val DEFAULT_RETRIES: Int = 10
    }

    /**
     * Search for a printer by model name.
     *
     * @param scope The CoroutineScope from which to start the search
     * @param modelName The printer model name (e.g., "QL-820NWB", "QL-700")
     * @return Deferred DataResult containing the printer array, or failure exception
     */
    open fun searchForNetworkPrinterAsync(
        scope: CoroutineScope,
        modelName: String
    ): Deferred<DataResult<Array<NetPrinter>>> {
        // Wraps the single name in a one-element list, so both entry points search the same way.
        return searchForNetworkPrintersAsync(scope, listOf(modelName))
    }

    /**
     * Search for printers by model names.
     *
     * @param scope The CoroutineScope from which to start the search
     * @param modelNames List of printer model names to match
     * @return Deferred DataResult containing the printer array, or failure exception
     */
    open fun searchForNetworkPrintersAsync(
        scope: CoroutineScope,
        modelNames: List<String>
    ): Deferred<DataResult<Array<NetPrinter>>> {
        // Runs on the IO dispatcher. Any exception, including from the SDK, is returned as
        // DataResult.Error rather than thrown by await.
        return scope.async(Dispatchers.IO) {
            try {
                val printer = Printer()

                // Disable tethering
                val printerInfo = printer.printerInfo
                // A new Printer is made per search, so this setting is applied again on every
                // attempt.
                printerInfo.enabledTethering = false
                printer.setPrinterInfo(printerInfo)


                // This text is only for logging. Fewer than 5 names are listed in full; 5 or more
                // show the first three, e.g. 6 models give "A, B, C...".
                val queriedModels = if (modelNames.size < 5) {
                    modelNames.joinToString(", ")
                } else {
                    "${modelNames.subList(0, 3).joinToString(", ")}..."
                }

                AppLog.debug("Searching for printers by ${modelNames.size} model(s): \"$queriedModels\"")
                val netPrinters = printer.getNetPrinters(modelNames.toTypedArray())
                AppLog.debug("Found ${netPrinters.size} printers")
                // No matching printers still counts as Success, with an empty array.
                DataResult.Success(netPrinters)
            } catch (e: Exception) {
                DataResult.Error(e)
            }
        }
    }

    /**
     * Search for network printers of one model, with retries (suspend).
     *
     * @param scope The CoroutineScope from which to start the search
     * @param modelName Printer model to match
     * @param retries Number of retries after the first attempt
     * @param onProgress Optional progress callback called before each attempt
     * @return DataResult containing the found printers, or failure exception
     */
    open suspend fun searchForPrinter(
        scope: CoroutineScope,
        modelName: PrinterInfo.Model = PrinterInfo.Model.QL_820NWB,
        retries: Int = DEFAULT_RETRIES,
        onProgress: ((attempt: Int, maxAttempts: Int) -> Unit)? = null
    ): DataResult<List<NetPrinter>> {
        // Same retry rules as searchForPrinters, limited to one model.
        return searchForPrinters(scope, arrayOf(modelName), retries, onProgress)
    }

    /**
     * Search for network printers of the given models, with retries (suspend).
     *
     * @param scope The CoroutineScope from which to start the search
     * @param modelNames Printer models to match
     * @param retries Number of retries after the first attempt
     * @param onProgress Optional progress callback called before each attempt
     * @return DataResult containing the found printers, or the exception of the first failed attempt
     */
    open suspend fun searchForPrinters(
        scope: CoroutineScope,
        modelNames: Array<PrinterInfo.Model> = PrinterInfo.Model.values(),
        retries: Int = DEFAULT_RETRIES,
        onProgress: ((attempt: Int, maxAttempts: Int) -> Unit)? = null
    ): DataResult<List<NetPrinter>> {
        val networkLabels: List<String> = modelNames.map {
            // Production printers' "network" labels use hyphens instead of underscores
            // e.g. QL_820NWB -> QL-820NWB
            it.name.replace("_", "-")
        }

        // Keyed by IP address, so a printer seen on several attempts is kept once and its first
        // sighting wins.
        val foundPrinterIps: MutableMap<String, NetPrinter> = mutableMapOf()

        // Negative retries will skip searching entirely and return the empty foundPrinters
        if (retries < 0) return DataResult.Success(foundPrinterIps.values.toList())

        // Attempt search
        for (attempt in 0..retries) {
            // Attempts run from 0 to retries inclusive, so 10 retries means up to 11 attempts.
            // onProgress receives the attempt index and retries, e.g. (0, 10) first and (10, 10)
            // last.
            onProgress?.invoke(attempt, retries)
            // Attempts run one after another, each awaited before the next. An Error on any
            // attempt drops the printers already found.
            when (val res: DataResult<Array<NetPrinter>> = searchForNetworkPrintersAsync(scope, networkLabels).await()) {
                is DataResult.Success -> res.data?.forEach { netPrinter ->
                    if (!foundPrinterIps.containsKey(netPrinter.ipAddress)) {
                        foundPrinterIps.put(netPrinter.ipAddress, netPrinter)
                    }
                }

                is DataResult.Error -> return DataResult.Error(res.exception)
                else -> {}
            }

            // Completed the final retry attempt
            if (attempt >= retries) break

            // Stop early if enough printers have been retrieved
            if (!foundPrinterIps.isEmpty() && attempt >= MINIMUM_RETRIES) break
        }

        // Ending early needs at least one printer and an attempt index of at least MINIMUM_RETRIES
        // (3), so at least four attempts run. With retries below 3, all retries + 1 attempts run.
        return DataResult.Success(foundPrinterIps.values.toList())
    }
}
