/*
 * Maps a String item's value to one of three enums by uppercasing it with Locale.US, which keeps
 * case mapping independent of the device locale, and turning spaces into underscores.
 */
@file:JvmName("PreferenceListItemStringKt")

package com.ixvano.host.preferences.listitems

import java.util.Locale

fun IPreferenceListItem<String>.getPaperSizeItemType(): PrefItemPaperSizeType {
    // A value with no matching constant, such as "A4" becoming SIZE_A4, makes valueOf throw
    // IllegalArgumentException.
    return PrefItemPaperSizeType.valueOf("SIZE_" + this.value.uppercase(Locale.US).replace(" ", "_"))
}

fun IPreferenceListItem<String>.getPrimaryLabelItemType(): PrefItemPrimaryLabelType {
    return PrefItemPrimaryLabelType.valueOf(this.value.uppercase(Locale.US).replace(" ", "_"))
}

fun IPreferenceListItem<String>.getSecondaryLabelItemType(): PrefItemSecondaryLabelType {
    return PrefItemSecondaryLabelType.valueOf(this.value.uppercase(Locale.US).replace(" ", "_"))
}
