/*
 * Registers a Koin view-model factory for GuestStatsViewModel, which takes a caller-supplied event
 * id and two container-resolved dependencies.
 */
package com.ixvano.host.di.modules

import com.ixvano.host.features.guests.list.GuestStatsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object GuestListStatusCountsActivityModule {
    val module = module {
        // Requesting this view model requires one Long parameter for the event id.
        viewModel<GuestStatsViewModel> { (eventId: Long) ->
            GuestStatsViewModel(eventId, get(), get())
        }
    }
}
