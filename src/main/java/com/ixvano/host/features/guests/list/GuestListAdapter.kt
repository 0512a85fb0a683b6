package com.ixvano.host.features.guests.list

import com.ixvano.host.R
import com.ixvano.host.databinding.RowGuestBinding
import com.ixvano.host.models.guests.Guest
import com.ixvano.host.shared.dbla.DBILA
import com.ixvano.host.shared.dbla.DBLA

/**
 * The guest list's rows: one row_guest per guest, bound to the layout's item variable. A tap on a
 * row hands the guest, its position and holder to onRowClick.
 */
class GuestListAdapter(onRowClick: (Guest, Int, DBLA.VH<RowGuestBinding>) -> Unit) :
    DBILA<Guest, RowGuestBinding>(
        mutableListOf(),
        R.layout.row_guest,
        onRowClick = onRowClick
    )
