/*
 * Defines a mutable, cloneable list row holding a typed value plus display labels, selection state
 * and a check style, where a null style counts as radio.
 */
package com.ixvano.host.preferences.listitems

interface IPreferenceListItem<T> : Cloneable {
    enum class CheckStyle {
        RADIO,
        CHECK
    }

    var label: String
    var labelSub: String?
    var value: T
    var valueLabel: String
    var isSelected: Boolean
    var checkStyle: CheckStyle?

    val isCheck: Boolean
        get() = checkStyle == CheckStyle.CHECK
    val isRadio: Boolean
        get() = checkStyle == null || checkStyle == CheckStyle.RADIO
}
