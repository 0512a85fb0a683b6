/*
 * Describes a selectable preference whose chosen list item is stored through the Koin-provided
 * IStorageProvider under a key prefixed by the current event id, so each event keeps its own
 * choice. writeValue(item) moves the selection flag from the old item to the new one before
 * storing, and readValue copies the stored flag onto the list item whose label matches.
 */
package com.ixvano.host.preferences

import androidx.annotation.LayoutRes
import com.ixvano.host.preferences.listitems.IPreferenceListItem
import com.ixvano.host.shared.IStorageProvider
import com.ixvano.host.shared.Storage
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

interface IPreference<T: IPreferenceListItem<*>>: KoinComponent, Cloneable {

    var title: String
    var subtitle: String?
    val persistKey: String
    var listItems: MutableList<T>
    var selectedItem: T?
    @get:LayoutRes
    val rowLayoutId: Int?

    fun writeValue() {
        // Nothing is stored or cleared when no item is selected.
        if (selectedItem == null) return
        get<IStorageProvider<*, *>>().put(persistKeyInternal, selectedItem)
    }

    fun writeValue(item: T?=null) {
        item?.let {
            selectedItem?.isSelected = false
            selectedItem = item
            selectedItem?.isSelected = true
        }
        writeValue()
    }

    fun readValue(): T? {
        val temp = get<IStorageProvider<*, *>>().get<T?>(persistKeyInternal)
        listItems.forEach { item ->
            if (item.label == temp?.label) {
                item.isSelected = temp!!.isSelected
            }
        }
        return temp
    }

    fun deleteValue() {
        get<IStorageProvider<*, *>>().put<T?>(persistKeyInternal, null)
    }

    private val persistKeyInternal get() = "${Storage.currentEventId}:$persistKey"
}
