/*
 * Holds the state of the badge printing settings: a persisted auto-print flag and four LiveData
 * preference items, each seeded with a default-built item. A MediatorLiveData derives the printer
 * title from the printer item. notifySettings re-posts copies of the items, and
 * reinitializeSettings calls restoreValue on the flag and resets the items to fresh defaults.
 */
package com.ixvano.host.features.badgeprinting

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.ixvano.host.R
import com.ixvano.host.extensions.getString
import com.ixvano.host.features.badgeprinting.prefitems.NetPrinterPrefItem
import com.ixvano.host.features.badgeprinting.prefitems.PaperSizePrefItem
import com.ixvano.host.features.badgeprinting.prefitems.PrimaryLabelPrefItem
import com.ixvano.host.features.badgeprinting.prefitems.SecondaryLabelPrefItem
import com.ixvano.host.preferences.PersistedPreferenceLiveData
import com.ixvano.host.shared.viewmodels.BaseViewModel

class BadgePrintingViewModel : BaseViewModel() {

    /**
     * Indicates whether badges should be printed automatically.
     */
    val shouldAutoPrintBadge =
        PersistedPreferenceLiveData("prefs_auto_print_badge", true)

    /**
     * Contains the printer to use.
     */
    val itemSelectPrinter = MutableLiveData<NetPrinterPrefItem>().apply { value = NetPrinterPrefItem() }

    /**
     * Shows "model - ip address" of the selected printer, or the connect label when none is set.
     */
    val itemSelectPrinterTitle = MediatorLiveData<String>().apply {
        // Seeded so the title shows the connect label before the printer source first emits.
        value = getString(R.string.pref_connect_printer_label)
        addSource(itemSelectPrinter) { item ->
            val modelName = item.selectedItem?.value?.modelName.orEmpty()
            val ipAddress = item.selectedItem?.value?.ipAddress.orEmpty()

            // Both parts must be non-blank, so a model of "X" with a blank IP address still shows
            // the connect label.
            value = if (modelName.isNotBlank() && ipAddress.isNotBlank()) {
                "$modelName - $ipAddress"
            } else {
                getString(R.string.pref_connect_printer_label)
            }
        }
    }

    val itemPaperSize = MutableLiveData<PaperSizePrefItem>().apply { value = PaperSizePrefItem() }

    val itemPrimaryLabel = MutableLiveData<PrimaryLabelPrefItem>().apply { value = PrimaryLabelPrefItem() }

    val itemSecondaryLabel = MutableLiveData<SecondaryLabelPrefItem>().apply { value = SecondaryLabelPrefItem() }

    /**
     * Re-emits copies of the current items so that observers refresh.
     */
    fun notifySettings() {
        // Setting the value dispatches to active observers and also recomputes the printer title;
        // ?.copy() leaves a null item null.
        itemSelectPrinter.value = itemSelectPrinter.value?.copy()
        itemPaperSize.value = itemPaperSize.value?.copy()
        itemPrimaryLabel.value = itemPrimaryLabel.value?.copy()
        itemSecondaryLabel.value = itemSecondaryLabel.value?.copy()
    }

    /**
     * Resets every setting; the items get new default instances rather than copies of their
     * current state.
     */
    fun reinitializeSettings() {
        shouldAutoPrintBadge.restoreValue()
        itemSelectPrinter.value = NetPrinterPrefItem()
        itemPaperSize.value = PaperSizePrefItem()
        itemPrimaryLabel.value = PrimaryLabelPrefItem()
        itemSecondaryLabel.value = SecondaryLabelPrefItem()
    }
}
