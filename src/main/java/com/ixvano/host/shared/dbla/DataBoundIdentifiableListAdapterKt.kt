@file:JvmName("DataBoundIdentifiableListAdapterKt")

package com.ixvano.host.shared.dbla

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.ixvano.host.api.Identifiable

/**
 * Builds a DiffUtil item callback where two items are the same when their ids match and unchanged
 * when equals holds, so an item with id 5 and edited fields is reported as a change, not a move.
 */
fun <T : Identifiable> getIdentifiableDiffUtilItemCallback() = object : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem.id == newItem.id
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem == newItem
    }
}
