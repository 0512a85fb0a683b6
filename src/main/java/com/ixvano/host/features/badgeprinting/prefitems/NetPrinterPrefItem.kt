/*
 * Holds the printer-selection preference. On construction it takes the readValue() result as
 * selectedItem and flags it as selected. The companion property builds a fresh instance to report
 * whether a printer with a non-null value is chosen.
 */
package com.ixvano.host.features.badgeprinting.prefitems

import com.obvovan.ptouch.sdk.NetPrinter
import com.ixvano.host.R
import com.ixvano.host.preferences.IPreference
import com.ixvano.host.preferences.listitems.IPreferenceListItem

data class NetPrinterPrefItem(
    override var title: String = "",
    override var subtitle: String? = null,
    override var listItems: MutableList<IPreferenceListItem<NetPrinter>> = mutableListOf(),
    override var selectedItem: IPreferenceListItem<NetPrinter>? = null,
    override val persistKey: String = "prefs_selected_printer",
    override val rowLayoutId: Int? = R.layout.row_preference_list_item
) : IPreference<IPreferenceListItem<NetPrinter>> {

    init {
        // apply runs on the nullable result, so the safe call skips flagging when nothing comes
        // back; listItems stays empty here.
        selectedItem = readValue().apply {
            this?.isSelected = true
        }
    }

    companion object {
        /**
         * Each read constructs a new instance, so init and readValue() run again every time.
         */
        val hasSelectedPrinter: Boolean
            get() = NetPrinterPrefItem().selectedItem?.value != null
    }
}
