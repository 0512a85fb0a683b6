/*
 * Generic RecyclerView adapter that inflates one data-binding layout per row, sets the row's item
 * as a binding variable and calls optional click and bind callbacks. replaceAll swaps the
 * contents, either dispatching a DiffUtil result or refreshing fully, then calls the
 * onDataReplaced hook so subclasses can react. Subclasses share the same mutable items list.
 */
package com.ixvano.host.shared.dbla

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

open class DBLA<T, B : ViewDataBinding>(items:MutableList<T>, private val layoutId: Int?, private val bindingVariableId : Int = 6,
                                        onRowClick : ((T, Int, DBLA.VH<B>) -> Unit)? = null,
                                        val onBindLayout:((T, Int, DBLA.VH<B>) -> Unit)? = null,
                                        val itemAnimation: Int? = null) : RecyclerView.Adapter<DBLA.VH<B>>() {
    open val items = items
    /**
     * Holds only the most recently inflated binding; each onCreateViewHolder overwrites it, so it
     * does not belong to any particular row.
     */
    var binding: B? = null
    /**
     * The click listener reads this property when clicked, so reassigning it changes behavior for
     * rows already bound.
     */
    open var onRowClick = onRowClick

    fun getItemAt(position: Int): T = items[position]

    open class VH<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH<B>, position: Int) {
        val item = items[position]
        val binding = holder.binding
        binding.setVariable(bindingVariableId, items[position])
        /**
         * Applies the new variable immediately instead of on the next frame, so the row shows the
         * right item before it is laid out.
         */
        binding.executePendingBindings()
        /**
         * The listener is attached only if a handler exists at bind time, and it captures the
         * position as of this bind.
         */
        onRowClick?.let {
            holder.itemView.apply {
                setOnClickListener { onRowClick?.invoke(item, position, holder) }
            }
        }
        onBindLayout?.let { it(item, position, holder) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH<B> {
        var layout = layoutId
        // A null layoutId fails when the first row is created, unless a subclass overrides this
        // method.
        layout ?: throw RuntimeException("You must either set layoutId or manually override onCreateViewHolder")
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            layout,
            parent,
            false
        )
        return VH(binding!!)
    }

    override fun getItemCount(): Int {
        // If reading the list throws, the adapter reports zero rows.
        return try {
            items.size
        } catch (e: Exception) {
            0
        }
    }

    open fun onDataReplaced() {

    }

    fun replaceAll(newItems: Collection<T>, animate: Boolean = false) {
        // The diff is computed before the clear because the callback reads the live items list.
        // newItems must be a List for the cast to succeed.
        val diff = DiffUtil.calculateDiff(BaseDiffUtilCallback<T>(items, newItems as MutableList<T>))
        items.clear()
        items.addAll(newItems)
        if (animate)
            // AdapterListUpdateCallback turns the diff into item-range insert, remove, move and
            // change notifications.
            diff.dispatchUpdatesTo(AdapterListUpdateCallback(this))
        else
            notifyDataSetChanged()
        // Called after notification, whichever path was taken.
        onDataReplaced()
    }
}
