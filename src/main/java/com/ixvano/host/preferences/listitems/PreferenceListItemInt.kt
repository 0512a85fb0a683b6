/*
 * Holds an Int option, radio-styled by default; clone returns a shallow field-by-field copy typed
 * as Any, so callers must cast it.
 */
package com.ixvano.host.preferences.listitems

class PreferenceListItemInt(override var label: String,
                            override var value: Int,
                            override var valueLabel: String,
                            override var labelSub: String? = "",
                            override var isSelected: Boolean = false,
                            override var checkStyle: IPreferenceListItem.CheckStyle? = IPreferenceListItem.CheckStyle.RADIO) : IPreferenceListItem<Int> {
    public override fun clone(): Any {
        return super.clone()
    }
}
