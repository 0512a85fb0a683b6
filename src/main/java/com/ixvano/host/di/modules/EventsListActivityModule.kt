/*
 * Registers a Koin view-model factory for EventsListViewModel, whose one constructor dependency is
 * resolved from the container by type.
 */
package com.ixvano.host.di.modules

import com.ixvano.host.features.events.list.EventsListViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object EventsListActivityModule {
    val module = module {
        viewModel<EventsListViewModel> {
            EventsListViewModel(get())
        }
    }
}
