/*
 * Wraps a network printer from the SDK as a list row, checkbox-styled by default and unselected
 * unless isSelected is passed.
 */
package com.ixvano.host.preferences.listitems

import com.obvovan.ptouch.sdk.NetPrinter

class PreferenceListItemFoundPrinter(override var label: String,
                                     override var value: NetPrinter,
                                     override var valueLabel: String = "",
                                     override var labelSub: String? = "",
                                     override var isSelected: Boolean = false,
                                     override var checkStyle: IPreferenceListItem.CheckStyle? = IPreferenceListItem.CheckStyle.CHECK) : IPreferenceListItem<NetPrinter> {
    /**
     * The copy is shallow, so the clone shares the same NetPrinter instance as the original.
     */
    public override fun clone(): Any {
        return super.clone()
    }
}
