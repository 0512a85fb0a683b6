/*
 * Registers Koin view-model factories for the kiosk screens. Two of them need an event id passed
 * by the caller when the view model is requested, and take two more dependencies from the
 * container. The other three take no arguments at all.
 */
package com.ixvano.host.di.modules

import com.ixvano.host.features.kiosk.KioskLisnrViewModel
import com.ixvano.host.features.kiosk.KioskViewModel
import com.ixvano.host.features.kiosk.printing.LisnrPrinterSearchViewModel
import com.ixvano.host.features.kiosk.register.KioskPasswordViewModel
import com.ixvano.host.features.kiosk.register.KioskRegisteredConfirmationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object KioskActivityModule {
    val module = module {
        // The event id is positional, so the caller must supply exactly one Long parameter. The
        // same rule holds for KioskLisnrViewModel below.
        viewModel<KioskViewModel> { (eventId: Long) ->
            KioskViewModel(eventId, get(), get())
        }

        viewModel<KioskLisnrViewModel> { (eventId: Long) ->
            KioskLisnrViewModel(eventId, get(), get())
        }

        // This factory and the two after it take no parameters and need no container lookups.
        viewModel<KioskPasswordViewModel> {
            KioskPasswordViewModel()
        }

        viewModel<KioskRegisteredConfirmationViewModel> {
            KioskRegisteredConfirmationViewModel()
        }

        viewModel<LisnrPrinterSearchViewModel> {
            LisnrPrinterSearchViewModel()
        }
    }
}
