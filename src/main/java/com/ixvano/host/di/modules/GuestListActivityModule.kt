/*
 * Registers a Koin view-model factory for GuestListViewModel, with both constructor arguments
 * resolved from the container by type.
 */
package com.ixvano.host.di.modules

import com.ixvano.host.features.guests.list.GuestListViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object GuestListActivityModule {
    val module = module {
        viewModel<GuestListViewModel> {
            GuestListViewModel(get(), get())
        }
    }
}
