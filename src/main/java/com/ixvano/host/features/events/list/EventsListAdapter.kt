/*
 * Feeds a RecyclerView through the DBLA base with event rows followed by one trailing load-more
 * notice row. getItemCount and getItemViewType together decide the row kinds. Positions inside
 * items use the current layoutType, the slot after them is the notice, and that slot is dropped
 * while loading is true. onCreateViewHolder inflates a layout per view type and onBindViewHolder
 * casts the holder's binding to match, so both must handle the same three types. Event rows get
 * their data-binding variable, a click callback, and either a card image loaded with Coil or a
 * fallback drawable.
 */
package com.ixvano.host.features.events.list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import coil.load
import coil.transform.RoundedCornersTransformation
import coil.transform.Transformation
import com.ixvano.host.R
import com.ixvano.host.databinding.RowEventCardBinding
import com.ixvano.host.databinding.RowEventTempLoadMoreNoticeBinding
import com.ixvano.host.databinding.RowEventTileBinding
import com.ixvano.host.models.events.Event
import com.ixvano.host.shared.dbla.DBLA

class EventsListAdapter(
    val onItemClick: ((Event, Int, DBLA.VH<ViewDataBinding>) -> Unit)? = null,
    val onTempLoadMoreNoticeClick: (() -> Unit)? = null,
) : DBLA<Event, ViewDataBinding>(items = mutableListOf(), null, itemAnimation = R.anim.item_animation_fall_up) {

    /**
     * Hiding or showing the notice row changes the item count, so the whole list is refreshed.
     */
    var loading = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Switching layout changes every event row's view type, so all rows are rebound.
     */
    var layoutType : EventsListViewType = EventsListViewType.TILE
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * For example, five events while not loading give six rows, and position 5 is the notice.
     */
    override fun getItemCount() : Int = when {
        loading -> items.size
        else -> items.size + 1
    }

    override fun getItemViewType(position: Int): Int = when {
        position >= items.size -> EventsListViewType.TEMP_LOAD_MORE_NOTICE
        else -> layoutType
    }.value

    override fun onBindViewHolder(holder: VH<ViewDataBinding>, position: Int) {
        if (loading && items.isEmpty()) return

        // Retrieves the appropriate binding for the event
        val viewType = getItemViewType(position)
        // A holder whose binding class does not match its view type fails the cast here.
        val binding = when {
            viewType == EventsListViewType.TILE.value -> holder.binding as RowEventTileBinding
            viewType == EventsListViewType.CARD.value -> holder.binding as RowEventCardBinding
            viewType == EventsListViewType.TEMP_LOAD_MORE_NOTICE.value -> holder.binding as RowEventTempLoadMoreNoticeBinding
            else -> {
                throw RuntimeException("Invalid view type")
            }
        }

        if (viewType == EventsListViewType.TEMP_LOAD_MORE_NOTICE.value) {
            binding.root.apply {
                visibility = when {
                    // An empty list keeps the notice row but hides it, so it still takes up its
                    // space.
                    items.size < 1 -> View.INVISIBLE
                    else -> View.VISIBLE
                }
                setOnClickListener {
                    onTempLoadMoreNoticeClick?.invoke()
                }
            }

            binding.executePendingBindings()
            return
        }

        // Only event rows reach the base binding, because the notice row has already returned
        // above.
        super.onBindViewHolder(holder, position)

        val event = items[position]
        // 6 is the binding variable id of the row's event
        binding.setVariable(6, event)

        val options = mutableListOf<Transformation>()

        // Both event row layouts must contain imageEventCard, or the non-null assertion throws.
        var imageCard = binding.root.findViewById<ImageView>(R.id.imageEventCard)!!

        // Set scaleType on the ImageView based on the layout type
        if (layoutType == EventsListViewType.TILE)
            imageCard.scaleType = ImageView.ScaleType.FIT_CENTER
        else if (layoutType == EventsListViewType.CARD){
            imageCard.scaleType = ImageView.ScaleType.CENTER_CROP
            options += RoundedCornersTransformation()
        }

        // Create a click listener on the item view that forwards to onItemClick
        binding.root.setOnClickListener {
            // The position is captured at bind time and passed as is to onItemClick.
            onItemClick?.invoke(event, position, holder)
        }

        if (event.eventSetting?.eventCards?.x2 != null &&
            !event.eventSetting?.eventCards?.x2.isNullOrBlank() ){
            // Clearing the fallback background keeps a recycled row's beaker drawable from showing
            // behind the loaded image.
            imageCard.background = null
            imageCard!!.load(event.eventSetting?.eventCards?.x2) {
                placeholder(R.drawable.input_border_full)
                error(R.drawable.input_border_full)
                transformations(options)
            }
        } else {
            // Clears any image left from a recycled row before the fallback background is shown.
            imageCard.setImageResource(android.R.color.transparent)
            imageCard.setBackgroundResource(R.drawable.zzz_beaker)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH<ViewDataBinding> {
        // Checks the passed in viewType and creates the appropriate binding for the view
        val layout = when {
            viewType == EventsListViewType.TILE.value -> R.layout.row_event_tile
            viewType == EventsListViewType.CARD.value -> R.layout.row_event_card
            viewType == EventsListViewType.TEMP_LOAD_MORE_NOTICE.value -> R.layout.row_event_temp_load_more_notice
            else -> {
                throw RuntimeException("Invalid view type")
            }
        }
        // The inflated binding is stored in the shared binding property, overwritten on each call,
        // and wrapped in the returned holder.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            layout, parent, false, null
        )
        return VH(binding!!)
    }
}
