/*
 * Backs a screen that searches the network for printers and shows progress and results through
 * LiveData fields. searchForPrinters cancels any earlier search, sets the progress range, then
 * either runs the injected search service on the IO dispatcher or launches a simulated search that
 * yields five hard-coded NetPrinter entries. Both paths end the same way: clear loading, set
 * progress to its maximum, publish the printer list, wait 800 ms, then reset progress to zero. The
 * two selection handlers set actionIsDetected before dispatching their event.
 */
package com.ixvano.host.features.badgeprinting

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.obvovan.ptouch.sdk.NetPrinter
import com.ixvano.host.R
import com.ixvano.host.api.DataResult
import com.ixvano.host.extensions.getString
import com.ixvano.host.extensions.mutableLiveDataOf
import com.ixvano.host.shared.Storage
import com.ixvano.host.shared.featureEnabled
import com.ixvano.host.shared.logging.AppLog
import com.ixvano.host.shared.printing.APrinterSearchService
import com.ixvano.host.shared.viewmodels.IViewModelEvents
import com.ixvano.host.shared.viewmodels.ScopedStatefulViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SelectPrinterPreferenceViewModel(private val printerSearchService: APrinterSearchService) : ScopedStatefulViewModel() {

    enum class Events : IViewModelEvents {
        SPLASH_SUPPORT, RETRY_SEARCH
    }

    val actionIsDetected: MutableLiveData<Boolean> = mutableLiveDataOf(false)

    val progress = MutableLiveData<Int>().apply { value = 0 }
    val progressMax = MutableLiveData<Int>().apply { value = 0 }

    val printers = MutableLiveData<List<NetPrinter>>().apply { value = emptyList() }
    /**
     * Recomputed on every printers emission, so an error, which posts an empty list, turns it
     * true.
     */
    val hasNotFoundPrinters = MediatorLiveData<Boolean>().apply {
        value = false

        this.addSource(printers) { found ->
            value = found.isEmpty()
        }
    }

    /**
     * Keeps the running search so that a new call can cancel it before starting another.
     */
    private var searchForPrintersJob: Job? = null

    fun searchForPrinters(retries: Int = 5) {
        // Reserves one step for the start and one for completion; with the default of 5 retries,
        // the max is 7, progress starts at 1, and success jumps to 7.
        val fakeMax = retries + 2
        progressMax.value = fakeMax
        progress.value = 1
        loading.value = true
        // Both branches replace the job, so only the latest search writes its results.
        searchForPrintersJob?.cancel()

        // Feature flag 12 or the stored simulation switch replace the real search with fake printers
        if (!featureEnabled(12) && !Storage.simulateFoundBadgePrinters) {
            // The search runs off the main thread, so every update inside uses postValue rather
            // than value.
            searchForPrintersJob = scope.launch(Dispatchers.IO) {
                // The retry count is passed on as the number of search retries.
                val result = printerSearchService.searchForPrinters(scope = scope, retries = retries,
                                onProgress = { complete, _ ->
                                    progress.postValue(complete + 1)
                                })

                // Cleared before the result is checked, so loading ends for both success and
                // error.
                loading.postValue(false)
                when (result) {
                    is DataResult.Error -> {
                        AppLog.error("searchForPrinters", result.exception)
                        error.postValue(getString(R.string.kiosk_printsearch_title_error))
                        progress.postValue(0)
                        printers.postValue(ArrayList()) // no printers found
                    }
                    is DataResult.Success -> {
                        error.postValue(null)

                        progress.postValue(fakeMax)
                        printers.postValue(result.data)
                        // Keeps the full bar visible briefly before it resets, so completion is
                        // seen.
                        delay(800)
                        progress.postValue(0)
                    }
                    else -> {}
                }
            }
        } else {
            simulateFakePrinterSearch()
        }
    }

    private fun simulateFakePrinterSearch() {
        // This runs on the main dispatcher, so LiveData is set directly; the 500 ms delay stands
        // in for search time.
        searchForPrintersJob = scope.launch(Dispatchers.Main) {
            delay(500)

            val found = listOf(NetPrinter().also {
                                    it.modelName = "Fake One"
                                    it.ipAddress = "1.2.3.41"
                                    it.macAddress = "1:2:3:41"
                                    it.serNo = "1111"
                                    it.nodeName = "test"
                                },
                                NetPrinter().also{
                                    it.modelName = "Fake Two"
                                    it.ipAddress = "1.2.3.42"
                                    it.macAddress = "1:2:3:42"
                                    it.serNo = "2222"
                                    it.nodeName = "test"
                                },
                                NetPrinter().also{
                                    it.modelName = "Fake Three"
                                    it.ipAddress = "1.2.3.43"
                                    it.macAddress = "1:2:3:43"
                                    it.serNo = "3333"
                                    it.nodeName = "test"
                                },
                                NetPrinter().also{
                                    it.modelName = "Fake Four"
                                    it.ipAddress = "1.2.3.44"
                                    it.macAddress = "1:2:3:44"
                                    it.serNo = "4444"
                                    it.nodeName = "test"
                                },
                                NetPrinter().also{
                                    it.modelName = "Fake Five"
                                    it.ipAddress = "1.2.3.45"
                                    it.macAddress = "1:2:3:45"
                                    it.serNo = "5555"
                                    it.nodeName = "test"
                                })
            loading.value = false
            // Uses the maximum already set by searchForPrinters, so this must only be called after
            // that assignment.
            progress.value = progressMax.value
            printers.value = found.toMutableList()
            delay(800)
            progress.value = 0
        }
    }

    fun retryPrinterSearchSelected() {
        // Set before the event is dispatched, so observers reacting to the event already see the
        // action flagged.
        actionIsDetected.value = true
        dispatchEvent(Events.RETRY_SEARCH)
    }

    fun splashSupportSelected() {
        actionIsDetected.value = true
        dispatchEvent(Events.SPLASH_SUPPORT)
    }
}
