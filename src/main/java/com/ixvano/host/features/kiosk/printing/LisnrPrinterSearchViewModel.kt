/*
 * Holds the printer search state as LiveData for the dialog's layout and runs the search through
 * the injected APrinterSearchService in the view model's scope. searchForPrinters resets the
 * title, progress and visibility right away, then launches a coroutine. That coroutine moves the
 * progress per attempt and, on a result, hides the progress and either shows the printers or
 * switches to the error title.
 */
package com.ixvano.host.features.kiosk.printing

import androidx.lifecycle.MutableLiveData
import com.obvovan.ptouch.sdk.NetPrinter
import com.ixvano.host.R
import com.ixvano.host.api.DataResult
import com.ixvano.host.extensions.getString
import com.ixvano.host.shared.printing.APrinterSearchService
import com.ixvano.host.shared.viewmodels.ScopedStatefulViewModel
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LisnrPrinterSearchViewModel: ScopedStatefulViewModel(), KoinComponent {
    private val printerSearchService: APrinterSearchService by inject()

    val title = MutableLiveData<String>().apply { value = "" }
    val progress = MutableLiveData<Int>().apply { value = 0 }
    val progressMax = MutableLiveData<Int>().apply { value = 0 }
    val progressVisible = MutableLiveData<Boolean>().apply { value = true }
    val printerListVisible = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Starts as an empty list, which the dialog ignores until a search delivers printers.
     */
    val printers = MutableLiveData<List<NetPrinter>>().apply { value = ArrayList<NetPrinter>() }

    /**
     * When true, a successful search shows tempDebugFakePrinters instead of the real result.
     */
    val tempDebugShowFakePrinters = false
    val tempDebugFakePrinters = List<NetPrinter>(3) {
        NetPrinter().apply { this.modelName = "Brother Printer #$it"; this.ipAddress = "10.200.3.12$it" }
    }

    fun searchForPrinters(timeoutSec: Int = 3) {
        // Set States
        title.setValue(getString(R.string.kiosk_printsearch_title_searching))
        // With the default of 3, the maximum is 5 and the bar starts at 1 of 5; on success it
        // jumps to 5.
        progressMax.setValue(timeoutSec + 2)
        progress.setValue(1)
        progressVisible.setValue(true)
        printerListVisible.setValue(false)

        // Each search attempt moves the progress one step; the found printers then replace the
        // list, and a failed search shows the error title.
        scope.launch {
            // timeoutSec is passed as the retry count, not as a duration.
            val result = printerSearchService.searchForPrinters(scope, retries = timeoutSec,
                onProgress = { attempt, _ -> progress.value = attempt + 1 })
            progressVisible.value = false
            // A result that is neither Success nor Error only hides the progress, and the title
            // stays on searching.
            when (result) {
                is DataResult.Success -> {
                    progress.value = progressMax.value
                    // A null list from the service becomes an empty list, which the dialog then
                    // ignores.
                    printers.value = if (tempDebugShowFakePrinters) tempDebugFakePrinters else result.data.orEmpty()
                    printerListVisible.value = true
                }
                is DataResult.Error -> title.value = getString(R.string.kiosk_printsearch_title_error)
                else -> {}
            }
        }
    }
}
