/*
 * Registers a Koin view-model factory for GuestDetailsViewModel, built from two caller-supplied
 * ids and two container-resolved dependencies.
 */
package com.ixvano.host.di.modules

import com.ixvano.host.features.guests.details.GuestDetailsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object GuestDetailsActivityModule {
    val module = module {
        // Parameters are destructured by position, so callers must pass the event id first and the
        // guest id second.
        viewModel<GuestDetailsViewModel> { (eventId: Long, guestId: Long) ->
            GuestDetailsViewModel(eventId, guestId, get(), get())
        }
    }
}
