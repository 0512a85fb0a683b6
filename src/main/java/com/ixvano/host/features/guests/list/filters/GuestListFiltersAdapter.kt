/*
 * Binds each GuestListFilter to a row_guest_list_filter row and sends checkbox clicks to the
 * caller's handler with the filter, its position and the row holder.
 */
package com.ixvano.host.features.guests.list.filters

import com.ixvano.host.R
import com.ixvano.host.databinding.RowGuestListFilterBinding
import com.ixvano.host.shared.dbla.DBILA
import com.ixvano.host.shared.dbla.DBLA

class GuestListFiltersAdapter(items: List<GuestListFilter>,
                              onRowClick: (GuestListFilter,
                                           Int,
                                           DBLA.VH<RowGuestListFilterBinding>) -> Unit) :
    DBILA<GuestListFilter, RowGuestListFilterBinding>(
        items.toMutableList(),
        R.layout.row_guest_list_filter,
        onBindLayout = { _: GuestListFilter, position: Int, holder: DBLA.VH<RowGuestListFilterBinding> ->
            holder.binding.checkGuestListFilter.setOnClickListener {
                // Uses the constructor's items list and the position captured at bind time, so the
                // handler gets the caller's filter object.
                onRowClick(items[position], position, holder)
            }
        })
