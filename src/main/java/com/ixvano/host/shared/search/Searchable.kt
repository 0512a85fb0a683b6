/*
 * Contract for search UI: observable open state and text, an integer hint, and clear and dismiss
 * handlers.
 */
package com.ixvano.host.shared.search

import android.view.View
import androidx.lifecycle.MutableLiveData

interface Searchable {
    val searchIsOpen: MutableLiveData<Boolean>
    val searchHint: Int
    val searchText: MutableLiveData<String>

    fun onClearSearchInputClick(view: View)
    fun onDismissSearchClick()
}
