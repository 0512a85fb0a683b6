/*
 * Builds the primary-label preference the same way. init fills listItems from the
 * prefs_primary_label string array and restores the choice with readValue(). If nothing comes
 * back, it defaults to the second entry, then flags the chosen item as selected.
 */
package com.ixvano.host.features.badgeprinting.prefitems

import com.ixvano.host.R
import com.ixvano.host.extensions.getString
import com.ixvano.host.extensions.getStringArray
import com.ixvano.host.preferences.IPreference
import com.ixvano.host.preferences.listitems.IPreferenceListItem
import com.ixvano.host.preferences.listitems.PreferenceListItemString

data class PrimaryLabelPrefItem(
    override var title: String = getString(R.string.pref_primary_label),
    override var subtitle: String? = null,
    override var listItems: MutableList<IPreferenceListItem<String>> = mutableListOf(),
    override var selectedItem: IPreferenceListItem<String>? = null,
    override val persistKey: String = "prefs_primary_label",
    override val rowLayoutId: Int? = R.layout.row_preference_list_item_string
) : IPreference<IPreferenceListItem<String>> {

    init {
        listItems.addAll(
            getStringArray(R.array.prefs_primary_label).map {
                PreferenceListItemString(it, it, it)
            }
        )
        selectedItem = readValue()
        if (selectedItem == null) {
            // With fewer than two strings in the array, index 1 is out of range and this throws;
            // for example, a one-string array yields a one-item list.
            selectedItem = listItems[1]
        }
        // Reached with either the restored item or the default.
        selectedItem?.isSelected = true
    }
}
