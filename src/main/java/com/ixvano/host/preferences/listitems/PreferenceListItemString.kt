/*
 * Holds a String option that is open for subclassing and checkbox-styled by default; its value
 * feeds the enum lookups in PreferenceListItemStringKt.
 */
package com.ixvano.host.preferences.listitems

open class PreferenceListItemString(override var label: String,
                               override var value: String,
                               override var valueLabel: String,
                               override var labelSub: String? = "",
                               override var isSelected: Boolean = false,
                               override var checkStyle: IPreferenceListItem.CheckStyle? = IPreferenceListItem.CheckStyle.CHECK) : IPreferenceListItem<String> {
    /**
     * Object.clone keeps the runtime class, so a subclass gets a copy of its own type.
     */
    public override fun clone(): Any {
        return super.clone()
    }
}
