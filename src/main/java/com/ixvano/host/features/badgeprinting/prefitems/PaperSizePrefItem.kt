/*
 * Builds the paper-size preference. init fills listItems from the prefs_paper_size string array,
 * then tries readValue(). If that returns null, it falls back to the first entry, and it marks
 * whichever item wins as selected. The list must be filled before the fallback, because the
 * fallback indexes into it.
 */
package com.ixvano.host.features.badgeprinting.prefitems

import com.ixvano.host.R
import com.ixvano.host.extensions.getString
import com.ixvano.host.extensions.getStringArray
import com.ixvano.host.preferences.IPreference
import com.ixvano.host.preferences.listitems.IPreferenceListItem
import com.ixvano.host.preferences.listitems.PreferenceListItemString

data class PaperSizePrefItem(
    override var title: String = getString(R.string.pref_paper_size),
    override var subtitle: String? = null,
    override var listItems: MutableList<IPreferenceListItem<String>> = mutableListOf(),
    override var selectedItem: IPreferenceListItem<String>? = null,
    override val persistKey: String = "prefs_paper_size",
    override val rowLayoutId: Int? = R.layout.row_preference_list_item_string
) : IPreference<IPreferenceListItem<String>> {

    init {
        listItems.addAll(
            getStringArray(R.array.prefs_paper_size).map {
                // Each array string is passed as all three constructor arguments.
                PreferenceListItemString(it, it, it)
            }
        )
        selectedItem = readValue()
        if (selectedItem == null) {
            // Throws when the string array is empty, since index 0 does not exist.
            selectedItem = listItems[0]
        }
        selectedItem?.isSelected = true
    }
}
