/*
 * Extends DBLA for Identifiable items with mutation methods that send targeted notifications, ids
 * taken from each item's id, and an optional row animation. add, remove and addAll change the
 * shared items list and then notify only the affected positions, so rows animate individually;
 * clear refreshes everything.
 */
package com.ixvano.host.shared.dbla

import android.view.View
import android.view.animation.AnimationUtils
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.ixvano.host.api.Identifiable

open class DBILA<T : Identifiable, B : ViewDataBinding>(
    items: MutableList<T>,
    layoutId: Int?,
    bindingVariableId: Int = 6,
    private val diffCallback: DiffUtil.ItemCallback<T> = getIdentifiableDiffUtilItemCallback(),
    onRowClick: ((T, Int, DBLA.VH<B>) -> Unit)? = null,
    onBindLayout: ((T, Int, DBLA.VH<B>) -> Unit)? = null,
    itemAnimation: Int? = null
) : DBLA<T, B>(items, layoutId, bindingVariableId, onRowClick, onBindLayout, itemAnimation) {

    val animatedItems: MutableList<Long> = ArrayList()

    @Throws(IllegalArgumentException::class)
    open fun add(item: T?) {
        if(item == null) {
            throw IllegalArgumentException("Cannot add null item to the Recycler adapter")
        }
        items.add(item)
        // Notification follows the insert, so lastIndex is the new item's position.
        notifyItemInserted(items.lastIndex)
    }

    open fun remove(item: T) {
        // indexOf matches by equals and finds only the first occurrence; an absent item changes
        // nothing.
        val pos = items.indexOf(item)
        if(pos > -1) {
            items.removeAt(pos)
            notifyItemRemoved(pos)
        }
    }

    @Throws(IllegalArgumentException::class)
    open fun addAll(listItem: List<T>?) {
        if (listItem == null) {
            throw IllegalArgumentException("Cannot add `null` items to the Recycler adapter")
        }
        items.addAll(listItem)
        // The start is computed after addAll: 3 items plus 2 gives size 5, start 3, count 2. An
        // empty list notifies a zero-length range.
        notifyItemRangeInserted(items.size - listItem.size, listItem.size)
    }

    open fun clear() {
        items.clear()
        // Every position is invalidated at once, so a full refresh is sent.
        notifyDataSetChanged()
    }

    @Throws(IllegalArgumentException::class)
    open fun replaceAllItems(items: List<T>?) {
        if(items == null) {
            throw IllegalArgumentException("Cannot set `null` item to the Recycler adapter")
        }
    }

    /**
     * Uses the item's id as the RecyclerView stable id.
     */
    override fun getItemId(position: Int): Long {
        return items[position].id
    }

    override fun setHasStableIds(hasStableIds: Boolean) {
        // The argument is ignored; stable ids are always turned on.
        super.setHasStableIds(true)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun animateRow(view: View) {
        // itemAnimation is an animation resource; null skips animating.
        itemAnimation?.let {
            val animation = AnimationUtils.loadAnimation(view.context, it)
            view.startAnimation(animation)
        }
    }
}
