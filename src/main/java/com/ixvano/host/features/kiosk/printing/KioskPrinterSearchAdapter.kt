/*
 * Lists found network printers in a RecyclerView, one text row each showing model name and IP
 * address, and reports a tapped printer through onItemClick. setItems replaces the whole list and
 * redraws every row.
 */
package com.ixvano.host.features.kiosk.printing

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvovan.ptouch.sdk.NetPrinter
import com.ixvano.host.R
import com.ixvano.host.extensions.inflate

class KioskPrinterSearchAdapter(
    private var mItems: List<NetPrinter> = emptyList(),
    private val onItemClick: (NetPrinter) -> Unit
) : RecyclerView.Adapter<KioskPrinterSearchAdapter.VH>() {
    class VH(view: View) : RecyclerView.ViewHolder(view) {
        @SuppressLint("SetTextI18n")
        fun bind(item: NetPrinter) {
            (itemView as TextView).text = "${item.modelName} @ ${item.ipAddress}"
        }
    }

    override fun getItemCount(): Int = mItems.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        val printer = mItems[position]
        holder.bind(printer)

        // The listener is set again on each bind, so a recycled row reports the printer it now
        // shows.
        holder.itemView.setOnClickListener {
            onItemClick(printer)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = VH(parent.inflate(R.layout.row_dialog_printer_search))

    fun setItems(items: List<NetPrinter>) {
        mItems = items
        notifyDataSetChanged()
    }
}
