/*
 * DBLA for Identifiable items that always enables stable ids and uses each item's id as the row
 * id, so RecyclerView can match rows across refreshes.
 */
package com.ixvano.host.shared.dbla

import androidx.databinding.ViewDataBinding
import com.ixvano.host.api.Identifiable

open class DBRLA<T : Identifiable, B : ViewDataBinding>(items:MutableList<T>, layoutId: Int?, bindingVariableId : Int = 6,
                                            onRowClick : ((T, Int, DBLA.VH<B>) -> Unit)? = null,
                                            onBindLayout:((T, Int, DBLA.VH<B>) -> Unit)? = null,
                                            itemAnimation: Int? = null) : DBLA<T, B>(items, layoutId, bindingVariableId, onRowClick, onBindLayout, itemAnimation) {
    override val items = items

    override fun getItemId(position: Int): Long {
        // Falls back to -1 when the element at that position is null.
        return items[position]?.id ?: -1L
    }

    override fun setHasStableIds(hasStableIds: Boolean) {
        // The argument is ignored; stable ids are always enabled.
        super.setHasStableIds(true)
    }
}
