/*
 * Holds a Boolean option that is radio-styled and unselected by default, with labelSub defaulting
 * to an empty string.
 */
package com.ixvano.host.preferences.listitems

class PreferenceListItemBool(override var label: String,
                             override var value: Boolean,
                             override var valueLabel: String,
                             override var labelSub: String? = "",
                             override var isSelected: Boolean = false,
                             override var checkStyle: IPreferenceListItem.CheckStyle? = IPreferenceListItem.CheckStyle.RADIO) : IPreferenceListItem<Boolean> {
    /**
     * Succeeds without CloneNotSupportedException because the interface extends Cloneable, and the
     * copy is shallow.
     */
    public override fun clone(): Any {
        return super.clone()
    }
}
