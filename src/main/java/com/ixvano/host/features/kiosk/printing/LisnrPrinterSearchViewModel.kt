package com.ixvano.host.features.kiosk.printing

import androidx.lifecycle.MutableLiveData
import com.obvovan.ptouch.sdk.NetPrinter
import com.ixvano.host.R
import com.ixvano.host.extensions.getString
import com.ixvano.host.shared.viewmodels.ScopedStatefulViewModel

/**
 * State for the printer search dialog, bound through its layout.
 */
class LisnrPrinterSearchViewModel: ScopedStatefulViewModel() {
    val title = MutableLiveData<String>().apply { value = "" }
    val progress = MutableLiveData<Int>().apply { value = 0 }
    val progressMax = MutableLiveData<Int>().apply { value = 0 }
    val progressVisible = MutableLiveData<Boolean>().apply { value = true }
    val printerListVisible = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Starts as an empty list, which the dialog ignores until printers arrive.
     */
    val printers = MutableLiveData<List<NetPrinter>>().apply { value = ArrayList<NetPrinter>() }

    val tempDebugShowFakePrinters = false
    val tempDebugFakePrinters = List<NetPrinter>(3) {
        NetPrinter().apply { this.modelName = "Brother Printer #$it"; this.ipAddress = "10.200.3.12$it" }
    }

    fun searchForPrinters(timeoutSec: Int = 3) {
        // Set States
        title.setValue(getString(R.string.kiosk_printsearch_title_searching))
        // Progress starts at step 1 of timeoutSec + 2. With the default 3 seconds, that is 1 of 5.
        progressMax.setValue(timeoutSec + 2)
        progress.setValue(1)
        progressVisible.setValue(true)
        printerListVisible.setValue(false)

        throw RuntimeException("@todo update me")
    }
}
