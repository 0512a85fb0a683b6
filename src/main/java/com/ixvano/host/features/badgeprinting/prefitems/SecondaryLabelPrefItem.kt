/*
 * Preference item that lets the user pick a secondary label from a string array resource. On
 * construction it fills the list, restores the saved choice through readValue, falls back to the
 * first entry, and marks the chosen item selected.
 */
package com.ixvano.host.features.badgeprinting.prefitems

import com.ixvano.host.R
import com.ixvano.host.extensions.getString
import com.ixvano.host.extensions.getStringArray
import com.ixvano.host.preferences.IPreference
import com.ixvano.host.preferences.listitems.IPreferenceListItem
import com.ixvano.host.preferences.listitems.PreferenceListItemString

data class SecondaryLabelPrefItem(
  override var title: String = getString(R.string.pref_secondary_label),
  override var subtitle: String? = null,
  override var listItems: MutableList<IPreferenceListItem<String>> = mutableListOf(),
  override var selectedItem: IPreferenceListItem<String>? = null,
  override val persistKey: String = "prefs_secondary_label",
  override val rowLayoutId: Int? = R.layout.row_preference_list_item_string)
  : IPreference<IPreferenceListItem<String>> {
  init {
    listItems.addAll(getStringArray(R.array.prefs_secondary_label).map {
      // The same array string is passed for all three arguments.
      PreferenceListItemString(it, it, it)
    })
    selectedItem = readValue()
    // An empty array resource would make this index throw.
    if (selectedItem == null) selectedItem = listItems[0]
    selectedItem?.isSelected = true
  }
}
