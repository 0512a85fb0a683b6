/*
 * Compares two list snapshots for DiffUtil using equals for both identity and contents, so an item
 * whose fields change is reported as removed and re-inserted rather than changed in place.
 */
package com.ixvano.host.shared.dbla

import androidx.recyclerview.widget.DiffUtil

class BaseDiffUtilCallback<D>(private val oldList: List<D>, private val newList: List<D>) :
    DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]

    }

}
